/*
 * An app-open ad: loaded per unit, then shown directly or not.
 */
package com.norribex.admodule.inter

interface CemOpenAd {
    var isLoaded: Boolean

    fun onLoaded(adUnit: String, callback: OpenLoadCallback): CemOpenAd

    fun onShowed(isShowDirect: Boolean, fullScreenContentCallback: InterstitialShowCallback?)
}
