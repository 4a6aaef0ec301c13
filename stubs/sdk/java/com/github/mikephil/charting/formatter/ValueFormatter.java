// Stand-in for the bar chart library's label formatter (not served by any reachable registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

public class ValueFormatter {
  public String getBarLabel(BarEntry barEntry) {
    return format(barEntry.getY());
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return format(value);
  }

  /**
   * 3f gives "3" here; the library's default gives "3.0".
   */
  private static String format(float value) {
    return value == (long) value ? Long.toString((long) value) : Float.toString(value);
  }
}
