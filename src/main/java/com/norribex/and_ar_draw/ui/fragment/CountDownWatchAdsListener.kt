/*
 * Handles popup outcomes for DrawOnPaperFragment: a finished ad marks the current model and lesson
 * free through insertFree, and a purchase hides cluNative.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.utils.gone

class CountDownWatchAdsListener(
    private val fragment: DrawOnPaperFragment
) : PopupCountDownBuy.OnWatchAds {
    override fun onWatchFinish() {
        fragment.model?.let {
            // A null urlOri is stored as the literal "empty".
            fragment.viewModel.insertFree(it.urlOri ?: "empty")
        }
        fragment.lesson?.let {
            fragment.viewModel.insertFree(it.folderName)
        }
    }

    override fun onBillingSuccess() {
        fragment.binding.cluNative.gone()
    }

}
