package com.norribex.and_ar_draw.ui.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

internal class ViewFinderTouchListener(val fragment: SketchFragment) :
    View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only a finished tap refocuses; other events return false and are not consumed.
        if (motionEvent.action != MotionEvent.ACTION_UP) return false

        // Metering point factory sized to the view finder
        val factory = fragment.binding.viewFinder.let {
            // A tap at (540, 960) in a 1080x1920 view becomes the normalized point (0.5, 0.5).
            SurfaceOrientedMeteringPointFactory(it.width.toFloat(), it.height.toFloat())
        }

        // Create a MeteringPoint from the tap coordinates
        val point = factory.createPoint(motionEvent.x, motionEvent.y)

        // Create a MeteringAction from the MeteringPoint, you can configure it to specify the metering mode
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .apply {
                // Keep the focus until it is cancelled explicitly
                disableAutoCancel()
            }
            .build()

        // Trigger the focus and metering. The method returns a ListenableFuture since the operation
        // is asynchronous.
        try {
            // Does nothing if no camera is bound; the returned future is ignored.
            fragment.camera?.cameraControl?.startFocusAndMetering(action)
        } catch (e: CameraInfoUnavailableException) {
            Log.d("ERROR", "cannot access camera", e)
        }

        // The tap is consumed even when focusing fails.
        return true
    }
}
