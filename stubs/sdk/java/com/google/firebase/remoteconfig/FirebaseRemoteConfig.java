// Stand-in for Firebase Remote Config (not served by any reachable registry). There is no remote
// here: the defaults set from the app's XML resource are the active values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Context context;
  private final Map<String, String> values = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }
    return instance;
  }

  /** Kept as given; with no remote there is nothing to fetch, so the fetch interval never applies. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Reads a defaults file of the form <defaultsMap><entry><key/><value/></entry></defaultsMap>. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    // Parsing runs on the caller's thread and the task is already done; the library does this in
    // the background.
    Map<String, String> defaults = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            defaults.put(key.trim(), value == null ? "" : value.trim());
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (values) {
      values.putAll(defaults);
    }
    return Tasks.forResult(null);
  }

  /** No remote values exist, so nothing new is ever activated: the result is false. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public boolean getBoolean(String key) {
    synchronized (values) {
      // Only "true", in any case, gives true here; the library also takes "1", "yes", "on" and the
      // like.
      return Boolean.parseBoolean(values.get(key));
    }
  }
}
