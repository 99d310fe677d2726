/*
 * Builds a five-slot container view over an item store, laid out above the player's 27 main slots
 * and 9 hotbar slots, and moves a clicked stack from one region into the other. Opening registers
 * the viewer with the store and closing unregisters it, so each open needs a matching close. A
 * separate routine walks a shared value table in index ranges chosen by static interpolator
 * settings, calling a create method for each range it reaches.
 */
package app.search;

import base.lib.core.types.Mode;
import base.lib.core.types.Phase;
import base.lib.core.math.MathUtil;
import base.lib.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import text.ChatTextPos;

import app2.ComponentContainer;
import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import storage.Inventory;
import app.curve17.ItemStore;
import app.search5.Dispatcher;

import app6.Cursor;

public class InventoryContainer extends Dispatcher {
   /**
    * Backs the first five cursors; its count() is the index boundary between container and player
    * cursors in transferStackInSlot.
    */
   private final ItemStore inventory;


   public InventoryContainer(int id, ChatTextPos playerInventory) {
      this(id, playerInventory, new Inventory(5));
   }

   public InventoryContainer(int id, ChatTextPos playerInventory, ItemStore inventory) {
      super(ComponentContainer.HOPPER, id);
      this.inventory = inventory;
      // Checks the store against the five slots the layout below assumes.
      checkContainerSize(inventory, 5);
      inventory.startOpen(playerInventory.owner);

      int i;
      // Container row
      for(i = 0; i < 5; ++i) {
         // Slots sit 18 pixels apart, so slot 0 is at x 44 and slot 4 at x 116.
         this.addCursor(new ChunkCursor(inventory, i, 44 + i * 18, 20));
      }

      for(i = 0; i < 3; ++i) {
         for(int j = 0; j < 9; ++j) {
            // Player indexes run from 9 (i 0, j 0) to 35 (i 2, j 8), in rows at y 51, 69 and 87.
            this.addCursor(new ChunkCursor(playerInventory, j + (i + 1) * 9, 8 + j * 18, 51 + i * 18));
         }
      }

      for(i = 0; i < 9; ++i) {
         // Hotbar indexes 0 to 8 are added last, so cursor order is container, main grid, hotbar.
         this.addCursor(new ChunkCursor(playerInventory, i, 8 + i * 18, 109));
      }

   }

   @Override
   public boolean canInteractWith(Entity player) {
      return this.inventory.accepts(player);
   }

   @Override
   public Cursor transferStackInSlot(Entity player, int index) {
      Cursor result = Cursor.EMPTY;
      ChunkCursor slot = this.cursors.get(index);
      if (slot != null && slot.hasMore()) {
         Cursor stack = slot.currentPage();
         result = stack.copy();
         // A container cursor, such as index 3 when count() is 5, sends its stack to the player
         // cursors from count() to the end; any other cursor sends it to the container range.
         if (index < this.inventory.count()) {
            if (!mergeStack(stack, this.inventory.count(), this.cursors.size(), true)) {
               // EMPTY tells the caller that no stack was moved.
               return Cursor.EMPTY;
            }
         } else if (!mergeStack(stack, 0, this.inventory.count(), false)) {
            return Cursor.EMPTY;
         }

         if (stack.isEmpty()) {
            slot.attach(Cursor.EMPTY);
         } else {
            slot.reset();
         }
      }

      // The copy was taken before merging, so it holds the stack as it was before the move.
      return result;
   }

   @Override
   public void onContainerClosed(Entity player) {
      super.onContainerClosed(player);
      // Pairs with startOpen in the constructor.
      this.inventory.stopOpen(player);
   }

   @Override
   public void applyStackMovement(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the work to the interpolator and skips the table walk.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double lower = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, a scale of 500 puts lower 0.5 below the first table value.
            lower = first - SplineInterpolator.scale * 0.001D;
            // Advance while the next entry is still below the first value
            end = start;
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // The window spans floor(scale) entries, at least one: a scale of 2.7 with start 4
            // gives end 5.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if (end < limit) {
            // Blend the value towards the lower bound depending on the blend mode
            if (SplineInterpolator.blendMode != Mode.KEEP) {
               if (SplineInterpolator.blendMode == Mode.LOWER) {
                  value = lower;
               } else {
                  value = 0.5D * (lower + value);
               }
            }

            // Only STRICT mode can match, and only when the start entry lies below the first
            // value.
            matched = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // Start moves past the range after a step that was handled; otherwise start moves on
         // by one entry.
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            // The next window starts just past the current end, so handled windows do not overlap.
            start = end + 1;
         } else {
            ++start;
         }

         if (start > limit - 1) {
            return;
         }
      }
   }
}
