package com.norribex.and_ar_draw.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through and drops the ones that follow within
 * MIN_CLICK_INTERVAL ms (a double tap opens a screen once).
 */
abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long? = null

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
