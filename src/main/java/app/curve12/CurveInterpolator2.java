/*
 * Walks the shared value table in runs and emits either a segment or a single level for each run,
 * driven by static settings read from the spline interpolator. Each pass picks a run end, derives
 * a level from the run's values, emits, then moves the start on until it passes the buffer limit.
 */
package app.curve12;

import app.engine.core.Profiler;
import app.engine.core.math.MathUtil;
import app.engine.core.types.Mode;
import app.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveInterpolator2 {
   public void interpolateSegment(
      final RenderTask task,
      final CurveFitter2 fitter) {
      // A zero tolerance scans no runs; creation is handed off and the method returns at once.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      final int count = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];
      Profiler.begin();
      while (true) {
         double lower = 0.0;
         double level;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound is the first table value minus a thousandth of the tolerance, e.g.
            // first 10 and tolerance 50 give 9.95.
            lower = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the run while the following values stay below the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            level = first;
         } else {
            // The run spans the rounded tolerance, at least one entry: tolerance 3.4 and start 5
            // give end 7.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            if (end < count) {
               lower = TableLookup.values[end];
            }
         }
         boolean advance = false;
         // A run ending past the table emits nothing, but start still moves on below.
         if (end < count) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.BOUND) {
                  // For kinds other than SURFACE and BOUND the level is the midpoint of lower and
                  // level.
                  level = 0.5 * (lower + level);
               } else {
                  level = lower;
               }
            }
            // STRICT mode emits a segment only when the value at start is below the first table
            // value.
            advance = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emitSegment(task, level, start, end);
            } else {
               SplineInterpolator.emitLevel(RenderTask.current(), level, 0.0);
            }
         }
         // move past the emitted segment; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }
         // The loop ends once start passes the last index, count - 1.
         if (start > count - 1) {
            return;
         }
      }
   }
}
