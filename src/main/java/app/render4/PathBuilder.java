/*
 * Builds path segments as scale animations and flattens a render task's sample buffer into emitted
 * ranges. createSegment wraps the world and six parameters in a ScaleAnimation that is driven by
 * the stored sequence factory. flatten walks Samples.values from index 0 up to the task's buffer
 * limit, picking one range per pass from the interpolator's offset, phase and mode.
 */
package app.render4;

import engine.common.core.Profiler;
import engine.common.core.math.MathUtil;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;

import app.curve2.SplineCurve2;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;
import app.render6.ScaleAnimation;

public class PathBuilder implements CurveFactory2
{
  private static String[] strings;

  /**
   * Shared by every animation this builder creates; each one gets it applied before being
   * returned.
   */
  private final SequenceFactory sequenceFactory;

  public PathBuilder(SequenceFactory sequenceFactory)
  {
    this.sequenceFactory = sequenceFactory;
  }

  public Particle createSegment(SplineCurve2 curve, World world, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5, double paramDouble6)
  {
    ScaleAnimation animation = new ScaleAnimation(world, paramDouble1, paramDouble2, paramDouble3, paramDouble4, paramDouble5, paramDouble6, null);
    animation.applySequence(this.sequenceFactory);
    return animation;
  }

  @Override
  public Particle createSegment(Anchor4 anchor, World world, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5, double paramDouble6)
  {
    // The cast throws ClassCastException for any anchor that is not a SplineCurve2.
    return createSegment((SplineCurve2)anchor, world, paramDouble1, paramDouble2, paramDouble3, paramDouble4, paramDouble5, paramDouble6);
  }

  public void flatten(RenderTask task, CurveFitter2 fitter)
  {
    // A zero offset skips the walk, and everything is emitted in one call.
    if (SplineInterpolator.offset == 0.0D)
    {
      SplineInterpolator.emitAll(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double target = Samples.values[0];
    Profiler.begin();
    while (true)
    {
      double previous = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.NONE)
      {
        // The offset is scaled by 0.001; for example, a target of 2.0 with an offset of 500 gives
        // 1.5.
        previous = target - SplineInterpolator.offset * 0.001D;
        // advance to the last sample that still lies before the target
        int index = start;
        while ((index < limit - 1) && (Samples.values[(index + 1)] < target))
          index++;
        value = target;
        end = index;
      }
      else
      {
        // The range covers floor(offset) samples from start, and at least one; for example, an
        // offset of 3.7 with start 4 gives end 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
        value = Samples.values[start];
        if (end < limit)
          previous = Samples.values[end];
      }
      boolean matched = false;
      if (end < limit)
      {
        // For example, previous 1.5 and value 2.0 give the midpoint 1.75; OCEAN_FLOOR takes
        // previous as it is.
        if (SplineInterpolator.mode != Mode.NONE)
        {
          if (SplineInterpolator.mode != Mode.OCEAN_FLOOR)
            value = 0.5D * (previous + value);
          else
            value = previous;
        }
        matched = (SplineInterpolator.phase == Phase.PARTIAL) && (Samples.values[start] < target);
        if ((SplineInterpolator.phase == Phase.NONE) || matched)
          SplineInterpolator.emit(task, value, start, end);
        else
          SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0D);
      }
      // the start index moves past the emitted range when that range was consumed, otherwise on
      // by one entry
      if ((SplineInterpolator.phase == Phase.NONE) || matched)
        start = end + 1;
      else
        start++;
      // Because end is never below start, start grows on each pass, so the loop always ends.
      if (start > limit - 1)
        return;
    }
  }
}
