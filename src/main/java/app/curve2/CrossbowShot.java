/*
 * Defines a crossbow-only enchantment with fixed costs of 20 and 50 and a single level, which
 * cannot combine with MULTISHOT. Its attack hook walks the shared Samples buffer in segments. For
 * each segment it finds an end index, derives a value from the filter mode, and passes the result
 * to SplineInterpolator.create. All of this state is read from static fields of SplineInterpolator
 * and Samples.
 */
package app.curve2;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;

import app.animation.curve.Axis;
import app.curve15.RenderTask;
import app.curve23.Context;
import app.render7.ItemType;
import app2.Enchantments;
import dsp.Samples;
import app2.Enchantment;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;

public class CrossbowShot extends Enchantment {
   private static String[] labels;

   public CrossbowShot(Context context, Axis... axes) {
      super(context, ItemType.CROSSBOW, axes);
   }

   @Override
   public int getMinCost(int level) {
      return 20;
   }

   @Override
   public int getMaxCost(int level) {
      return 50;
   }

   @Override
   public int getMaxLevel() {
      return 1;
   }

   @Override
   public boolean isSameEnchantment(Enchantment other) {
      // Rejects MULTISHOT even when the base check would allow it.
      return super.isSameEnchantment(other) && other != Enchantments.MULTISHOT;
   }

   @Override
   public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
      // A zero scale means the interpolator is not set up yet, so it is created from this
      // enchantment and task and no samples are walked.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double reference = Samples.values[0];
      Profiler.begin();

      while(true) {
         double previous = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.INDEXED) {
            // The previous value sits scale/1000 below the reference: with a reference of 2.0 and
            // a scale of 500, it is 1.5.
            previous = reference - SplineInterpolator.scale * 0.001D;
            end = start;
            // skip the samples that lie before the reference value
            while(end < limit - 1 && Samples.values[end + 1] < reference) {
               ++end;
            }

            value = reference;
         } else {
            // The segment spans floor(scale) entries, at least one. For example, a scale of 3 with
            // start at 4 gives an end of 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = Samples.values[start];
            if(end < limit) {
               // When the end falls past the buffer, previous stays 0.0.
               previous = Samples.values[end];
            }
         }

         boolean advance = false;
         if(end < limit) {
            if(SplineInterpolator.filter != Mode.NONE) {
               if(SplineInterpolator.filter != Mode.PREVIOUS) {
                  // Any filter other than NONE or PREVIOUS averages the two values: 1.5 and 2.0
                  // give 1.75.
                  value = 0.5D * (previous + value);
               } else {
                  value = previous;
               }
            }

            advance = SplineInterpolator.mode == Phase.TIMED && Samples.values[start] < reference;
            if(SplineInterpolator.mode == Phase.INDEXED || advance) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.current(), value, 0.0D);
            }
         }

         // move on to the next segment when this one was consumed, otherwise by one entry
         if(SplineInterpolator.mode == Phase.INDEXED || advance) {
            start = end + 1;
         } else {
            ++start;
         }

         // The walk stops once start passes the last buffer index.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
