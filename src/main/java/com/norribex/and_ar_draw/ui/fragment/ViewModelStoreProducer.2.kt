package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy resolves the owner on the first store request.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
