/*
 * Wraps one LockFeature; unlike the other models here, it is not Parcelable.
 */
package com.norribex.and_ar_draw.data.model

data class DataFeature(
    var features:LockFeature
)
