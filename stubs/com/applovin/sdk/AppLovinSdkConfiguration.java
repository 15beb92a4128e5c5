// Stand-in for the AppLovin SDK (initialisation only), which no registry here serves: no network.
package com.applovin.sdk;

/** What initialisation reports: the country is the device locale's, there being no server. */
public final class AppLovinSdkConfiguration {
  private final String countryCode;

  AppLovinSdkConfiguration(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getCountryCode() {
    return countryCode;
  }
}
