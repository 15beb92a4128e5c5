// Stand-in for Facebook Audience Network (initialisation only), which no registry here serves: no network.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
  private static boolean debuggerOn;

  private AdSettings() {}

  public static void turnOnSDKDebugger(Context context) {
    debuggerOn = true;
  }
}
