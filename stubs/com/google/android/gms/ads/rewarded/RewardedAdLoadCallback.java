// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
