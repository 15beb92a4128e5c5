// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError loadAdError) {}

  public void onAdLoaded() {}
}
