// Stand-in for the AppLovin SDK (initialisation only), which no registry here serves: no network.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
  private static boolean doNotSell;

  private AppLovinPrivacySettings() {}

  public static void setDoNotSell(boolean doNotSell, Context context) {
    AppLovinPrivacySettings.doNotSell = doNotSell;
  }
}
