/*
 * Starts one coroutine per view-model flow in the receiver scope and passes each emitted value to
 * the fragment's matching observe method; each collector runs until the scope is cancelled or its
 * flow ends.
 */
package com.norribex.and_ar_draw.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.collectDrawFlows(fragment: DrawOnPaperFragment) {
    launch { }
    launch {
        fragment.viewModel.bitmapBgFlow.collect {
            fragment.observeBg(it)
        }
    }
    launch {
        fragment.viewModel.bgLayerFlow.collect {
            fragment.observeBgLayer(it)
        }

    }
    launch {
        fragment.viewModel.layerFlow.collect {
            fragment.observeLayer(it)
        }

    }
    launch {
        fragment.viewModel.preLayerFlow.collect {
            fragment.observePreLayer(it)
        }
    }
}
