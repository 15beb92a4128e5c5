// Stand-in for the Qonversion billing SDK, the store behind PurchaseManager, which no registry here
// serves. There is no store: it knows no products (so no prices) and answers every purchase and
// restore unpaid. Only a test's own call to answerPaidForTest makes it answer paid, until the next initialize.
package com.qonversion.android.sdk

import android.app.Activity
import android.content.Context

class QonversionConfig(val context: Context, val projectKey: String)

class QProduct(val qonversionID: String, val prettyPrice: String?)

class QEntitlement(val id: String, val productId: String, val isActive: Boolean)

class QonversionError(val description: String)

interface QonversionProductsCallback {
    fun onSuccess(products: Map<String, QProduct>)

    fun onError(error: QonversionError)
}

interface QonversionEntitlementsCallback {
    fun onSuccess(entitlements: Map<String, QEntitlement>)

    fun onError(error: QonversionError)
}

interface Qonversion {
    fun products(callback: QonversionProductsCallback)

    fun purchase(activity: Activity, productId: String, callback: QonversionEntitlementsCallback)

    fun restore(callback: QonversionEntitlementsCallback)

    companion object {
        private var instance: Store? = null

        val shared: Qonversion
            get() = instance ?: throw IllegalStateException("Qonversion has not been initialized")

        fun initialize(config: QonversionConfig): Qonversion = Store().also { instance = it }

        /** Test use only: until the next initialize, the store answers the product as bought. */
        fun answerPaidForTest(productId: String) {
            (shared as Store).paid.add(productId)
        }
    }

    private class Store : Qonversion {
        val paid: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

        override fun products(callback: QonversionProductsCallback) {
            callback.onError(QonversionError("No store: no products"))
        }

        override fun purchase(activity: Activity, productId: String, callback: QonversionEntitlementsCallback) {
            if (productId in paid) {
                callback.onSuccess(mapOf(PREMIUM to QEntitlement(PREMIUM, productId, true)))
            } else {
                callback.onError(QonversionError("No store: $productId was not bought"))
            }
        }

        override fun restore(callback: QonversionEntitlementsCallback) {
            val bought = paid.firstOrNull()
            if (bought == null) {
                callback.onError(QonversionError("No store: nothing to restore"))
            } else {
                callback.onSuccess(mapOf(PREMIUM to QEntitlement(PREMIUM, bought, true)))
            }
        }
    }
}

private const val PREMIUM = "premium"
