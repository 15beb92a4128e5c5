// Stand-in for Facebook Audience Network (initialisation only), which no registry here serves: no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
  private static boolean initialized;

  private AudienceNetworkAds() {}

  public static boolean isInitialized(Context context) {
    return initialized;
  }

  public static InitSettingsBuilder buildInitSettings(Context context) {
    return () -> initialized = true;
  }

  public interface InitSettingsBuilder {
    void initialize();
  }
}
