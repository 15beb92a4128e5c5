/*
 * Turns an AdMob paid-event value into an AppsFlyer revenue record tagged with the ad unit and ad
 * type.
 */
package com.norribex.admodule.manager

import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Reports ad revenue from paid events to AppsFlyer.
 */
object AppFlyersLogManager {
    fun logEventOpenAdsRevenue(ad: AppOpenAd, adValue: AdValue) {
        logRevenue(ad.adUnitId, "app_open", adValue)
    }

    fun logEventNativeAdRevenue(ad: NativeAd, adUnitId: String?, adValue: AdValue) {
        logRevenue(adUnitId, "native", adValue)
    }

    private fun logRevenue(adUnitId: String?, adType: String, adValue: AdValue) {
        // valueMicros counts millionths of the currency unit, so 1,500,000 micros logs 1.5; a null
        // unit id is sent as an empty string.
        val data = AFAdRevenueData(
            "admob",
            MediationNetwork.GOOGLE_ADMOB,
            adValue.currencyCode,
            adValue.valueMicros / 1_000_000.0
        )
        AppsFlyerLib.getInstance().logAdRevenue(data, mapOf("ad_unit" to (adUnitId ?: ""), "ad_type" to adType))
    }
}
