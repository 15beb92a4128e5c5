// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.nativead;

/** Native ad options. The stand-in's placeholder ad is the same whatever they say. */
public final class NativeAdOptions {
  public static final int MEDIA_ASPECT_RATIO_ANY = 1;
  public static final int ADCHOICES_TOP_RIGHT = 1;

  private NativeAdOptions() {}

  public static final class Builder {
    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      return this;
    }

    public Builder setAdChoicesPlacement(int adChoicesPlacement) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
