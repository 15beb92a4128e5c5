/*
 * Shows the privacy policy or the terms of use in a dialog whose WebView loads a bundled HTML
 * asset. newInstance shows the dialog with the chosen type in its arguments, getData reads the
 * type back, and initView picks the page and title from it. The back button dismisses the dialog.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.FragmentCompanyInfoBinding
import com.norribex.and_ar_draw.utils.TYPE_POLICY
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class CompanyInfoFragment : Hilt_CompanyInfoFragment<FragmentCompanyInfoBinding>() {

    companion object {
        /**
         * Returns nothing and shows the dialog itself. It does nothing when the activity is null
         * or its fragment manager is destroyed or has saved state, because showing after state is
         * saved throws IllegalStateException.
         */
        @JvmStatic
        fun newInstance(activity: FragmentActivity?, type: String) {
            activity?.let {
                if (!it.supportFragmentManager.isDestroyed && !it.supportFragmentManager.isStateSaved) {
                    CompanyInfoFragment().apply {
                        arguments = Bundle().apply {
                            putString(EXTRA_TYPE, type)
                        }
                    }.show(it.supportFragmentManager, null)
                }
            }
        }

        private const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    /**
     * Defaults to the policy page when no type argument was given; any value other than
     * TYPE_POLICY selects the terms page.
     */
    private var type: String = TYPE_POLICY

    override fun provideScreenName(): String {
        return "Company_Information"
    }

    override fun getData() {
        arguments?.getString(EXTRA_TYPE)?.let {
            type = it
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): FragmentCompanyInfoBinding {
        return FragmentCompanyInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        dialog?.window?.statusBarColor = ContextCompat.getColor(binding.root.context, R.color.white)
        // Overscroll on the WebView is on from API 33 (Tiramisu) and off below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_ALWAYS
        } else {
            binding.wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.wvPrivacyPolicy.settings.javaScriptEnabled = true

        if (type == TYPE_POLICY) {
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html")
            binding.tvTitle.text = getString(R.string.privacy_policy)
        } else {
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/term_of_use.html")
            binding.tvTitle.text = getString(R.string.term_conditions)
        }

    }

    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener {
            dismiss()
        }
    }

}
