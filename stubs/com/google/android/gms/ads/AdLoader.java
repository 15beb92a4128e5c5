// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads one placeholder native ad per loadAd, or fails for a blank ad unit id. */
public final class AdLoader {
  /**
   * loadAd ignores the request and native ad options, posting to the main thread a placeholder
   * native ad, or a code 1 failure for a blank unit id.
   */
  private final String adUnitId;
  private final NativeAd.OnNativeAdLoadedListener nativeListener;
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    this.adUnitId = builder.adUnitId;
    this.nativeListener = builder.nativeListener;
    this.adListener = builder.adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (StandInAds.isBlank(adUnitId)) {
        if (adListener != null) {
          adListener.onAdFailedToLoad(LoadAdError.invalidUnit(adUnitId));
        }
        return;
      }
      if (nativeListener != null) {
        nativeListener.onNativeAdLoaded(NativeAd.placeholder());
      }
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public static final class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
