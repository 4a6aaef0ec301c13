// Stand-in for the OSS licences screen (not served by any reachable registry): a plain activity that
// shows the title it was given and the names of the libraries the app ships.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
  private static final String[] LIBRARIES = {
    "AndroidX (Activity, Annotation, Browser, Collection, Compose Runtime, ConstraintLayout,"
        + " CoordinatorLayout, Core, DataStore, Fragment, Hilt, Lifecycle, Navigation, RecyclerView, Room,"
        + " SQLite, Startup, SwipeRefreshLayout, Transition, ViewBinding, ViewPager2, WorkManager)",
    "Material Components for Android",
    "Dagger / Hilt",
    "Kotlin standard library",
    "Kotlin coroutines",
    "Retrofit",
    "OkHttp",
    "Gson",
    "Coil",
    "Firebase Common",
    "Firebase Crashlytics",
    "Google Play services Tasks",
  };

  private static String activityTitle;

  public static void setActivityTitle(String title) {
    activityTitle = title;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (activityTitle != null) {
      setTitle(activityTitle);
    }
    TextView title = new TextView(this);
    title.setText(getTitle());
    title.setTextSize(20);
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    title.setPadding(padding, padding, padding, padding);
    ListView list = new ListView(this);
    // Rows come from the fixed LIBRARIES list and tapping one does nothing, while the library's
    // screen opens the licence text of the tapped entry.
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(title);
    layout.addView(list);
    setContentView(layout);
  }
}
