package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Part of the viewModels() delegate: supplies the ViewModelStoreOwner. */
private class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
