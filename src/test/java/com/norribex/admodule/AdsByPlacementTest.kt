/*
 * Exercises CemAdManager's placement-keyed ad calls, with Firebase started before the manager is
 * built. Each test starts the native, banner and interstitial flows, or a reward load. It then
 * runs the main looper so queued loads and shows finish, and reads the native view, the banner
 * container, and a close button found by tag in the activity window. Clicking that button is how a
 * test ends a shown full-screen ad. The completion callback or reward is expected only after that
 * click.
 */
package com.norribex.admodule

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.ext.NativeFullScreenDialog
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsByPlacementTest {
    /**
     * Firebase is started here, before the manager on the next line is created, because property
     * initializers run top to bottom.
     */
    private val app: Application = RuntimeEnvironment.getApplication().also { startFirebase(it) }
    private val manager = CemAdManager.getInstance(app)
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val nativeView = CustomNativeView(activity)
    private val bannerContainer = FrameLayout(activity)

    /**
     * Runs every task queued on the main looper, so posted loads and shows finish before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when no full-screen ad is on screen, which is how the VIP test proves none was
     * shown.
     */
    private fun closeButton(): View? = activity.window.decorView.findViewWithTag(StandInAds.CLOSE_TAG)

    @Test
    fun aUserWhoIsNotVipGetsNativesBannersAndInterstitials() {
        var done = 0
        manager.loadAndShowNativeByPlacement(activity, nativeView, "native_list", "Drawing")
        manager.loadBannerAndShowByActivity(activity, bannerContainer, "banner_home", screen_name = "Home")
        manager.showInterstitialReloadCallback(activity, "inter_detail") { done++ }
        idle()

        assertEquals(View.VISIBLE, nativeView.visibility)
        assertEquals("Test ad", nativeView.primaryView?.text.toString())
        assertTrue(bannerContainer.getChildAt(0) is AdView)
        // The screen moves on only once the interstitial is closed.
        assertEquals(0, done)
        assertTrue(manager.isShowingInterstitialAd)
        closeButton()!!.performClick()
        assertEquals(1, done)
        assertFalse(manager.isShowingInterstitialAd)
    }

    @Test
    fun aVipUserGetsNoAdAndEveryFlowMovesOn() {
        // The VIP flag is set before any load call, so each flow below should skip its ad and go
        // straight to its end.
        manager.setIsVip(true)
        var done = 0
        manager.loadAndShowNativeByPlacement(activity, nativeView, "native_list", "Drawing")
        manager.loadBannerAndShowByActivity(activity, bannerContainer, "banner_home", screen_name = "Home")
        manager.showInterstitialReloadCallback(activity, "inter_detail") { done++ }
        idle()

        // For a VIP user, both containers are hidden and the interstitial callback runs exactly
        // once without any ad.
        assertEquals(View.GONE, nativeView.visibility)
        assertEquals(View.GONE, bannerContainer.visibility)
        assertEquals(1, done)
        assertNull(closeButton())
    }

    @Test
    fun theFullScreenNativeEndsAtOnceForAVipUser() {
        manager.setIsVip(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = 0
        // The completion lambda counts how many times the dialog ends.
        NativeFullScreenDialog.newInstance { done++ }.show(host.supportFragmentManager, null)
        // Five seconds of looper time lets any delayed dismissal run. After that, the dialog must
        // have removed itself from the fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(1, done)
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aRewardComesOnlyWhenTheShownAdIsClosed() {
        var reward: RewardAdItem? = null
        var failure: String? = null
        val listener = object : CemRewardListener {
            override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                reward = rewardAdItem
            }

            override fun onRewardFail(error: String?) {
                failure = error
            }
        }
        // Showing before anything is loaded should fail at once through onRewardFail.
        manager.showRewardManagerByPlacement(activity, "reward_ads", listener)
        assertNotNull(failure)

        manager.loadRewardByPlacementInterface(activity, "reward_ads", object : RewardLoadCallback {
            override fun onLoaded(rewardAds: CemRewardAd?) {
                // The show is attempted only from onLoaded, so it runs once the load completes
                // during idle().
                manager.showRewardManagerByPlacement(activity, "reward_ads", listener)
            }

            override fun onLoadedFailed(error: String?) {}
        })
        idle()
        // The ad is on screen but has not yet granted a reward.
        assertNull(reward)
        closeButton()!!.performClick()
        assertNotNull(reward)
        // After the reward, the placement no longer counts as loaded, so a new load is needed
        // before another show.
        assertFalse(manager.isRewardLoaded("reward_ads"))
    }
}
