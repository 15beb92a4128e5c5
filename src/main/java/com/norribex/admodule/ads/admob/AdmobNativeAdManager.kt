/*
 * Loads one AdMob native ad for a unit id and binds its assets into a caller-supplied layout.
 * Instances are created through newInstance. load builds an AdLoader whose native-ad callback
 * stores the ad in mNativeAd and notifies the caller, while its listener reports failures and,
 * after a load, forwards paid events to AppFlyersLogManager. show does nothing until isLoaded is
 * true, so a load must have delivered an ad first; destroy releases the ad and clears mNativeAd,
 * after which isLoaded stays false until another load succeeds.
 */
package com.norribex.admodule.ads.admob

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.manager.AppFlyersLogManager
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdmobNativeAdManager private constructor(private val adUnitId: String?) : CemNativeAdView {
    override fun isLoaded(): Boolean {
        // With a null unit id no request is ever sent, so such an instance never reports loaded.
        return adUnitId != null && mNativeAd != null
    }

    /**
     * Set by the forNativeAd callback and read by onAdLoaded, show and destroy; a later load
     * overwrites the reference.
     */
    var mNativeAd: NativeAd? = null

    override fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // With no unit id, neither onNativeLoaded nor onNativeFailed is called.
        if (adUnitId == null) return this

        val adNativeLoader = AdLoader
            .Builder(context, adUnitId)


            .forNativeAd { unifiedNativeAd: NativeAd ->
                mNativeAd = unifiedNativeAd
                callback?.onNativeLoaded(this)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Log the failure and report it to the caller.
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message} $adUnitId")
                    super.onAdFailedToLoad(loadAdError)
                    // Only the error message text reaches the caller, not the error code.
                    callback?.onNativeFailed(loadAdError.message)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded: success")

                    // If mNativeAd is still null at this point, no paid-event listener is
                    // attached.
                    mNativeAd?.let { mNativeAd ->
                            Log.d("Admob", "onAdLoaded: ${mNativeAd.responseInfo?.mediationAdapterClassName}")

                            // Each paid event sends the ad, its unit id and the AdValue to
                            // AppFlyersLogManager for revenue logging.
                            mNativeAd.setOnPaidEventListener { adValue ->

                                AppFlyersLogManager.logEventNativeAdRevenue(
                                    mNativeAd, adUnitId, adValue
                                )

                            }
                    }
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.MEDIA_ASPECT_RATIO_ANY)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            ).build()

        // The request runs asynchronously, so load returns this before either callback fires.
        adNativeLoader.loadAd(AdRequest.Builder().build())

        return this
    }

    override fun destroy() {
        mNativeAd?.destroy()
        // Clearing the field makes isLoaded false, so later show calls do nothing.
        mNativeAd = null
        Log.d(TAG, "destroy: ")
    }


    override fun show(view: CustomNativeView) {
        try {
            if (isLoaded()) {
                // The store name is the default secondary text; the branch below may swap it for
                // the advertiser or blank it.
                var secondaryText: String? = mNativeAd?.store
                val advertiser = mNativeAd?.advertiser
                val headline = mNativeAd?.headline
                val body = mNativeAd?.body
                val cta = mNativeAd?.callToAction
                val starRating = mNativeAd?.starRating
                val icon = mNativeAd?.icon
                val nativeAdView = view.nativeAdView
                if (nativeAdView != null) {
                    // Register the asset views with the native ad view.
                    view.callToActionView?.let { nativeAdView.callToActionView = it }
                    view.primaryView?.let { nativeAdView.headlineView = it }
                    view.mediaView?.let { nativeAdView.mediaView = it }

                    view.secondaryView?.visibility = View.VISIBLE
                    // The secondary view shows the store when adHasOnlyStore says so, otherwise a
                    // non-empty advertiser, otherwise empty text.
                    if (view.adHasOnlyStore(mNativeAd)) {
                        nativeAdView.storeView = view.secondaryView
                    } else if (!TextUtils.isEmpty(advertiser)) {
                        nativeAdView.advertiserView = view.secondaryView
                        secondaryText = advertiser
                    } else {
                        secondaryText = ""
                    }
                    view.primaryView?.text = headline
                    view.callToActionView?.let {
                        it.textSize = 18f
                        // Capitalize only the first letter of the call to action.
                        val formattedCta = try {
                            // Example: "INSTALL NOW" lowercases to "install now", and replaceFirst
                            // turns the first 'i' into 'I', giving "Install now". An empty cta
                            // makes first() throw, so the catch yields null and the raw cta is
                            // shown.
                            cta?.lowercase()?.let { lower ->
                                lower.replaceFirst(lower.first(), lower.first().uppercaseChar(), ignoreCase = false)
                            }
                        } catch (e: Exception) {
                            null
                        }
                        it.text = formattedCta ?: cta

                        it.isAllCaps = false
                    }
                    // Set the secondary view to be the star rating if available.
                    if (view.secondaryView != null) {
                        view.secondaryView?.text = secondaryText
                        view.secondaryView?.visibility = View.VISIBLE
                        // Whenever the layout has a secondary view, the rating bar stays hidden
                        // even if the ad has a star rating.
                        view.ratingBar?.visibility = View.GONE
                    } else if (starRating != null && starRating > 0) {
                        // Reached only without a secondary view and with a positive rating; max 5
                        // sets the bar's scale.
                        view.ratingBar?.visibility = View.VISIBLE
                        view.ratingBar?.max = 5
                        view.ratingBar?.let { nativeAdView.starRatingView = it }

                    }

                    if (icon != null) {
                        view.iconView?.visibility = View.VISIBLE
                        view.iconView?.setImageDrawable(icon.drawable)
                    } else {
                        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                        view.iconView?.visibility = View.INVISIBLE
                    }
                    view.tertiaryView?.let {
                        it.text = body
                        nativeAdView.bodyView = it
                    }

                    // setNativeAd runs last, after every asset view has been registered on
                    // nativeAdView.
                    val nativeAd = mNativeAd ?: return
                    nativeAdView.setNativeAd(nativeAd)
                }
            }
        } catch (e: Exception) {
            // Any binding exception is logged and swallowed, so show never throws and the layout
            // may be left partly filled.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Shares CemNativeManager's log tag.
         */
        val TAG = CemNativeManager.TAG


        @JvmStatic
        fun newInstance(adUnit: String?): AdmobNativeAdManager {
            // Accepts null; the resulting instance never sends a request.
            return AdmobNativeAdManager(adUnit)
        }
    }
}
