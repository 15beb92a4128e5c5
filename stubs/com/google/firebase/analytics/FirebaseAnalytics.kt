// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
// Logged events are kept in memory, in order, so a test can read them; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    /** Every event logged so far, oldest first: its name and a copy of its parameters. */
    val events: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to Bundle(params ?: Bundle.EMPTY))
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
