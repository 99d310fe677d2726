/*
 * Walks the shared TableLookup.values buffer window by window, picking a value and an end index
 * for each window from SplineInterpolator's static mode, kind and tolerance. Each window is
 * reported against the given task or against RenderTask.current(), then the start index moves on.
 */
package app.curve18;

import lib.render.core.Profiler;
import lib.render.core.math.MathUtil;
import lib.render.core.types.Mode;
import lib.render.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Resampler
{
   public void resample(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance skips resampling entirely and hands the whole task to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      // The limit is read once, so every index test in the loop uses the same bound.
      final int bufferSize = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];
      Profiler.start();

      while (true)
      {
         double low = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE)
         {
            // Sets low a thousandth of the tolerance below first, e.g. first 2.0 and tolerance 5
            // give 1.995.
            low = first - SplineInterpolator.tolerance * 0.001;
            // advance while the following entry is still below the first one
            for (index = start;
                 index < bufferSize - 1 && TableLookup.values[index + 1] < first;
                 index++)
            {
            }
            value = first;
         }
         else
         {
            // The window length is the rounded tolerance, at least 1; a length of 3 from start 4
            // ends at index 6.
            index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // Keeps the read inside the buffer; past the end, low stays 0.0.
            if (index < bufferSize)
            {
               low = TableLookup.values[index];
            }
         }

         int next;
         if (index >= bufferSize)
         {
            // out of range: nothing is reported
            next = SplineInterpolator.mode == Phase.NONE ? index + 1 : start;
         }
         else
         {
            if (SplineInterpolator.kind != Mode.DIRECT)
            {
               if (SplineInterpolator.kind == Mode.LOWER)
               {
                  value = low;
               }
               else
               {
                  // Takes the midpoint of the two bounds, e.g. low 2 and value 4 give 3.
                  value = 0.5 * (low + value);
               }
            }

            // In PARTIAL mode, the range is reported against the task only while the start entry
            // lies below the first value.
            boolean ahead = SplineInterpolator.mode == Phase.PARTIAL
               && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || ahead)
            {
               SplineInterpolator.report(task, value, start, index);
               next = index + 1;
            }
            else
            {
               // Moves on by one entry, not by the whole window.
               SplineInterpolator.report(RenderTask.current(), value, 0.0);
               next = start + 1;
            }
         }

         start = next;
         // Stops once the next start is past the last entry.
         if (next > bufferSize - 1)
         {
            return;
         }
      }
   }
}
