/*
 * Callback contract reporting an item add and a size change as integers.
 */
package com.norribex.and_ar_draw.customview

interface onItemViewClick {
    fun onDrawAdd(size :Int)

    fun onSizeChange(sizeUn : Int, sizeRe : Int)
}
