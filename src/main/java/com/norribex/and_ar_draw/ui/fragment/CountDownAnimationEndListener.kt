package com.norribex.and_ar_draw.ui.fragment

import com.norribex.admodule.ext.invisible
import com.norribex.and_ar_draw.customview.CountDownView

private class CountDownAnimationEndListener(
    private val fragment: DrawOnPaperFragment
) : CountDownView.OnAnimationEnd {
    override fun onAnimationFinish() {
        fragment.binding.countDown.invisible()
        // No popup when the fragment is detached, but the countdown is still hidden.
        fragment.activity?.let {
            PopupCountDownBuy.newInstance(it, CountDownWatchAdsListener(fragment))
        }
    }
}
