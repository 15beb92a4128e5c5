package com.norribex.admodule.ext

/**
 * Holds the callback of the NativeFullScreenDialog being shown, outside the fragment.
 */
object CallbackHolder {
    var onCallBack: (() -> Unit)? = null
}
