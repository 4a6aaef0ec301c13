// Stand-in for the bar chart library's easing functions (not served by any reachable registry).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
  private Easing() {
  }

  public interface EasingFunction extends TimeInterpolator {
  }

  /** Quadratic ease in over the first half, ease out over the second. */
  public static final EasingFunction EaseInOutQuad = input ->
      input < 0.5f ? 2f * input * input : 1f - 2f * (1f - input) * (1f - input);
}
