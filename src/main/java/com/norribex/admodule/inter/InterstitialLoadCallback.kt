/*
 * Result of an interstitial load: the ad, or an ErrorCode.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.data.ErrorCode

interface InterstitialLoadCallback {
    fun onAdLoaded(cemInterstitialAd: CemInterstitialAd?)

    fun onAdFailedToLoaded(error: ErrorCode)
}
