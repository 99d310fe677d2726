/*
 * Reads a SelectorArgument from a DataStream and walks TableLookup.values to emit path values into
 * a RenderTask, with SplineInterpolator's static tolerance, mode and phase choosing how. Each loop
 * pass picks a window from start to end, derives one value for it, then either fills the task over
 * that window or applies the value to the render target.
 */
package app.layout;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import com.mojang.brigadier.arguments.ArgumentType;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import data.DataStream;
import app.curve15.RenderTask;

import app.search4.AbstractArgumentSerializer;

import selector.SelectorArgument;

public class EntitySelectorArgument extends AbstractArgumentSerializer {
   private static String[] names;

   /**
    * The buffer is never read here, so deserializing consumes nothing from the stream.
    */
   public SelectorArgument create(DataStream pBuffer) {
      return new SelectorArgument();
   }

   public EntitySelectorArgument() {
   }

   @Override
   public ArgumentType readFromBuffer(DataStream pBuffer) {
      return this.create(pBuffer);
   }

   @Override
   public void computePath(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance only reports the template.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.report(this, task);
         return;
      }

      // The first table entry is the fixed reference base for every window, so the table needs at
      // least one entry.
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double lower = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Mode.SURFACE) {
            lower = base - SplineInterpolator.tolerance * 0.001;
            // advance while the next table entry is still below the base value
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < base) {
               end++;
            }
            value = base;
         } else {
            // The surface window spans floor(tolerance) entries, at least one; tolerance 3.7 with
            // start 2 gives end 4, covering entries 2 to 4.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // Past the table, lower stays 0.0 and the window is skipped below.
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean advance;
         if (end >= limit) {
            advance = false;
         } else {
            // LOWER takes lower; any other phase but NONE takes the midpoint, so lower 1.0 and
            // value 3.0 give 2.0.
            if (SplineInterpolator.phase != Phase.NONE) {
               if (SplineInterpolator.phase != Phase.LOWER) {
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            // BOUNDED fills only windows that begin below base.
            advance = SplineInterpolator.mode == Mode.BOUNDED && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Mode.SURFACE || advance) {
               SplineInterpolator.fill(task, value, start, end);
            } else {
               SplineInterpolator.apply(RenderTask.getTarget(), value, 0.0);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         int next;
         if (SplineInterpolator.mode == Mode.SURFACE || advance) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // A surface window that overran the table sets next past limit, ending the walk.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
