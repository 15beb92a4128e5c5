/*
 * Sends the same two kinds of events to Firebase Analytics through a single object. String
 * parameters become Bundle string entries, and screen views go out as "screen_view" with the name
 * under that key.
 */
package com.norribex.firebase_module.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseTrackingEvent : CemEventTracking {
    /**
     * The getter reads Firebase.analytics again on every access instead of caching it.
     */
    private val firebaseEvent: FirebaseAnalytics
        get() = Firebase.analytics

    override fun logEvent(eventName: String, params: HashMap<String, String>?) {
        val bundle = Bundle()
        // Null params produce an empty bundle, and the event is still logged.
        params?.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseEvent.logEvent(eventName, bundle)
    }

    override fun logEventView(screenName: String) {
        firebaseEvent.logEvent(
            "screen_view", bundleOf(
                Pair(
                    "screen_view",
                    screenName
                )
            )
        )
    }
}
