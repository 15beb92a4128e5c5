package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norribex.admodule.R

/**
 * The slot a native ad is shown in. A NativeAdView template placed inside it in the layout is used;
 * without one, admob_native_preview is inflated into it the first time the ad views are asked for.
 * The templates have no secondary line and no rating bar.
 */
class CustomNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val template: NativeAdView by lazy {
        (getChildAt(0) as? NativeAdView) ?: (LayoutInflater.from(context)
            .inflate(R.layout.admob_native_preview, this, false) as NativeAdView).also {
            removeAllViews()
            addView(it)
        }
    }

    val nativeAdView: NativeAdView?
        get() = template

    val callToActionView: TextView?
        get() = template.findViewById(R.id.cta)

    val primaryView: TextView?
        get() = template.findViewById(R.id.primary)

    val secondaryView: TextView? = null

    val tertiaryView: TextView?
        get() = template.findViewById(R.id.body)

    val mediaView: MediaView?
        get() = template.findViewById(R.id.media_view)

    val iconView: ImageView?
        get() = template.findViewById(R.id.icon)

    val ratingBar: RatingBar? = null

    /**
     * True when the ad names a store but no advertiser.
     */
    fun adHasOnlyStore(nativeAd: NativeAd?): Boolean {
        return nativeAd != null && !nativeAd.store.isNullOrEmpty() && nativeAd.advertiser.isNullOrEmpty()
    }
}
