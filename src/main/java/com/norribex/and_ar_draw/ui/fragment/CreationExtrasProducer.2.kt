package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A non-null producer result wins; otherwise the owner's default extras, or Empty when the
     * owner provides none.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: owner.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
