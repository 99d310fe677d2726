/*
 * Defines a boots-slot enchantment that is treasure-only, neither tradeable nor discoverable, with
 * three levels. Its attack hook reads the static tolerance, mode and kind of SplineInterpolator
 * and sweeps TableLookup values up to the render buffer limit, sending ranges or points to the
 * task.
 */
package app.render;

import lib.base.util.Profiler;
import lib.base.util.types.Mode;
import lib.base.util.types.Phase;
import lib.base.util.math.MathUtil;

import app.animation.curve.Axis;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve23.Context;
import app.curve3.TableLookup;
import app.curve5.Bounds2;
import app.render7.ItemType;
import app2.Enchantment;

public class BootsItem extends Enchantment {
   public BootsItem(Context context, Axis... slots) {
      super(context, ItemType.ARMOR_FEET, slots);
   }

   @Override
   public int getMinCost(int level) {
      return level * 10;
   }

   @Override
   public int getMaxCost(int level) {
      // The window is always 15 wide, so level 2 spans 20 to 35.
      return this.getMinCost(level) + 15;
   }

   @Override
   public boolean isTreasure() {
      return true;
   }

   @Override
   public boolean isTradeable() {
      return false;
   }

   @Override
   public boolean isDiscoverable() {
      return false;
   }

   @Override
   public int getMaxLevel() {
      return 3;
   }

   @Override
   public void onAttackEntity(RenderTask task, Bounds2 bounds) {
      // With zero tolerance this case is handed off and returns at once.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      // Walks the table in segments; each pass emits one segment and moves the start past it
      do {
         double next = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001;
            index = start;
            // Outside NONE mode the segment grows while the following entry stays below first, so
            // it stops before the first later entry at or above it.
            while (index < count - 1 && TableLookup.values[index + 1] < first) {
               index++;
            }
            value = first;
         } else {
            // NONE mode uses fixed segments of at least one entry; if toInt gives 3 and start is
            // 0, entries 0 to 2 form one segment and the next pass starts at 3.
            index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < count) {
               next = TableLookup.values[index];
            }
         }

         boolean advance = false;
         if (index < count) {
            // DEFAULT keeps value, OCEAN_FLOOR takes next, and any other kind uses their midpoint.
            if (SplineInterpolator.kind != Mode.DEFAULT) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            // Only PARTIAL mode with a start entry below first emits and skips a whole range;
            // other modes than NONE emit one point and step by one.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.createRange(task, value, start, index);
            } else {
               SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
            }
         }

         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = index + 1;
         } else {
            start++;
         }
      } while (start <= count - 1);
   }
}
