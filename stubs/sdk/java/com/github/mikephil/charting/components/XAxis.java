// Stand-in for the bar chart library's x axis (not served by any reachable registry).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition {
    BOTTOM
  }

  /**
   * Only BOTTOM exists here, also the default; the library defaults to TOP.
   */
  private XAxisPosition position = XAxisPosition.BOTTOM;

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }
}
