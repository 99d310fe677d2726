/*
 * Scans TableLookup.values in windows that must fit under RenderTask's buffer limit, picks one
 * value per window and reports it through SplineInterpolator. Which windows and values are chosen
 * depends on SplineInterpolator's static tolerance, mode and kind, which are reread on each step.
 * Subclasses supply only a label.
 */
package app.curve5;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.option.Mode;
import engine.base.core.option.Phase;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class CurveSampler4 {
   public static String signature = "2e7d3652bbec854accffb47e8fd385c7";

   public CurveSampler4() {
   }

   public abstract String label();

   /**
    * A zero tolerance hands the whole pass to SplineInterpolator.create. Otherwise scanning starts
    * at index zero, with the first table entry as the threshold.
    */
   public void sample(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double threshold = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double lower = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = threshold - SplineInterpolator.tolerance * 0.001;
            end = start;

            // advance while the next table entry is still below the threshold
            while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
               end++;
            }

            value = threshold;
         } else {
            // Each window spans floor(tolerance) entries, at least one. For example, tolerance 3.7
            // from start 0 gives end 2.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         // A window that would run past the buffer limit ends the pass without being reported.
         if (end >= limit) {
            return;
         }

         // SURFACE keeps the value and OCEAN_FLOOR takes lower. Any other kind takes the midpoint,
         // so lower 2.0 and value 4.0 give 3.0.
         if (SplineInterpolator.kind != Mode.SURFACE) {
            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               value = 0.5 * (lower + value);
            } else {
               value = lower;
            }
         }

         boolean matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;

         int next;
         // A ranged report consumes the whole window, so the next start is just past its end.
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            SplineInterpolator.report(task, value, start, end);
            next = end + 1;
         } else {
            // the start index moves on by one entry on this path
            SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            next = start + 1;
         }

         start = next;
         // The pass ends once the next start is past the last index in the buffer.
         if (!(next <= limit - 1)) {
            return;
         }
      }
   }
}
