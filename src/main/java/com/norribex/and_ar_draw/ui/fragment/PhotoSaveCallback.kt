/*
 * Receives the outcome of a CameraX image save: failures are only logged, while a save that
 * reports a URI opens the take-photo popup for the activity.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity

internal class PhotoSaveCallback(private val activity: FragmentActivity) : ImageCapture.OnImageSavedCallback{
    override fun onError(exc: ImageCaptureException) {
        Log.e("TAG888", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        Log.d("TAG888", "onImageSaved: ${output.savedUri?.path}")
        // When savedUri is null, the success is only logged.
        output.savedUri?.let {
            PopupTakePhoto.newInstance(activity)
        }
    }

}
