/*
 * Defines a ground entity with fixed base attributes, fixed sound events and a layered interaction
 * order, and walks a shared value table to drive render frames. mobInteract is the only method
 * that branches on player state; the others mostly defer to the parent and return a constant.
 * updateFrames reads phase, mode and elapsed from SplineInterpolator's static fields, so their
 * values at call time pick its path. It steps a start index through the frame count until that
 * index passes the last frame.
 */
package app.curve7;

import shared.common.core.settings.Mode;
import shared.common.core.settings.Phase;
import shared.common.core.math.MathUtil;
import shared.common.core.Profiler;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve19.CurveFitter;
import curve.CurveSampler;

import app.search.Attributes;

import app.curve9.AbstractEntityGroup;
import app.cache.loader.Entity;
import game.World;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve14.Defaults;

import app4.AttributeSupplierBuilder;
import registry.content.type.EntityType;
import app.curve15.RenderTask;
import registry.content.SoundEvent;
import app.search.sorted.MobEntity;

import app6.Cursor;
import app.curve20.ActionResult;

public class GroundNavigator extends AbstractEntityGroup {
   public GroundNavigator(EntityType<? extends GroundNavigator> type, World world) {
      super(type, world);
   }

   public static AttributeSupplierBuilder createDefaultSettings() {
      // Movement speed is the float 0.2 widened to double, hence the long literal; health is 15.
      return createDefaultConfig().add(Attributes.MAX_HEALTH, 15.0D).add(Attributes.MOVEMENT_SPEED, 0.20000000298023224D);
   }

   @Override
   public void reset() {
      // Each reset draws a fresh base travel speed rather than keeping the previous one.
      this.getAttribute(Attributes.TRAVEL_SPEED).setBaseValue(this.getRandomSpeed());
   }

   @Override
   public CurveSampler getStatus() {
      return CurveSampler.SLOT_B;
   }

   @Override
   public CodecWrapper maybeSpawn() {
      // Each sound hook runs the parent logic first, then drops its result in favour of a fixed
      // event.
      super.maybeSpawn();
      return SoundEvent.AMBIENT;
   }

   @Override
   public CodecWrapper getAnchor() {
      super.getAnchor();
      return SoundEvent.DEATH;
   }

   @Override
   public CodecWrapper maybeTriggerEvent(BlockState state) {
      super.maybeTriggerEvent(state);
      return SoundEvent.HURT;
   }

   @Override
   @Nullable
   public MobEntity createChild(MobEntity partner) {
      // The partner is ignored, and the result may be null, as the annotation allows.
      return EntityType.OFFSPRING.create(level);
   }

   @Override
   public ActionResult mobInteract(Entity player, BlockReader hand) {
      Cursor item = player.getItemInHand(hand);
      // Checks run in a fixed order: default handling, sneaking, occupied, menu item, item use,
      // then attaching. An earlier match hides the later ones, so a sneaking player reaches
      // notifyListener even when the entity is occupied.
      if (this.canInteract()) {
         if (this.shouldUseDefaultInteraction()) {
            return super.mobInteract(player, hand);
         }

         if (player.isSneaking()) {
            this.notifyListener(player);
            return ActionResult.sidedSuccess(level.isClientSide);
         }

         if (this.isOccupied()) {
            return super.mobInteract(player, hand);
         }

         if (!item.isEmpty()) {
            if (item.getItem() == Defaults.MENU_ITEM && !this.isEquipped()) {
               this.notifyListener(player);
               return ActionResult.sidedSuccess(level.isClientSide);
            }

            // Only an item result that consumes the action is returned; otherwise control falls
            // through to attaching the player.
            ActionResult result = item.interactWithEntity(player, this, hand);
            if (result.consumesAction()) {
               return result;
            }
         }

         this.attachTo(player);
         return ActionResult.sidedSuccess(level.isClientSide);
      }

      return ActionResult.PASS;
   }

   @Override
   public void tick() {
      // No per-tick behaviour.
   }

   @Override
   public void updateFrames(RenderTask task, CurveFitter fitter) {
      // A zero elapsed value binds the entity to the task and samples no frames.
      if (SplineInterpolator.elapsed == 0.0) {
         SplineInterpolator.bindEntity(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.frameCount();
      double first = TableLookup.VALUES[0];
      Profiler.mark();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.INDEXED) {
            // Outside INDEXED, value stays the first table entry and next is that entry minus
            // elapsed/1000, so elapsed 500 gives first - 0.5. end is the last index of the run
            // after start whose entries are below first.
            next = first - SplineInterpolator.elapsed * 0.001;
            // Advance while the following table entry is still below the first one.
            int index = start;
            while (index < count - 1 && TableLookup.VALUES[index + 1] < first) {
               index++;
            }

            value = first;
            end = index;
         } else {
            // INDEXED takes a window of floor(elapsed) entries, at least one: from start 0,
            // elapsed 3.7 gives end 2, and elapsed 0.5 gives end = start.
            end = Math.max(MathUtil.floor(SplineInterpolator.elapsed), 1) + start - 1;
            value = TableLookup.VALUES[start];
            if (end < count) {
               next = TableLookup.VALUES[end];
            }
         }

         // A window running past the last frame is not applied. In INDEXED the jump to end + 1
         // ends the loop, and with zero frames start 0 already exceeds count - 1.
         if (end >= count) {
            if (SplineInterpolator.phase == Phase.INDEXED) {
               start = end + 1;
            }
         } else {
            // START keeps the current value, END takes the next one, any other mode averages both.
            if (SplineInterpolator.mode != Mode.START) {
               value = SplineInterpolator.mode == Mode.END ? next : 0.5 * (next + value);
            }

            // A range is applied when INDEXED, or when SEEKING finds the start entry below the
            // first one. Otherwise only the current task gets the single value, and start moves by
            // one.
            boolean behind = SplineInterpolator.phase == Phase.SEEKING && TableLookup.VALUES[start] < first;
            if (SplineInterpolator.phase == Phase.INDEXED || behind) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
            }

            if (SplineInterpolator.phase == Phase.INDEXED || behind) {
               start = end + 1;
            } else {
               start++;
            }
         }

         if (start > count - 1) {
            return;
         }
      }
   }
}
