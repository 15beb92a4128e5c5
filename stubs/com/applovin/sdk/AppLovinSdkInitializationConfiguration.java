// Stand-in for the AppLovin SDK (initialisation only), which no registry here serves: no network.
package com.applovin.sdk;

import android.content.Context;

/**
 * Keeps only the SDK key and mediation provider, and builder ignores its context argument.
 */
public final class AppLovinSdkInitializationConfiguration {
  private final String sdkKey;
  private final String mediationProvider;

  private AppLovinSdkInitializationConfiguration(Builder builder) {
    this.sdkKey = builder.sdkKey;
    this.mediationProvider = builder.mediationProvider;
  }

  public static Builder builder(String sdkKey, Context context) {
    return new Builder(sdkKey);
  }

  public static final class Builder {
    private final String sdkKey;
    private String mediationProvider;

    private Builder(String sdkKey) {
      this.sdkKey = sdkKey;
    }

    public String getMediationProvider() {
      return mediationProvider;
    }

    public Builder setMediationProvider(String mediationProvider) {
      this.mediationProvider = mediationProvider;
      return this;
    }

    public AppLovinSdkInitializationConfiguration build() {
      return new AppLovinSdkInitializationConfiguration(this);
    }
  }
}
