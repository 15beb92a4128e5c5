package com.norribex.firebase_module.analytics

import android.content.Context

object CemAnalytics {
    const val TAG = "CemAnalytics"

    /**
     * Sends the event to every tracker (Firebase, then AppsFlyer). A null context, as from a detached fragment,
     * sends nothing.
     */
    fun logEventAndParams(context: Context?, event: String, params: HashMap<String, String>? = null) {
        context ?: return
        TrackingEventImpl.getInstance(context.applicationContext).logEvent(event, params)
    }
}
