// Stand-in for the bar chart library's bar entry (not served by any reachable registry).
package com.github.mikephil.charting.data;

public class BarEntry {
  private final float x;
  private final float y;

  /**
   * x is an int here, unlike the library's float.
   */
  public BarEntry(int x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
