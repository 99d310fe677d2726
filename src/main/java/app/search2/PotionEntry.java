/*
 * Splits the shared TableLookup.values array into ranges and emits one SplineInterpolator segment
 * per range, after build has registered three type descriptors and an EntryAction. Partitioning is
 * driven by static state on SplineInterpolator (scale, mode and kind), so that state must be set
 * before partition runs. A zero scale hands the whole task to SplineInterpolator instead.
 */
package app.search2;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.EntryAction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class PotionEntry extends TransformPipeline {
   private static String[] strings;

   public PotionEntry() {
   }

   @Override
   public void build() {
      map5(TypeDescriptor.nodeTypeA);
      map5(TypeDescriptor.shortType);
      map5(TypeDescriptor.holderD);
      this.mapValues(new EntryAction(this));
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // With a zero scale the task goes to SplineInterpolator in one call and no ranges are built.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Reference value for the non-NONE modes; it is read once and stays the same for every
      // iteration.
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double bound = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Bound sits just below first, by a thousandth of scale: first 10 and scale 50 give
            // 9.95.
            bound = first - SplineInterpolator.scale * 0.001;
            end = start;
            // advance while the following entries stay below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Fixed-width range of toInt(scale) entries, at least one: scale 3.0 from start 4
            // gives end 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               bound = TableLookup.values[end];
            }
         }

         boolean rising;
         // A range running past the buffer emits nothing; in NONE mode start then jumps past limit
         // and the loop ends.
         if (end >= limit) {
            rising = false;
         } else {
            // SURFACE keeps value, OCEAN_FLOOR takes the bound, and any other kind takes the
            // midpoint, so 4 and 6 give 5.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5 * (bound + value);
               } else {
                  value = bound;
               }
            }

            // Only PARTIAL mode can set rising, and only when the range's first entry is below the
            // reference value.
            rising = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || rising) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // move past the processed range when a segment was emitted for it; otherwise start moves
         // on by one entry
         if (SplineInterpolator.mode == Phase.NONE || rising) {
            start = end + 1;
         } else {
            start++;
         }

         // The loop stops once start passes the last index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
