/*
 * Produces successive Fibonacci numbers through IntSupplier, keeping the last two terms in the two
 * int fields. searchRange separately walks TableLookup.values from index 0 to
 * RenderTask.getBufferLimit() - 1, handing each run or single step to SplineInterpolator as a
 * range or a point. Static SplineInterpolator settings steer it: a zero scale hands the whole job
 * to create, mode decides how far a run reaches, and filter decides which value is reported.
 */
package app.curve11;

import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import java.util.function.IntSupplier;

import app.curve3.TableLookup;

import app.curve4.SearchSettings;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SequenceSupplier implements IntSupplier {
   public final SearchSettings settings;
   private int first;
   private int second;

   public SequenceSupplier(SearchSettings settings) {
      this.settings = settings;
      first = 0;
      second = 1;
   }

   // yields the Fibonacci sequence 1, 1, 2, 3, 5, ...
   @Override
   public int getAsInt() {
      // The sum is one term ahead of the value returned, so from the 47th call the int addition
      // has overflowed and returned values wrap negative.
      int result = first + second;
      first = second;
      second = result;
      return first;
   }

   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // A zero scale delegates creation instead.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The reference value stays the first sample for the whole walk and is never re-read.
      double target = TableLookup.values[0];
      Profiler.begin();

      do {
         double lower = 0.0;
         double taskMaxValue;
         int taskMaxValIdx;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = target - SplineInterpolator.scale * 0.001;
            taskMaxValIdx = start;
            // extend the run while the following samples stay below the first one
            while (taskMaxValIdx < limit - 1 && TableLookup.values[taskMaxValIdx + 1] < target) {
               taskMaxValIdx++;
            }
            taskMaxValue = target;
         } else {
            // Fixed window of floor(scale) entries, at least one: scale 3.7 from start 4 ends at
            // 6, while scale 0.4 ends at start itself.
            taskMaxValIdx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            taskMaxValue = TableLookup.values[start];
            if (taskMaxValIdx < limit) {
               lower = TableLookup.values[taskMaxValIdx];
            }
         }

         boolean wholeRange = SplineInterpolator.mode == Phase.NONE;
         // A window ending past the buffer reports nothing, but start still advances, and in the
         // range case that ends the loop.
         if (taskMaxValIdx < limit) {
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                  // Midpoint of the two bounds, so 2.0 and 4.0 give 3.0; SURFACE keeps
                  // taskMaxValue unchanged.
                  taskMaxValue = 0.5 * (lower + taskMaxValue);
               } else {
                  taskMaxValue = lower;
               }
            }

            // At start 0 this never holds, since that sample equals target; only later starts can
            // switch to a range.
            if (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < target) {
               wholeRange = true;
            }

            if (wholeRange) {
               SplineInterpolator.addRange(task, taskMaxValue, start, taskMaxValIdx);
            } else {
               SplineInterpolator.addPoint(RenderTask.isEnabled(), taskMaxValue, 0.0);
            }
         }

         // the start moves past the run when a whole range was handled; otherwise start moves on by
         // one entry
         if (wholeRange) {
            start = taskMaxValIdx + 1;
         } else {
            start++;
         }
      } while (start <= limit - 1);
   }
}
