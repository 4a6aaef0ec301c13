// Stand-in for the analytics SDK's core (not served by any reachable registry): it sends nothing
// anywhere; it writes each tracked action and its context data to the log, so a run shows which
// events the app sent.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobileCore {
  private static final String LOG_TAG = "MobileCore";
  private static final List<String> extensions = new ArrayList<>();
  private static Application application;
  private static LoggingMode logLevel;
  private static String appId;

  private MobileCore() {
  }

  public static void setApplication(Application app) {
    application = app;
  }

  public static void setLogLevel(LoggingMode mode) {
    logLevel = mode;
  }

  static synchronized void registerExtension(String name) {
    extensions.add(name);
    debug("registered extension " + name);
  }

  public static void start(AdobeCallback<Object> completionCallback) {
    synchronized (MobileCore.class) {
      debug("started for " + (application == null ? null : application.getPackageName())
          + " with extensions " + extensions);
    }
    if (completionCallback != null) {
      // The callback runs at once on the calling thread, unlike the SDK, which calls it later,
      // once startup finishes.
      completionCallback.call(null);
    }
  }

  public static void configureWithAppID(String id) {
    // Only stores the ID for log lines; no remote configuration is fetched, unlike the SDK.
    appId = id;
    debug("configured with app ID " + id);
  }

  public static void trackAction(String action, Map<String, String> contextData) {
    // Only writes a log line; unlike the SDK, no hit is sent.
    Log.i(LOG_TAG, "trackAction [" + appId + "] " + action + " " + contextData);
  }

  private static void debug(String message) {
    if (logLevel == LoggingMode.DEBUG) {
      Log.d(LOG_TAG, message);
    }
  }
}
