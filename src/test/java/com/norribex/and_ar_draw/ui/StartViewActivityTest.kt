/*
 * Walks the launch flow of StartViewActivity. firstStartUpToOnboarding waits for the language
 * intro, taps a language row and Continue, and checks that the onboarding panel shows. One test
 * picks row 2 and pages through onboarding to InApp1Activity, then closes that paywall and its ad
 * to reach HomeActivity. The other test skips onboarding and then builds a second
 * StartViewActivity in the same test, which goes straight to Home once its ad is closed.
 */
package com.norribex.and_ar_draw.ui

import android.view.View
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.ui.activity.HomeActivity
import com.norribex.and_ar_draw.ui.activity.InApp1Activity
import com.norribex.and_ar_draw.ui.activity.StartViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartViewActivityTest {

    private fun firstStartUpToOnboarding(languageRow: Int): StartViewActivity {
        val start = Robolectric.buildActivity(StartViewActivity::class.java).setup().get()
        // The intro becomes visible only after looper work, so the test waits for it rather than
        // reading it at once.
        waitFor { start.binding.introLanguage.root.visibility == View.VISIBLE }
        tap(start.binding.introLanguage.rcvLanguage.row(languageRow).itemView)
        tap(start.binding.introLanguage.btnContinue)
        assertEquals(View.VISIBLE, start.binding.ctlFirstOpen.visibility)
        return start
    }

    @Test
    fun firstStartGoesThroughLanguageAndOnboardingToThePaywallAndThenHome() {
        val start = firstStartUpToOnboarding(languageRow = 2)
        // Row 2 of the language list stores "fr".
        assertEquals("fr", CemAdManager.getInstance(start).getLanguage())
        // Three Next taps page through onboarding.
        repeat(3) { tap(start.binding.btnNext) }
        assertEquals(InApp1Activity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        val paywall = Robolectric.buildActivity(InApp1Activity::class.java).setup().get()
        tap(paywall.binding.imgCancel)
        paywall.closeAd()
        assertEquals(HomeActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterStartsGoStraightToHome() {
        val first = firstStartUpToOnboarding(languageRow = 0)
        tap(first.binding.btnSkip)
        assertEquals(InApp1Activity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val again = Robolectric.buildActivity(StartViewActivity::class.java).setup().get()
        // Waits until the screen either finishes or shows an ad close button; closeAd clicks that
        // button only if it is present.
        waitFor { again.isFinishing || again.window.decorView.findViewWithTag<View>(com.google.android.gms.ads.StandInAds.CLOSE_TAG) != null }
        again.closeAd()
        // The first run's choices keep the language intro hidden this time.
        assertEquals(View.GONE, again.binding.introLanguage.root.visibility)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
