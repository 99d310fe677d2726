package app;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve6.CurveFlattener2;
import app5.KeyframeTrack;
import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

public class CurvePainter extends KeyframeTrack {
   private static String[] labels;
   public final int mode;

   private CurvePainter(int mode) {
      super();
      this.mode = mode;
   }

   public CurvePainter(int mode, CurveFlattener2 flattener) {
      this(mode);
   }

   /**
    * Walks TableLookup.values from index 0 to the buffer limit and makes one
    * SplineInterpolator.create call per window of entries; while the interpolator's scale is zero,
    * it hands the whole task to it instead.
    */
   @Override
   public void sample(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The target stays the first table entry for the whole walk, so every window is compared
      // against values[0].
      double target = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double lower = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In these modes lower sits scale thousandths below the target.
            lower = target - SplineInterpolator.scale * 0.001;
            // advance while the next entry is still below the target
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < target) {
               end++;
            }
            value = target;
         } else {
            // Fixed window of at least one entry: if offset gives 3 and start is 0, end is 2 and
            // the next window starts at 3.
            end = Math.max(MathUtil.offset(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // Near the table end the window can pass limit; then lower stays 0.0 and no create
            // call is made.
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if (end < limit) {
            // EXACT keeps value, OCEAN_FLOOR takes lower, and any other kind averages them, so
            // lower 2 and value 4 give 3.
            if (SplineInterpolator.kind != Mode.EXACT) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = lower;
               } else {
                  value = 0.5 * (lower + value);
               }
            }

            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // the mode is read again here, after the calls above
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + 1;
         } else {
            // Otherwise the window slides by one entry, so windows overlap.
            start++;
         }
         if (start > limit - 1) {
            return;
         }
      }
   }
}
