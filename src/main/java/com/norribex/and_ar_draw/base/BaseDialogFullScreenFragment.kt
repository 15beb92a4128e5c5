/*
 * Base for full-screen dialog fragments with a transparent theme that draw behind the system bars
 * and report the bar sizes to subclasses. onCreateView builds the binding, sets the window to
 * resize for the soft keyboard and turns off decor fitting. It then installs an insets listener on
 * the root view that feeds the two abstract hooks whenever insets are dispatched.
 */
package com.norribex.and_ar_draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.norribex.and_ar_draw.ui.fragment.BaseDialogFragment
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.utils.pxToDp

abstract class BaseDialogFullScreenFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    override fun getTheme(): Int {
        return R.style.FullScreenDialog_Transparent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = binding(container, false)
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog?.window?.let {
            // With decor fitting off, the window no longer pads content for the system bars, so
            // the layout extends under them and the listener below must supply their sizes.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Units differ between the hooks: the status bar top goes through pxToDp, while the
            // navigation bar bottom is passed in raw pixels.
            this@BaseDialogFullScreenFragment.onStatusBarHeightCalculated(pxToDp(statusBars))
            this@BaseDialogFullScreenFragment.onNavigationBarHeightCalculated(navigationBars)
            // Returning CONSUMED stops the bar insets from reaching child views, so children do
            // not add their own padding for the bars.
            WindowInsetsCompat.CONSUMED // Indicate that we consumed the insets
        }
        return binding.root
    }

    protected abstract fun onStatusBarHeightCalculated(height: Int)
    protected abstract fun onNavigationBarHeightCalculated(height: Int)
}
