/*
 * Checks that CemAnalytics.logEventAndParams sends one event, with its parameter map, to both
 * Firebase Analytics and AppsFlyer. startTrackers runs before each test to initialise FirebaseApp
 * and the AppsFlyerLib singleton. The test then reads the newest entry from
 * Firebase.analytics.events and from AppsFlyerLib's loggedEvents.
 */
package com.norribex.firebase_module.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CemAnalyticsTest {

    /** What the app's start does (MyApplication.initAds). */
    @Before
    fun startTrackers() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, app)
    }

    @Test
    fun eventReachesFirebaseAndAppsFlyer() {
        CemAnalytics.logEventAndParams(
            RuntimeEnvironment.getApplication(), "Home_click_drawing", hashMapOf("CATEGORY_ITEM" to "animals_cat")
        )

        // Each Firebase entry splits into the event name and a Bundle of its parameters.
        val (name, params) = Firebase.analytics.events.last()
        assertEquals("Home_click_drawing", name)
        assertEquals("animals_cat", params.getString("CATEGORY_ITEM"))
        val appsFlyerEvent = AppsFlyerLib.getInstance().loggedEvents.last()
        assertEquals("Home_click_drawing", appsFlyerEvent.name)
        // On the AppsFlyer side the parameters arrive as a map under the same keys.
        assertEquals("animals_cat", appsFlyerEvent.values["CATEGORY_ITEM"])
    }
}
