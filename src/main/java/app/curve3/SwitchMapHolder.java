package app.curve3;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.shape.SegmentKind;

import app.curve15.RenderTask;

import app.style.JoinStyle;

public class SwitchMapHolder
{
  private static String[] cachedStrings;
  public static final int[] $SwitchMap$app$style$JoinStyle;
  public static final int[] $SwitchMap$app$shape$SegmentKind;
  
  public SwitchMapHolder() {}
  
  public void processSamples(RenderTask task, CurveFitter2 fitter)
  {
    // A zero step prepares the interpolator instead, and no samples are processed.
    if (SplineInterpolator.step == 0.0D)
    {
      SplineInterpolator.prepare(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = SampleTable.samples[0];
    Profiler.tick();
    while (true)
    {
      double low = 0.0D;
      int end;
      double level;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Margin just under the first sample, e.g. first 10 and step 2 give low 9.998.
        low = first - SplineInterpolator.step * 0.001D;
        end = start;
        // extend the run while the following samples stay below the first one
        while (end < limit - 1 && SampleTable.samples[end + 1] < first) {
          end++;
        }
        level = first;
      }
      else
      {
        // Each run spans floor(step) samples, e.g. step 4.7 from start 0 gives end 3, covering
        // indices 0..3.
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
        level = SampleTable.samples[start];
        // Past the buffer limit low stays 0.0, but nothing is emitted because of the end < limit
        // check below.
        if (end < limit) {
          low = SampleTable.samples[end];
        }
      }
      boolean advance = false;
      if (end < limit)
      {
        if (SplineInterpolator.blendMode != Mode.FIXED)
        {
          if (SplineInterpolator.blendMode == Mode.LOWER) {
            level = low;
          } else {
            // Any blend mode other than FIXED or LOWER uses the midpoint, e.g. low 1 and level 2
            // give 1.5.
            level = 0.5D * (low + level);
          }
        }
        // Only SPLIT runs that start below the first sample emit a range and move start past it.
        advance = SplineInterpolator.mode == Phase.SPLIT && SampleTable.samples[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emitRange(task, level, start, end);
        } else {
          SplineInterpolator.emitLevel(RenderTask.getActive(), level, 0.0D);
        }
      }
      // Start moves past the range when one was emitted; otherwise it moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }
      // Stop once start passes the last readable index, limit - 1.
      if (start > limit - 1) {
        return;
      }
    }
  }
  
  static
  {
    // Indexed by ordinal; a constant left unassigned keeps 0, which matches no case.
    $SwitchMap$app$shape$SegmentKind = new int[SegmentKind.values().length];
    try
    {
      $SwitchMap$app$shape$SegmentKind[SegmentKind.OPEN.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try
    {
      $SwitchMap$app$shape$SegmentKind[SegmentKind.CLOSED.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    $SwitchMap$app$style$JoinStyle = new int[JoinStyle.values().length];
    try
    {
      $SwitchMap$app$style$JoinStyle[JoinStyle.MITER.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try
    {
      $SwitchMap$app$style$JoinStyle[JoinStyle.ROUND.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try
    {
      $SwitchMap$app$style$JoinStyle[JoinStyle.BEVEL.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try
    {
      $SwitchMap$app$style$JoinStyle[JoinStyle.SQUARE.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
  }
}
