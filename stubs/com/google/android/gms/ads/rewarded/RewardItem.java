// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
  String getType();

  int getAmount();
}
