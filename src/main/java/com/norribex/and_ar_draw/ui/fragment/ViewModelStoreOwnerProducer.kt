/*
 * Wraps an owner-producing lambda as a function object, and every call invokes the lambda again
 * with no caching.
 */
package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
