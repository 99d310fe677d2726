/*
 * Walks the shared TableLookup.values table from index 0 up to the task's buffer limit and emits
 * spline runs or single points through SplineInterpolator. Its static tolerance, mode and kind
 * settings choose each window and sample value. The class also builds a table that maps Variant
 * constants to case numbers.
 */
package app.animation.curve;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import variants.Variant;

public class CurveSampler {
   private static String[] labels;
   /**
    * Indexed by Variant ordinal: holds 1, 2 or 3 for PRIMARY, SECONDARY and TERTIARY, and 0 for
    * any other constant.
    */
   public static final int[] $SwitchMap$variants$Variant;

   static {
      $SwitchMap$variants$Variant = new int[Variant.values().length];

      // Each entry is set in its own try, so a constant missing at runtime leaves only that slot
      // at 0.
      try {
         $SwitchMap$variants$Variant[Variant.PRIMARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime
      }

      try {
         $SwitchMap$variants$Variant[Variant.SECONDARY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime
      }

      try {
         $SwitchMap$variants$Variant[Variant.TERTIARY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime
      }
   }

   public void sample(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the exact path is taken instead.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.createExact(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double x = 0.0D;
         double value;
         int cursor;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In any mode but NONE, x sits just below the first table value, offset by
            // tolerance/1000, and the window grows from start while the next entry is still below
            // the first value.
            x = first - SplineInterpolator.tolerance * 0.001D;
            cursor = start;

            while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
               ++cursor;
            }

            value = first;
            end = cursor;
         } else {
            // This is a fixed window of round(tolerance) entries, at least one: tolerance 3.4 with
            // start 5 gives cursor 7, so entries 5 to 7.
            cursor = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            end = cursor;
            if (cursor < limit) {
               x = TableLookup.values[cursor];
            }
         }

         boolean partial;
         // A window that runs past the limit emits nothing.
         if (end >= limit) {
            partial = false;
         } else {
            // pick the sample value according to the interpolation kind
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Takes the midpoint of the window's two values: 2 and 4 give 3.
                  value = 0.5D * (x + value);
               } else {
                  value = x;
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // Start moves forward when a full run was emitted; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            ++start;
         }

         // In NONE mode, an overrunning window pushes start past the last index, which ends the
         // loop.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
