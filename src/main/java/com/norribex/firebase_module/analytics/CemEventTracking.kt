package com.norribex.firebase_module.analytics

/**
 * One analytics destination. Null params still send the event, with no parameters.
 */
interface CemEventTracking {
    fun logEvent(eventName: String, params: HashMap<String, String>?)

    fun logEventView(screenName: String)
}
