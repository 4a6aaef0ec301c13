// Stand-in for the bar chart library's chart base (not served by any reachable registry): holds the
// data, the axes and the settings that the chart view draws with.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;

public abstract class BarLineChartBase<T> extends View {
  private final ComponentBase description = new ComponentBase();
  private final ComponentBase legend = new ComponentBase();
  private final AxisBase axisLeft = new AxisBase();
  private final AxisBase axisRight = new AxisBase();
  private final XAxis xAxis = new XAxis();
  private T data;
  private boolean dragEnabled = true;
  private boolean scaleEnabled = true;
  private boolean pinchZoom;
  private int noDataTextColor = Color.BLACK;
  /** Shares of the data shown while an animation runs: bars along x, heights along y. */
  protected float phaseX = 1f;
  protected float phaseY = 1f;

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() {
    return data;
  }

  /**
   * Here setData only stores the data and redraws, while the library's chart also recomputes its
   * value ranges and axis offsets from the new data.
   */
  public void setData(T data) {
    this.data = data;
    invalidate();
  }

  /** This stand-in has no description text, so the description draws nothing. */
  public ComponentBase getDescription() {
    return description;
  }

  /** This stand-in draws no legend. */
  public ComponentBase getLegend() {
    return legend;
  }

  public AxisBase getAxisLeft() {
    return axisLeft;
  }

  public AxisBase getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  /** This stand-in handles no touch gestures, so dragging, scaling and zooming stay off. */
  public boolean isDragEnabled() {
    return dragEnabled;
  }

  public void setDragEnabled(boolean dragEnabled) {
    this.dragEnabled = dragEnabled;
  }

  public void setScaleEnabled(boolean scaleEnabled) {
    this.scaleEnabled = scaleEnabled;
  }

  public void setPinchZoom(boolean pinchZoom) {
    this.pinchZoom = pinchZoom;
  }

  /** An empty chart draws nothing in this stand-in. */
  public void setNoDataTextColor(int color) {
    this.noDataTextColor = color;
  }

  public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
    animate(durationMillisX, easing, true);
    animate(durationMillisY, easing, false);
  }

  private void animate(int durationMillis, Easing.EasingFunction easing, boolean alongX) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.setInterpolator(easing);
    animator.addUpdateListener(a -> {
      if (alongX) {
        phaseX = (float) a.getAnimatedValue();
      } else {
        phaseY = (float) a.getAnimatedValue();
      }
      invalidate();
    });
    animator.start();
  }
}
