/*
 * Builds and shows the app's modal dialogs as extension functions on FragmentActivity, plus a
 * helper that opens this app's system settings page. Each dialog function follows the same
 * sequence: it returns early if the fragment manager is destroyed or has saved its state, inflates
 * a view binding, creates a MaterialAlertDialogBuilder dialog with a transparent window background
 * and a width set as a fraction of the screen, wires its buttons through setOnSingleClickListener,
 * then shows it. Caller actions arrive as lambdas that run only from the matching button. The
 * rating dialog also keeps a local star count shared by its click handlers, and for low ratings it
 * writes a Review to Firebase Realtime Database.
 */
package com.norribex.and_ar_draw.utils

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.Review
import com.norribex.and_ar_draw.databinding.LayoutDeleteBinding
import com.norribex.and_ar_draw.databinding.LayoutFinishDrawingBinding
import com.norribex.and_ar_draw.databinding.LayoutNeedPermissionBinding
import com.norribex.and_ar_draw.databinding.LayoutPopupFinishBinding
import com.norribex.and_ar_draw.databinding.LayoutPopupRatingBinding
import com.norribex.and_ar_draw.databinding.LayoutPopupTakePhotoBinding
import com.norribex.and_ar_draw.databinding.LayoutResultCameraBinding
import com.norribex.and_ar_draw.databinding.LayoutTutorialBinding
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

fun FragmentActivity.showPopUpExit(
    onExitClick: () -> Unit,
    header: String? = null,
    content: String? = null,
) {
    // When the fragment manager is destroyed or its state is already saved, the function returns
    // silently: no dialog appears, no event is logged and onExitClick never runs.
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutPopupFinishBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    // The dialog width is a fraction of the screen width in pixels, truncated toward zero; for
    // example, 1080 px * 0.8 gives 864 px. The other dialogs use 0.85, or 0.9 for the tutorial.
    val widthDialog = (widthScreen * 0.8).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    // With a transparent window background, only the inflated layout's own background is visible,
    // not the default dialog surface.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    // The header is made visible and filled only for a non-null, non-empty string. Otherwise
    // tvHeader keeps the visibility and text set in the layout.
    if (header.isNullOrEmpty().not()) {
        binding.tvHeader.visible()
        binding.tvHeader.text = header
    }

    // A null or empty content leaves tvTitle with its text from the layout.
    if (content.isNullOrEmpty().not()) {
        binding.tvTitle.text = content
    }

    binding.btnCancel.setOnSingleClickListener {
        dialog.dismiss()
    }

    // The dialog is dismissed first and onExitClick runs after it, so the caller's action runs
    // with the popup already closed.
    binding.btnExit.setOnSingleClickListener {
        dialog.dismiss()
        onExitClick.invoke()

    }
    // The analytics event is logged only after the guard has passed, so it counts only dialogs
    // that actually get shown.
    CemAnalytics.logEventAndParams(this, Sketch_pop_up_back_show)
    dialog.show()


}

/**
 * Shows a one-button acknowledgement dialog. btnOk only closes it, and no callback is involved.
 */
fun FragmentActivity.takePhotoSuccess() {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutPopupTakePhotoBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    binding.btnOk.setOnSingleClickListener {
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * The back icon and btnBackToHome both only dismiss. onTakePhoto runs only from btnTakePhoto,
 * after dismissal.
 */
fun FragmentActivity.finishDrawing(onTakePhoto: () -> Unit) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutFinishDrawingBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }

    binding.btnBackToHome.setOnSingleClickListener {
        dialog.dismiss()
    }
    binding.btnTakePhoto.setOnSingleClickListener {
        dialog.dismiss()
        onTakePhoto.invoke()
    }
    dialog.show()
}

/**
 * Shows the image at url in imgSuccess. Either button dismisses before its callback runs, and
 * imgBack closes the dialog without calling either lambda.
 */
fun FragmentActivity.takePhotoResult(
    url: String,
    onTakePhoto: () -> Unit,
    onSave: () -> Unit
) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutResultCameraBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    loadAnyGlide(this, url, binding.imgSuccess)

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }

    binding.btnTakeOther.setOnSingleClickListener {
        dialog.dismiss()
        onTakePhoto.invoke()
    }
    binding.btnSave.setOnSingleClickListener {
        dialog.dismiss()
        onSave.invoke()
    }
    dialog.show()
}


fun FragmentActivity.showHowtoUse() {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutTutorialBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.9).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    binding.vView.setRadius(16)

    // Builds an android.resource URI that points at the raw tutorial video bundled with this
    // package.
    val uriTutorial = "android.resource://$packageName/${R.raw.tutorial}"
    binding.vView.setVideoURI(Uri.parse(uriTutorial))
    // Playback starts only once the media is prepared. The prepare handler mutes both channels and
    // sets looping, so the clip repeats silently while the dialog is open.
    binding.vView.setOnPreparedListener { mediaPlayer ->
        mediaPlayer.setVolume(0f, 0f)
        mediaPlayer.isLooping = true
        binding.vView.start()
    }

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }

    // In this dialog btnSave runs nothing beyond closing it.
    binding.btnSave.setOnSingleClickListener {
        dialog.dismiss()

    }
    dialog.show()
}


fun FragmentActivity.deletePopup(
    onDelete: () -> Unit,
    ) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutDeleteBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }

    binding.btnCancel.setOnSingleClickListener {
        dialog.dismiss()
    }

    // Unlike the other dialogs, here onDelete runs before dismiss, so an exception thrown by
    // onDelete would leave the dialog open.
    binding.btnDelete.setOnSingleClickListener {
        onDelete.invoke()
        dialog.dismiss()
    }

    dialog.show()
}

