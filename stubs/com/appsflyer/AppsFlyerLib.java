// Stand-in for the AppsFlyer SDK (attribution): nothing is sent; the events it is given are kept in memory.
package com.appsflyer;

import android.content.Context;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each event it is given, in order; getLoggedEvents() reads them. Without a dev key (init not
 * called) an event is refused with error 41, as the SDK does.
 */
public class AppsFlyerLib {
  public static final int NO_DEV_KEY = 41;
  private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
  private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
  private String devKey;

  public static AppsFlyerLib getInstance() {
    return INSTANCE;
  }

  public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
    this.devKey = devKey;
    return this;
  }

  /** Nothing to start: events are kept from init on. */
  public void start(Context context) {}

  public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    logEvent(context, eventName, eventValues, null);
  }

  public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
      AppsFlyerRequestListener listener) {
    if (devKey == null || devKey.isEmpty()) {
      if (listener != null) {
        listener.onError(NO_DEV_KEY, "No dev key");
      }
      return;
    }
    events.add(new LoggedEvent(eventName, eventValues));
    if (listener != null) {
      listener.onSuccess();
    }
  }

  /** Kept as an "af_ad_revenue" event with the revenue data among its values. */
  public void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
    Map<String, Object> values = new HashMap<>();
    if (additionalParameters != null) {
      values.putAll(additionalParameters);
    }
    values.put("monetization_network", data.getMonetizationNetwork());
    values.put("mediation_network", data.getMediationNetwork().name());
    values.put("currency", data.getCurrencyIso4217Code());
    values.put("revenue", data.getRevenue());
    logEvent(null, "af_ad_revenue", values, null);
  }

  /** The events kept so far (stand-in only). */
  public List<LoggedEvent> getLoggedEvents() {
    synchronized (events) {
      return new ArrayList<>(events);
    }
  }

  /** One event given to the stand-in (stand-in only). */
  public static final class LoggedEvent {
    public final String name;
    public final Map<String, Object> values;

    LoggedEvent(String name, Map<String, Object> values) {
      this.name = name;
      this.values = values == null ? Collections.emptyMap() : new HashMap<>(values);
    }
  }
}
