/*
 * Walks TableLookup.values in spans, from index 0 up to RenderTask's buffer limit, and emits one
 * smoothed value for each span. When SplineInterpolator.progress is zero, the work goes to
 * SplineInterpolator.create instead. Otherwise the SplineInterpolator phase decides how each span
 * ends and how far the next one starts, and the mode decides how the emitted value is blended.
 */
package app.curve12;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app3.search2.LoadException;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveException extends LoadException {
   private static String[] messages;

   public CurveException(String message) {
      super(message);
   }

   public CurveException(String message, Throwable cause) {
      super(message, cause);
   }

   @Override
   public void interpolate(RenderTask task, Bounds2 bounds) {
      // Zero progress delegates the whole task to create, and nothing is emitted here.
      if(SplineInterpolator.progress == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double target = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double next = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.init != Phase.NONE) {
            next = target - SplineInterpolator.progress * 0.001D;

            // advance to the last entry that is still below the target
            int cursor = start;
            // Stopping at limit - 1 keeps cursor + 1 inside the buffer.
            while(cursor < limit - 1 && TableLookup.values[cursor + 1] < target) {
               ++cursor;
            }

            value = target;
            end = cursor;
         } else {
            // The span covers floor(progress) entries, at least one, starting at start; progress 4.7
            // from start 2 gives end 5.
            end = Math.max(MathUtil.floor(SplineInterpolator.progress), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean advance;
         // A span that runs past the buffer emits nothing.
         if(end >= limit) {
            advance = false;
         } else {
            if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               if(SplineInterpolator.kind != Mode.VORONOI_1) {
                  // Other modes average the two values, so 2 and 4 give 3.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            // Advancing happens only in the PARTIAL phase, while the entry at start is still below
            // the target.
            advance = SplineInterpolator.init == Phase.PARTIAL && TableLookup.values[start] < target;
            if(SplineInterpolator.init == Phase.NONE || advance) {
               SplineInterpolator.emitRange(task, value, start, end);
            } else {
               SplineInterpolator.emitValue(RenderTask.current(), value, 0.0D);
            }
         }

         int nextStart;
         if(SplineInterpolator.init == Phase.NONE || advance) {
            // Skipping past end means no entry is emitted twice; otherwise the walk moves one
            // entry at a time.
            nextStart = end + 1;
         } else {
            nextStart = start + 1;
         }

         start = nextStart;
         if(nextStart > limit - 1) {
            return;
         }
      }
   }
}
