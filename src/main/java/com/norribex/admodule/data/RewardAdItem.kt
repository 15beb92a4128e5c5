package com.norribex.admodule.data

/**
 * The reward a rewarded ad granted once it was watched and closed.
 */
data class RewardAdItem(val type: String, val amount: Int)
