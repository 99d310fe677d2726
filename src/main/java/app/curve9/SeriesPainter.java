/*
 * Paints the sample series held in TableLookup.values into a RenderTask, steered by static
 * SplineInterpolator settings. With a zero step the whole series goes to drawAll. Otherwise the
 * samples are walked from index 0 in segments. Each segment is reduced to one value by the mode
 * and passed to drawRange or drawValue.
 */
package app.curve9;

import engine.core.TreeFeature.types.Mode;
import engine.core.TreeFeature.types.Phase;
import engine.core.TreeFeature.util.MathUtil;
import engine.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SeriesPainter
{
   private static String[] labels;

   public void drawSeries(RenderTask task, CurveFitter2 fitter)
   {
      // without a step every sample is drawn in one go
      if (SplineInterpolator.step == 0.0)
         {
         SplineInterpolator.drawAll(this, task);
         return;
         }
      int start = 0;
      int count = RenderTask.count();
      // Read once before the loop, so every non-COUNT segment compares against entry 0.
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true)
         {
         double last = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.COUNT)
            {
            last = first - SplineInterpolator.step * 0.001;
            end = start;
            // Grows the segment over following entries below first, never past count - 1.
            while (end < count - 1 && TableLookup.values[end + 1] < first)
               end++;
            value = first;
            }
         else 
            {
            // a fixed number of samples per segment
            end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
            // A step below one still gives one-sample segments; if toInt yields 3 and start is 6,
            // end is 8.
            value = TableLookup.values[start];
            if (end < count)
               last = TableLookup.values[end];
            }

         boolean matched = false;
         // A COUNT segment that runs past the data draws nothing, and the jump to end + 1 then
         // ends the loop.
         if (end < count)
            {
            if (SplineInterpolator.mode != Mode.START)
               {
               // START keeps the segment's first value, END takes last, and any other mode the
               // midpoint, so 2 and 4 give 3.
               if (SplineInterpolator.mode != Mode.END)
                  value = 0.5 * (last + value);
               else 
                  value = last;
               }
            matched = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.COUNT || matched)
               SplineInterpolator.drawRange(task, value, start, end);
            else 
               SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
            }

         // a drawn range moves on to the next segment; otherwise start moves on by one entry
         int next = (SplineInterpolator.phase == Phase.COUNT || matched) ? end + 1 : start + 1;
         start = next;
         // This is the loop's only exit once a step is set.
         if (start > count - 1)
            return;
         }
   }

}
