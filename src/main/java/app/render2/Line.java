/*
 * Holds one wrapped line's start offset, text contents and width, and walks the shared TableLookup
 * sample table to pass value ranges to SplineInterpolator. A zero tolerance hands the work to
 * SplineInterpolator.create instead. Otherwise each pass reads the interpolator's mode and kind to
 * choose a range end and a value.
 */
package app.render2;

import engine.client.base.state.Mode;
import engine.client.base.state.Phase;
import engine.client.base.math.MathUtil;
import engine.client.base.Profiler;

import net.minecraft.util.text.ITextProperties;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class Line {

   private static String[] stringTable;
   private final int start;
   private final ITextProperties contents;
   private final int width;

   public Line(int start, ITextProperties contents, int width) {
      this.contents = contents;
      this.start = start;
      this.width = width;
   }

   public ITextProperties getContents() {
      return this.contents;
   }

   public int getStart() {
      return this.start;
   }

   public int getWidth() {
      return this.width;
   }

   public void wrapText(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Every run is compared with this first sample, which stays fixed for the whole loop.
      double first = TableLookup.values[0];
      Profiler.begin();

      do {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the run while the following samples stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // Fixed-width window of at least one entry. If toIndex gives 3 and start is 4, end is
            // 6; the max keeps end at or past start so the loop always advances.
            end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A window that reaches the buffer limit applies nothing, though start still moves on.
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.MOTION_BLOCKING) {
               // OCEAN_FLOOR takes the window's end value, and other kinds except MOTION_BLOCKING
               // take the midpoint, so values 2 and 4 give 3.
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }

            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               // Outside a matched range, only the single value is applied, with a zero second
               // argument.
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         start = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : start + 1;
      } while (start <= limit - 1);
   }
}
