// Stand-in for the AppLovin SDK (initialisation only), which no registry here serves: no network.
package com.applovin.sdk;

import android.content.Context;
import java.util.Locale;

public final class AppLovinSdk {
  private static AppLovinSdk instance;
  private AppLovinSdkInitializationConfiguration configuration;

  private AppLovinSdk() {}

  public static synchronized AppLovinSdk getInstance(Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  /** Initialises at once and reports the device's country to the listener. */
  public void initialize(AppLovinSdkInitializationConfiguration configuration,
      SdkInitializationListener listener) {
    this.configuration = configuration;
    if (listener != null) {
      listener.onSdkInitialized(new AppLovinSdkConfiguration(Locale.getDefault().getCountry()));
    }
  }

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }
}
