// Stand-in for the AppsFlyer SDK (attribution): nothing is sent; the events it is given are kept in memory.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
  void onSuccess();

  void onError(int errorCode, String errorDesc);
}
