package app.curve16;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler
{
  //==========================================================================

  public void sampleCurve(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole task to SplineInterpolator.create, and no segment sampling
    // happens.
    if(SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int     fromIndex  = 0;
    int     limit    = RenderTask.getBufferLimit();
    double  firstValue = TableLookup.values[0];
    Profiler.start();

    // walk the table in segments starting at fromIndex until the buffer limit is passed
    for(;;)
    {
      double  lowerValue = 0.0;
      int     endIndex;
      double  value;
      int     lastIndex;

      if(SplineInterpolator.mode != Phase.NONE)
      {
        // The tolerance is scaled by 0.001, so tolerance 5 with firstValue 10 gives lowerValue
        // 9.995.
        lowerValue = firstValue - SplineInterpolator.tolerance * 0.001;
        endIndex   = fromIndex;

        // Stopping at limit - 1 keeps the values[endIndex + 1] read inside the buffer limit.
        while((endIndex < limit - 1) && (TableLookup.values[endIndex + 1] < firstValue))
          endIndex++;

        value     = firstValue;
        lastIndex = endIndex;
      }
      else
      {
        // Each segment spans the rounded tolerance in entries, so tolerance 4 from index 10 ends
        // at 13.
        endIndex  = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + fromIndex - 1;
        value     = TableLookup.values[fromIndex];
        lastIndex = endIndex;

        if(endIndex < limit)
          lowerValue = TableLookup.values[endIndex];
      }

      boolean advance = false;

      // A segment ending at or past the limit emits nothing.
      if(lastIndex < limit)
      {
        // pick the sampled value according to the interpolation kind
        if(SplineInterpolator.kind != Mode.SURFACE)
        {
          if(SplineInterpolator.kind != Mode.LOWER)
            value = 0.5 * (lowerValue + value);
          else
            value = lowerValue;
        }

        advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[fromIndex] < firstValue;

        if(SplineInterpolator.mode == Phase.NONE || advance)
          SplineInterpolator.emit(task, value, fromIndex, lastIndex);
        else
          SplineInterpolator.emitPoint(RenderTask.getCurrent(), value, 0.0);
      }

      // The start index moves past the segment when it was emitted as a range. Otherwise fromIndex
      // moves on by one entry.
      int nextIndex = (SplineInterpolator.mode == Phase.NONE || advance) ? lastIndex + 1 : fromIndex + 1;
      fromIndex = nextIndex;

      if(nextIndex > limit - 1)
        return;
    }
  }
}
