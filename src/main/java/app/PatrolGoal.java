/*
 * Base navigator that keeps a patrol target point, a leader flag and a patrolling flag, saves all
 * three in the tag and adds a path-follow goal at priority 4. `findPath` may promote the entity to
 * leader, sets an X-axis target and speed for leaders, and starts patrolling on `MAIN_HAND` before
 * it hands off to the parent. `setTarget`, `setLeader` and `pickNewTarget` also set patrolling,
 * and that narrows `isTargetInRange` to distances above 16384. `move` walks the lookup table span
 * by span, driven by static state held in `SplineInterpolator`.
 */
package app;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import curve7.Section;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;

import app.cache.loader.PathFollowGoal;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve12.Marker;

import app.text.layout.Vector3;
import app4.text.layout.EntityType;
import app.curve15.RenderTask;
import app4.AbstractPathNavigator;

import app.search4.Vector2;

import app.search5.Config;
import app5.Renderer;

import app.animation.curve.Axis;

import app.render7.CostKind;

import curve23.Bounds2;

public abstract class PatrolGoal extends AbstractPathNavigator {
   private Vector3 target;
   private boolean leader;
   private boolean patrolling;

   public PatrolGoal(EntityType<? extends PatrolGoal> type, Context context) {
      super(type, context);
   }

   @Override
   public void initGoals() {
      super.initGoals();
      this.goalSelector.addGoal(4, new PathFollowGoal<>(this, 0.7, 0.595));
   }

   @Override
   public void writeToNbt(Config tag) {
      super.writeToNbt(tag);
      // A null target is left out of the tag, and `readFromNbt` keeps the current target when the
      // key is absent.
      if (this.target != null) {
         tag.put("PatrolTarget", Bounds2.toNbt(this.target));
      }
      tag.putBoolean("PatrolLeader", this.leader);
      tag.putBoolean("Patrolling", this.patrolling);
   }

   @Override
   public void readFromNbt(Config tag) {
      super.readFromNbt(tag);
      if (tag.contains("PatrolTarget")) {
         this.target = Bounds2.fromNbt(tag.getCompound("PatrolTarget"));
      }

      this.leader = tag.getBoolean("PatrolLeader");
      this.patrolling = tag.getBoolean("Patrolling");
   }

   @Override
   public double getPriority() {
      return -0.45;
   }

   public boolean shouldPatrol() {
      return true;
   }

   @Nullable
   @Override
   public Marker findPath(Renderer renderer, TimeWindowScore score, NodeBox reason, Marker marker, Config tag) {
      // Promotion needs every condition: a reason other than the three listed, a 6% roll, and
      // `shouldPatrol`. The random draw happens only after the reason checks pass, and nothing
      // here ever clears `leader`.
      if (reason != NodeBox.MAIN_HAND
            && reason != NodeBox.OFF_HAND
            && reason != NodeBox.NONE
            && this.random.nextFloat() < 0.06F
            && this.shouldPatrol()) {
         this.leader = true;
      }

      // This also applies to a leader flag that was set earlier or loaded from the tag, not only
      // to one promoted just above.
      if (this.isLeader()) {
         this.setAxisTarget(Axis.X, Vector2.zero());
         this.setAxisSpeed(Axis.X, 2.0F);
      }

      // `MAIN_HAND` can never promote, but it does start patrolling.
      if (reason == NodeBox.MAIN_HAND) {
         this.patrolling = true;
      }

      return super.findPath(renderer, score, reason, marker, tag);
   }

   public static boolean tryPatrolTarget(
      EntityType<? extends PatrolGoal> type, Renderer renderer, NodeBox reason, Vector3 pos, Random random
   ) {
      // The distance check comes first, so `canReachDirectly` runs only for positions within 8.
      return renderer.distanceTo(CostKind.HORIZONTAL, pos) <= 8 && canReachDirectly(type, renderer, reason, pos, random);
   }

   @Override
   public boolean isTargetInRange(double distance) {
      // This is always true while not patrolling; while patrolling it is true only for distances
      // above 16384.
      return !this.patrolling || distance > 16384.0;
   }

   public void setTarget(Vector3 vec3) {
      this.target = vec3;
      this.patrolling = true;
   }

   public Vector3 getPatrolTarget() {
      return this.target;
   }

   public boolean hasTarget() {
      return this.target != null;
   }

   public void setLeader(boolean leader) {
      this.leader = leader;
      this.patrolling = true;
   }

   public boolean isLeader() {
      return this.leader;
   }

   public boolean isInterruptible() {
      return true;
   }

   public void pickNewTarget() {
      // `nextInt(1000)` gives 0 to 999, so x and z each fall in -500 to 499, and y is always 0.
      this.target = this.getVecPool()
         .newVector(-500 + this.random.nextInt(1000), 0, -500 + this.random.nextInt(1000));
      this.patrolling = true;
   }

   public boolean isPatrolling() {
      return this.patrolling;
   }

   public void setPatrolling(boolean patrolling) {
      this.patrolling = patrolling;
   }

   @Override
   public void move(RenderTask task, Section section) {
      // A zero tolerance hands all the work to `prepare` and skips the table walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.prepare(this, task);
         return;
      }

      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      int from = 0;
      Profiler.begin();
      // Writes the table into the task one span per pass until the end of the buffer is passed.
      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.phase != Phase.NONE) {
            // Here `next` is a threshold just below `first`; for example, `first` 10 with
            // tolerance 50 gives 9.95.
            next = first - SplineInterpolator.tolerance * 0.001;
            end = from;
            // Extends the span while the following table entries stay below first, which is never
            // updated in this loop.
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The span covers the rounded-up tolerance in entries, at least one. For example, from = 4
            // with a tolerance of 2.3 gives end = 4 + 3 - 1 = 6.
            end = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + from - 1;
            value = TableLookup.values[from];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // A span whose end lies past the buffer writes nothing, but `from` still advances, so the
         // loop ends.
         if (end < limit) {
            if (SplineInterpolator.mode != Mode.FIRST) {
               // `FIRST` keeps `value`, `LAST` takes `next`, and any other mode takes the
               // midpoint; for example, `value` 2 and `next` 4 give 3.
               value = SplineInterpolator.mode == Mode.LAST ? next : 0.5 * (next + value);
            }

            // Only `SYNC` can advance, and only when the entry at `from` lies below `first`.
            advance = SplineInterpolator.phase == Phase.SYNC && TableLookup.values[from] < first;
            if (SplineInterpolator.phase == Phase.NONE || advance) {
               SplineInterpolator.writeSample(task, value, from, end);
            } else {
               // Entries that are not advanced get a single value written to the current task, not
               // to the `task` argument.
               SplineInterpolator.writeValue(RenderTask.currentTask(), value, 0.0);
            }
         }

         // In a phase other than NONE with no advance, from moves on by one entry.
         if (SplineInterpolator.phase == Phase.NONE || advance) {
            from = end + 1;
         } else {
            from = from + 1;
         }

         // `end` is never below `from` in either branch, so `from` grows by at least one each pass
         // and the loop always stops.
         if (from > limit - 1) {
            return;
         }
      }
   }
}
