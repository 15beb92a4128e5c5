/*
 * Events of showing a full-screen ad: shown, dismissed, failed to show, clicked.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.enums.AdNetwork

interface InterstitialShowCallback {
    fun onAdShowedCallback(network: AdNetwork)

    fun onDismissCallback(network: AdNetwork)

    fun onAdFailedToShowCallback(error: String)

    fun onAdClicked()
}
