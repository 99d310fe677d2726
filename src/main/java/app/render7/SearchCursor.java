package app.render7;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Context;
import app.curve15.RenderTask;

import app5.KeyframeTrack;

public class SearchCursor extends KeyframeTrack {

// Attributes =========================================================== //

   private static String[] labels;

   public final Context source;

// Setup ================================================================ //

   public SearchCursor(Context source) {

      setEnabled(false);

      this.source = source;
   }

// Loop ================================================================= //

   @Override
   public void sample(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to create and skips the scan.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];

      Profiler.begin();

      while (true) {
         double edge = 0.0;
         int index;
         double value;
         int last;

         if (SplineInterpolator.phase != Phase.FIXED) {
            // Edge sits just below first, scaled by one thousandth of the tolerance, e.g.
            // tolerance 5 gives first - 0.005.
            edge = first - SplineInterpolator.tolerance * 0.001;

            index = start;
            while (index < limit - 1 && TableLookup.values[index + 1] < first) index++;

            value = first;
            last = index;
         } else {
            // Fixed windows span roundUp(tolerance) samples from start, e.g. tolerance 2.5 and
            // start 4 give samples 4 to 6.
            index = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            last = index;
            // Reading is guarded by the limit; past it edge stays 0.0.
            if (index < limit) edge = TableLookup.values[index];
         }

         // Whether the next pass starts after the last sample of this one.
         boolean advance;

         // A window running past the buffer limit emits nothing.
         if (last >= limit) {
            advance = false;
         } else {
            // FIRST keeps value, LAST takes edge, any other mode takes their midpoint.
            if (SplineInterpolator.mode != Mode.FIRST) {
               if (SplineInterpolator.mode != Mode.LAST) value = 0.5 * (edge + value);
               else value = edge;
            }

            advance = SplineInterpolator.phase == Phase.ROLLING && TableLookup.values[start] < first;

            if (SplineInterpolator.phase == Phase.FIXED || advance) {
               SplineInterpolator.neighbors(task, value, start, last);
            } else {
               SplineInterpolator.emit(task.getSource(), value, 0.0);
            }
         }

         start = (SplineInterpolator.phase == Phase.FIXED || advance) ? last + 1 : start + 1;

         // Ends once the next start is past the last valid index.
         if (start > limit - 1) return;
      }
   }
}
