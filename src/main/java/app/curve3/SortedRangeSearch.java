/*
 * Splits the shared partition table into segments and renders each one either as a range or as a
 * single point, steered by the interpolator's static tolerance, phase and mode. The constructor
 * hands fixed defaults to the base layout, and matching passes only the item's first entry to
 * Matcher.
 */
package app.curve3;

import engine.base.common.model.Mode;
import engine.base.common.model.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import geometry.Bounds2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.AbstractSegmentLayout;

import app.curve17.ItemStore;
import app.search5.Bounds;

import app6.Cursor;
import app6.Flag;
import app.curve20.Result;

import app7.Defaults;

import app.curve22.Input;

public class SortedRangeSearch extends AbstractSegmentLayout {
   public SortedRangeSearch(final Input intervalInput,
      final String domainLabel, final Bounds interval,
      final Cursor matcher) {
      super(Defaults.SORTED_RANGE, Result.DEFAULT, intervalInput, domainLabel,
            interval, matcher);
   }

   @Override
   public boolean matches(final ItemStore item, final Context context) {
      return Matcher.test(item.getEntry(0));
   }

   @Override
   public Cursor getDefault() {
      return new Cursor(Flag.DEFAULT);
   }

   public void searchRange(final RenderTask task,
         final Bounds2 bounds) {
      // With a tolerance of zero, everything is rendered in one call and no segments are built.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.renderAll(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      // The first partition value is the reference used to grow phased segments and to decide
      // whether they are ranged.
      final double first = TableLookup.partitions[0];
      Profiler.mark();

      while (true) {
         double next = 0.0;
         double value;
         int end;

         if (SplineInterpolator.phase != Phase.NONE) {
            // For phased segments, next sits a thousandth of the tolerance below first, so with
            // first 10 and tolerance 5 it is 9.995.
            next = first - (SplineInterpolator.tolerance * 0.001);
            end = start;
            // Extends the segment over the following entries that lie below the first one.
            while (end < limit - 1
                  && TableLookup.partitions[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // Fixed-size segments span floor(tolerance) entries, and at least one, so tolerance
            // 2.7 with start 4 gives end 5.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.partitions[start];

            if (end < limit) {
               next = TableLookup.partitions[end];
            }
         }

         boolean ranged = false;

         // A segment whose end reaches the buffer limit renders nothing. Otherwise LEFT keeps
         // value, RIGHT takes next and any other mode uses their midpoint.
         if (end < limit) {
            if (SplineInterpolator.mode != Mode.LEFT) {
               if (SplineInterpolator.mode != Mode.RIGHT) {
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            // Only a PARTIAL phase whose start entry lies below first is rendered as a range.
            if (SplineInterpolator.phase == Phase.PARTIAL
                  && TableLookup.partitions[start] < first) {
               ranged = true;
            }

            if (SplineInterpolator.phase == Phase.NONE || ranged) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
            }
         }

         // Only fixed-size and ranged segments advance past their end index.
         if (SplineInterpolator.phase == Phase.NONE || ranged) {
            start = end + 1;
         } else {
            ++start;
         }

         // The loop stops once start has passed the last buffer index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
