/*
 * Drives an Entity3 along its path and scans TableLookup.values in groups. checkReady, reset,
 * update and dispose keep the entity's moving flag in step with the tool's lifecycle. isPathValid
 * decides which positions can be stepped on. interpolate reads its grouping, step size and value
 * choice from SplineInterpolator's static settings, then sends each group's value to that class.
 */
package app6;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import curve3.Entity3;
import app.curve3.TableLookup;

import curve5.Bounds2;
import curve5.BlockGetter;

import render.ParticleEmitter;

import curve7.BaseTool;

import app3.Key;

import app.curve10.SplineInterpolator;

import app.curve12.FloatCurve;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;
import app.Option;

public class FollowGoal extends BaseTool {
   private final Entity3 navigator;

   public FollowGoal(Entity3 navigator, double speed) {
      super(navigator, speed, 8);
      this.navigator = navigator;
   }

   @Override
   public boolean checkReady() {
      // super.checkReady is reached only when the entity has a path and is not stuck, because &&
      // stops at the first false term.
      return this.navigator.hasPath() && !this.navigator.isStuck() && super.checkReady();
   }

   @Override
   public void reset() {
      super.reset();
      this.navigator.setMoving(false);
   }

   @Override
   public void update() {
      super.update();
      this.navigator.setMoving(false);
   }

   @Override
   public void dispose() {
      super.dispose();
      // Runs after super.dispose, so the entity's moving flag takes the value isMoved() reports at
      // that point.
      this.navigator.setMoving(this.isMoved());
   }

   @Override
   public boolean isPathValid(BlockGetter level, Vector3 pos) {
      if (!level.canPass(pos.key())) {
         return false;
      } else {
         BlockState blockState = level.getBlockState(pos);
         // Liquid counts as valid only while FloatCurve.evaluate gives less than 1.
         if (blockState.isIn(Flag.LIQUID)) {
            return FloatCurve.evaluate(level, pos) < 1;
         } else {
            // A climbable state whose DEFAULT_OPTIONS property is true passes at once. Otherwise
            // the state passes the BlockKind.ANY test when its FOLLOW key is absent or set to
            // anything other than Option.NONE.
            return blockState.isIn(Flag.CLIMBABLE) && (Boolean) blockState.getProperty(ParticleEmitter.DEFAULT_OPTIONS) ? true : blockState.test(BlockKind.ANY, (state) -> {
               return (Boolean) state.find(Key.FOLLOW).map((option) -> {
                  return option != Option.NONE;
               }).orElse(true);
            });
         }
      }
   }

   @Override
   public void interpolate(RenderTask task, Bounds2 bounds) {
      // A zero step hands the whole task to SplineInterpolator.create and skips the loop.
      if (SplineInterpolator.step == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.count();
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double next = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With first 10 and step 500, next is 10 - 0.5 = 9.5; end then extends over the
            // following entries that are below first.
            next = first - SplineInterpolator.step * 0.001D;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Fixed groups of max(step, 1) entries: with step 3 and start 0, end is 2, value is
            // values[0] and next is values[2].
            end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               next = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A group whose end reaches count sends nothing, yet start still advances.
         if (end < count) {
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter != Mode.NEXT) {
                  // With value 4 and next 6, this gives 5.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            matched = SplineInterpolator.mode == Phase.RELATIVE && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
            }
         }

         // a ranged step moves on past its end; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + 1;
         } else {
            ++start;
         }

         // start always grows by at least one per pass, because end is never below start, so the
         // loop ends once start passes the last index.
         if (start > count - 1) {
            return;
         }
      }
   }
}
