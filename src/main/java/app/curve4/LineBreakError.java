/*
 * Walks TableLookup.values from index 0 up to the render buffer limit, cutting it into runs and
 * sending each run to SplineInterpolator as a range or a single point. SplineInterpolator's static
 * tolerance, mode and kind select how runs are cut and which value is emitted.
 */
package app.curve4;

import shared.core.util.mode.Mode;
import shared.core.util.mode.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LineBreakError extends Error {
   public LineBreakError() {
   }

   public void wrapText(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to SplineInterpolator.create and skips the walk.
      if(SplineInterpolator.tolerance == 0.0F) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table value is read once and stays the reference for every run.
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double next = 0.0F;
         int end;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            // next sits tolerance thousandths below first; tolerance 2 and first 10 give 9.998.
            next = first - SplineInterpolator.tolerance * 0.001D;

            // extend the run while the following values stay below the first one
            for(end = start; end < limit - 1 && TableLookup.values[end + 1] < first; ++end) {
               ;
            }

            value = first;
         } else {
            // Without a phase, runs have fixed width floor(tolerance), at least 1; tolerance 3.7
            // at start 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if(end < limit) {
            // DIRECT keeps value, OCEAN_FLOOR takes next, any other kind averages the two.
            if(SplineInterpolator.kind != Mode.DIRECT) {
               if(SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  value = 0.5D * (next + value);
               }
            }

            // matched is true only in PARTIAL phase when the start entry lies below first.
            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.emitRange(task, value, start, end);
            } else {
               SplineInterpolator.emitPoint(RenderTask.getDefault(), value, 0.0D);
            }
         }

         // the start moves past the range when the whole range was emitted; otherwise start moves
         // on by one entry
         if(SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + 1;
         } else {
            ++start;
         }

         // The walk ends once start passes the last index, limit - 1.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
