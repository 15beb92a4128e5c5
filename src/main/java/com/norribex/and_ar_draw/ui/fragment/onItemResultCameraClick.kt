package com.norribex.and_ar_draw.ui.fragment

/**
 * The choices of PopupResultCamera: take another photo, or keep this one and leave.
 */
interface onItemResultCameraClick {
    fun takePhoto()
    fun gotoHome()
}
