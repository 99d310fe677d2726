/*
 * Walks a render task's samples from index 0 to the last, emitting either a whole segment or a
 * single point for each stretch it covers. The shared step, phase and mode in SplineInterpolator
 * decide how far each stretch reaches and which value it carries. Table values come from
 * TableLookup. The cursor only grows, so the loop ends once it passes the last sample.
 */
package app.curve6;

import engine.core.runtime.Profiler;
import engine.core.runtime.modes.Mode;
import engine.core.runtime.modes.Phase;
import engine.core.runtime.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveInterpolator {
  public void interpolateSegment(RenderTask task, CurveFitter2 fitter)
  {
    // A zero step is routed to a separate handler.
    if (SplineInterpolator.step == 0.0)
    {
      SplineInterpolator.handleZeroStep(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.sampleCount();
    // The first table value is the reference that non-fixed passes and the threshold match compare
    // against.
    double firstValue = TableLookup.values[0];
    Profiler.mark();
    while (true)
    {
      double previous = 0.0;
      double current;
      int end;
      if (SplineInterpolator.phase != Phase.FIXED)
      {
        previous = firstValue - SplineInterpolator.step * 0.001;
        end = index;
        // Advance while the next table value is still below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < firstValue)
        {
          end++;
        }
        current = firstValue;
      }
      else
      {
        // A fixed stretch spans floor(step) entries but at least one; with step 2.7 and index 4,
        // end is 5 and the next pass starts at 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + index - 1;
        current = TableLookup.values[index];
        if (end < count)
        {
          previous = TableLookup.values[end];
        }
      }
      boolean matched = false;
      // Past the table nothing is emitted, but the cursor still advances, which ends the loop.
      if (end < count)
      {
        if (SplineInterpolator.mode != Mode.NEAREST)
        {
          if (SplineInterpolator.mode != Mode.PREVIOUS)
          {
            // Any other mode averages both values, so 2 and 4 give 3.
            current = 0.5 * (previous + current);
          }
          else
          {
            current = previous;
          }
        }
        matched = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[index] < firstValue;
        if (SplineInterpolator.phase == Phase.FIXED || matched)
        {
          SplineInterpolator.emitSegment(task, current, index, end);
        }
        else
        {
          SplineInterpolator.emitPoint(RenderTask.active(), current, 0.0);
        }
      }
      // A fixed step or a matched segment moves the cursor forward; otherwise index moves on by one
      // entry
      if (SplineInterpolator.phase == Phase.FIXED || matched)
      {
        index = end + 1;
      }
      else
      {
        index++;
      }
      if (index > count - 1)
      {
        return;
      }
    }
  }
}
