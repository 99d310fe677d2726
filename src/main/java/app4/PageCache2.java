/*
 * Maps chunk positions to levels for the inherited PathRenderer logic, using a TicketManager as
 * the backing store. measureEnd reads the end of a position's first ticket, getLevel reads a
 * holder's end index, and applyLevel writes a new level and queues any holder that the store
 * returns as pending. runUpdates walks TableLookup.table in ranges and draws one value per range,
 * chosen by the static SplineInterpolator settings.
 */
package app4;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.animation.curve.LightTask;

import app.curve4.PathRenderer;

import app.curve5.CurveFitter2;

import app.curve8.PageCache;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.search5.PageStore;

import app.render5.TicketManager;

import app.curve22.Polyline;

public class PageCache2 extends PathRenderer {
   private static String[] labels;
   public final TicketManager store;

   public PageCache2(TicketManager ticketManager) {
      super(PageStore.MAX_LEVEL + 2, 16, 256);
      this.store = ticketManager;
   }

   @Override
   public int measureEnd(long pos) {
      Polyline tickets = (Polyline)TicketManager.getTicketsByChunk(this.store).get(pos);
      if (tickets != null) {
         if (tickets.isEmpty()) {
            // An empty ticket list gives the same Integer.MAX_VALUE result as a position with no
            // list.
            return Integer.MAX_VALUE;
         }

         // Only the first ticket in the list counts.
         return ((LightTask)tickets.getFirst()).getEnd();
      } else {
         return Integer.MAX_VALUE;
      }
   }

   @Override
   public int getLevel(long pos) {
      // A loaded position reports MAX_LEVEL + 1 even when it has a holder, so only unloaded
      // positions expose the holder's end index.
      if (!this.store.isLoaded(pos)) {
         PageCache holder = this.store.getChunkHolder(pos);
         if (holder != null) {
            return holder.getEndIndex();
         }
      }

      return PageStore.MAX_LEVEL + 1;
   }

   @Override
   public void applyLevel(long pos, int level) {
      PageCache holder = this.store.getChunkHolder(pos);
      int current;
      if (holder != null) {
         current = holder.getEndIndex();
      } else {
         current = PageStore.MAX_LEVEL + 1;
      }

      // Unchanged levels skip the store call, and a null result from updateChunkLevel leaves the
      // pending set untouched.
      if (current != level) {
         PageCache updated = this.store.updateChunkLevel(pos, level, holder, current);
         if (updated != null) {
            TicketManager.getPendingChunks(this.store).add(updated);
         }
      }
   }

   public int evict(int count) {
      // Returns whatever count the inherited drain reports.
      return this.drain(count);
   }

   @Override
   public void runUpdates(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and bypasses
      // the table walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.table[0];
      Profiler.mark();

      while (true) {
         double lower = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = first - SplineInterpolator.tolerance * 0.001;
            // extend the range while the following entries stay below the first one
            end = start;
            while (end < limit - 1 && TableLookup.table[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // Ranges have a fixed width of at least one entry; for example, tolerance 3 from start
            // 0 gives end 2 and lower = table[2].
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.table[start];
            if (end < limit) {
               lower = TableLookup.table[end];
            }
         }

         boolean advance = false;
         // A range that runs past the limit draws nothing, but start still advances.
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // This takes the midpoint; for example, lower 2.0 and value 4.0 give 3.0, while
                  // SURFACE keeps value unchanged.
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            // Holds only in PARTIAL mode when the entry at start is below the first entry.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.table[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.drawRange(task, value, start, end);
            } else {
               SplineInterpolator.drawValue(RenderTask.defaultTarget(), value, 0.0);
            }
         }

         // move past the handled range; otherwise start moves on by one entry
         int next;
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The walk ends once start would pass the last index, so with a limit of 1 only one pass
         // runs.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
