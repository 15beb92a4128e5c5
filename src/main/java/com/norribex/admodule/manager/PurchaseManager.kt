package com.norribex.admodule.manager

import android.app.Activity
import com.norribex.admodule.inter.PurchaseCallback
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QEntitlement
import com.qonversion.android.sdk.QProduct
import com.qonversion.android.sdk.QonversionEntitlementsCallback
import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionProductsCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * Subscriptions through the Qonversion store: prices, purchase and restore. Results go to the one
 * callback set last, possibly off the main thread. Exists once CemConfigManager.initQonVersion ran.
 */
class PurchaseManager private constructor() {
    private var callback: PurchaseCallback? = null
    private val prices = ConcurrentHashMap<String, String>()

    fun setCallback(callback: PurchaseCallback?) {
        this.callback = callback
    }

    /** The store's price of the product, or null while the store gave none. */
    fun getPrice(productId: String): String? = prices[productId]

    fun purchaseSub(activity: Activity, productId: String) {
        Qonversion.shared.purchase(activity, productId, entitlementsCallback)
    }

    fun restorePurchases(activity: Activity) {
        Qonversion.shared.restore(entitlementsCallback)
    }

    /** Success only when the store reports an active entitlement. */
    private val entitlementsCallback = object : QonversionEntitlementsCallback {
        override fun onSuccess(entitlements: Map<String, QEntitlement>) {
            if (entitlements.values.any { it.isActive }) callback?.onPurchaseSuccess() else callback?.onPurchaseFailed()
        }

        override fun onError(error: QonversionError) {
            callback?.onPurchaseFailed()
        }
    }

    private fun loadPrices() {
        Qonversion.shared.products(object : QonversionProductsCallback {
            override fun onSuccess(products: Map<String, QProduct>) {
                products.values.forEach { product -> product.prettyPrice?.let { prices[product.qonversionID] = it } }
            }

            override fun onError(error: QonversionError) {}
        })
    }

    companion object {
        private var INSTANCE: PurchaseManager? = null

        @JvmStatic
        fun getInstance(): PurchaseManager? = INSTANCE

        /** Called once the store is initialised. */
        internal fun init() {
            INSTANCE = PurchaseManager().also { it.loadPrices() }
        }
    }
}
