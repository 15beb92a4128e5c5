package com.norribex.admodule.inter

/**
 * A loaded interstitial, handed to InterstitialLoadCallback.onAdLoaded.
 */
interface CemInterstitialAd
