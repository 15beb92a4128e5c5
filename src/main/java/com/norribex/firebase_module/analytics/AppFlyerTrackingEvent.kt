/*
 * Sends analytics events to the AppsFlyer SDK and implements CemEventTracking. logEvent copies the
 * string parameters into a map of Any values and sends them with a listener that writes success or
 * failure to the debug log. logEventView sends a "screen_view" event that carries the screen name
 * under the same key and has no listener.
 */
package com.norribex.firebase_module.analytics

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppFlyerTrackingEvent private constructor(private val context: Context) : CemEventTracking {

    override fun logEvent(eventName: String, params: HashMap<String, String>?) {
        // The values are widened to Any for AppsFlyerLib.logEvent, and null params leave the map
        // empty while the event is still sent.
        val map: HashMap<String, Any> = hashMapOf()
        params?.forEach {
            map[it.key] = it.value
        }
        AppsFlyerLib.getInstance()
            .logEvent(context, eventName, map, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(CemAnalytics.TAG, "Event sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(
                        CemAnalytics.TAG,
                        "Event failed to be sent:\nError code: " + errorCode + "\n"
                                + "Error description: " + errorDesc
                    )
                }
            })
    }

    companion object {
        /**
         * Builds a new instance holding the given Context on every call, so no instance is shared.
         */
        fun getInstance(context: Context): AppFlyerTrackingEvent =
            AppFlyerTrackingEvent(context)
    }

    override fun logEventView(screenName: String) {
        val map: HashMap<String, Any> = hashMapOf(
            "screen_view" to screenName
        )
        AppsFlyerLib.getInstance().logEvent(context, "screen_view", map)
    }
}
