/*
 * Shows a dialog once drawing on the canvas ends, offering two save actions or a quit. initView
 * places a native ad from the "native_popup" placement into cluNative and logs that the dialog was
 * shown. Each button logs an analytics event and dismisses the dialog; the two save buttons also
 * call a method on the callback set by newInstance. The screen name is the same as
 * PopupCountDownBuy's, so both use the same key for removeNativeLoaded in onDestroy.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.databinding.LayoutFinishCanvasBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupFinishDrawCanvas : Hilt_PopupFinishDrawCanvas<LayoutFinishCanvasBinding>() {

    companion object {
        fun newInstance(act: FragmentActivity? = null, callback: onFishCanvasClick) {
            // The dialog is shown only when the activity's fragment manager can still accept a
            // transaction.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupFinishDrawCanvas()
                dialogFragment.arguments = Bundle()
                dialogFragment.setOnCallBack(callback)
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    /**
     * It is nullable even though newInstance always passes a callback, so the ?. calls below
     * simply skip it if it is unset.
     */
    private var onCallback: onFishCanvasClick? = null

    fun setOnCallBack(callback: onFishCanvasClick) {
        onCallback = callback
    }

    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    override fun onStatusBarHeightCalculated(height: Int) {
    }

    override fun onNavigationBarHeightCalculated(height: Int) {
    }

    override fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): LayoutFinishCanvasBinding {
        return LayoutFinishCanvasBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            showAndReloadNative(cluNative, "native_popup")
        }
        CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_shown")
    }


    override fun initOnClickListener() {
        binding.apply {
            // Quitting here only closes the dialog and leaves the host activity running.
            imgBack.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_click_quit")
                dismiss()
            }
            btnSaveWithTemp.setOnSingleClickListener {
                // The callback runs while the dialog is still attached, and the dialog closes
                // afterwards.
                onCallback?.savePhotoWithTemp()
                CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_click_back_to_home")
                dismiss()
            }
            btnSave.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_click_take_photo")
                onCallback?.savePhoto()
                dismiss()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

}
