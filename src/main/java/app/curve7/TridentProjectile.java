/*
 * Defines an enchantment tied to ItemType.TRIDENT, with costs and a damage bonus that grow with
 * level, and an attack hook that walks the shared TableLookup values in segments and passes each
 * segment's sample to SplineInterpolator. The static SplineInterpolator settings (tolerance, mode,
 * sampleMode) decide how segments are cut and sampled, and a zero tolerance registers the attack
 * instead of walking the table.
 */
package app.curve7;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class TridentProjectile extends Enchantment {

   private static String[] strings;

   public TridentProjectile(Context ctx, Axis ... objs) {
      super(ctx, ItemType.TRIDENT, objs);
   }

   @Override
   public int getMinCost(int level) {
      // Cost rises by 8 per level, e.g. level 3 gives 1 + 2 * 8 = 17.
      return 1 + (level - 1) * 8;
   }

   @Override
   public int getMaxCost(int level) {
      // The window is a fixed 20 wide, so level 3 spans 17 to 37.
      return this.getMinCost(level) + 20;
   }

   @Override
   public int getMaxLevel() {
      return 5;
   }

   @Override
   public float getDamageBonus(int level, CurveSampler8 type) {
      // Only SLOT_E gets a bonus, 2.5 per level, so level 4 gives 10.0.
      return type == CurveSampler8.SLOT_E ? level * 2.5f : 0.0f;
   }

   @Override
   public void onAttackEntity(RenderTask renderTask, CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.register(this, renderTask);
         return;
      }
      int start = 0;
      int limit = RenderTask.limit();
      double first = TableLookup.values[0];
      Profiler.start();
      // Walks the lookup table segment by segment and hands each segment to the interpolator
      while (true) {
         double next = 0.0;
         int end;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In phase modes, next is first lowered by tolerance scaled by 0.001.
            next = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // The segment grows while the following entry is still below the table's first value.
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
            last = end;
         } else {
            // Without a phase, segments have a fixed width of at least 1, e.g. tolerance 3 from
            // start 0 gives end 2 and next = values[2].
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            last = end;
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }
         // A segment that runs past the table is neither blended nor reported.
         if (last >= limit) {
            end = 0;
         } else {
            if (SplineInterpolator.sampleMode != Mode.RAW) {
               if (SplineInterpolator.sampleMode != Mode.NEXT) {
                  // Modes other than RAW and NEXT use the midpoint, e.g. value 2 and next 4 give
                  // 3.
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }
            if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first) {
               end = 1;
            } else {
               end = 0;
            }
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
               SplineInterpolator.blend(renderTask, value, start, last);
            } else {
               SplineInterpolator.report(RenderTask.current(), value, 0.0);
            }
         }
         // Start moves on without a phase or after the ACTIVE check set end to 1; otherwise start
         // moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || end != 0) {
            start = last + 1;
         } else {
            start++;
         }
         // The walk ends once start passes the last table index.
         if (start > limit - 1) {
            return;
         }
      }
   }

}