fun FragmentActivity.goToSetting() {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutNeedPermissionBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }

    binding.btnCancel.setOnSingleClickListener {
        dialog.dismiss()
    }

    // Opens this app's settings page first, then dismisses. Cancel and the back icon only close
    // the dialog.
    binding.btnGoToSetting.setOnSingleClickListener {
        openAppSystemSettings()
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Sends ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI built from this app's
 * packageName. Any Exception from startActivity, such as no activity handling the intent, is
 * caught and printed, so the call does not throw to the caller.
 */
fun Context.openAppSystemSettings() {
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * onDismiss runs only when btnRated or tvMaybe closes the dialog. Because cancel is disabled,
 * those two are the only ways out.
 */
fun FragmentActivity.showPopupRate(
    onDismiss: (() -> Unit)? = null,
) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutPopupRatingBinding.inflate(LayoutInflater.from(this), null, false)
    val widthScreen = resources.displayMetrics.widthPixels
    val widthDialog = (widthScreen * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(widthDialog, ActionBar.LayoutParams.WRAP_CONTENT)

    // This overrides the builder's setCancelable(true), so back presses and outside taps do not
    // close the rating dialog.
    dialog.setCancelable(false)
    // The rating starts at 5 to match the five stars selected below. It is a local var captured
    // and changed by every star handler and read by btnRate.
    var rating = 5
    val database = Firebase.database

    binding.start1.isSelected = true
    binding.start2.isSelected = true
    binding.start3.isSelected = true
    binding.start4.isSelected = true
    binding.start5.isSelected = true
    // Tapping star n selects stars 1..n, deselects the rest and sets rating to n. The comment box
    // is hidden for 3 to 5 and shown for 1 or 2; for example, tapping star 3 selects stars 1 to 3,
    // hides edtComment and sets rating to 3.
    binding.start5.setOnSingleClickListener {

        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = true
        binding.start5.isSelected = true
        binding.edtComment.gone()
        rating = 5
    }
    binding.start4.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = true
        binding.start5.isSelected = false
        binding.edtComment.gone()
        rating = 4
    }
    binding.start3.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.gone()
        rating = 3
    }
    binding.start2.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = false
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.visible()
        rating = 2
    }
    binding.start1.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = false
        binding.start3.isSelected = false
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.visible()
        rating = 1
    }

    // For example, with rating 4, tapping Rate calls rateMyApp, swaps the stars, tvMaybe and
    // btnRate for the thank-you text and btnRated, and marks the review through CemAdManager.
    // Nothing is written to the database for ratings 3 to 5.
    binding.btnRate.setOnSingleClickListener {
        var isSuccess = true
        if (rating == 5 || rating == 4 || rating == 3) {

            rateMyApp("com.norribex.ardrawing.sketch")

            binding.start1.gone()
            binding.start2.gone()
            binding.start3.gone()
            binding.start4.gone()
            binding.start5.gone()

            binding.tvTitle.text = getString(R.string.thanks_for_your_feedback)
            binding.tvContent.text = getString(R.string.your_feedback_helps_us_make_ar_draw_even_better)
            binding.btnRate.gone()
            binding.tvMaybe.gone()
            binding.btnRated.visible()
            CemAdManager.getInstance(this).setIsReview()
        } else if (rating == 2 || rating == 1) {
            // Ratings 1 and 2 need a comment that is not empty or whitespace-only. Otherwise a
            // toast appears, isSuccess turns false and the dialog stays in its rating state so the
            // user can type and retry.
            if (binding.edtComment.text?.trim().toString().isEmpty()) {
                this.toastMessageShortTime(getString(R.string.input_is_empty))
                isSuccess = false
            } else {
                if (binding.edtComment.text?.trim().toString().isBlank()) {
                    this.toastMessageShortTime(getString(R.string.input_is_empty))
                    isSuccess = false
                }
            }
            if (isSuccess) {
                binding.start1.gone()
                binding.start2.gone()
                binding.start3.gone()
                binding.start4.gone()
                binding.start5.gone()
                binding.edtComment.gone()
                binding.tvMaybe.gone()
                binding.tvTitle.text = getString(R.string.thanks_for_your_feedback)
                binding.tvContent.text =
                    getString(R.string.your_feedback_helps_us_make_ar_draw_even_better)
                binding.btnRate.gone()
                binding.btnRated.visible()
                CemAdManager.getInstance(this).setIsReview()
                // A low rating is stored under a node keyed by convertTime of the current time,
                // then a child keyed by the current millis as a string. The Review holds the star
                // count, the trimmed comment and Build.MODEL joined directly to Build.DEVICE.
                database.reference.child(convertTime(System.currentTimeMillis()))
                    .child(System.currentTimeMillis().toString())
                    .setValue(
                        Review(
                            star = rating,
                            comment = binding.edtComment.text?.trim().toString(),
                            infor = android.os.Build.MODEL + android.os.Build.DEVICE
                        )
                    )
            }
        }
    }

    // btnRated becomes visible only after a successful submission, so it is the exit path after
    // rating.
    binding.btnRated.setOnSingleClickListener {
        onDismiss?.invoke()
        dialog.dismiss()
    }
    // Declining records a failed review time through CemAdManager before closing, as opposed to
    // setIsReview on the submit path.
    binding.tvMaybe.setOnSingleClickListener {
        CemAdManager.getInstance(this).setTimeReviewFail()
        onDismiss?.invoke()
        dialog.dismiss()
    }
    // This is recorded each time the dialog is shown past the guard, before the user makes any
    // choice.
    CemAdManager.getInstance(this).setShowPopupReview()
    dialog.show()
}
