/*
 * Cuts TableLookup.values into segments up to RenderTask's buffer limit and emits each one through
 * SplineInterpolator as a range or a point, with its static scale, mode and filter choosing the
 * width, value and step.
 */
package app.cache.loader;

import base.common.util.types.Mode;
import base.common.util.types.Phase;
import base.common.util.math.MathUtil;
import base.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Interpolator {
   private static String[] labels;

   public void interpolate(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double neighbor = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            neighbor = first - SplineInterpolator.scale * 0.001D;
            // Outside NONE mode the segment runs from start while the following entries stay below
            // the first table value.
            int index = start;
            while(index < limit - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
            end = index;
         } else {
            // Fixed width of at least one entry; if toInt gives 3 and start is 4, end is 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               neighbor = TableLookup.values[end];
            }
         }

         // set when the segment is emitted as a range rather than a single point
         boolean ranged;
         // A segment reaching past the limit emits nothing.
         if (end >= limit) {
            ranged = false;
         } else {
            if (SplineInterpolator.filter != Mode.DEFAULT) {
               if (SplineInterpolator.filter != Mode.SURFACE) {
                  // Filters other than DEFAULT and SURFACE average the value with its neighbour.
                  value = 0.5D * (neighbor + value);
               } else {
                  value = neighbor;
               }
            }

            ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         int next;
         // Ranges advance past their end and points advance one entry, so the loop stops once next
         // passes limit - 1.
         if (SplineInterpolator.mode == Phase.NONE || ranged) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         if (next > limit - 1) {
            return;
         }
      }
   }
}
