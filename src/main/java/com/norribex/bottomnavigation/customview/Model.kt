package com.norribex.bottomnavigation.customview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One cell of the bar. A count of R.string.empty_value shows no badge.
 */
data class Model(
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int,
    val destinationId: Int,
    val id: Int,
    @StringRes val title: Int,
    @StringRes val count: Int
)
