package com.norribex.and_ar_draw.ui.fragment

import com.norribex.admodule.ext.invisible
import com.norribex.and_ar_draw.customview.CountDownView
import com.norribex.and_ar_draw.databinding.FragmentSketchBinding

class CountDownAnimationEndListener(private val fragment: SketchFragment) :
    CountDownView.OnAnimationEnd {
    override fun onAnimationFinish() {
        (fragment.binding as FragmentSketchBinding).apply {
            countDown.invisible()
            // The popup is shown only while an activity is attached; the countdown hides either
            // way.
            fragment.activity?.let {
                PopupCountDownBuy.newInstance(
                    it,
                    WatchAdsCallback(fragment)
                )
            }
        }
    }

}
