/*
 * Shows a language picker dialog and passes the chosen Language to a caller-supplied callback.
 * newInstance creates the dialog and stores the callback in a field. initView preselects the
 * supported language whose code matches cemAdManager.language and fills the list adapter. Taps on
 * the list only update languageSelected; Continue reports that value and Cancel just closes the
 * dialog. When the dialog is destroyed, the native ad held under its screen name is removed.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.ext.visible
import com.norribex.and_ar_draw.data.model.Language
import com.norribex.and_ar_draw.databinding.LayoutIntroLanguageBinding
import com.norribex.and_ar_draw.ui.adapter.LanguageAdapter
import com.norribex.and_ar_draw.utils.dpToPx
import com.norribex.and_ar_draw.utils.listLanguageSupport
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewGroup

@AndroidEntryPoint
class PopupConfigLanguage : Hilt_PopupConfigLanguage<LayoutIntroLanguageBinding>() {

    companion object {
        const val LANGUAGE = "LANGUAGE"
        fun newInstance(act: FragmentActivity? = null, callback: OnClickLanguage? = null) {
            // show() commits a fragment transaction, which the fragment manager refuses once it is
            // destroyed or has saved state, so in those cases, or with a null activity, nothing is
            // shown.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val dialogFragment = PopupConfigLanguage()
                dialogFragment.arguments = Bundle()
                dialogFragment.callbackLanguage = callback
                dialogFragment.show(act.supportFragmentManager, null)
            }
        }
    }

    var callbackLanguage: OnClickLanguage? = null
    private var languageAdapter: LanguageAdapter? = null
    private var languageSelected: Language? = null

    override fun onStatusBarHeightCalculated(height: Int) {
    }

    // Keeps the continue button above the navigation bar.
    override fun onNavigationBarHeightCalculated(height: Int) {
        // MATCH_CONSTRAINT height with the 320:56 ratio makes the height follow the width: a 320
        // px wide button gets 56 px of height.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomMargin = height
        params.topMargin = dpToPx(24)
        params.marginStart = dpToPx(16)
        params.marginEnd = dpToPx(16)
        params.dimensionRatio = "320:56"
        // This assignment comes last, so the bottom margin in effect is the navigation bar height
        // plus 10, for example 48 becomes 58.
        params.bottomMargin = height + 10
        binding.btnContinue.layoutParams = params

    }

    override fun provideScreenName(): String {
        return "select_language"
    }

    override fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): LayoutIntroLanguageBinding {
        return LayoutIntroLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            btnCancel.visible()
            showLanguage()
        }
    }

    private fun showLanguage() {
        // find returns null when no supported code matches, and languageSelected then keeps its
        // old value, which is null on first show.
        val currentLanguage = listLanguageSupport.find {
            it.code == cemAdManager.language
        }
        if (currentLanguage != null) {
            languageSelected = currentLanguage
        }
        // The position indexes the same listLanguageSupport that is passed to the adapter below,
        // so the two stay aligned.
        languageAdapter = LanguageAdapter { position ->
            languageSelected = listLanguageSupport[position]
        }
        binding.rcvLanguage.adapter = languageAdapter
        languageAdapter?.updateListLanguage(listLanguageSupport, languageSelected)
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

    override fun initOnClickListener() {
        binding.apply {
            btnContinue.setOnSingleClickListener {
                // Continue does nothing until a language is selected, either preselected or
                // tapped.
                if (languageSelected != null) {
                    dismiss()
                    callbackLanguage?.languageClick(languageSelected!!)
                }
            }

            btnCancel.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    interface OnClickLanguage {
        fun languageClick(item: Language)
    }
}
