/*
 * Shows a finish-drawing dialog with a native ad and logs analytics when it appears and on each
 * button press. newInstance builds the dialog, attaches the caller's onItemFinishClick through
 * setOnCallBack and shows it. initView then fills the view, and initOnClickListener wires three
 * buttons that all end with dismiss(). onDestroy drops the cached native ad stored under the
 * screen name.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.norribex.and_ar_draw.databinding.LayoutFinishDrawingBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.firebase_module.analytics.CemAnalytics

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupFinishDrawing :
    Hilt_PopupFinishDrawing<LayoutFinishDrawingBinding>() {

    companion object {
        fun newInstance(
            act: FragmentActivity? = null,
            click: onItemFinishClick
        ) {
            // Nothing is shown when there is no activity or its fragment manager is destroyed or
            // has already saved state, because show() after state is saved throws
            // IllegalStateException; the caller gets no signal either way.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupFinishDrawing()
                dialogFragment.arguments = Bundle()
                // The callback lives only in a field, not in the arguments bundle, so a dialog
                // recreated by the system has a null callback and its buttons only log and
                // dismiss.
                dialogFragment.setOnCallBack(click)
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    private var onCallback: onItemFinishClick? = null
    fun setOnCallBack(callback: onItemFinishClick?) {
        onCallback = callback
    }

    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    override fun onStatusBarHeightCalculated(height: Int) {

    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

    override fun binding(
        viewGroup: ViewGroup?, attachToParent: Boolean
    ): LayoutFinishDrawingBinding {
        // Inflates with the fragment's own layoutInflater and no parent; the viewGroup and
        // attachToParent arguments are ignored.
        return LayoutFinishDrawingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        showAndReloadNative(binding.cluNative, "native_popup")
        CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_shown")
    }

    override fun initOnClickListener() {
        binding.apply {
            imgBack.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_click_quit")
                dismiss()
            }
            btnBackToHome.setOnSingleClickListener {
                onCallback?.gotoHome()
                CemAnalytics.logEventAndParams(
                    activity,
                    "Sketch_pop_up_finish_click_back_to_home"
                )
                dismiss()
            }
            btnTakePhoto.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(
                    activity,
                    "Sketch_pop_up_finish_click_take_photo"
                )
                onCallback?.takePhoto()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }
}
