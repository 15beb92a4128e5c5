/*
 * Sends each event first to Firebase and then to AppsFlyer, so callers need only one
 * CemEventTracking.
 */
package com.norribex.firebase_module.analytics

import android.content.Context

class TrackingEventImpl private constructor(private val context: Context) : CemEventTracking {

    /**
     * Each TrackingEventImpl builds its own AppsFlyer tracker on first use and then reuses it.
     */
    private val appFlyerTrackingEvent: AppFlyerTrackingEvent by lazy {
        AppFlyerTrackingEvent.getInstance(context)
    }

    override fun logEvent(eventName: String, params: HashMap<String, String>?) {
        FirebaseTrackingEvent.logEvent(eventName, params)
        appFlyerTrackingEvent.logEvent(eventName, params)
    }

    companion object {
        fun getInstance(context: Context): TrackingEventImpl =
            TrackingEventImpl(context)
    }

    override fun logEventView(screenName: String) {
        FirebaseTrackingEvent.logEventView(screenName)
        appFlyerTrackingEvent.logEventView(screenName)
    }

}
