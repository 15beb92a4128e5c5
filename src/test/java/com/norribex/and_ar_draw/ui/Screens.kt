package com.norribex.and_ar_draw.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.StandInAds
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Runs the main looper (and lets background work such as Room, Retrofit and AsyncListDiffer go on)
 * until the condition holds, for at most ten seconds.
 */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met")
}

/** A tap a second after the previous one, past the app's double-tap guard. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The row view of a list item, scrolled into view and laid out. */
fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    var holder: RecyclerView.ViewHolder? = null
    waitFor {
        holder = findViewHolderForAdapterPosition(position)
        holder != null
    }
    return holder!!
}

/** Closes the stand-in interstitial when one is on screen. */
fun Activity.closeAd() {
    waitFor { true }
    window.decorView.findViewWithTag<View>(StandInAds.CLOSE_TAG)?.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The device is online (Robolectric's default network lacks internet access). */
fun online() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The screens the activity has started since the last call, by class name. */
fun Activity.startedScreens(): List<String?> =
    generateSequence { shadowOf(this).nextStartedActivity }.map { it.component?.className }.toList()
