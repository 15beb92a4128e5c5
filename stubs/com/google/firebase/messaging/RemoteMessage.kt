// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging). It reads the message
// fields as FCM sends them: a notification message carries "gcm.n.e" = "1" with "gcm.n.title" and "gcm.n.body".
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The notification part, or null for a data-only message. */
    val notification: Notification?
        get() = if (bundle.getString("gcm.n.e") == "1") Notification(bundle) else null

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.n.title")
        val body: String? = bundle.getString("gcm.n.body")
    }
}
