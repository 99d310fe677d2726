/*
 * Customises a FollowerBase with fixed block tables. The constructor passes TARGET_BLOCKS to the
 * superclass, and getBreakSpeed returns SPECIAL_SPEED for states whose preset is in
 * SPECIAL_PRESETS. update swaps a block for its BLOCK_MAP partner. apply walks TableLookup.values
 * in segments and picks each segment's end, value and create call from the static mode, smoothing
 * and factor fields of SplineInterpolator.
 */
package app.curve20;

import lib.util.common.mode.Mode;
import lib.util.common.mode.Phase;
import lib.util.common.math.MathUtil;
import lib.util.common.Profiler;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve4.ValueSource;

import app.curve5.CurveFitter2;

import app.curve8.Transition;

import app.cache.loader.Entity;
import world.World4;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;

import render.Align3;

import app.curve14.ViewConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import scene.task.SoundEvent;
import app.search.sorted.BlockState;

import shared.follow.FollowerBase;

import app6.Cursor;
import app6.Flag;
import app.animation.curve.Block;

import app.curve21.Config;

public class PathFollower extends FollowerBase {
   private static final Set<ViewConfig> SPECIAL_PRESETS;
   private static final Set<Block> TARGET_BLOCKS;
   public static final Map<Block, Block> BLOCK_MAP;

   public PathFollower(ValueSource tier, float attackDamage, float attackSpeed, Config properties) {
      super(attackDamage, attackSpeed, tier, TARGET_BLOCKS, properties);
   }

   @Override
   public float getBreakSpeed(Cursor stack, BlockState block) {
      ViewConfig difficulty = block.getPreset();
      // Only the state's preset decides the special case; the cursor is used only when deferring
      // to the superclass.
      return SPECIAL_PRESETS.contains(difficulty) ? SPECIAL_SPEED : super.getBreakSpeed(stack, block);
   }

   @Override
   public ActionResult update(PlaybackConfig context) {
      World4 world = context.getOwner();
      Vector3 pos = context.readSource();
      BlockState state = world.getBlockState(pos);
      // A null result means the current block is not a key of BLOCK_MAP, so PASS is returned with
      // no sound and no change.
      Block block = BLOCK_MAP.get(state.getBlock());
      if (block == null) {
         return ActionResult.PASS;
      } else {
         Entity entity = context.getHead();
         // The sound plays on both sides because it runs before the isRemote check, while the
         // state change below only happens when isRemote is false.
         world.playSound(entity, pos, SoundEvent.PLACE, Align3.CENTER, 1.0F, 1.0F);
         if (!world.isRemote) {
            // Carries the old state's Transition.key value over to the default state of the mapped
            // block, so that property survives the swap.
            world.setBlockState(pos, block.getDefaultState().with(Transition.key, state.get(Transition.key)), 11);
            if (entity != null) {
               // The reader attachment is scheduled one step later, and only when an entity is
               // present.
               context.getBounds().schedule(1, entity, (in) -> {
                  in.attach(context.getReader());
               });
            }
         }

         return ActionResult.fromBoolean(world.isRemote);
      }
   }

   @Override
   public void apply(RenderTask task, CurveFitter2 fitter) {
      // A zero factor is handled separately and the method returns at once.
      if (SplineInterpolator.factor == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // Every segment is measured against this first table entry, so the table must hold at least
      // one value.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, first 2.0 and factor 500 give next = 2.0 - 0.5 = 1.5.
            next = first - SplineInterpolator.factor * 0.001;
            // skip forward over the entries that are still below the first value
            end = start;
            // The end - 1 bound keeps end at or below the last index.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // For example, factor 3.7 and start 4 give end = 3 + 4 - 1 = 6; a factor below 1 still
            // gives a one-entry segment, because max(..., 1) applies.
            end = Math.max(MathUtil.floor(SplineInterpolator.factor), 1) + start - 1;
            value = TableLookup.values[start];
            // When end runs past the table, next stays 0.0 and the create block below is skipped
            // for this pass.
            if (end < count) {
               next = TableLookup.values[end];
            }
         }

         // set when the segment from start to end is handed over as a whole
         boolean ranged = false;
         if (end < count) {
            if (SplineInterpolator.smoothing != Mode.NONE) {
               if (SplineInterpolator.smoothing == Mode.NEXT) {
                  value = next;
               } else {
                  // Averages the two values, so next 4.0 and value 2.0 give 3.0.
                  value = 0.5 * (next + value);
               }
            }

            // Only RANGE mode can mark a segment as ranged, and only while the start entry lies
            // below first.
            ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Outside NONE mode, start advances for a ranged segment; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.mode == Phase.NONE || ranged) {
            // Continues just past the segment, so end 6 gives start 7.
            start = end + 1;
         } else {
            start++;
         }

         // The loop ends once start passes the last index, so a one-entry table gets exactly one
         // pass.
         if (start > count - 1) {
            return;
         }
      }
   }

   static {
      SPECIAL_PRESETS = Sets.newHashSet(new ViewConfig[]{ViewConfig.preset24, ViewConfig.preset25, ViewConfig.preset05, ViewConfig.preset07, ViewConfig.preset27, ViewConfig.preset41});
      TARGET_BLOCKS = Sets.newHashSet(new Block[]{Flag.FLAG_1, Flag.FLAG_2, Flag.FLAG_3, Flag.FLAG_4, Flag.FLAG_5, Flag.FLAG_6, Flag.FLAG_7, Flag.FLAG_8, Flag.FLAG_9, Flag.FLAG_10});
      // Pairs each block with the block that update places in its stead; the Guava builder rejects
      // a repeated key when build is called.
      BLOCK_MAP = (new ImmutableMap.Builder<Block, Block>()).put(Flag.FLAG_11, Flag.FLAG_12).put(Flag.FLAG_13, Flag.FLAG_14).put(Flag.FLAG_15, Flag.FLAG_16).put(Flag.FLAG_17, Flag.FLAG_18).put(Flag.FLAG_19, Flag.FLAG_20).put(Flag.FLAG_21, Flag.FLAG_22).put(Flag.FLAG_23, Flag.FLAG_24).put(Flag.FLAG_25, Flag.FLAG_26).put(Flag.FLAG_27, Flag.FLAG_28).put(Flag.FLAG_29, Flag.FLAG_30).put(Flag.FLAG_31, Flag.FLAG_32).put(Flag.FLAG_33, Flag.FLAG_34).put(Flag.FLAG_35, Flag.FLAG_36).put(Flag.FLAG_37, Flag.FLAG_38).put(Flag.FLAG_39, Flag.FLAG_40).put(Flag.FLAG_41, Flag.FLAG_42).build();
   }
}
