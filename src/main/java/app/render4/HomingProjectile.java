/*
 * Moves a tamed mob toward a wanted position and walks a shared sample table for path following.
 * When the mob is unsuitable or off the ground, tick adds a slight downward drift and defers to
 * the parent tick; otherwise it may lift the mob, turns it toward the target point and pushes its
 * velocity by a clamped speed. followPath splits the table into runs, with the phase choosing each
 * run's end and the blend mode choosing the value handed to the interpolator.
 */
package app.render4;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathHelper;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Attributes;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.MoveState;

import app.animation.curve.Entity;
import app.curve20.TamedMob;

import control.util.MathUtil;
import app7.PathNavigator2;

public class HomingProjectile extends PathNavigator2 {
   private final TamedMob mob;

   public HomingProjectile(TamedMob mob) {
      super(mob);
      this.mob = mob;
   }

   @Override
   public void tick() {
      Entity target = this.mob.findTarget();
      if (!TamedMob.isSuitable(this.mob) || !this.mob.isOnGround()) {
         // sink slowly unless resting, then fall back to the default behaviour
         if (!this.mob.resting) {
            // Each tick adds 0.008 downward to the current movement.
            this.mob.addVelocity(this.mob.getDeltaMovement().add(0.0D, -0.008D, 0.0D));
         }

         super.tick();
         return;
      }

      // rise towards a target above, or when the mob asks for it
      if (target != null && target.getY() > this.mob.getY() || TamedMob.shouldRise(this.mob)) {
         // Reached when a target is above the mob, or when shouldRise holds alone, since && binds
         // before ||.
         this.mob.addVelocity(this.mob.getDeltaMovement().add(0.0D, 0.002D, 0.0D));
      }

      // Not moving or navigation finished: speed drops to zero and no push is applied.
      if (this.state != MoveState.MOVING || this.mob.getNavigation().isDone()) {
         this.mob.setSpeed(0.0F);
         return;
      }

      double dx = this.x - this.mob.getX();
      double dy = this.y - this.mob.getY();
      double dz = this.z - this.mob.getZ();
      // Vertical share of the distance, e.g. dx=3, dy=4, dz=0 gives 4/5 = 0.8.
      double dyNorm = dy / MathUtil.sqrt(dx * dx + dy * dy + dz * dz);
      // Radians to degrees, shifted by 90: dx=0, dz=1 gives atan2 = 90 degrees, so yaw 0.
      float targetYaw = (float)(MathUtil.atan2(dz, dx) * 57.2957763671875D) - 90.0F;
      this.mob.yaw = rotateTowards(this.mob.yaw, targetYaw, 90.0F);
      this.mob.yawOld = this.mob.yaw;
      float attributeSpeed = (float)(this.speed * this.mob.getAttribute(Attributes.SPEED));
      float newSpeed = MathUtil.clamp(0.125F, this.mob.getTurnSpeed(), attributeSpeed);
      this.mob.setSpeed(newSpeed);
      // Horizontal push uses raw offsets times 0.005, vertical uses the normalized share times
      // 0.1.
      this.mob.addVelocity(this.mob.getDeltaMovement().add(newSpeed * dx * 0.005D, newSpeed * dyNorm * 0.1D, newSpeed * dz * 0.005D));
   }

   @Override
   public void followPath(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the table walk and hands the task to create.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double next = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // advance while the following sample stays below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Run length is floor(tolerance), at least 1: tolerance 2.7 from start 4 ends at 5.
            end = Math.max(MathHelper.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         int following;
         if (end >= limit) {
            // Past the limit, NONE moves past the run while other phases keep the same start.
            following = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            // choose the start value, the next value or their midpoint
            if (SplineInterpolator.blendMode != Mode.START) {
               if (SplineInterpolator.blendMode == Mode.END) {
                  value = next;
               } else {
                  value = 0.5D * (next + value);
               }
            }

            // Only FORWARD can interpolate the whole run, and only when the start sample is below
            // the first one.
            boolean below = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.interpolate(task, value, start, end);
               following = end + 1;
            } else {
               SplineInterpolator.interpolateAt(RenderTask.current(), value, 0.0D);
               following = start + 1;
            }
         }

         start = following;
         // The walk ends once the next start passes the last index, limit - 1.
         if (following > limit - 1) {
            return;
         }
      }
   }
}
