/*
 * Checks PurchaseManager's outcomes through a callback that records "success" or "failed" in call
 * order. Each test initializes Qonversion through CemConfigManager before taking the manager, then
 * buys or restores. By default the store reports nothing as paid. Qonversion.answerPaidForTest
 * marks one product as paid, so only a purchase of that product succeeds.
 */
package com.norribex.admodule

import android.app.Activity
import android.app.Application
import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.ext.ConstAd
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.PurchaseManager
import com.qonversion.android.sdk.Qonversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = mutableListOf<String>()
    private val callback = object : PurchaseCallback {
        override fun onPurchaseSuccess() {
            results.add("success")
        }

        override fun onPurchaseFailed() {
            results.add("failed")
        }

        // Item results are not checked here, so this callback does nothing.
        override fun onItemSuccess(productId: String, quantity: Int) {}
    }

    private fun purchaseManager(): PurchaseManager {
        // Qonversion is set up before getInstance, and getInstance is then expected to return
        // non-null.
        CemConfigManager.initQonVersion(app, "key")
        return PurchaseManager.getInstance()!!.also { it.setCallback(callback) }
    }

    @Test
    fun withTheStoreUnpaidPurchaseAndRestoreFailAndNoPriceIsKnown() {
        val manager = purchaseManager()
        manager.purchaseSub(activity, ConstAd.KEY_YEARLY)
        manager.restorePurchases(activity)

        // The yearly purchase and the restore each report one failure, in call order.
        assertEquals(listOf("failed", "failed"), results)
        // No price is known for the weekly product while the store has answered nothing.
        assertNull(manager.getPrice(ConstAd.KEY_WEEKLY))
    }

    @Test
    fun onlyAProductTheStoreAnswersPaidSucceeds() {
        val manager = purchaseManager()
        Qonversion.answerPaidForTest(ConstAd.KEY_WEEKLY)
        manager.purchaseSub(activity, ConstAd.KEY_YEARLY)
        manager.purchaseSub(activity, ConstAd.KEY_WEEKLY)

        // The yearly purchase stays unpaid and fails; the weekly purchase, marked as paid,
        // succeeds.
        assertEquals(listOf("failed", "success"), results)
    }
}
