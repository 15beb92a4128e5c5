/*
 * A single-callback contract that listeners implement to react to a purchase.
 */
package com.norribex.and_ar_draw.ui.fragment

interface OnPurchaseState {
    fun onPurchase()
}
