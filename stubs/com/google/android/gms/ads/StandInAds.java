// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * What the stand-in ads share: loads answer on the main thread after the call returns (a blank ad
 * unit id fails, any other loads a placeholder ad), and a full-screen ad is a plain overlay on the
 * activity's window, closed by its button (tagged CLOSE_TAG).
 */
public final class StandInAds {
  public static final String CLOSE_TAG = "stand_in_ad_close";

  private StandInAds() {}

  /** Runs onLoaded for a usable ad unit id, else onFailed with the invalid-request error. */
  public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (isBlank(adUnitId)) {
        callback.onAdFailedToLoad(LoadAdError.invalidUnit(adUnitId));
      } else {
        callback.onAdLoaded(ad);
      }
    });
  }

  public static boolean isBlank(String adUnitId) {
    return adUnitId == null || adUnitId.trim().isEmpty();
  }

  /** One impression: the stand-in earns nothing, so the value is 0. */
  public static void paid(OnPaidEventListener listener) {
    if (listener != null) {
      listener.onPaidEvent(new AdValue("USD", 0L));
    }
  }

  /**
   * Shows the overlay and reports it shown. Closing it runs onClose, then reports it dismissed. An
   * activity that is finishing cannot show it.
   */
  public static void showFullScreen(Activity activity, FullScreenContentCallback callback,
      OnPaidEventListener paidListener, Runnable onClose) {
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      if (callback != null) {
        callback.onAdFailedToShowFullScreenContent(
            new AdError(4, "The activity cannot show an ad", "com.google.android.gms.ads"));
      }
      return;
    }
    ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
    FrameLayout overlay = new FrameLayout(activity);
    overlay.setBackgroundColor(Color.DKGRAY);
    overlay.setClickable(true);
    TextView label = new TextView(activity);
    label.setText("Test ad");
    label.setTextColor(Color.WHITE);
    overlay.addView(label, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    Button close = new Button(activity);
    close.setText("X");
    close.setTag(CLOSE_TAG);
    close.setOnClickListener(v -> {
      window.removeView(overlay);
      if (onClose != null) {
        onClose.run();
      }
      if (callback != null) {
        callback.onAdDismissedFullScreenContent();
      }
    });
    overlay.addView(close, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    window.addView(overlay, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
    paid(paidListener);
  }
}
