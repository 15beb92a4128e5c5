/*
 * Receives the earned reward, or a failure message, from a rewarded ad.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.data.RewardAdItem

interface CemRewardListener {
    fun onRewardAdded(rewardAdItem: RewardAdItem?)

    fun onRewardFail(error: String?)
}
