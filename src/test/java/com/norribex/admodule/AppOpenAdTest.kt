package com.norribex.admodule

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.StandInAds
import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CemAppOpenManager
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

class StartViewActivity : Activity()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppOpenAdTest {
    private val app: Application = RuntimeEnvironment.getApplication().also { startFirebase(it) }
    private lateinit var openManager: CemAppOpenManager

    @Before
    fun setUp() {
        // A new process: the app-open manager is made again for this test's application.
        AdmobAppOpenAdManager.INSTANCE = null
        AdmobAppOpenAdManager.getInstance(app)
        openManager = CemAppOpenManager.getInstance(app)
        openManager.setIgnoreActivities(listOf("StartViewActivity"))
    }

    /** The app comes back to the foreground over the activity; returns the ad's close button, if shown. */
    private fun returnToForeground(activity: Activity): View? {
        openManager.onStart(ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity.window.decorView.findViewWithTag(StandInAds.CLOSE_TAG)
    }

    @Test
    fun anAppOpenAdShowsOnReturnButNotAgainWithinTheInterval() {
        val earlier = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen left behind goes away after the new one came up.
        earlier.pause().stop().destroy()

        returnToForeground(activity)!!.performClick()
        // Back again within the 10 s interval of the config: no second ad.
        assertNull(returnToForeground(activity))
    }

    @Test
    fun noAppOpenAdOverAnIgnoredActivityOrForAVipUser() {
        val start = Robolectric.buildActivity(StartViewActivity::class.java).setup().get()
        assertNull(returnToForeground(start))

        CemAdManager.getInstance(app).setIsVip(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNull(returnToForeground(activity))
    }
}
