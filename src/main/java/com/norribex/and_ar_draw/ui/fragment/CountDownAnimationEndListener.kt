/*
 * When the countdown animation finishes, the countdown view is hidden and PopupCountDownBuy opens
 * through the host activity. Each public constructor takes the countdown view from its fragment's
 * binding and pairs it with that screen's watch-ads handler.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.norribex.admodule.ext.invisible
import com.norribex.and_ar_draw.customview.CountDownView
import com.norribex.and_ar_draw.databinding.FragmentSketchBinding

/** Ends the free-time countdown of the drawing screen or of the camera screen with PopupCountDownBuy. */
class CountDownAnimationEndListener private constructor(
    private val countDown: View,
    private val fragment: Fragment,
    private val onWatchAds: PopupCountDownBuy.OnWatchAds
) : CountDownView.OnAnimationEnd {

    constructor(fragment: DrawOnPaperFragment) :
        this(fragment.binding.countDown, fragment, CountDownWatchAdsListener(fragment))

    constructor(fragment: SketchFragment) :
        this((fragment.binding as FragmentSketchBinding).countDown, fragment, WatchAdsCallback(fragment))

    override fun onAnimationFinish() {
        countDown.invisible()
        // With no attached activity, no popup is shown, but the countdown stays hidden.
        fragment.activity?.let {
            PopupCountDownBuy.newInstance(it, onWatchAds)
        }
    }
}
