/*
 * Defers installing the tap-to-focus touch listener on the fragment's view finder until the
 * observed view has a nonzero measured size.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredLayoutListener(private val view: View,val fragment: SketchFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing itself first keeps later layout passes from installing the listener again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.binding.viewFinder.setOnTouchListener(ViewFinderTouchListener(fragment))
        }
    }

}
