package com.brarario.drawpal.draw.core.entity

import android.graphics.Bitmap

/** A bitmap fitted into a box: scaleWidth x scaleHeight is its fitted size. */
class PvsImageDecodeInfo(
    @JvmField val bitmap: Bitmap,
    val scaleWidth: Int,
    val scaleHeight: Int
)
