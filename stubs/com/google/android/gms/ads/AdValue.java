// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads;

/** The value of one paid event. */
public final class AdValue {
  private final String currencyCode;
  private final long valueMicros;

  public AdValue(String currencyCode, long valueMicros) {
    this.currencyCode = currencyCode;
    this.valueMicros = valueMicros;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public long getValueMicros() {
    return valueMicros;
  }
}
