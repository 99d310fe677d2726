/*
 * Implements Renderer3 by copying an integer argument into a ValueHolder. It also walks the shared
 * TableLookup.values table in segments up to the render buffer limit, emitting one value per
 * segment through SplineInterpolator. The tolerance, mode, kind and table it reads are all static
 * on other classes, so they must be set before arrange is called.
 */
package app.curve2;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import app.TypeDescriptor;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import curve4.Renderer3;
import app.curve5.CurveFitter2;
import app.layout.Settings;
import app.layout.ValueHolder;
import app.render.curve.PathRenderer;

public class CommandHandler implements Renderer3 {

   private static String[] strings;

   public final PathRenderer settings;

   public CommandHandler(PathRenderer renderer) {
      this.settings = renderer;
   }

   @Override
   public void perform(Settings registry) throws Exception {
      // Reads the integer at argument index 1 from the registry and stores it in the ValueHolder
      // registered there.
      registry.getRegistry().get(ValueHolder.class).setValue(registry.read(TypeDescriptor.integerType, 1).intValue());
   }

   public void arrange(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.create instead of segmenting
      // the table.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the segment while the following entries stay below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Fixed-width segments: tolerance 3.7 from start 0 gives end 2, so next is values[2];
            // tolerances below 1 still give width 1.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean advance;
         // A segment running past the buffer emits nothing and leaves advance false.
         if (end >= limit) {
            advance = false;
         } else {
            // FIRST keeps the segment's first value, OCEAN_FLOOR takes next, and other kinds
            // average the two, e.g. 4 and 6 give 5.
            if (SplineInterpolator.kind != Mode.FIRST) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // NONE mode and partial segments move on past the current segment; otherwise start moves
         // on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }
         // The walk stops once start passes the last buffer index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
