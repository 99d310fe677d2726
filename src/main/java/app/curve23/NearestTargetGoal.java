/*
 * Finds the nearest entity of the target type that passes both filters within range, asks
 * Curves.findPositionAway for a position relative to that target, and builds a path there unless
 * that position is closer to the target than the entity already is. checkReady does the search and
 * path building, isReady holds while the navigator's path is unfinished, reset5 passes the path
 * and base speed to the navigator, and dispose chooses between base and sprint speed by distance
 * to the target. interpolate is a separate walk over TableLookup.values driven by
 * SplineInterpolator's static tolerance, mode and kind.
 */
package app.curve23;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.util.EnumSet;
import java.util.function.Predicate;

import app.Predicates2;
import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import bounds.Bounds2;

import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.text.layout.Path2;
import app.curve15.Curves;
import app.curve15.RenderTask;

import app.curve18.AbstractPathNavigation;

import app.animation.curve.Entity;

import app.render5.Vec3;

public class NearestTargetGoal<T extends Entity> extends AbstractFlagSet {
   public final PathfindingEntity world;
   private final double sprintSpeed;
   private final double speed;
   public Path2 path;
   public final AbstractPathNavigation navigator;
   public final Class<T> targetType;
   public T target;
   public final Predicate<Entity> filter;
   public final Predicate<Entity> secondaryFilter;
   public final float range;
   private final VisibilityChecker targetQuery;

   public NearestTargetGoal(PathfindingEntity entity, Class<T> targetClass, float range, double speed, double maxSpeed) {
      // Uses an always-true primary filter and Predicates2.DEFAULT_FILTER as the secondary filter.
      this(entity, targetClass, (livingEntity) -> {
         return true;
      }, range, speed, maxSpeed, Predicates2.DEFAULT_FILTER::test);
   }

   public NearestTargetGoal(PathfindingEntity entity, Class<T> target, float range, double speed, double sprint, Predicate<Entity> entityPredicate) {
      // Same as above, but with the caller's secondary predicate.
      this(entity, target, (livingEntity) -> {
         return true;
      }, range, speed, sprint, entityPredicate);
   }

   public NearestTargetGoal(PathfindingEntity entity, Class<T> targetClass, Predicate<Entity> predicate, float range, double speed, double sprint, Predicate<Entity> entityPredicate) {
      this.world = entity;
      this.targetType = targetClass;
      this.filter = predicate;
      this.range = range;
      this.speed = speed;
      this.sprintSpeed = sprint;
      this.secondaryFilter = entityPredicate;
      this.navigator = entity.getNavigation();
      this.setFlags(EnumSet.of(MoveFlag.MOVE));
      // Predicate.and short-circuits, so the primary filter only runs on entities the secondary
      // filter accepts.
      this.targetQuery = new VisibilityChecker().withRange(range).withFilter(entityPredicate.and(predicate));
   }

   @Override
   public boolean checkReady() {
      // The search box is the entity's bounds grown by range horizontally and by 3.0 vertically; a
      // null result means no candidate, so the goal is not ready.
      this.target = this.world.level.getNearestEntity(this.targetType, this.targetQuery, this.world, this.world.getX(), this.world.getY(), this.world.getZ(), this.world.getBounds().expand(this.range, 3.0D, this.range));
      if (this.target == null) {
         return false;
      }

      Vec3 position = Curves.findPositionAway(this.world, 16, 7, this.target.getPosition());
      // No usable position leaves the goal not ready, and path keeps its previous value.
      if (position == null) {
         return false;
      }

      // a position closer to the target than the entity itself is rejected
      if (this.target.distanceSqToPoint(position.x, position.y, position.z) < this.target.distanceSqTo(this.world)) {
         return false;
      }

      // A null path from the navigator also makes checkReady return false.
      this.path = this.navigator.createPathToCoords(position.x, position.y, position.z, 0);
      return this.path != null;
   }

   @Override
   public boolean isReady() {
      return !this.navigator.isPathFinished();
   }

   @Override
   public void reset5() {
      this.navigator.isPathInRange(this.path, this.speed);
   }

   @Override
   public void update() {
      this.target = null;
   }

   @Override
   public void dispose() {
      // Squared distance below 49 means closer than 7 units, which selects sprintSpeed; exactly 7
      // or farther uses the base speed.
      if (this.world.distanceSqTo(this.target) < 49.0D) {
         this.world.getNavigation().setSpeed(this.sprintSpeed);
      } else {
         this.world.getNavigation().setSpeed(this.speed);
      }
   }

   @Override
   public void interpolate(RenderTask task, Bounds2 bounds) {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
      // walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int startIndex = 0;
      int bufferSize = task.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      // walks the table run by run, from startIndex to endIndex
      do {
         double minHeight = 0.0D;
         int endIndex;
         double maxHeight;
         if (SplineInterpolator.mode == Phase.NONE) {
            // In NONE mode the run covers the tolerance cast to int, with a minimum of 1 entry;
            // tolerance 3 with startIndex 4 gives endIndex 6. If endIndex reaches bufferSize,
            // minHeight stays 0.0.
            endIndex = startIndex + (Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) - 1);
            maxHeight = TableLookup.values[startIndex];
            if (endIndex < bufferSize) {
               minHeight = TableLookup.values[endIndex];
            }
         } else {
            // The tolerance is scaled by 0.001. For example, tolerance 5 puts minHeight 0.005
            // below first.
            minHeight = first - SplineInterpolator.tolerance * 0.001D;
            endIndex = startIndex;

            // Extends the run while the next value stays below first, stopping at the last
            // buffer index.
            while(endIndex < bufferSize - 1 && TableLookup.values[endIndex + 1] < first) {
               ++endIndex;
            }

            // Outside NONE mode the upper height is always the first table value.
            maxHeight = first;
         }

         boolean partial = false;
         // A run whose end falls at or past the buffer limit draws nothing.
         if (endIndex < bufferSize) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  // OCEAN_FLOOR uses the lower height, SURFACE keeps the upper, and any other kind
                  // takes the midpoint; for minHeight 2 and maxHeight 6 that is 4.
                  maxHeight = minHeight;
               } else {
                  maxHeight = 0.5D * (minHeight + maxHeight);
               }
            }

            // A PARTIAL run is drawn as a segment only when its start value lies below the first
            // table value; other non-NONE runs are drawn flat.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.drawSegment(task, maxHeight, startIndex, endIndex);
            } else {
               SplineInterpolator.drawFlat(task.isEnabled(), maxHeight, 0.0D);
            }
         }

         // startIndex moves past the segment in NONE mode or after a partial segment, otherwise by one entry.
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            // Jumping to endIndex + 1 keeps segment runs from overlapping.
            startIndex = endIndex + 1;
         } else {
            startIndex++;
         }
      } while(startIndex <= bufferSize - 1);
   }
}
