/*
 * Walks TableLookup.values from index zero up to RenderTask's buffer limit, cutting it into runs
 * and handing each run to SplineInterpolator either as a range or as a single point. How runs are
 * measured and which value is emitted depend on the shared static tolerance, mode and kind
 * settings, which are read again on each pass.
 */
package app.text.layout;

import base.engine.TreeFeature.Profiler;
import base.engine.TreeFeature.math.MathUtil;
import base.engine.TreeFeature.state.Mode;
import base.engine.TreeFeature.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render5.Vec3;

public class SearchInterval {

   private static String[] strings;
   public final Vec3 low;
   public final Vec3 high;
   public final int length;

   public SearchInterval(Vec3 low, Vec3 high, int length) {
      this.low = low;
      this.high = high;
      this.length = length;
   }

   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the whole interval is handed to create instead.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double bound = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In any mode other than NONE the bound sits a thousandth of the tolerance below the
            // first table value, and the run grows from start while later entries stay under that
            // first value.
            bound = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the run while the following entries stay below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // In NONE mode runs have a fixed width equal to the tolerance, clamped to at least
            // one, so tolerance 4 at start 0 gives end 3, a run of four entries.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // When the run would pass the limit, bound stays 0.0 and the emit step below is
            // skipped.
            if (end < limit) {
               bound = TableLookup.values[end];
            }
         }

         boolean stepped = false;
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.EDGE) {
                  // Kinds other than SURFACE and EDGE use the midpoint, so value 4 and bound 2
                  // give 3.
                  value = 0.5 * (bound + value);
               } else {
                  value = bound;
               }
            }

            stepped = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || stepped) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createAt(RenderTask.current(), value, 0.0);
            }
         }

         // advance past the run when a range was emitted; otherwise start moves on by one entry
         start = SplineInterpolator.mode == Phase.NONE || stepped ? end + 1 : start + 1;
         if (start > limit - 1) {
            return;
         }
      }
   }
}
