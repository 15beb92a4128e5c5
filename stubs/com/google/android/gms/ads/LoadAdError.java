// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** What the stand-in reports for a null or blank ad unit id (code 1, invalid request). */
  public static LoadAdError invalidUnit(String adUnitId) {
    return new LoadAdError(1, "Invalid ad unit id: '" + adUnitId + "'", "com.google.android.gms.ads");
  }
}
