/*
 * Handles an item that, when used on a block, either sets the north property on a fence that is
 * already connected or places a connected shape on the neighbouring position, plays a place sound,
 * and grows the context bounds by one. onLanded walks TableLookup.values in windows and emits a
 * sample or a point for each window. The window size and value rules come from the static fields
 * of SplineInterpolator, which both branches read.
 */
package app.search2;

import shared.engine.core.options.Mode;
import shared.engine.core.options.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;
import app.curve11.Item2;

import app.render2.ShapedBlock;
import app.render2.Settings;
import app.render2.FenceBlock;

import app.curve15.layout.BlockPos2;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;

import app.curve20.ActionResult;

import app.curve21.Config;

public class FenceItem extends Item2 {
   public FenceItem(Config config) {
      super(config);
   }

   @Override
   public ActionResult useOn(PlaybackConfig context) {
      Context owner = context.getOwner();
      BlockPos2 origin = context.readSource();
      BlockState state = owner.getBlockState(origin);
      // A connected fence is changed in place; any other block makes the item try the neighbouring
      // position.
      if (FenceBlock.isConnected(state)) {
         this.playPlaceSound(owner, origin);
         owner.setBlockState(origin, state.with(FenceBlock.northProperty, true));
      } else {
         BlockPos2 shifted = origin.add(context.readRecord());
         // If the neighbour cannot connect, the method returns PASS before any sound, state change
         // or bounds growth.
         if (!ShapedBlock.canConnectTo(owner, shifted)) {
            return ActionResult.PASS;
         }
         this.playPlaceSound(owner, shifted);
         owner.setBlockState(shifted, ShapedBlock.getConnection(owner, shifted));
      }

      // Growth happens on both successful paths.
      context.getBounds().grow(1);
      return ActionResult.success(owner.isRemote);
   }

   private void playPlaceSound(Context owner, BlockPos2 pos) {
      // Pitch is the difference of two random draws scaled by 0.2 around 1.0, so draws of 0.7 and
      // 0.2 give 1.1.
      owner.playSound((Entity)null, pos, SoundEvent.BLOCK_PLACE, Settings.BLOCKS, 1.0F, (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F);
   }

   @Override
   public void onLanded(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to create and skips the scan.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double reference = TableLookup.values[0];
      Profiler.begin();
      while (true) {
         double boundary = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The boundary sits just below the reference, for example a tolerance of 500 gives the
            // reference minus 0.5.
            boundary = reference - SplineInterpolator.tolerance * 0.001;
            int scan = start;
            // advance while the next sample stays below the reference value
            while (scan < limit - 1 && TableLookup.values[scan + 1] < reference) {
               ++scan;
            }
            value = reference;
            end = scan;
         } else {
            // The max with 1 keeps end at or past start, so if round gives 3 and start is 5, end
            // is 7, a window of three entries.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               boundary = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // A window that runs past limit emits nothing, but start still moves on below.
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Other kinds take the midpoint, so a boundary of 4 and a value of 2 give 3.
                  value = 0.5 * (boundary + value);
               } else {
                  value = boundary;
               }
            }

            // Advance is only true in PARTIAL mode when the window's first entry is below the
            // reference.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emitSample(task, value, start, end);
            } else {
               SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Start moves past the window in NONE mode or when advancing; otherwise start moves
         // on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }

         // The loop ends once start passes the last buffer index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
