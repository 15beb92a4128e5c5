/*
 * Handles the countdown-buy popup outcomes: a finished ad records the current model and lesson as
 * free, and a purchase hides cluNative.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentSketchBinding
import com.norribex.and_ar_draw.utils.gone

class WatchAdsCallback(private val fragment: SketchFragment) : PopupCountDownBuy.OnWatchAds {
    override fun onWatchFinish() {
        fragment.model?.let {
            // A model whose urlOri is null is recorded under the literal "empty"; the model and
            // the lesson are each checked independently.
            fragment.viewModel.insertFree(it.urlOri ?: "empty")
        }

        fragment.lesson?.let {
            fragment.viewModel.insertFree(it.folderName)
        }
    }

    override fun onBillingSuccess() {
        (fragment.binding as FragmentSketchBinding).apply {
            cluNative.gone()
        }
    }
}
