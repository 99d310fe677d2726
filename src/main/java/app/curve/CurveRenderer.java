/*
 * Walks the entries of TableLookup.values up to the RenderTask buffer limit, splitting them into
 * index ranges that SplineInterpolator draws or emits. SplineInterpolator's tolerance, mode and
 * kind settings pick each range's width, its value and how it is output, while a zero tolerance
 * hands the whole job to SplineInterpolator.create.
 */
package app.curve;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer {
   private static String[] lookupTable;

   public void drawCurve(RenderTask task, CurveFitter2 fitter) {
      // An exact zero tolerance skips the table walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      // Walk the table segment by segment until the start index passes the last entry.
      while(true) {
         double bound = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            bound = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // The range grows while the following entry stays below the first table value.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Fixed-width window of floor(tolerance) entries, at least one: tolerance 3.7 at start
            // 0 gives end 2, and tolerance 0.4 gives end equal to start.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               bound = TableLookup.values[end];
            }
         }

         boolean aligned = false;
         if (end < count) {
            // SURFACE keeps value, EDGE takes bound, and any other kind uses their midpoint.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.EDGE) {
                  value = 0.5D * (bound + value);
               } else {
                  value = bound;
               }
            }

            aligned = SplineInterpolator.mode == Phase.LINEAR && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || aligned) {
               SplineInterpolator.drawSegment(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         int next;
         // Outside NONE, unaligned ranges advance one entry, so they overlap; otherwise the walk
         // jumps past end.
         if (SplineInterpolator.mode != Phase.NONE && !aligned) {
            next = start + 1;
         } else {
            next = end + 1;
         }

         start = next;
         // The loop stops when next passes the last index.
         if (next > count - 1) {
            return;
         }
      }
   }

   public CurveRenderer() {
   }
}
