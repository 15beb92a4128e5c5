package com.norribex.and_ar_draw.ui.fragment

/**
 * The two save choices of PopupFinishDrawCanvas: the drawing alone, or with the template over it.
 */
interface onFishCanvasClick {
    fun savePhoto()
    fun savePhotoWithTemp()
}
