/*
 * Loads and shows AdMob app-open ads from one shared instance, which also tracks the foreground
 * activity through Application lifecycle callbacks. onLoaded starts fetchAd, which stores the
 * loaded AppOpenAd and its load time. onShowed records the show callback and routes either to the
 * gated path or to the direct path. Both paths check isAdAvailable, attach a
 * FullScreenContentCallback that clears the ad and updates isShowingAd and lastShowAdsTime, then
 * post the show 100 ms later on the main thread to whatever activity is current then. The block
 * flag, the ignore lists and the registered callback are mutable state shared across these calls.
 */
package com.norribex.admodule.ads.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.CemOpenAd
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback
import com.norribex.admodule.manager.AppFlyersLogManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.admodule.manager.ConfigManager
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AdmobAppOpenAdManager private constructor(private val application: Application) :
    CemOpenAd, Application.ActivityLifecycleCallbacks {
    /**
     * The one pending ad. Non-null means a load succeeded and no show has started, failed or been
     * dismissed since.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var isShowingAd = false
    /**
     * Wall-clock milliseconds of the last successful load. It starts at 0 and is reset on each
     * load.
     */
    private var loadTime: Long = 0
    private var fullScreenContentCallback: InterstitialShowCallback? = null
    /**
     * The getter ignores the backing field and only reports appOpenAd != null, without the
     * freshness, config and block checks made by isAdAvailable.
     */
    override var isLoaded: Boolean = false
        get() = appOpenAd != null
    private var blockAds = false
    private var adConfigKey: String? = null
    /**
     * Set both when the ad appears and when it is dismissed, so after a normal close the interval
     * counts from the dismissal. The initial 0 lets the first gated show pass the interval check.
     */
    private var lastShowAdsTime: Long = 0
    /**
     * Simple class names of activities on which the gated show path never shows.
     */
    private var listIgnoreActivities = emptyList<String>()

    /**
     * Simple class names that are timed with delay_time_open_activity instead of openInterval.
     */
    private var listIgnoreDelayActivities = emptyList<String>()
    fun registerCallback(fullScreenContentCallback: InterstitialShowCallback?) {
        this.fullScreenContentCallback = fullScreenContentCallback
    }

    fun unregisterCallback() {
        fullScreenContentCallback = null
    }

    fun enableOpenAds() {
        blockAds = false
    }

    /**
     * Makes isAdAvailable false on both show paths until enableOpenAds is called. Loading is not
     * affected.
     */
    fun blockOpenAds() {
        blockAds = true
    }

    /**
     * Registers once per instance, so currentActivity only follows lifecycle events that occur
     * after construction.
     */
    init {
        this.application.registerActivityLifecycleCallbacks(this)
    }

    companion object {
        var INSTANCE: AdmobAppOpenAdManager? = null
        val TAG = CemAppOpenManager.TAG
        /**
         * Returns the stored INSTANCE if present; otherwise constructs one under the companion
         * lock and stores it. The application argument matters only on that first construction.
         */
        fun getInstance(application: Application): AdmobAppOpenAdManager {
            return INSTANCE ?: synchronized(this) {
                AdmobAppOpenAdManager(application).apply {
                    INSTANCE = this
                }
            }
        }
    }


    /**
     * Request an ad
     */
    private fun fetchAd(adUnitId: String?, adCallback: OpenLoadCallback? = null) {
        // Only null is rejected here. Blank ids go on to load after trim.
        if (adUnitId == null) {
            adCallback?.onAdFailedToLoaded(NullPointerException("Unit id null or empty"))
            return
        }
        Log.d(TAG, "isAdAvailable: " + isAdAvailable())
        // Handle the loading of the ad with a callback


        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // A successful load replaces any earlier ad and restarts the four-hour freshness
                // window through loadTime.
                appOpenAd = ad
                ad.setOnPaidEventListener {
                    AppFlyersLogManager.logEventOpenAdsRevenue(ad, it)
                }
                Log.d("Admob", "onAdLoaded: "+ad.responseInfo.mediationAdapterClassName)
                loadTime = (Date()).time
                adCallback?.onAdLoaded(this@AdmobAppOpenAdManager)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(
                    TAG,
                    "onAdFailedToLoad admob: $adUnitId ${loadAdError.getMessage()}",
                )
                // A failure leaves appOpenAd untouched, so an earlier ad that is still loaded
                // remains showable.
                adCallback?.onAdFailedToLoaded(
                    NullPointerException(
                        "Load open ad ${loadAdError.message}"
                    )
                )
            }
        }
        // The orientation is always requested as portrait.
        AppOpenAd.load(
            application,
            adUnitId.trim(),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }


    /**
     * Creates and returns ad request.
     */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun showAdIfAvailable() {

        // Falls back to 10000 ms when adManagement or openInterval is null, and to 60000 ms when
        // the remote value is null.
        val adsOpenInterval =
            ConfigManager.getInstance(application).adManagement?.openInterval ?: 10000L
        val delayActivities = RemoteConfigImpl.getLong("delay_time_open_activity")?:60000L
        val timeNow = System.currentTimeMillis()

        if (CemAdManager.getInstance(application).isVip) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }

        if (isIgnoreActivity()) {
            Log.d(TAG, "showAdIfAvailable: $currentActivity")
            Log.d(TAG, "showAdIfAvailable: currentActivity not show")
            return
        }

        // A placement with showDirect skips the timing check. Otherwise the time since
        // lastShowAdsTime must reach the delay-list value or openInterval. Example: after a
        // dismissal 30 s ago, a delay-list activity (60000) is refused, while any other activity
        // (10000) proceeds. With a null adConfigKey the placement test is false.
        if (isShowDirectFull(adConfigKey) || (if (isIgnoreDelayActivity(currentActivity)) (timeNow - lastShowAdsTime >= delayActivities) else (timeNow - lastShowAdsTime >= adsOpenInterval))) {

            // The isShowingAd guard stops a second show while one is on screen.
            if (!isShowingAd && isAdAvailable()) {
                val contentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null
                            isShowingAd = false
                            fullScreenContentCallback?.onDismissCallback(AdNetwork.ADMOB)
                            // Updating the time on dismissal restarts the interval from when the
                            // user closed the ad.
                            lastShowAdsTime = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            isShowingAd = false
                            // A failed show discards the ad, so another onLoaded call is needed
                            // before a retry.
                            appOpenAd = null
                            fullScreenContentCallback?.apply {
                                onAdFailedToShowCallback(adError.message)
                            }
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            isShowingAd = true
                            // The ad is cleared as soon as it appears, so isAdAvailable stays
                            // false until a new load completes.
                            appOpenAd = null
                            lastShowAdsTime = System.currentTimeMillis()
                            fullScreenContentCallback?.onAdShowedCallback(AdNetwork.ADMOB)
                        }
                    }
                appOpenAd?.fullScreenContentCallback = contentCallback
                // currentActivity is read when the delayed task runs. If it is null, or appOpenAd
                // was cleared in the meantime, nothing is shown and no callback fires.
                Handler(Looper.getMainLooper()).postDelayed({
                    appOpenAd?.show(currentActivity ?: return@postDelayed)
                }, 100)

            } else {
                Log.d(TAG, "showAdIfAvailableDirect: ${!isShowingAd && isAdAvailable()}")
            }
        } else {
            Log.d(TAG, "showAdIfAvailable admob: not time show")
        }
    }


    /**
     * Same show sequence as showAdIfAvailable, but only the VIP and availability checks apply.
     * Ignore lists and intervals are skipped.
     */
    private fun showAdIfAvailableDirect() {
        if (CemAdManager.getInstance(application).isVip) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }
        if (!isShowingAd && isAdAvailable()) {
            val contentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fullScreenContentCallback?.onDismissCallback(AdNetwork.ADMOB)
                        lastShowAdsTime = System.currentTimeMillis()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        isShowingAd = false
                        appOpenAd = null
                        fullScreenContentCallback?.apply {
                            onAdFailedToShowCallback(adError.message)
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isShowingAd = true
                        appOpenAd = null
                        lastShowAdsTime = System.currentTimeMillis()
                        fullScreenContentCallback?.onAdShowedCallback(AdNetwork.ADMOB)
                    }
                }
            appOpenAd?.fullScreenContentCallback = contentCallback
            Handler(Looper.getMainLooper()).postDelayed({
                appOpenAd?.show(currentActivity ?: return@postDelayed)
            }, 100)

        } else {
            Log.d(TAG, "showAdIfAvailableDirect: ${!isShowingAd && isAdAvailable()}")
        }
    }


    fun isOpenAdsLoaded(): Boolean {
        return isAdAvailable()
    }

    /**
     * Check status ads
     */
    private fun isAdAvailable(): Boolean {
        // If reading the interstitial state throws, the exception is printed and treated as no
        // interstitial showing.
        var isShowingFullScreen = false
        try {
            isShowingFullScreen =
                CemAdManager.getInstance(application).isShowingInterstitialAd

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val isAdsEnabled = ConfigManager.getInstance(application).isEnable
        // Every condition must hold: an ad is present, ads are enabled in config, the ad was
        // loaded under four hours ago, no interstitial is showing and the block flag is off.
        return appOpenAd != null && isAdsEnabled && wasLoadTimeLessThanNHoursAgo(4) && !isShowingFullScreen && !blockAds
    }


    /**
     * Looks the key up in the configured placement list. Returns false for a null key, a missing
     * list or a missing entry.
     */
    private fun isShowDirectFull(configKey: String?): Boolean {
        if (configKey == null) {
            return false
        } else {
            return  ConfigManager.getInstance(application)
                .adManagement?.placementList?.get(configKey)?.showDirect
                ?: false
        }
    }

    fun setIgnoreActivities(data: List<String>) {
        listIgnoreActivities = data
    }

    /**
     * Compares simple class names, so same-named classes in different packages both match. An
     * empty list or a null activity gives false.
     */
    fun isIgnoreActivity(): Boolean {
        currentActivity ?: return false
        listIgnoreActivities.forEach {
            if (currentActivity!!.javaClass.simpleName == it) return true
        }
        return false
    }

    fun setIgnoreDelayActivities(data: List<String>) {
        listIgnoreDelayActivities = data
    }
    fun isIgnoreDelayActivity(activity : Activity?) : Boolean{
        if (activity == null) return false
        listIgnoreDelayActivities.forEach {
            if (activity.javaClass.simpleName == it) return true
        }
        return false
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: a load 3 h ago gives 10,800,000 < 14,400,000, which is true. At exactly 4 h the
        // result is false.
        val dateDifference: Long = (Date()).time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Created, started, resumed and save-state events all set currentActivity. Pause and stop do
     * not clear it.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        Log.d(TAG, "onActivityCreated: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity's own destruction clears the reference. Pause and stop leave
        // it unchanged.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * Returns this at once. The load result arrives asynchronously through the caller's callback,
     * which receives this instance.
     */
    override fun onLoaded(adUnit: String, callback: OpenLoadCallback): CemOpenAd {
        // Wraps the caller's callback before loading
        fetchAd(adUnit, object : OpenLoadCallback {
            override fun onAdLoaded(cemOpenAd: CemOpenAd) {
                callback.onAdLoaded(cemOpenAd)
            }

            override fun onAdFailedToLoaded(error: Exception) {
                callback.onAdFailedToLoaded(error)
            }
        })
        return this
    }

    /**
     * Replaces the registered callback on every call, even with null, before choosing the path.
     */
    override fun onShowed(
        isShowDirect: Boolean,
        fullScreenContentCallback: InterstitialShowCallback?
    ) {
        this.fullScreenContentCallback = fullScreenContentCallback
        if (isShowDirect) {
            showAdIfAvailableDirect()
        } else {
            showAdIfAvailable()
        }
    }
}
