/*
 * Scans the shared sample buffer from index 0 up to the navigator's buffer limit, cutting it into
 * intervals and passing each one to SplineInterpolator with a level. When the interpolator's
 * tolerance is zero, it prepares the interpolator and returns without scanning.
 * SplineInterpolator's static mode and kind fields set each interval's shape and level.
 */
package app.curve7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve7.Navigator;

public class IntervalSearch
{
  public void searchSamples(Navigator navigator, CurveFitter2 fitter)
  {
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.prepare(this, navigator);
      return;
    }
    int start = 0;
    int limit = Navigator.getBufferLimit();
    double threshold = Samples.values[0];
    Profiler.mark();
    while (true)
    {
      double lower = 0.0D;
      int end;
      double level;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Example: a threshold of 5.0 and a tolerance of 200 give a lower bound of 4.8.
        lower = threshold - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // extend the interval while the next sample stays below the threshold
        while (end < limit - 1 && Samples.values[end + 1] < threshold)
          end++;
        level = threshold;
      }
      else
      {
        // fixed-width interval derived from the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        // The width is at least one, so end never falls before start.
        level = Samples.values[start];
        if (end < limit)
          lower = Samples.values[end];
      }
      boolean below = false;
      if (end < limit)
      {
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
            level = lower;
          else
            level = 0.5D * (lower + level);
        }
        // This flag controls both whether the interval is emitted and how far start moves.
        below = SplineInterpolator.mode == Phase.LOWER && Samples.values[start] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || below)
          SplineInterpolator.emit(navigator, level, start, end);
        else
          SplineInterpolator.minY(Navigator.isEnabled(), level, 0.0D);
      }
      // advance past the interval when it was emitted, otherwise by one entry
      if (SplineInterpolator.mode == Phase.NONE || below)
        start = end + 1;
      else
        start++;
      // An interval that reaches past the limit is not emitted, but start still advances, so the
      // loop ends.
      if (start > limit - 1)
        return;
    }
  }
}
