/*
 * Supplies the CreationExtras for a lazily created ViewModel: an explicit producer is used first,
 * and the owner's defaults are the fallback.
 */
package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Part of the viewModels() delegate: supplies the CreationExtras. */
private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner Lazy is read only when extrasProducer is null, and owners without default
     * factories yield CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
}
