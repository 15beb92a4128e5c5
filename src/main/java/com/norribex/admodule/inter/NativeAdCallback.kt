/*
 * Result of a native ad load: the ad, or an error message.
 */
package com.norribex.admodule.inter

interface NativeAdCallback {
    fun onNativeLoaded(cemNativeAdView: CemNativeAdView)

    fun onNativeFailed(error: String?)
}
