/*
 * Makes a mob wander. checkReady passes about one call in seven on a non-remote world, and dispose
 * then tries up to three random offsets around the home position (or the default position when
 * there is none), sending the mob to the first valid spot. interpolate2 walks the shared
 * TableLookup.bytes1 table from index 0, turning runs of entries into ranges or single points
 * according to SplineInterpolator's static settings.
 */
package app.render2;

import lib.base.core.Profiler;
import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve2.MoveFlag;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render.EquipmentSlotType.AbstractFlagSet;
import app.search4.Session;
import app4.Partition.RenderTask;
import app.text.layout.Vector3;

import java.util.EnumSet;

public class RandomStrollGoal extends AbstractFlagSet {
   private static String[] labels0;
   public final Session mob;

   public RandomStrollGoal(Session mob) {
      this.mob = mob;
      this.setFlags(EnumSet.of(MoveFlag.DEFAULT));
   }

   @Override
   public boolean checkReady() {
      // nextInt(7) == 0 holds for one value in seven, so each check has that chance of passing.
      return !mob.getWorld().isRemote() && Session.getRandom(mob).nextInt(7) == 0;
   }

   @Override
   public boolean isReady() {
      return false;
   }

   @Override
   public void dispose() {
      Vector3 home = mob.getHomePosition();
      if (home == null) {
         home = mob.getDefaultPosition();
      }

      // every attempt picks a random spot around the same home position
      for (int attempt = 0; attempt < 3; ++attempt) {
         // Offsets span -7..7 on x and z and -5..5 on y; nextInt(15) returning 0 gives -7, and
         // returning 14 gives +7.
         Vector3 target = home.offset(Session.getWanderRandom(mob).nextInt(15) - 7, Session.getMoveRandom(mob).nextInt(11) - 5, Session.getTickRandom(mob).nextInt(15) - 7);
         if (mob.world.isValid(target)) {
            // Adding 0.5 to each whole-number coordinate aims midway through the chosen cell.
            Session.getNavigation(mob).moveTo(target.getX() + 0.5D, target.getY() + 0.5D, target.getZ() + 0.5D, 0.25D);
            if (mob.getTarget() == null) {
               mob.getLookHelper().setLookAt(target.getX() + 0.5D, target.getY() + 0.5D, target.getZ() + 0.5D, 180.0F, 20.0F);
            }
            // Only the first valid target is used; if all three are invalid, no move is issued.
            break;
         }
      }
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
      // walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double reference = TableLookup.bytes1[0];
      Profiler.begin();
      while (true) {
         double second = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            second = reference - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // advance while the next table entry is still below the reference value
            while (end < limit - 1 && TableLookup.bytes1[end + 1] < reference) {
               end++;
            }
            value = reference;
         } else {
            // Each step spans floor(tolerance) entries, at least one: tolerance 3.7 from start 4
            // gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.bytes1[start];
            if (end < limit) {
               second = TableLookup.bytes1[end];
            }
         }

         boolean advance = false;
         if (end < limit) {
            if (SplineInterpolator.sampleMode != Mode.LOWER) {
               if (SplineInterpolator.sampleMode != Mode.UPPER) {
                  // Any sampleMode other than LOWER or UPPER averages the two values, so 2 and 6
                  // give 4.
                  value = 0.5D * (second + value);
               } else {
                  value = second;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.bytes1[start] < reference;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createPoint(RenderTask.current(), value, 0.0D);
            }
         }

         // without stepping forward, start moves on by one entry
         int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
         start = next;
         // The walk ends once start passes the last index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
