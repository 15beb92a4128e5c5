/*
 * Keeps app settings and counters in one SharedPreferences file, reads remote config values with
 * fallbacks, and loads and shows AdMob ads. Every ad request first turns a placement into its
 * ordered unit ids through unitIds; an empty list leads straight to the failure or hidden-view
 * path. Loaded interstitials and rewarded ads are held per placement, and showing removes them, so
 * each is shown at most once. Native ads and banners are held per screen until the matching remove
 * call destroys them. getInstance keeps one instance per application context.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.gson.JsonParser
import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.Callback
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.firebase_module.config.RemoteConfigImpl

/**
 * The app's kept preferences (VIP, language, counters, review state, per-key lists), its remote
 * settings, and its ads by placement. A VIP user gets no ad; every callback still runs.
 */
class CemAdManager private constructor(private val context: Context) {
    /**
     * Every kept value lives in this one private file; setters use apply, so the write reaches
     * disk later but reads right after already see it.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * A getter, so every use asks ConfigManager.getInstance again.
     */
    private val configManager get() = ConfigManager.getInstance(context)
    /**
     * Keyed "name/placement", so removeNativeLoaded can drop every ad of one screen by prefix.
     */
    private val nativeLoaded = HashMap<String, CemNativeAdView>()
    /**
     * Keyed by screen name; a newer banner for the same screen replaces and destroys the older
     * one.
     */
    private val bannerLoaded = HashMap<String, AdView>()
    /**
     * One loaded interstitial per placement, waiting to be shown; showing takes it out.
     */
    private val interstitials = HashMap<String, InterstitialAd>()
    /**
     * One loaded rewarded ad per placement, waiting to be shown; showing takes it out.
     */
    private val rewards = HashMap<String, RewardedAd>()

    /**
     * Wrap the AdMob objects so callers only get the module's marker interfaces.
     */
    private class LoadedInterstitial(val ad: InterstitialAd) : CemInterstitialAd
    private class LoadedReward(val ad: RewardedAd) : CemRewardAd

    init {
        // The first run's time is kept once.
        if (!prefs.contains(KEY_DAY_DOWN_APP)) {
            // Written only when absent, so later instances and launches keep the first stored
            // time.
            prefs.edit().putLong(KEY_DAY_DOWN_APP, System.currentTimeMillis()).apply()
        }
    }

    fun isVip(): Boolean = prefs.getBoolean(KEY_VIP, false)

    /**
     * Same value as isVip(); the JvmName keeps this getter from clashing with that function on the
     * JVM.
     */
    @get:JvmName("isVipProp")
    val isVip: Boolean
        get() = isVip()

    fun setIsVip(isVip: Boolean) {
        prefs.edit().putBoolean(KEY_VIP, isVip).apply()
    }

    /** The chosen language code; "" until one is chosen. */
    fun getLanguage(): String = prefs.getString(KEY_LANGUAGE, "") ?: ""

    /**
     * Same value as getLanguage(), renamed on the JVM for the same reason.
     */
    @get:JvmName("languageProp")
    val language: String
        get() = getLanguage()

    fun setLanguage(code: String) {
        prefs.edit().putString(KEY_LANGUAGE, code).apply()
    }

    /** Drawings finished. */
    fun getCountDraw(): Int = prefs.getInt(KEY_COUNT_DRAW, 0)

    /**
     * Same value as getCountDraw(), renamed on the JVM for the same reason.
     */
    @get:JvmName("countDrawProp")
    val countDraw: Int
        get() = getCountDraw()

    /**
     * Adds one per call and takes no value, so the count cannot be reset here.
     */
    fun setCountDraw() {
        prefs.edit().putInt(KEY_COUNT_DRAW, getCountDraw() + 1).apply()
    }

    /** Total drawing time in seconds. */
    fun getTimeDraw(): Long = prefs.getLong(KEY_TIME_DRAW, 0L)

    /**
     * Same value as getTimeDraw(), renamed on the JVM for the same reason.
     */
    @get:JvmName("timeDrawProp")
    val timeDraw: Long
        get() = getTimeDraw()

    /**
     * Replaces the total rather than adding to it, so callers pass the new running total in
     * seconds.
     */
    fun setTimeDraw(time: Long) {
        prefs.edit().putLong(KEY_TIME_DRAW, time).apply()
    }

    /** Times the paywall was shown. */
    fun getShowIAP(): Int = prefs.getInt(KEY_SHOW_IAP, 0)

    /**
     * Adds one per call.
     */
    fun setShowIAP() {
        prefs.edit().putInt(KEY_SHOW_IAP, getShowIAP() + 1).apply()
    }

