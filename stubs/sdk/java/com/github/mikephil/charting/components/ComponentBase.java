// Stand-in for the bar chart library's chart parts (not served by any reachable registry): what
// every part of the chart has, whether it is shown and its text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
  private boolean enabled = true;
  private int textColor = Color.BLACK;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }
}
