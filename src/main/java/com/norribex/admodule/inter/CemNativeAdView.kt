/*
 * A native ad: load returns it, show fills a CustomNativeView, destroy ends it.
 */
package com.norribex.admodule.inter

import android.content.Context
import com.norribex.admodule.manager.CustomNativeView

interface CemNativeAdView {
    fun isLoaded(): Boolean

    fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView

    fun destroy()

    fun show(view: CustomNativeView)
}
