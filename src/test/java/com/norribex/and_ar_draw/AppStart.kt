/*
 * The shot extension draws an activity's decor view into a bitmap and writes it as a numbered PNG.
 * Each following screen is built from the Intent its predecessor started, read through
 * shadowOf(...).nextStartedActivity. This hands control from splash to paywall to Home the way the
 * app's own navigation does.
 */
package com.norribex.and_ar_draw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norribex.and_ar_draw.stub.ContentServer
import com.norribex.and_ar_draw.ui.activity.HomeActivity
import com.norribex.and_ar_draw.ui.activity.InApp1Activity
import com.norribex.and_ar_draw.ui.activity.StartViewActivity
import com.norribex.and_ar_draw.ui.closeAd
import com.norribex.and_ar_draw.ui.online
import com.norribex.and_ar_draw.ui.fragment.DrawingFragment
import com.norribex.and_ar_draw.ui.tap
import com.norribex.and_ar_draw.ui.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README, Start), not one of the tests: starts the app's launcher under
 * Robolectric with the content-server stand-in, goes through the first start (language, the three
 * onboarding pages, the intro paywall) into Home, and saves a screenshot of each screen it passes
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    /**
     * Created once per test instance; mkdirs does nothing if the directory already exists.
     */
    private val dir = File("target/screens").apply { mkdirs() }
    private var count = 0

    private fun Activity.shot(name: String) {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The counter is increased before formatting, so file names follow the order the screens
        // are taken, for example 01-splash.png and then 02-language.png.
        val file = File(dir, "%02d-%s.png".format(++count, name))
        // Saved as a PNG at quality 100; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.path}")
    }

    @Test
    fun start() {
        // The server is stopped in the finally block, so a failing step does not leave it running.
        val server = ContentServer().start().also { online() }
        try {
            val start = Robolectric.buildActivity(StartViewActivity::class.java).setup().get()
            start.shot("splash")
            // The screenshot is taken only once the language panel is visible.
            waitFor { start.binding.introLanguage.root.visibility == View.VISIBLE }
            start.shot("language")
            tap(start.binding.introLanguage.btnContinue)
            for (page in 1..3) {
                waitFor { true }
                start.shot("onboarding-$page")
                tap(start.binding.btnNext)
            }
            // The paywall is built from the Intent the start activity launched, so it receives
            // whatever extras were sent.
            val paywall = Robolectric.buildActivity(InApp1Activity::class.java, shadowOf(start).nextStartedActivity).setup().get()
            paywall.shot("paywall")
            tap(paywall.binding.imgCancel)
            paywall.closeAd()
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(paywall).nextStartedActivity).setup().get()
            // single() fails unless Home holds exactly one DrawingFragment.
            val drawings = home.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single()
            // Waits until the function list holds more than one item before taking the Home shot.
            waitFor { (drawings.binding.rcvFunction.adapter?.itemCount ?: 0) > 1 }
            home.shot("home")
            for ((index, name) in listOf(1 to "lessons", 2 to "text", 3 to "favourites", 4 to "profile")) {
                // Tabs at indices 1 to 4 are tapped; index 0 is skipped because Home was already
                // shot.
                tap(home.binding.bottomNavigation.getChildAt(index))
                home.shot(name)
            }
        } finally {
            server.stop()
        }
    }
}
