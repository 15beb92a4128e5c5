// Stand-in for the AppsFlyer SDK (attribution): nothing is sent; the events it is given are kept in memory.
package com.appsflyer;

public enum MediationNetwork {
  GOOGLE_ADMOB
}
