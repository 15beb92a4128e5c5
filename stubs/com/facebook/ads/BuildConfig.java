// Stand-in for Facebook Audience Network (initialisation only), which no registry here serves: no network.
package com.facebook.ads;

/** The SDK's own build flag: a release build of the SDK. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  private BuildConfig() {}
}
