// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: a load fills it with a plain placeholder of its size, or fails for a blank unit id. */
public class AdView extends FrameLayout {
  /**
   * A load ignores its request and posts to the main thread a grey "Test banner" placeholder sized
   * from the AdSize; a load pending at destroy does nothing.
   */
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (destroyed) {
        return;
      }
      if (StandInAds.isBlank(adUnitId) || adSize == null) {
        if (adListener != null) {
          adListener.onAdFailedToLoad(LoadAdError.invalidUnit(adUnitId));
        }
        return;
      }
      removeAllViews();
      TextView placeholder = new TextView(getContext());
      placeholder.setText("Test banner");
      placeholder.setGravity(Gravity.CENTER);
      placeholder.setBackgroundColor(Color.LTGRAY);
      float density = getResources().getDisplayMetrics().density;
      addView(placeholder, new LayoutParams((int) (adSize.getWidth() * density),
          (int) (adSize.getHeight() * density), Gravity.CENTER));
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public void destroy() {
    destroyed = true;
    removeAllViews();
  }
}
