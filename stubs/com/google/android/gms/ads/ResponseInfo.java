// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

/** Who served an ad: the stand-in serves every ad itself, as AdMob without mediation. */
public final class ResponseInfo {
  public String getMediationAdapterClassName() {
    return "com.google.ads.mediation.admob.AdMobAdapter";
  }
}
