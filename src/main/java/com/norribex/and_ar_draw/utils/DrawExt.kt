package com.norribex.and_ar_draw.utils

import android.os.SystemClock
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Click listener that lets through one click and ignores the ones that follow it within
 * MIN_CLICK_INTERVAL ms, so a double tap does not open a screen or popup twice.
 */
abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        const val MIN_CLICK_INTERVAL = 600L
    }
}

/** The day of the given time as "yyyy-MM-dd", the key reviews are grouped under. */
fun convertTime(timeMillis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))
