/*
 * Tracks a level per position and turns each change in whether a level is lit, meaning at most two
 * below the current threshold, into ticket work. onLevelChanged only marks positions dirty. reset
 * runs the inherited reset, then compares each dirty position's stored level in levels5 with its
 * current level, throttles an update of levels5 and calls applyLevel. flushUpdates rechecks every
 * levels2 entry against a new threshold before storing it. runUpdates is a separate pass that
 * walks TableLookup.values in windows and hands each window to SplineInterpolator.
 */
package app.render5;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2IntMap;
import it.unimi.dsi.fastutil.longs.Long2IntMaps;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve4.ChunkLoadTracker;

import app.curve5.CurveFitter2;
import app.curve5.Tasks;

import app.render.TaskPriority;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

import app.animation.curve.LightTask;

public class LightUpdateQueue extends ChunkLoadTracker {
   public final Store3 engine;
   /**
    * Last recorded level per position, wrapped with Long2IntMaps.synchronize so each call locks
    * the map; a missing key reads as maxLevel + 2, e.g. 35 for a maxLevel of 33.
    */
   private final Long2IntMap levels5;
   private final LongSet dirtyPositions;
   /**
    * Threshold read by isLit; it starts at 0, so until flushUpdates runs only levels of -2 or
    * below count as lit.
    */
   private int maxLevel2;

   public LightUpdateQueue(Store3 engine, int maxLevel) {
      super(engine, maxLevel);
      this.engine = engine;
      this.levels5 = Long2IntMaps.synchronize(new Long2IntOpenHashMap());
      this.dirtyPositions = new LongOpenHashSet();
      this.maxLevel2 = 0;
      this.levels5.defaultReturnValue(maxLevel + 2);
   }

   @Override
   public void onLevelChanged(long pos, int oldLevel, int newLevel) {
      // Only the position is recorded, and the set absorbs repeated changes; the comparison waits
      // for reset.
      this.dirtyPositions.add(pos);
   }

   public void flushUpdates(int maxLevel) {
      Iterator iterator = this.levels2.long2ByteEntrySet().iterator();

      while (iterator.hasNext()) {
         Long2ByteMap.Entry entry = (Long2ByteMap.Entry)iterator.next();
         int level = entry.getByteValue();
         long pos = entry.getLongKey();
         // isLit still reads the old maxLevel2 here, so wasLit and lit compare the old and new
         // thresholds; assigning maxLevel2 before the loop would make them equal and no task would
         // be queued.
         boolean wasLit = this.isLit(level);
         boolean lit = level <= maxLevel - 2;
         this.applyLevel(pos, level, wasLit, lit);
      }

      this.maxLevel2 = maxLevel;
   }

   private void applyLevel(long pos, int level, boolean wasLit, boolean lit) {
      // Work is queued only when the lit state flips, e.g. with threshold 33 a move from 31 to 32
      // becomes unlit, while a move from 30 to 31 does nothing.
      if (wasLit != lit) {
         LightTask task = new LightTask<>(TaskPriority.NEARBY, TicketManager.getLevelCount(), new Point2(pos));
         if (!lit) {
            TicketManager.getTicketRunner(this.engine).submit(Tasks.ticketTask(() -> {
               TicketManager.getMainExecutor(this.engine).execute(() -> {
                  TicketManager.removeTicketFrom(this.engine, pos, task);
               });
            }, pos, true));
         } else {
            TicketManager.getTicketHandler(this.engine).submit(Tasks.levelTask(() -> {
               TicketManager.getMainExecutor(this.engine).execute(() -> {
                  // The level is read again when this runs on the main executor; if it is no
                  // longer lit, an empty ticket task flagged false is submitted instead of adding
                  // the ticket and pending load.
                  if (!this.isLit(this.getLevel(pos))) {
                     TicketManager.getTicketRunner(this.engine).submit(Tasks.ticketTask(() -> {
                     }, pos, false));
                  } else {
                     TicketManager.addTicketTo(this.engine, pos, task);
                     TicketManager.getPendingLoads(this.engine).add(pos);
                  }
               });
            }, pos, () -> {
               return level;
            }));
         }
      }
   }

   @Override
   public void reset() {
      super.reset();
      if (!this.dirtyPositions.isEmpty()) {
         LongIterator iterator = this.dirtyPositions.iterator();

         while (iterator.hasNext()) {
            long pos = iterator.nextLong();
            // Positions never stored read as the default maxLevel + 2.
            int oldLevel = this.levels5.get(pos);
            int newLevel = this.getLevel(pos);
            if (oldLevel != newLevel) {
               // The callback stores the throttled level, or removes the key when it is at or
               // above the default, so an absent key and the default level mean the same.
               TicketManager.getThrottler(this.engine).schedule(new Point2(pos), () -> {
                  return this.levels5.get(pos);
               }, newLevel, updatedLevel -> {
                  if (updatedLevel < this.levels5.defaultReturnValue()) {
                     this.levels5.put(pos, updatedLevel);
                  } else {
                     this.levels5.remove(pos);
                  }
               });
               // Both old and new levels are judged against the current maxLevel2.
               this.applyLevel(pos, newLevel, this.isLit(oldLevel), this.isLit(newLevel));
            }
         }

         // Cleared only after the loop, so every position marked dirty is handled once per reset.
         this.dirtyPositions.clear();
      }
   }

   private boolean isLit(int level) {
      return level <= this.maxLevel2 - 2;
   }

   @Override
   public void runUpdates(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the window walk entirely.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double bound = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            bound = base - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // 기준값보다 작은 구간의 끝까지 진행
            while (end < limit - 1 && TableLookup.values[end + 1] < base) {
               end++;
            }

            value = base;
         } else {
            // Here each window has a fixed width of at least one entry: if the tolerance converts
            // to 3 and start is 4, end is 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               bound = TableLookup.values[end];
            }
         }

         boolean handled;
         // A window reaching past the buffer is neither interpolated nor reported.
         if (end >= limit) {
            handled = false;
         } else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.BOUND) {
                  value = bound;
               } else {
                  value = 0.5D * (bound + value);
               }
            }

            // Because base is values[0], the window starting at index 0 is never handled in
            // PARTIAL mode and is only reported.
            handled = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Phase.NONE || handled) {
               SplineInterpolator.interpolate(task, value, start, end);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // 처리되지 않은 구간이면 시작 위치를 한 칸 앞으로 옮김
         int next = SplineInterpolator.mode == Phase.NONE || handled ? end + 1 : start + 1;
         start = next;
         // The walk ends once start passes the last index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
