/*
 * Launches ArDrawActivity with a ChildArModel in its MODEL extra and checks two paths through
 * ArDrawFragment. For a premium picture, btnSketch must open PopupPurchase without starting
 * another screen, and a purchase attempt from that popup must end in an error toast with the user
 * still not VIP. btnInformation must open PopupHowtoUse, which has to be laid out with a non-zero
 * height and must be removed by its button.
 */
package com.norribex.and_ar_draw.ui

import android.content.Intent
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.fragment.ArDrawFragment
import com.norribex.and_ar_draw.ui.fragment.PopupHowtoUse
import com.norribex.and_ar_draw.ui.fragment.PopupPurchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArDrawActivityTest {

    @Test
    fun aPremiumPictureOpensThePurchasePopupForANonVipUserAndTheStoreRefusesThePurchase() {
        // isPremium is set so the sketch button is gated for a user who is not VIP.
        val picture = ChildArModel("file:///android_asset/lesson/easy/ball_1/1.png", isPremium = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ArDrawActivity::class.java)
            .putExtra(ArDrawActivity.MODEL, picture).putExtra(ArDrawActivity.FROM_TEXT, true)
        val preview = Robolectric.buildActivity(ArDrawActivity::class.java, intent).setup().get()
        val fragment = preview.supportFragmentManager.fragments.filterIsInstance<ArDrawFragment>().single()

        tap(fragment.binding.btnSketch)
        val popup = preview.supportFragmentManager.fragments.filterIsInstance<PopupPurchase>().single()
        // Nothing has been started at this point; the popup is shown instead of moving to another
        // screen.
        assertNull(shadowOf(preview).nextStartedActivity)

        tap(popup.binding.btnContinue)
        // The purchase outcome arrives later, so the test waits for any toast before it checks the
        // text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(preview.getString(R.string.an_error_occurred_please_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(CemAdManager.getInstance(preview).isVip())
        // The failed purchase must not open a screen either.
        assertNull(shadowOf(preview).nextStartedActivity)
    }

    @Test
    fun theInformationButtonShowsTheHowToPopupLaidOutAndItsOkButtonClosesIt() {
        val picture = ChildArModel("file:///android_asset/lesson/easy/ball_1/1.png")
        val intent = Intent(RuntimeEnvironment.getApplication(), ArDrawActivity::class.java)
            .putExtra(ArDrawActivity.MODEL, picture)
        val preview = Robolectric.buildActivity(ArDrawActivity::class.java, intent).setup().get()
        val fragment = preview.supportFragmentManager.fragments.filterIsInstance<ArDrawFragment>().single()

        tap(fragment.binding.btnInformation)
        val popup = preview.supportFragmentManager.fragments.filterIsInstance<PopupHowtoUse>().single()
        // Waiting for layout catches a popup that is added to the fragment manager but measured at
        // zero size.
        waitFor { popup.binding.btnSave.isLaidOut }
        assertTrue(popup.binding.btnSave.height > 0)

        tap(popup.binding.btnSave)
        // The OK button must remove the popup from the fragment manager, not just hide it.
        assertTrue(preview.supportFragmentManager.fragments.none { it is PopupHowtoUse })
    }
}
