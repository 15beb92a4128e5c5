package com.norribex.and_ar_draw.ui.fragment

import androidx.lifecycle.Observer

/** Observer that forwards every change to the given function. */
private class DrawOnPaperObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Null values are forwarded as well, so the function must accept null.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
