/*
 * Walks TableLookup.values from index 0 up to the RenderTask buffer limit in windows, picks one
 * value per window from the static SplineInterpolator settings, and passes it to
 * SplineInterpolator as a range emit or a single emit. A zero tolerance emits everything at once
 * instead.
 */
package app.render6;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathFlattener {
   private static String[] labels;

   public void flatten(RenderTask task, CurveFitter2 fitter) {
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.emitAll(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Entry 0 is the reference that every later entry is compared with, and it stays fixed for
      // the whole walk.
      double first = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double low = 0.0D;
         int end;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            // Low lies tolerance thousandths below first, so tolerance 2 gives first minus 0.002.
            low = first - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // advance while the following entries stay below first
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Window width is floor(tolerance) but at least one, so tolerance 3.7 at start 4 gives
            // end 6, covering entries 4 to 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean partial = false;
         if(end < limit) {
            // OCEAN_FLOOR keeps value, SURFACE takes low, and any other kind averages the two, so
            // value 2 and low 4 give 3.
            if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               if(SplineInterpolator.kind == Mode.SURFACE) {
                  value = low;
               } else {
                  value = 0.5D * (low + value);
               }
            }

            // In PARTIAL mode, a window whose start entry is below the reference is emitted as a
            // range, as in NONE mode; the other non-NONE cases emit one value.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emitRange(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // outside NONE mode, start moves on by one entry
         if(SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            ++start;
         }

         // The walk ends once start passes the last index below limit.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
