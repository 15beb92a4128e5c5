/*
 * Handles the two camera-result actions: taking a photo reopens the camera, and going home saves
 * the path as an album entry and closes the screen.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.data.model.Album

class CameraResultCallback(private val fragment: DrawOnPaperFragment, private val realPath: String) : onItemResultCameraClick {
    override fun takePhoto() {
        fragment.showCamera()
    }

    override fun gotoHome() {
        fragment.cemAdManager.setCountDraw()
        fragment.viewModel.insertAlbum(Album(0, realPath, false, false))
        fragment.activity?.let {
            // The activity finishes only from the interstitial's callback; with no activity
            // attached, no ad is shown and nothing closes.
            fragment.cemAdManager.showInterstitialReloadCallback(it,"inter_finish") {
                fragment.activity?.finish()
            }
        }
    }

}
