/*
 * Routes the post-capture choices: retaking reopens the camera, while going home counts the
 * drawing and saves realPath as an album entry.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.data.model.Album

class CameraResultClickListener(private val fragment: SketchFragment, private val realPath: String) :
    onItemResultCameraClick {
    override fun takePhoto() {
        fragment.showCamera()
    }

    override fun gotoHome() {
        fragment.apply {
            cemAdManager.setCountDraw()
            viewModel.insertAlbum(Album(url = realPath))
            // With no activity attached, the ad and the finish are skipped; otherwise the activity
            // finishes only from the ad callback.
            activity?.let {
                cemAdManager.showInterstitialReloadCallback(it, "inter_finish") {
                    activity?.finish()
                }
            }
        }
    }

}
