// Stand-in for the bar chart library's axis (not served by any reachable registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
  private float granularity = 1f;
  private Float axisMinimum;
  private Float axisMaximum;
  private boolean drawAxisLine = true;
  private boolean drawGridLines = true;
  private int axisLineColor = Color.GRAY;
  private int gridColor = Color.LTGRAY;
  private ValueFormatter valueFormatter;

  public float getGranularity() {
    return granularity;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
  }

  /** The fixed minimum, or null when the chart takes it from the data. */
  public Float getAxisMinimum() {
    return axisMinimum;
  }

  /**
   * A null argument returns the axis to bounds from the data; the library's setter takes a float
   * and has resetAxisMinimum for that.
   */
  public void setAxisMinimum(Float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }

  /** The fixed maximum, or null when the chart takes it from the data. */
  public Float getAxisMaximum() {
    return axisMaximum;
  }

  /**
   * Likewise here; the library uses resetAxisMaximum instead.
   */
  public void setAxisMaximum(Float axisMaximum) {
    this.axisMaximum = axisMaximum;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawAxisLine(boolean drawAxisLine) {
    this.drawAxisLine = drawAxisLine;
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawGridLines(boolean drawGridLines) {
    this.drawGridLines = drawGridLines;
  }

  public int getAxisLineColor() {
    return axisLineColor;
  }

  public void setAxisLineColor(int axisLineColor) {
    this.axisLineColor = axisLineColor;
  }

  public int getGridColor() {
    return gridColor;
  }

  public void setGridColor(int gridColor) {
    this.gridColor = gridColor;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  /** This stand-in draws no limit lines, so there are none to remove. */
  public void removeAllLimitLines() {
  }
}
