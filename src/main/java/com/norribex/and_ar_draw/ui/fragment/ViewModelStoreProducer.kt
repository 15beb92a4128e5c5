package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Part of the viewModels() delegate: supplies the ViewModelStore. */
private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner at most once per delegate.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
