/*
 * Small standalone extension helpers: dp and pixel conversion from the system display density,
 * visibility shortcuts, rounded-corner clipping, toasts and snackbars, opening the store listing,
 * switching locale, reading screen size and painting a gradient over text. setRadius goes through
 * dpToPx then setRadiusPx, and rateMyApp falls back to toastMessageShortTime.
 */
package com.norribex.and_ar_draw.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

fun FragmentActivity.getStatusBarHeight(): Int {
    // If the platform dimen is absent, getIdentifier returns 0 and getDimensionPixelSize throws
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * Divides by density and truncates toward zero: at density 2.75, 100 px gives 36.36, returned as
 * 36. It reads the system Resources, so any per-Context configuration is ignored.
 */
fun pxToDp(px: Int): Int {
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Also truncates: 10 dp at density 2.75 gives 27.5, returned as 27.
 */
fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


fun toastSnakeBar(content: String, view: View) {
    // Duration is passed as 2000 milliseconds instead of a LENGTH_ constant.
    Snackbar.make(view, content, 2000).show()
}

fun View.setRadius(radius: Int) {
    setRadiusPx(dpToPx(radius))
}


fun View.setRadiusPx(radius: Int) {
    // The outline is rebuilt from the view's current width and height, so the corners follow
    // resizes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
    }
    clipToOutline = true
}

fun Context.toastMessageShortTime(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.rateMyApp(appId: String) {
    // Tries the market scheme first, then a web URL, and shows a toast only if both fail.
    val uri = Uri.parse("market://details?id=$appId")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        } catch (e1: ActivityNotFoundException) {
            toastMessageShortTime("Your device is not supported!")
        }
    }
}

fun Context.configLanguage(language: String) {
    val config = resources.configuration
    // An empty code leaves the configuration and default locale untouched.
    if (!language.isEmpty()) {
        val locale =
            Locale(language)
        Locale.setDefault(locale)
        config.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale)
        } else {
            config.locale = locale
        }
        // The returned Context is discarded; the change comes from updateConfiguration and
        // Locale.setDefault.
        createConfigurationContext(config)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}


fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}


fun TextView.changeColor(startColor: Int, endColor: Int) {
    this.setTextColor(startColor)
    // The gradient spans from x 0 to the measured width of the current text and down to textSize,
    // so it must be reapplied after the text or size changes; CLAMP repeats endColor past that
    // width.
    val shader: Shader = LinearGradient(
        0f, 0f, this.paint.measureText(this.text.toString()),
        textSize, intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
    )
    this.paint.shader = shader
}
