/*
 * Walks TableLookup.values from index 0 up to the render buffer limit, groups entries into runs,
 * and reports a value for each run through SplineInterpolator. The static offset, phase and mode
 * on SplineInterpolator steer how runs are found and valued. Profiler.start runs once before the
 * loop.
 */
package app.curve16;

import engine.core.TreeFeature.Profiler;
import engine.core.TreeFeature.state.Mode;
import engine.core.TreeFeature.state.Phase;
import engine.core.TreeFeature.util.MathUtil;

import app.curve3.TableLookup;

import app.curve16.Canvas;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RouteTracer {
   public void computeSegments(RenderTask task, Canvas canvas) {
      // A zero offset hands the whole task to report once instead.
      if(SplineInterpolator.offset == 0.0D) {
         SplineInterpolator.report(this, task);
         return;
      }

      int startIdx = 0;
      int limit = RenderTask.getBufferLimit();
      // Read once: index 0 must exist, and non-indexed phases compare every entry against it.
      double first = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double previous = 0.0D;
         int endIdx;
         double value;
         if(SplineInterpolator.phase != Phase.INDEXED) {
            // Offset is scaled by 0.001, e.g. first 2.0 and offset 500 give 1.5.
            previous = first - SplineInterpolator.offset * 0.001D;
            endIdx = startIdx;
            // advance while the following entry is still below the first table value
            while(endIdx < limit - 1 && TableLookup.values[endIdx + 1] < first) {
               ++endIdx;
            }

            value = first;
         } else {
            // Run length is the converted offset, at least 1: if it converts to 3, startIdx 4
            // gives endIdx 6.
            endIdx = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + startIdx - 1;
            value = TableLookup.values[startIdx];
            // Past the limit, previous stays 0.
            if(endIdx < limit) {
               previous = TableLookup.values[endIdx];
            }
         }

         int next;
         if(endIdx >= limit) {
            // Non-indexed scans stop at limit - 1, so this happens only when startIdx is already
            // at or beyond limit, and the loop then ends.
            next = SplineInterpolator.phase == Phase.INDEXED ? endIdx + 1 : startIdx;
         } else {
            // CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them, e.g.
            // 1.5 and 2.0 give 1.75.
            if(SplineInterpolator.mode != Mode.CURRENT) {
               if(SplineInterpolator.mode != Mode.PREVIOUS) {
                  value = 0.5D * (previous + value);
               } else {
                  value = previous;
               }
            }

            // Checked phase skips the run only if the start entry is below the first table value.
            boolean advance = SplineInterpolator.phase == Phase.CHECKED && TableLookup.values[startIdx] < first;
            if(SplineInterpolator.phase == Phase.INDEXED || advance) {
               SplineInterpolator.report(task, value, startIdx, endIdx);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            }

            // the phase is read again after reporting
            next = SplineInterpolator.phase == Phase.INDEXED || advance ? endIdx + 1 : startIdx + 1;
         }

         startIdx = next;
         // With limit 10, next 10 ends the walk.
         if(next > limit - 1) {
            return;
         }
      }
   }

}
