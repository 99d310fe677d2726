/*
 * Damps incremental input into output steps and walks a shared value table to render ranges or
 * single points. advance adds each delta to offset and treats the gap between offset and sum as
 * the raw step. If that step moves further from zero than the previous blended value, the step is
 * replaced by an interpolation of the two at 0.5. reset clears the three fields that advance
 * shares. search reads static settings from SplineInterpolator and entries from
 * TableLookup.values.
 */
package app.curve14;

import app.engine.core.Profiler;
import app.engine.core.playback.Mode;
import app.engine.core.playback.Phase;
import app.engine.core.util.MathUtil;

import common.math.Interpolation;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

public class SmoothedAccumulator {

   private double offset;
   private double sum;

   private double last;

   private static String[] strings;

   public double advance( double delta, double factor ) {
      this.offset += delta;
      double step = this.offset - this.sum;
      double blended = Interpolation.lerp(0.5, this.last, step);
      double sign = Math.signum(step);
      // The sign check applies in both directions: step -6 with last -2 gives 6 > 2, so negative
      // growth is damped too.
      if (sign * step > sign * this.last) {
         step = blended;
      }

      // last takes the blended value even when the raw step was kept.
      this.last = blended;
      // sum grows by exactly what is returned, so the next gap excludes it.
      this.sum += step * factor;
      return step * factor;
   }

   public void reset() {
      this.offset = 0.0;
      this.sum = 0.0;
      this.last = 0.0;
   }

   public void search(RenderTask task, CurveFitter2 fitter) {
      // With a zero scale the table walk is skipped and create handles the task.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.scale * 0.001;
            end = start;

            // move to the last entry whose successor still lies before first
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The range spans round(scale) entries and at least one; scale 3 with start 4 gives
            // end 6.
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if (end < limit) {
            if (SplineInterpolator.blendMode != Mode.CURRENT) {
               if (SplineInterpolator.blendMode != Mode.NEXT) {
                  // Any blendMode other than CURRENT or NEXT uses the midpoint of next and value.
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            // In PARTIAL mode a range is rendered only when its first entry lies before
            // first.
            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderAt(RenderTask.getActive(), value, 0.0);
            }
         }

         // a rendered range moves the start past its end; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + 1;
         } else {
            start++;
         }

         // Each pass raises start by at least one, so the loop stops once index limit-1 is passed.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
