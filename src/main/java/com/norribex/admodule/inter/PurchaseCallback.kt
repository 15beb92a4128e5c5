package com.norribex.admodule.inter

/**
 * Receives purchase and restore results. They may arrive off the main thread.
 */
interface PurchaseCallback {
    fun onPurchaseSuccess()

    fun onPurchaseFailed()

    fun onItemSuccess(productId: String, quantity: Int)
}
