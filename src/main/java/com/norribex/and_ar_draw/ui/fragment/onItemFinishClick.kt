package com.norribex.and_ar_draw.ui.fragment

/**
 * The choices of PopupFinishDrawing: leave the drawing, or take a photo of it first.
 */
interface onItemFinishClick {
    fun gotoHome()
    fun takePhoto()
}