    /** Epoch ms of the first run. */
    fun getDayDownApp(): Long = prefs.getLong(KEY_DAY_DOWN_APP, 0L)

    fun getIsReview(): Boolean = prefs.getBoolean(KEY_IS_REVIEW, false)

    /**
     * Only ever sets true; nothing here clears it.
     */
    fun setIsReview() {
        prefs.edit().putBoolean(KEY_IS_REVIEW, true).apply()
    }

    fun popupReviewShow(): Boolean = prefs.getBoolean(KEY_POPUP_REVIEW_SHOW, false)

    /**
     * Only ever sets true; nothing here clears it.
     */
    fun setShowPopupReview() {
        prefs.edit().putBoolean(KEY_POPUP_REVIEW_SHOW, true).apply()
    }

    /** Epoch ms of the last declined review; 0 when never declined. */
    fun getTimeReviewFail(): Long = prefs.getLong(KEY_TIME_REVIEW_FAIL, 0L)

    /**
     * Stores the current time, overwriting any earlier decline.
     */
    fun setTimeReviewFail() {
        prefs.edit().putLong(KEY_TIME_REVIEW_FAIL, System.currentTimeMillis()).apply()
    }

    /** The value kept under key (a JSON list), or null. */
    fun getType(key: String): String? = prefs.getString(KEY_TYPE_PREFIX + key, null)

    /**
     * Stored under the type_ prefix, which none of the other keys here use.
     */
    fun setType(key: String, value: String) {
        prefs.edit().putString(KEY_TYPE_PREFIX + key, value).apply()
    }

    /**
     * The feature-lock JSON. Without a remote value that holds "features", every lock is on.
     */
    fun featureLock(): String {
        // A missing remote value goes straight to the default.
        val remote = RemoteConfigImpl.getString(KEY_FEATURE_LOCK) ?: return DEFAULT_FEATURE_LOCK
        // Bad JSON, a non-object or an object without "features" all count as invalid; runCatching
        // turns the parse exceptions into false.
        val valid = runCatching { JsonParser.parseString(remote).asJsonObject.has("features") }.getOrDefault(false)
        return if (valid) remote else DEFAULT_FEATURE_LOCK
    }

    /** Seconds of free drawing before the countdown; unset or not positive gives 30. */
    fun timeShowPopup(): Int = RemoteConfigImpl.getInt(KEY_TIME_SHOW_POPUP)?.takeIf { it > 0 } ?: 30

    /** Seconds the countdown runs; unset or not positive gives 15. */
    fun timeCountDown(): Int = RemoteConfigImpl.getInt(KEY_TIME_COUNT_DOWN)?.takeIf { it > 0 } ?: 15

    /** True: the unlock popup shows an interstitial; false: a rewarded ad. */
    val isShowInterPopUp: Boolean
        get() = RemoteConfigImpl.getBoolean(KEY_SHOW_INTER_POPUP)

    /** True when the ads config has the placement switched on. */
    fun getNativeEnablePlaceKey(key: String): Boolean = configManager.isPlacementEnabled(key)

    /** True while an interstitial or rewarded ad is on screen. */
    var isShowingInterstitialAd: Boolean = false
        /**
         * Only the full-screen callbacks below change it, so other code can read but not set it.
         */
        private set

    /**
     * Empty for VIP users or when the ads config is off, otherwise the placement's units in the
     * order they are tried; every load path treats empty as no ad.
     */
    private fun unitIds(placement: String): List<String> =
        if (isVip() || !configManager.isEnable) emptyList() else configManager.unitIds(placement)

    /**
     * Loads the placement's native ad into nativeView and keeps it under name until
     * removeNativeLoaded(name). With no ad (VIP, ads off, failure) the view is hidden.
     */
    fun loadAndShowNativeByPlacement(context: Context, nativeView: CustomNativeView, placement: String, name: String) {
        // Resolved first, so VIP and ads-off never reach the native manager and the view is hidden
        // at once.
        val ids = unitIds(placement)
        if (ids.isEmpty()) {
            nativeView.gone()
            return
        }
        // loadFirst gets the whole ordered list and hands back one loaded ad.
        CemNativeManager.getInstance(context).loadFirst(context, ids, object : Callback<CemNativeAdView> {
            override fun onSuccess(data: CemNativeAdView) {
                // The key format removeNativeLoaded matches on: name, a slash, then placement.
                val key = "$name/$placement"
                // An earlier ad under the same key is destroyed before it is replaced, so at most
                // one ad is held per key.
                nativeLoaded.remove(key)?.destroy()
                nativeLoaded[key] = data
                data.show(nativeView)
                nativeView.visible()
            }

            override fun onFailure(e: Exception?) {
                nativeView.gone()
            }
        })
    }

