/*
 * Builds a 37-slot container: slot 0 wraps a single-entry segment store, slots 1 to 27 map to the
 * inventory's indices 9 to 35, and slots 28 to 36 map to its indices 0 to 8. Shift-transfer moves
 * stacks between these ranges. A three-entry sorted store backs the index and renderer getters and
 * is written by swapPages. render walks the shared TableLookup values in runs driven by the static
 * SplineInterpolator settings.
 */
package app.search5;

import base.engine.client.Profiler;
import base.engine.client.world.Mode;
import base.engine.client.world.Phase;
import base.engine.client.math.MathUtil;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;
import app.curve10.BaseRenderer;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

import app.curve17.ItemStore;
import app.curve17.Plugin;

import app.curve19.SegmentRenderer;

import app.sampling.SegmentInterpolator;

import app6.Cursor;
import app6.Flag;

public class InventoryContainer extends Dispatcher {
   private final ItemStore store;
   private final SegmentInterpolator segments;
   private final Plugin plugin;
   private final IndexedStore sorted;

   public InventoryContainer(int windowId, ItemStore inventory) {
      this(windowId, inventory, new IntSearchStore(3), Plugin.DEFAULT);
   }

   /**
    * Slot 0 must be added before the grid so that the index ranges used by transfer line up with
    * the slot order.
    */
   public InventoryContainer(int windowId, ItemStore inventory, IndexedStore data, Plugin plugin) {
      super(ComponentContainer.TYPE, windowId);
      this.store = new SegmentRenderer(this, 1);
      this.bindSorted(data, 3);
      this.sorted = data;
      this.plugin = plugin;
      this.segments = new SegmentInterpolator(this, this.store, 0, 136, 110);
      this.addSlot(this.segments);
      this.sortItems(data);

      int column;
      for(int row = 0; row < 3; ++row) {
         column = 0;

         while(true) {
            if (column >= 9) {
               break;
            }

            // Example: row 1, column 4 maps to inventory index 22, drawn at x 108, y 155.
            ChunkCursor slot = new ChunkCursor(inventory, column + row * 9 + 9, 36 + column * 18, 137 + row * 18);
            this.addSlot(slot);
            ++column;
         }
      }

      for(int hotbar = 0; hotbar < 9; ++hotbar) {
         ChunkCursor slot = new ChunkCursor(inventory, hotbar, 36 + hotbar * 18, 195);
         this.addSlot(slot);
      }

   }

   @Override
   public void update(Entity player) {
      super.update(player);
      // When the player's state is not empty, the page at the segment's current size is fetched
      // and, if it is non-empty, passed to applyItem.
      if (!player.state.empty) {
         Cursor stack = this.segments.getPage(this.segments.getSize());
         if (!stack.isEmpty()) {
            player.applyItem(stack, false);
         }
      }

   }

   @Override
   public boolean canUse(Entity player) {
      return this.checkAccess(this.plugin, player, Flag.DEFAULT);
   }

   @Override
   public void setSize(int id, int value) {
      // refresh runs after every property write, so derived state follows each new value.
      super.setSize(id, value);
      this.refresh();
   }

   @Override
   public Cursor transfer(Entity player, int index) {
      Cursor result = Cursor.EMPTY;
      ChunkCursor slot = this.slots.get(index);
      if (slot != null && slot.hasMore()) {
         Cursor stack = slot.currentPage();
         result = stack.copy();
         if (index == 0) {
            // Slot 0 empties into slots 1 to 36. The end bound is exclusive, and the true flag is
            // the only one passed here.
            if (!this.checkStack(stack, 1, 37, true)) {
               return Cursor.EMPTY;
            }

            slot.adjustRange(stack, result);
         } else if (!this.segments.hasMore() && this.segments.hasItem(stack) && stack.getCount() == 1) {
            if (!this.checkStack(stack, 0, 1, false)) {
               return Cursor.EMPTY;
            }
         } else if (index >= 1 && index < 28) {
            // The main grid, slots 1 to 27, moves into the hotbar, slots 28 to 36, and the hotbar
            // moves back into the grid.
            if (!this.checkStack(stack, 28, 37, false)) {
               return Cursor.EMPTY;
            }
         } else if (index >= 28 && index < 37) {
            if (!this.checkStack(stack, 1, 28, false)) {
               return Cursor.EMPTY;
            }
         } else if (!this.checkStack(stack, 1, 37, false)) {
            return Cursor.EMPTY;
         }

         if (stack.isEmpty()) {
            slot.setChunk(Cursor.EMPTY);
         } else {
            slot.reset();
         }

         // An unchanged count means nothing moved, so EMPTY is returned and attach is skipped.
         if (stack.getCount() == result.getCount()) {
            return Cursor.EMPTY;
         }

         slot.attach(player, stack);
      }

      return result;
   }

   public int getIndex() {
      return this.sorted.findIndex(0);
   }

   @Nullable
   public BaseRenderer getRenderer() {
      // Entries 1 and 2 of the sorted store are read as renderer ids. Entry 0 is returned raw by
      // getIndex.
      return BaseRenderer.of(this.sorted.findIndex(1));
   }

   @Nullable
   public BaseRenderer getRendererAt() {
      return BaseRenderer.of(this.sorted.findIndex(2));
   }

   // The first and second picks, as a listener on this container reads them.
   @Nullable
   public BaseRenderer getStart() {
      return this.getRenderer();
   }

   @Nullable
   public BaseRenderer getEnd() {
      return this.getRendererAt();
   }

   public void swapPages(int first, int second) {
      // Entries are written only while slot 0 holds something. The getPage result is discarded.
      if (this.segments.hasMore()) {
         this.sorted.swap(1, first);
         this.sorted.swap(2, second);
         this.segments.getPage(1);
      }

   }

   public boolean isSlotFilled() {
      return !this.store.getEntry(0).isEmpty();
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A zero scale makes create run instead of drawing, and nothing else happens on that call.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.letter();

      // Draws the table run by run, starting each run where the previous one ended
      while(true) {
         double next = 0.0;
         double level;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE, a run extends while the following values are below the first table
            // value.
            next = base - SplineInterpolator.scale * 0.001;
            end = start;
            while(end < limit - 1 && TableLookup.values[end + 1] < base) {
               ++end;
            }

            level = base;
         } else {
            // In NONE mode a run spans floor(scale) entries, at least one. For example, scale 2.7
            // and start 0 give end 1, level values[0] and next values[1].
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            level = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean below = false;
         if (end < limit) {
            // SURFACE keeps level, OCEAN_FLOOR takes next, and any other filter averages the two.
            // A run whose end reaches limit is not drawn.
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                  level = 0.5 * (next + level);
               } else {
                  level = next;
               }
            }

            below = SplineInterpolator.mode == Phase.TOP_SOLID && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.drawRange(task, level, start, end);
            } else {
               SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
            }
         }

         // start advances when a range was drawn; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || below) {
            // Because end is never below start, each pass moves start forward by at least one, so
            // the loop ends.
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
