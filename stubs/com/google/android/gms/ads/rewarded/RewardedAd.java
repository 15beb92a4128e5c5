// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

/** A rewarded ad: closing it after it was shown earns its reward (one "coins"). */
public class RewardedAd {
  /**
   * The reward is fixed at one "coins" and is earned when the overlay's close button is pressed;
   * load ignores its context and request.
   */
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;

  private RewardedAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback loadCallback) {
    StandInAds.load(adUnitId, loadCallback, new RewardedAd(adUnitId));
  }

  public RewardItem getRewardItem() {
    return new RewardItem() {
      @Override
      public String getType() {
        return "coins";
      }

      @Override
      public int getAmount() {
        return 1;
      }
    };
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
    StandInAds.showFullScreen(activity, fullScreenContentCallback, null,
        () -> rewardListener.onUserEarnedReward(getRewardItem()));
  }
}
