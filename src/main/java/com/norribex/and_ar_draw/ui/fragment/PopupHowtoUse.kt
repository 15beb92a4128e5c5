/*
 * Shows a tutorial dialog that plays a bundled video muted in a loop above a native ad, with two
 * buttons that only dismiss it. newInstance shows it with an empty bundle and no callback. When
 * the navigation bar height arrives, the scroll container is laid out again to fill the parent
 * while leaving room for that bar. onDestroy removes the cached native ad for the how_to_use
 * screen.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.LayoutTutorialBinding
import com.norribex.and_ar_draw.utils.dpToPx
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.setRadius

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupHowtoUse :
    Hilt_PopupHowtoUse<LayoutTutorialBinding>() {

    companion object {
        fun newInstance(
            act: FragmentActivity? = null
        ) {
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupHowtoUse()
                dialogFragment.arguments = Bundle()
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    override fun onStatusBarHeightCalculated(height: Int) {}

    override fun onNavigationBarHeightCalculated(height: Int) {
        // The new params replace any set in the layout XML and keep only the top and bottom
        // constraints to the parent. With a 48 px navigation bar, the content ends 48 px above the
        // bottom and starts 24 dp below the top.
        binding.nestView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = height
            topMargin = dpToPx(24)
        }
    }

    override fun provideScreenName(): String {
        return "how_to_use"
    }

    override fun binding(
        viewGroup: ViewGroup?, attachToParent: Boolean
    ): LayoutTutorialBinding {
        return LayoutTutorialBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.vView.setRadius(16)
        binding.vView.setVideoURI(Uri.parse("android.resource://" + binding.root.context.packageName + "/" + R.raw.tutorial))
        // Tutorial video plays muted in a loop
        binding.vView.setOnPreparedListener {
            it.setVolume(0F, 0F)
            it.isLooping = true
            binding.vView.start()
        }
        showAndReloadNative(binding.cluNative, "native_popup")
    }

    override fun initOnClickListener() {
        binding.apply {
            imgBack.setOnSingleClickListener {
                dismiss()
            }
            btnSave.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }
}
