/*
 * PathMover reacts to two engine hooks. computeMove checks that the source block is flagged WATER
 * or LAVA, that the offset target is in bounds and that no entity fills a 1×2×1 box there. If all
 * hold, it spawns a non-persistent TimedKeyframe, which happens only when the world is a Context,
 * and sets a one-tick cooldown. applyMovement walks TableLookup.values segment by segment. The
 * static SplineInterpolator settings (scale, mode, blend) decide each segment's end, the emitted
 * value, and whether a range or a flat value is output.
 */
package app.curve17;

import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.TimedKeyframe;
import world.World4;

import app3.Entity;

import app.curve10.SplineInterpolator;
import curve10.BoundingBox;

import app.curve11.PlaybackConfig;
import app.curve11.Item2;

import app4.Scheduler;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;

import app6.Cursor;
import app6.Flag;
import app.curve20.ActionResult;

import app.curve21.Config;

public class PathMover extends Item2 {
   public PathMover(Config config) {
      super(config);
   }

   @Override
   public ActionResult computeMove(PlaybackConfig playback) {
      World4 world = playback.getOwner();
      Vector3 source = playback.readSource();
      BlockState state = world.getBlockState(source);
      boolean practiceMode = state.isOf(Flag.WATER) || state.isOf(Flag.LAVA);
      if (!practiceMode) {
         return ActionResult.PASS;
      } else {
         Vector3 target = source.offset();
         if (!world.isInBounds(target)) {
            return ActionResult.PASS;
         } else {
            double x = target.getX();
            double y = target.getY();
            double z = target.getZ();
            // The box starts at the target corner and spans one unit in x and z and two in y. Any
            // entity found inside makes the move pass.
            if (!world.getEntities((Entity) null, new BoundingBox(x, y, z, x + 1.0, y + 2.0, z + 1.0)).isEmpty()) {
               return ActionResult.PASS;
            } else {
               if (world instanceof Context) {
                  // Adding 0.5 centres the keyframe in the target cell horizontally, while y stays
                  // at the cell floor.
                  TimedKeyframe keyframe = new TimedKeyframe(world, x + 0.5, y, z + 0.5);
                  keyframe.setPersistent(false);
                  world.spawnEntity(keyframe);
                  Scheduler scheduler = ((Context)world).getScheduler();
                  if (scheduler != null) {
                     scheduler.update();
                  }
               }

               // The cooldown is set even when the world is not a Context and nothing was spawned.
               playback.getBounds().setCooldown(1);
               return ActionResult.of(world.isClient);
            }
         }
      }
   }

   @Override
   public boolean isActive(Cursor cursor) {
      // Reports active for every cursor, including null.
      return true;
   }

   @Override
   public void applyMovement(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands off to create and skips the table walk entirely.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The threshold is fixed at the first table value for every segment.
      double threshold = TableLookup.values[0];
      Profiler.push();

      // Processes the table segment by segment, starting each pass at the previous segment's end.
      int next;
      do {
         double bestAbove = 0.0;
         int index;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, threshold 3 and scale 10 give 2.99.
            bestAbove = threshold - SplineInterpolator.scale * 0.001;
            index = start;
            // Stops at the last index whose successor is still below threshold. With values 1, 2,
            // 5 and threshold 3 starting at 0, it stops at 1.
            while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
               index++;
            }
            value = threshold;
         } else {
            // The segment length is the scale as an index, at least 1. For example, a length of 3
            // from start 2 gives index 4.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit) {
               bestAbove = TableLookup.values[index];
            }
         }

         boolean partial = false;
         // An index at or past the limit emits nothing for this segment.
         if (index < limit) {
            if (SplineInterpolator.blend != Mode.DIRECT) {
               if (SplineInterpolator.blend == Mode.NEXT) {
                  value = bestAbove;
               } else {
                  // For example, bestAbove 4 and value 2 average to 3.
                  value = 0.5 * (bestAbove + value);
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emit(task, value, start, index);
            } else {
               // Non-range output goes to the default task, not to the task argument.
               SplineInterpolator.emitFlat(RenderTask.getDefault(), value, 0.0);
            }
         }

         // Advance past the segment when it was emitted as a range; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            next = index + 1;
         } else {
            next = start + 1;
         }
         // Start always grows by at least one, so the loop ends once it reaches limit.
         start = next;
      } while (next <= limit - 1);
   }
}
