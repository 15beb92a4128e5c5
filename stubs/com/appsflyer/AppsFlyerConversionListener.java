// Stand-in for the AppsFlyer SDK (attribution): nothing is sent; the events it is given are kept in memory.
package com.appsflyer;

/** Attribution results; the stand-in has none to give, so it declares no callback. */
public interface AppsFlyerConversionListener {}
