/*
 * Walks a ChannelLayout's entries in strided order, either writing a shared values array into each
 * entry's channel or reading the channels into it, and splits TableLookup.values into consecutive
 * ranges for SplineInterpolator. run picks writing or reading from axis alone. findRange hands
 * everything to SplineInterpolator.create when the tolerance is zero. Otherwise it measures each
 * range against the first table entry and passes either the whole range or a single value on.
 */
package app.aim;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class RangeWorker implements Runnable {
   /**
    * A worker visits indices start, start+step, … below the layout size, e.g. start 1 and step 4
    * give 1, 5, 9.
    */
   public final int start, step;
   public final boolean reverse;
   public final double[] values;
   private static String[] labels;
   public final ChannelLayout source;
   public final int axis;

   public RangeWorker(ChannelLayout source, int axis, int start, int step,
                      double[] values, boolean reverse) {
      this.source = source;
      this.axis = axis;
      this.start = start;
      this.step = step;
      this.values = values;
      this.reverse = reverse;
   }

   @Override
   public void run() {
      if (this.axis != -1) {
         // Each entry's offset into values is index times the stride, e.g. index 5 with stride 3
         // gives 15.
         for (int index = this.start; index < ChannelLayout.size(this.source); index += this.step) {
            ChannelLayout.getChannel(this.source)
                    .write(this.values, index * ChannelLayout.getStride(this.source), this.reverse);
         }
      } else {
         // An axis of -1 reads the channel into the values instead of writing them
         for (int index = this.start; index < ChannelLayout.size(this.source); index += this.step) {
            ChannelLayout.getChannel(this.source)
                    .read(this.values, index * ChannelLayout.getStride(this.source));
         }
      }
   }

   public void findRange(final RenderTask task, final CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int first = 0;
      int limit = RenderTask.getBufferLimit();
      // base is read once, so every range is compared against the first table entry.
      double base = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double lower = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The range grows while the next entry stays below base; lower is base minus a
            // thousandth of the tolerance, e.g. tolerance 50 gives base − 0.05.
            lower = base - SplineInterpolator.tolerance * 0.001D;
            end = first;
            while (end < limit - 1 && TableLookup.values[end + 1] < base) {
               ++end;
            }
            value = base;
         } else {
            // Fixed-size ranges hold floor(tolerance) entries, at least one, e.g. tolerance 3.7
            // with first 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + first - 1;
            value = TableLookup.values[first];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean found = false;
         if (end < limit) {
            // Modes other than SURFACE and OCEAN_FLOOR use the midpoint, e.g. lower 2 and value 6
            // give 4.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            found = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[first] < base;
            if (SplineInterpolator.mode == Phase.NONE || found) {
               SplineInterpolator.applyRange(task, value, first, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // Outside the NONE phase the start moves past the range once a range was found; otherwise
         // first moves on by one entry
         int next;
         if (SplineInterpolator.mode != Phase.NONE && !found) {
            next = first + 1;
         } else {
            next = end + 1;
         }

         first = next;
         // next is always at least first + 1, so the loop ends after the last index, limit − 1.
         if (first > limit - 1) {
            return;
         }
      }
   }
}
