package com.norribex.admodule.inter

/**
 * A loaded rewarded ad, handed to RewardLoadCallback.onLoaded.
 */
interface CemRewardAd
