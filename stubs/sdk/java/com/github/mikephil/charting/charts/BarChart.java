// Stand-in for the bar chart library's bar chart (not served by any reachable registry): a small
// view that draws one bar per entry, scaled to the data or to the fixed axis range, with the value
// labels and x-axis labels that the formatters give.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends BarLineChartBase<BarData> {
  /**
   * Each bar is a fixed 0.8 of its slot, whatever the data says, unlike the library, whose bar
   * width is set on BarData and defaults to 0.85.
   */
  private static final float BAR_SHARE = 0.8f;
  private static final int MAX_Y_LABELS = 6;

  private final ValueFormatter defaultFormatter = new ValueFormatter();
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    textPaint.setTextSize(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    BarData data = getData();
    if (data == null) {
      return;
    }
    float minX = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    float minY = 0f;
    float maxY = 0f;
    int count = 0;
    for (BarDataSet set : data.getDataSets()) {
      for (BarEntry entry : set.getEntries()) {
        minX = Math.min(minX, entry.getX());
        maxX = Math.max(maxX, entry.getX());
        minY = Math.min(minY, entry.getY());
        maxY = Math.max(maxY, entry.getY());
        count++;
      }
    }
    if (count == 0) {
      return;
    }
    AxisBase axisLeft = getAxisLeft();
    XAxis xAxis = getXAxis();
    float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
    float yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : maxY;
    if (yMax <= yMin) {
      yMax = yMin + 1f;
    }

    float lineHeight = textPaint.getFontSpacing();
    float yStep = Math.max(axisLeft.getGranularity(), 1e-6f);
    // The step starts at the axis granularity and doubles until there are at most six steps, which
    // is simpler than the library's tick rule. For example, a range of 0 to 100 with granularity
    // 10 gives steps of 10, then 20.
    while ((yMax - yMin) / yStep > MAX_Y_LABELS) {
      yStep *= 2f;
    }
    float yLabelWidth = 0f;
    for (float y = yMin; y <= yMax; y += yStep) {
      yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(axisLabel(axisLeft, y)));
    }
    float left = getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + lineHeight / 2 : 0f);
    float right = getWidth() - getPaddingRight()
        - (getAxisRight().isEnabled() ? yLabelWidth + lineHeight / 2 : 0f);
    float top = getPaddingTop() + lineHeight;
    float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? lineHeight * 1.5f : 0f);
    if (right <= left || bottom <= top) {
      return;
    }
    float slot = (right - left) / (maxX - minX + 1f);
    float yScale = (bottom - top) / (yMax - yMin);

    drawYAxis(canvas, axisLeft, left, true, yMin, yMax, yStep, bottom, yScale, right);
    drawYAxis(canvas, getAxisRight(), right, false, yMin, yMax, yStep, bottom, yScale, left);

    // Bars, in entry order; an x animation shows the first entries first.
    int shown = Math.round(phaseX * count);
    int index = 0;
    float base = bottom - (Math.max(yMin, Math.min(0f, yMax)) - yMin) * yScale;
    for (BarDataSet set : data.getDataSets()) {
      ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : defaultFormatter;
      for (BarEntry entry : set.getEntries()) {
        if (index++ >= shown) {
          break;
        }
        float centre = left + (entry.getX() - minX + 0.5f) * slot;
        float value = Math.max(yMin, Math.min(yMax, entry.getY() * phaseY));
        float barTop = bottom - (value - yMin) * yScale;
        barPaint.setShader(new LinearGradient(0f, base, 0f, barTop,
            set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(centre - slot * BAR_SHARE / 2, Math.min(barTop, base),
            centre + slot * BAR_SHARE / 2, Math.max(barTop, base), barPaint);
        if (set.isDrawValuesEnabled()) {
          textPaint.setColor(data.getValueTextColor());
          textPaint.setTextAlign(Paint.Align.CENTER);
          canvas.drawText(formatter.getBarLabel(entry), centre, Math.min(barTop, base) - lineHeight / 4, textPaint);
        }
      }
    }

    // X axis along the bottom (its only position), with a label at each granularity step.
    if (xAxis.isEnabled()) {
      if (xAxis.isDrawAxisLineEnabled()) {
        linePaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, linePaint);
      }
      ValueFormatter formatter = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter() : defaultFormatter;
      float xStep = Math.max(xAxis.getGranularity(), 1e-6f);
      textPaint.setColor(xAxis.getTextColor());
      textPaint.setTextAlign(Paint.Align.CENTER);
      linePaint.setColor(xAxis.getGridColor());
      for (float x = minX; x <= maxX; x += xStep) {
        float centre = left + (x - minX + 0.5f) * slot;
        if (xAxis.isDrawGridLinesEnabled()) {
          canvas.drawLine(centre, top, centre, bottom, linePaint);
        }
        canvas.drawText(formatter.getAxisLabel(x, xAxis), centre, bottom + lineHeight, textPaint);
      }
    }
  }

  private void drawYAxis(Canvas canvas, AxisBase axis, float at, boolean onLeft, float yMin, float yMax,
      float yStep, float bottom, float yScale, float across) {
    if (!axis.isEnabled()) {
      return;
    }
    if (axis.isDrawAxisLineEnabled()) {
      linePaint.setColor(axis.getAxisLineColor());
      canvas.drawLine(at, bottom - (yMax - yMin) * yScale, at, bottom, linePaint);
    }
    textPaint.setColor(axis.getTextColor());
    textPaint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
    float gap = textPaint.getFontSpacing() / 4;
    for (float y = yMin; y <= yMax; y += yStep) {
      float py = bottom - (y - yMin) * yScale;
      if (axis.isDrawGridLinesEnabled()) {
        linePaint.setColor(axis.getGridColor());
        canvas.drawLine(at, py, across, py, linePaint);
      }
      canvas.drawText(axisLabel(axis, y), onLeft ? at - gap : at + gap, py + textPaint.getTextSize() / 3, textPaint);
    }
  }

  private String axisLabel(AxisBase axis, float value) {
    ValueFormatter formatter = axis.getValueFormatter() != null ? axis.getValueFormatter() : defaultFormatter;
    return formatter.getAxisLabel(value, axis);
  }
}
