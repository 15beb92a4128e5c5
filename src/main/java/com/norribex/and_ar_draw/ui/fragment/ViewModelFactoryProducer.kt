/*
 * Picks the ViewModelProvider.Factory for a lazily created ViewModel, using the store owner's
 * default factory when it has one and the fragment's otherwise.
 */
package com.norribex.and_ar_draw.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Part of the viewModels() delegate: supplies the ViewModelProvider.Factory. */
private class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner only when the factory is first needed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that is only a ViewModelStoreOwner offers no default factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
