package app7;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.option.Mode;
import base.engine.core.option.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/** Class renders the values of the lookup table segment by segment, as set by the interval, phase and mode of the interpolator */
public class CurveRenderer
{
/** method iterates through the table values and renders them one segment at a time */
   public void renderPath(final RenderTask task, final CurveFitter2 fitter)
   {
      // no interval set: the interpolator renders everything itself
      if (SplineInterpolator.interval == 0.0)
       {
         SplineInterpolator.renderFallback(this, task);
         return;
       }

      int start = 0, width = RenderTask.getBufferLimit();
      // The table must hold at least one value.
      final double first = TableLookup.values[0];
      Profiler.begin();

      do
       {
         double next = 0.0, value;
         int last;
         if (SplineInterpolator.phase != Phase.FIXED)
          {
            // Sets the level just under the first value, so an interval of 500 below a first value
            // of 10 gives 9.5.
            next = first - SplineInterpolator.interval * 0.001;
            last = start;
            // extend the segment over the following values that stay below the first one
            while (last < width - 1 && TableLookup.values[last + 1] < first)
               last++;
            value = first;
          }
         else
          {
            // fixed segments span the whole interval
            last = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < width)
               next = TableLookup.values[last];
          }

         boolean below = false;
         // A fixed segment running past the buffer limit is not drawn, but start still moves past
         // it, which ends the loop.
         if (last < width)
          {
            // FIRST keeps value, LAST takes next, and any other mode draws their midpoint.
            if (SplineInterpolator.mode != Mode.FIRST)
             {
               if (SplineInterpolator.mode == Mode.LAST)
                  value = next;
               else
                  value = 0.5 * (next + value);
             }
            below = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.FIXED || below)
               SplineInterpolator.drawSegment(task, value, start, last);
            else
               SplineInterpolator.drawLevel(RenderTask.getBackground(), value, 0.0);
          }

         // advance past the segment; otherwise start moves on by one entry
         if (SplineInterpolator.phase == Phase.FIXED || below)
            start = last + 1;
         else
            start++;
       }
      while (start <= width - 1);
   }
}
