// Stand-in for the bar chart library's data set (not served by any reachable registry).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
  private final List<BarEntry> entries;
  private final String label;
  private boolean drawValues = true;
  private int gradientStartColor = Color.GRAY;
  private int gradientEndColor = Color.GRAY;
  private ValueFormatter valueFormatter;

  public BarDataSet(List<BarEntry> entries, String label) {
    // Copies the entries, so later changes to the passed list are not seen here; the library's
    // data set keeps the given list itself.
    this.entries = new ArrayList<>(entries);
    this.label = label;
  }

  public List<BarEntry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  /** Entries of this stand-in carry no icons, so there is none to draw either way. */
  public void setDrawIcons(boolean drawIcons) {
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setDrawValues(boolean drawValues) {
    this.drawValues = drawValues;
  }

  /** Bars are filled from startColor at their base to endColor at their top. */
  public void setGradientColor(int startColor, int endColor) {
    this.gradientStartColor = startColor;
    this.gradientEndColor = endColor;
  }

  public int getGradientStartColor() {
    return gradientStartColor;
  }

  public int getGradientEndColor() {
    return gradientEndColor;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }
}
