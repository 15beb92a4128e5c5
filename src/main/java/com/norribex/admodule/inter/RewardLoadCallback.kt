/*
 * Result of a rewarded ad load: the ad, or an error message.
 */
package com.norribex.admodule.inter

interface RewardLoadCallback {
    fun onLoaded(rewardAds: CemRewardAd?)

    fun onLoadedFailed(error: String?)
}
