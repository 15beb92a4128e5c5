/*
 * Result of an app-open ad load: the ad, or an exception.
 */
package com.norribex.admodule.inter

interface OpenLoadCallback {
    fun onAdLoaded(cemOpenAd: CemOpenAd)

    fun onAdFailedToLoaded(error: Exception)
}
