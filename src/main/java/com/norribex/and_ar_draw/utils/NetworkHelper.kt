/*
 * Reports whether the active network claims internet access, using the application context that is
 * injected.
 */
package com.norribex.and_ar_draw.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NetworkHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * True while the active network offers internet access.
     */
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no active network, or no capabilities are known for it, the result is
        // offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This checks INTERNET and not VALIDATED, so a network that cannot actually reach the
        // internet still gives true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