    fun removeNativeLoaded(screen: String) {
        // filter copies the matching keys first, so the map is not changed while it is read;
        // screen "home" matches "home/banner" but not "homepage/banner", thanks to the slash.
        nativeLoaded.keys.filter { it.startsWith("$screen/") }.forEach { nativeLoaded.remove(it)?.destroy() }
    }

    /**
     * Loads the banner of id (a placement or unit key) into layoutContainer and keeps it under
     * screen_name until removeBannerLoaded. With no ad the container is hidden.
     */
    fun loadBannerAndShowByActivity(
        activity: Activity,
        layoutContainer: ViewGroup,
        id: String,
        listener: BannerAdListener? = null,
        screen_name: String
    ) {
        // Only the first unit is used; a banner never falls back to later units.
        val unitId = unitIds(id).firstOrNull()
        if (unitId == null) {
            layoutContainer.gone()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // put returns this screen's previous banner, which is destroyed unless it is this
                // same view, as when the view loads again and onAdLoaded repeats.
                bannerLoaded.put(screen_name, adView)?.takeIf { it !== adView }?.destroy()
                // Clears whatever the container held before adding the banner.
                layoutContainer.removeAllViews()
                layoutContainer.addView(adView)
                layoutContainer.visible()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failed view is never stored, so it is destroyed here.
                adView.destroy()
                layoutContainer.gone()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun removeBannerLoaded(screen: String) {
        bannerLoaded.remove(screen)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            // Removed from its container first so the destroyed view does not stay in the layout.
            it.destroy()
        }
    }

    /**
     * Shows the placement's interstitial (loading it first when none is held), then calls onDone.
     * onDone runs once in every case: VIP, no ad, failure or dismissal.
     */
    fun showInterstitialReloadCallback(activity: Activity, placement: String, onDone: () -> Unit) {
        // Goes through loadInterstitialByPlacements, so a held ad is shown at once and only a
        // missing one causes a request.
        loadInterstitialByPlacements(activity, placement, object : InterstitialLoadCallback {
            override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd?) {
                showInterstitialReloadInterface(activity, placement, object : InterstitialShowCallback {
                    // Showing alone does not end the flow; onDone waits for dismissal or a
                    // failure.
                    override fun onAdShowedCallback(network: AdNetwork) {}

                    override fun onDismissCallback(network: AdNetwork) {
                        onDone()
                    }

                    override fun onAdFailedToShowCallback(error: String) {
                        onDone()
                    }

                    override fun onAdClicked() {}
                })
            }

            // NO_AD and LOAD_FAILED both just continue the flow.
            override fun onAdFailedToLoaded(error: ErrorCode) {
                onDone()
            }
        })
    }

    fun loadInterstitialByPlacements(activity: Activity, placement: String, callback: InterstitialLoadCallback) {
        val held = interstitials[placement]
        // A held ad skips the request; for a VIP user it falls through to unitIds, which is empty,
        // so the callback gets NO_AD.
        if (held != null && !isVip()) {
            callback.onAdLoaded(LoadedInterstitial(held))
            return
        }
        loadInterstitial(activity, placement, unitIds(placement), callback)
    }

