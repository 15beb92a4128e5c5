/*
 * Going back from the PopupTakePhoto popup finishes the fragment's activity, if one is attached.
 */
package com.norribex.and_ar_draw.ui.fragment

internal class RequireStorageBackListener(
    private val fragment: DrawOnPaperFragment
) : PopupTakePhoto.onBackListenter {

    override fun onBack() {
        fragment.activity?.finish()
    }
}
