package app.curve16;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;

import com.mojang.datafixers.schemas.Schema;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.ItemNameFix;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class RenameStringFix extends ItemNameFix {
   private static String[] labels;
   public final Function converter;


   public RenameStringFix(Schema op, String str1, Function nil) {
      super(op, str1);
      this.converter = nil;
   }

   @Override
   public String transformName(String input) {
      return (String) this.converter.apply(input);
   }

   @Override
   public void rewriteEntries(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance is handed to SplineInterpolator.create and nothing else runs, so the
      // window width below is never zero.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int n = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      do {
         double slot1 = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits tolerance thousandths under the first value; a tolerance of 2
            // gives first minus 0.002.
            slot1 = first - SplineInterpolator.tolerance * 1.0E-3D;
            end = start;
            // advance while the following entry is still below the first value
            while (end < n - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // The window spans round(tolerance) entries from start; a tolerance of 4 at start 0
            // ends at index 3.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < n) {
               slot1 = TableLookup.values[end];
            }
         }

         int next;
         if (end >= n) {
            // Past the buffer, only Phase.NONE moves beyond the window; other modes keep start.
            next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            // blend the chosen value with the lower bound depending on the blend mode
            if (SplineInterpolator.blendMode != Mode.NONE) {
               if (SplineInterpolator.blendMode == Mode.CLASSIC) {
                  value = slot1;
               } else {
                  // Any blend mode other than CLASSIC takes the midpoint of the lower bound and
                  // the chosen value.
                  value = 0.5 * (slot1 + value);
               }
            }

            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
            }

            // The window is skipped in Phase.NONE or when the first entry fell below first;
            // otherwise start moves on by one entry.
            next = SplineInterpolator.mode != Phase.NONE && !below ? start + 1 : end + 1;
         }

         start = next;
      } while (start <= n - 1);
   }
}
