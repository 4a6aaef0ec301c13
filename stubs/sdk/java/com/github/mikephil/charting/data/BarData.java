// Stand-in for the bar chart library's chart data (not served by any reachable registry).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarData {
  private final List<BarDataSet> dataSets;
  private int valueTextColor = Color.BLACK;

  public BarData(List<BarDataSet> dataSets) {
    // Copies the list; the library keeps the caller's list itself.
    this.dataSets = new ArrayList<>(dataSets);
  }

  public List<BarDataSet> getDataSets() {
    return dataSets;
  }

  public int getValueTextColor() {
    return valueTextColor;
  }

  public void setValueTextColor(int valueTextColor) {
    this.valueTextColor = valueTextColor;
  }
}
