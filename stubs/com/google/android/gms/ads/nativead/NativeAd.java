// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A placeholder native ad with fixed text and a plain icon, made by AdLoader. */
public class NativeAd {
  private OnPaidEventListener onPaidEventListener;

  public String getHeadline() {
    return "Test ad";
  }

  public String getBody() {
    return "A placeholder ad from the stand-in.";
  }

  public String getCallToAction() {
    return "INSTALL";
  }

  public String getStore() {
    return "Google Play";
  }

  public String getAdvertiser() {
    return null;
  }

  public Double getStarRating() {
    return null;
  }

  public Image getIcon() {
    return new Image() {
      @Override
      public Drawable getDrawable() {
        return new ColorDrawable(Color.LTGRAY);
      }
    };
  }

  public ResponseInfo getResponseInfo() {
    return new ResponseInfo();
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
    this.onPaidEventListener = listener;
  }

  OnPaidEventListener getOnPaidEventListener() {
    return onPaidEventListener;
  }

  /** A destroyed ad pays out no more events. */
  public void destroy() {
    onPaidEventListener = null;
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  /** The placeholder AdLoader loads. */
  public static NativeAd placeholder() {
    return new NativeAd();
  }
}
