/*
 * Shows a captured photo from a URL passed in the arguments, with a native ad and buttons to take
 * another photo or save and exit. newInstance stores the URL under the URL key and attaches an
 * onItemResultCameraClick. getData copies the URL into url and initView loads it with Glide, so
 * getData must run before initView. Both action buttons call the callback, log analytics and
 * dismiss.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.norribex.and_ar_draw.databinding.LayoutResultCameraBinding
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.firebase_module.analytics.CemAnalytics

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupResultCamera :
    Hilt_PopupResultCamera<LayoutResultCameraBinding>() {

    companion object {
        const val URL = "URL"
        fun newInstance(
            act: FragmentActivity? = null,
            url: String,
            callback: onItemResultCameraClick
        ) {
            // Shows the dialog only while the activity exists and its fragment manager is neither
            // destroyed nor past saving state; otherwise the call does nothing.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupResultCamera()
                val bundle = Bundle()
                bundle.putString(URL, url)
                dialogFragment.arguments = bundle
                dialogFragment.setOnCallBack(callback)
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    private var onCallback: onItemResultCameraClick? = null
    fun setOnCallBack(callback: onItemResultCameraClick) {
        onCallback = callback
    }

    override fun provideScreenName(): String {
        return "popup_result_camera"
    }

    var url: String? = null
    override fun getData() {
        super.getData()
        // A missing bundle or a null string leaves url null, and initView then skips loading.
        arguments?.let { data ->
            data.getString(URL)?.let {
                url = it
            }
        }
    }

    override fun onStatusBarHeightCalculated(height: Int) {

    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

    override fun binding(
        viewGroup: ViewGroup?, attachToParent: Boolean
    ): LayoutResultCameraBinding {
        return LayoutResultCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        showAndReloadNative(binding.cluNative, "native_popup")
        val context = activity
        val imageUrl = url
        // Loading needs both a live activity as context and a URL; if either is null, the image
        // view stays as inflated.
        if (context != null && imageUrl != null) {
            context.loadAnyGlide(imageUrl, binding.imgSuccess)
        }
    }

    override fun initOnClickListener() {
        binding.apply {
            imgBack.setOnSingleClickListener {
                dismiss()
            }
            btnTakeOther.setOnSingleClickListener {
                // The callback is not in the bundle, so after recreation it is null and only the
                // log and dismiss run.
                onCallback?.takePhoto()
                CemAnalytics.logEventAndParams(activity, "Sketch_finished_click_take_another")
                dismiss()
            }
            btnSave.setOnSingleClickListener {
                onCallback?.gotoHome()
                CemAnalytics.logEventAndParams(activity, "Sketch_finished_click_save_n_exit")
                dismiss()

            }
        }
    }
}
