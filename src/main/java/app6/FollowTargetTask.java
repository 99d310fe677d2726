/*
 * Decides when a raider may rally nearby allies onto the current target of `world`, and keeps them
 * pointed at it. `checkReady` gates the task, then `reset5` and `update` copy the target to each
 * raider the `navigator` accepts within eight blocks, and `dispose` chases or settles depending on
 * `rangeSquared`. `interpolate2` walks the `TableLookup.values` samples and writes one value per
 * window to a `RenderTask`.
 */
package app6;

import engine.client.util.Profiler;
import engine.client.util.state.Mode;
import engine.client.util.state.Phase;
import engine.client.util.math.MathUtil;

import java.util.EnumSet;
import java.util.Iterator;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve8.AbstractRaider;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;

import mob.LivingEntity2;

import render.task.types.EntityType;

import app6.animation.curve.LivingEntity;

public class FollowTargetTask extends AbstractFlagSet {
   private static String[] debugLabels;
   public final AbstractRaider entity;
   private final AbstractRaider world;
   private final float rangeSquared;
   public final VisibilityChecker navigator;

   public FollowTargetTask(AbstractRaider entity, AbstractRaider world, float speed) {
      this.entity = entity;
      this.navigator = (new VisibilityChecker()).setRadius(8.0).setFallback().setStrict().setBounded().setEnabled().setHasLimit();
      this.world = world;
      // The speed is stored squared so it can be compared directly with `distanceSquaredTo`. For
      // example, speed 4 gives 16.
      this.rangeSquared = speed * speed;
      this.setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.LOOK));
   }

   @Override
   public boolean checkReady() {
      // This is true only with no raid, pathfinding to a raid, a target set, no stuck state, and a
      // previous target that is absent or not an `ANIMAL`.
      LivingEntity previousTarget = this.world.getPreviousTarget();
      return this.world.getRaid() != null
         ? false
         : (!this.world.isPathFindingToRaid() ? false : this.world.getTargetEntity() != null && !this.world.isStuck() && (previousTarget == null || previousTarget.getEntityType() != EntityType.ANIMAL));
   }

   @Override
   public void reset5() {
      super.reset5();
      // Memory is cleared before the target is handed out. The search box is the bounding box
      // grown by 8 on each axis, filtered by `navigator`.
      this.world.getMemory().clear();
      Iterator<AbstractRaider> iterator = this.world.level.findEntities(AbstractRaider.class, this.navigator, this.world, this.world.getBoundingBox().inflate(8.0, 8.0, 8.0)).iterator();

      while (iterator.hasNext()) {
         AbstractRaider raider = iterator.next();
         raider.setTarget(this.world.getTargetEntity());
      }
   }

   @Override
   public void update() {
      super.update();
      LivingEntity target = this.world.getTargetEntity();
      // With no target, nobody is updated or activated.
      if (target != null) {
         Iterator<AbstractRaider> iterator = this.world.level.findEntities(AbstractRaider.class, this.navigator, this.world, this.world.getBoundingBox().inflate(8.0, 8.0, 8.0)).iterator();

         while (iterator.hasNext()) {
            AbstractRaider raider = iterator.next();
            raider.setTarget(target);
            raider.setActive(true);
         }

         this.world.setActive(true);
      }
   }

   @Override
   public void dispose() {
      LivingEntity target = this.world.getTargetEntity();
      if (target != null) {
         // With `rangeSquared` 16, a target 5 away (25) is out of range and is chased, while one
         // at distance 4 (16) is not.
         if (!(this.world.distanceSquaredTo(target) > this.rangeSquared)) {
            this.world.setActive(true);
         } else {
            this.world.getNavigation().moveTo(target, 30.0F, 30.0F);
            // Each out-of-range call has a 1 in 50 chance of dropping the target.
            if (AbstractRaider.getTargetRandom(this.world).nextInt(50) == 0) {
               this.world.forgetTarget();
            }
         }

         super.dispose();
      }
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the sampling loop entirely.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.beginSection();

      while (true) {
         double next = 0.0;
         int end;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, tolerance 500 gives `next` = first − 0.5.
            next = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // advance over the following samples that are still below the first sample
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
            last = end;
         } else {
            // In `Phase.NONE` the windows are fixed and at least one sample wide. With a width of
            // 3 and a start of 0, the window ends at 2 and `next` is `values[2]`.
            end = Math.max(MathUtil.toSampleIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            last = end;
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         int nextStart;
         // Only a `Phase.NONE` window can reach past the buffer. Such a window is not written, and
         // the loop then ends.
         if (last >= limit) {
            if (SplineInterpolator.mode != Phase.NONE) {
               nextStart = start;
            } else {
               nextStart = last + 1;
            }
         } else {
            // `SURFACE` keeps the start value and `NEXT` takes `next`. Any other kind averages the
            // two, so 2 and 4 give 3.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.NEXT) {
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            // Only `PARTIAL` mode can write a range when its start sample is below the first
            // sample.
            boolean belowFirst = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || belowFirst) {
               SplineInterpolator.write(task, value, start, last);
            } else {
               SplineInterpolator.writeAt(RenderTask.getDefault(), value, 0.0);
            }

            // outside of Phase.NONE, start moves on by one entry
            if (SplineInterpolator.mode != Phase.NONE && !belowFirst) {
               nextStart = start + 1;
            } else {
               nextStart = last + 1;
            }
         }

         start = nextStart;
         // The loop stops once the next start passes the last valid index.
         if (nextStart > limit - 1) {
            return;
         }
      }
   }
}
