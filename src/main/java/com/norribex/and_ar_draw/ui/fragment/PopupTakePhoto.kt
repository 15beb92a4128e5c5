/*
 * Shows a simple dialog with optional text, a native ad and an OK button that reports back through
 * onBackListenter and then dismisses. newInstance puts the text into the arguments under
 * PARAMS_CONTENT and sets the listener. getData reads the text back before initView shows it.
 * onDestroy removes the cached native ad for this screen name.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.norribex.and_ar_draw.databinding.LayoutPopupTakePhotoBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupTakePhoto : Hilt_PopupTakePhoto<LayoutPopupTakePhotoBinding>() {

    interface onBackListenter {
        fun onBack()
    }

    companion object {
        const val PARAMS_CONTENT = "CONTENT"
        fun newInstance(
            act: FragmentActivity? = null,
            content: String? = null,
            listener: onBackListenter? = null
        ) {
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupTakePhoto()
                val bundle = Bundle()
                // A null content is stored as is; getString then returns null, and getData keeps
                // the empty default.
                bundle.putString(PARAMS_CONTENT, content)
                dialogFragment.arguments = bundle
                dialogFragment.setCallBack(listener)
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    private var listener: onBackListenter? = null
    fun setCallBack(callBack: onBackListenter?) {
        this.listener = callBack
    }

    private var content: String = ""
    override fun getData() {
        super.getData()
        arguments?.let { data ->
            data.getString(PARAMS_CONTENT)?.let {
                content = it
            }
        }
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
    ): LayoutPopupTakePhotoBinding {
        return LayoutPopupTakePhotoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Only non-empty text replaces tvContent, so newInstance(act) with no content leaves the
        // layout's own text in place.
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }
        showAndReloadNative(binding.cluNative, "native_popup")
    }

    override fun initOnClickListener() {
        binding.btnOk.setOnSingleClickListener {
            // The listener is optional and held only in a field, so with none set, OK just
            // dismisses.
            listener?.onBack()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }
}
