/*
 * Requests the app's runtime permissions through ActivityResultLauncher objects that the caller
 * supplies, and checks a single permission's current state against a Context. The launcher helpers
 * only start a request, and the result arrives in whatever callback the caller registered that
 * launcher with. checkPermissionUtils does not prompt at all: it reads the current grant state and
 * calls one of two optional callbacks.
 */
package com.norribex.and_ar_draw.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

private val REQUIRED_PERMISSIONS =
    mutableListOf(
        Manifest.permission.CAMERA
    ).apply {
        // On API 28 and lower the camera request also asks for WRITE_EXTERNAL_STORAGE, so the
        // array has two entries there and one entry on newer versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

private val REQUIRED_PERMISSIONS_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
private val REQUIRED_PERMISSION_IMAGE = Manifest.permission.READ_MEDIA_IMAGES
private val REQUIRED_PERMISSON_CAMERA = Manifest.permission.CAMERA

fun FragmentActivity.checkCameraPermission(launcher: ActivityResultLauncher<Array<String>>) {
    launcher.launch(REQUIRED_PERMISSIONS)
}

fun FragmentActivity.requireCameraPermission(launcher: ActivityResultLauncher<String>) {
    launcher.launch(REQUIRED_PERMISSON_CAMERA)
}

fun checkStoragePermission(launcher: ActivityResultLauncher<String>) {
    // From API 33 the request is for READ_MEDIA_IMAGES, and older versions request
    // WRITE_EXTERNAL_STORAGE instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launcher.launch(REQUIRED_PERMISSION_IMAGE)
    } else {
        launcher.launch(REQUIRED_PERMISSIONS_STORAGE)
    }
}

fun checkPermissionUtils(
    context: Context?,
    permission: String,
    onGranted: (() -> Unit)? = null,
    onDeny: (() -> Unit)? = null,
) {
    context.let {
        // A null context returns early, so neither callback runs.
        if (it == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                it,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.invoke()
        } else {
            onDeny?.invoke()
        }
    }
}
