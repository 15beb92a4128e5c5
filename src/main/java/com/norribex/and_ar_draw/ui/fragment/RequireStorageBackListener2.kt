package com.norribex.and_ar_draw.ui.fragment

private class RequireStorageBackListener2(
    private val fragment: DrawOnPaperFragment
) : PopupTakePhoto.onBackListenter {

    override fun onBack() {
        // Going back from the storage prompt closes the activity; does nothing when detached.
        fragment.activity?.finish()
    }
}