    /**
     * Tries ids in order, one request at a time: with [a, b], a failing leads to a request for b,
     * and b failing reports LOAD_FAILED; an empty list reports NO_AD with no request.
     */
    private fun loadInterstitial(context: Context, placement: String, ids: List<String>, callback: InterstitialLoadCallback) {
        val id = ids.firstOrNull()
        if (id == null) {
            callback.onAdFailedToLoaded(ErrorCode.NO_AD)
            return
        }
        InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Held for the placement, replacing any held ad, before it is reported.
                interstitials[placement] = ad
                callback.onAdLoaded(LoadedInterstitial(ad))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (ids.size > 1) {
                    loadInterstitial(context, placement, ids.drop(1), callback)
                } else {
                    callback.onAdFailedToLoaded(ErrorCode.LOAD_FAILED)
                }
            }
        })
    }

    /**
     * Shows the interstitial held for placement and loads the next one once it is dismissed.
     */
    fun showInterstitialReloadInterface(activity: Activity, placement: String, callback: InterstitialShowCallback) {
        // Taken out before showing so the same ad object is never shown twice; on the VIP path it
        // is dropped too.
        val ad = interstitials.remove(placement)
        if (ad == null || isVip()) {
            callback.onAdFailedToShowCallback("No interstitial loaded for $placement")
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingInterstitialAd = true
                callback.onAdShowedCallback(AdNetwork.ADMOB)
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingInterstitialAd = false
                callback.onDismissCallback(AdNetwork.ADMOB)
                // Preloads the next ad with the application context and ignores the result; a
                // loaded ad waits in interstitials.
                loadInterstitial(context, placement, unitIds(placement), object : InterstitialLoadCallback {
                    override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd?) {}

                    override fun onAdFailedToLoaded(error: ErrorCode) {}
                })
            }

            // No reload here, so after a failed show the placement holds no ad until the next
            // load.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingInterstitialAd = false
                callback.onAdFailedToShowCallback(adError.message)
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }
        }
        ad.show(activity)
    }

    /**
     * True only while an ad is loaded and not yet shown.
     */
    fun isRewardLoaded(placement: String): Boolean = rewards.containsKey(placement)

    fun loadRewardByPlacementInterface(activity: Activity, placement: String, callback: RewardLoadCallback) {
        // Always sends a request, even when an ad is held; a newly loaded ad replaces it.
        loadReward(activity, placement, unitIds(placement), callback)
    }

    /**
     * The same ordered fallback as interstitials, but the final failure passes on the last unit's
     * error message.
     */
    private fun loadReward(context: Context, placement: String, ids: List<String>, callback: RewardLoadCallback) {
        val id = ids.firstOrNull()
        if (id == null) {
            callback.onLoadedFailed("No rewarded ad for $placement")
            return
        }
        RewardedAd.load(context, id, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewards[placement] = ad
                callback.onLoaded(LoadedReward(ad))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (ids.size > 1) {
                    loadReward(context, placement, ids.drop(1), callback)
                } else {
                    callback.onLoadedFailed(loadAdError.message)
                }
            }
        })
    }

    /**
     * Shows the rewarded ad held for placement. The reward is reported once the ad is closed after
     * it was earned; closing it earlier, or no ad, reports a failure.
     */
    fun showRewardManagerByPlacement(activity: Activity, placement: String, listener: CemRewardListener) {
        // Taken out before showing so it is shown at most once.
        val ad = rewards.remove(placement)
        if (ad == null || isVip()) {
            listener.onRewardFail("No rewarded ad loaded for $placement")
            return
        }
        // Set during the show and read at dismissal, so the reward is reported only once the ad
        // closes.
        var reward: RewardAdItem? = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Rewarded ads share the interstitial flag.
                isShowingInterstitialAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingInterstitialAd = false
                val earned = reward
                if (earned != null) listener.onRewardAdded(earned) else listener.onRewardFail("Closed before the reward")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingInterstitialAd = false
                listener.onRewardFail(adError.message)
            }
        }
        // The earn callback only records the reward; nothing is reported until dismissal.
        ad.show(activity) { item -> reward = RewardAdItem(item.type, item.amount) }
    }

    fun blockOpenAds() {
        // The cast expects the stored context, always context.applicationContext from getInstance,
        // to be the Application.
        AdmobAppOpenAdManager.getInstance(context as Application).blockOpenAds()
    }

    fun enableOpenAds() {
        AdmobAppOpenAdManager.getInstance(context as Application).enableOpenAds()
    }

    companion object {
        /**
         * Name of the preferences file every key below is stored in.
         */
        private const val PREFS_NAME = "cem_ad_manager"
        private const val KEY_VIP = "is_vip"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNT_DRAW = "count_draw"
        private const val KEY_TIME_DRAW = "time_draw"
        private const val KEY_SHOW_IAP = "show_iap"
        private const val KEY_DAY_DOWN_APP = "day_down_app"
        private const val KEY_IS_REVIEW = "is_review"
        private const val KEY_POPUP_REVIEW_SHOW = "popup_review_show"
        private const val KEY_TIME_REVIEW_FAIL = "time_review_fail"
        private const val KEY_TYPE_PREFIX = "type_"

        /** Remote config keys. */
        const val KEY_FEATURE_LOCK = "feature_lock"
        const val KEY_TIME_SHOW_POPUP = "time_show_popup"
        const val KEY_TIME_COUNT_DOWN = "time_count_down"
        const val KEY_SHOW_INTER_POPUP = "show_inter_popup"

        private const val DEFAULT_FEATURE_LOCK =
            "{\"features\":{\"uploadFromCamera\":true,\"uploadFromGallery\":true,\"camera\":true,\"video\":true,\"item\":true}}"

        /**
         * Only read and written inside the synchronized getInstance.
         */
        private var INSTANCE: CemAdManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CemAdManager {
            // Always keyed on the application context, so activity contexts share one instance and
            // no activity is held by it.
            val app = context.applicationContext
            // A different application context than the held one creates a new instance that
            // replaces it; otherwise the held one is returned.
            return INSTANCE?.takeIf { it.context === app } ?: CemAdManager(app).also { INSTANCE = it }
        }
    }
}
