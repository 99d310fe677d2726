/*
 * Keeps a per-node level in a byte map and walks a sample table to produce spline output. Levels
 * above maxLevel are never stored, so nodes without an entry read back as maxLevel + 2, the same
 * bound given to the superclass. Each applyLevel passes the node's prior level to onLevelChanged.
 * runUpdates either hands the job to SplineInterpolator.prepare or steps through
 * TableLookup.values, emitting segments or points.
 */
package app.curve4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import app.curve3.TableLookup;

import app.curve5.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render5.Store3;

public class ChunkLoadTracker extends PathRenderer {

   public final Store3 index;
   public final Long2ByteMap levels2;
   /**
    * Highest level kept in levels2; a larger level removes the node's entry instead.
    */
   public final int maxLevel;

   public ChunkLoadTracker(Store3 index, int maxLevel) {
      super(maxLevel + 2, 16, 256);
      this.index = index;
      this.levels2 = new Long2ByteOpenHashMap();
      this.maxLevel = maxLevel;
      // Nodes without an entry read as maxLevel + 2, e.g. 35 for maxLevel 33, which is above every
      // level that is stored.
      this.levels2.defaultReturnValue((byte)(maxLevel + 2));
   }

   @Override
   public int getLevel(long node) {
      return levels2.get(node);
   }

   @Override
   public void applyLevel(long node, int levelOverride) {
      int value;
      if (levelOverride <= this.maxLevel) {
         // put and remove both return the earlier level, or the default maxLevel + 2 when the node
         // had none, so the hook always receives a previous value.
         value = this.levels2.put(node, (byte)levelOverride);
      } else {
         value = this.levels2.remove(node);
      }
      this.onLevelChanged(node, value, levelOverride);
   }

   // Hook for level changes; does nothing here.
   public void onLevelChanged(long node, int previousLevel, int newLevel) {
   }

   @Override
   public int measureEnd(long startNode) {
      // A node with no holder set, or an empty one, is reported as Integer.MAX_VALUE; any holder
      // makes it 0.
      if (!this.hasEntries(startNode)) {
         return Integer.MAX_VALUE;
      }
      return 0;
   }

   private boolean hasEntries(long node) {
      ObjectSet set = (ObjectSet) Store3.getTicketHolders(this.index).get(node);
      return set != null && !set.isEmpty();
   }

   public void reset() {
      this.drain(Integer.MAX_VALUE);
   }

   @Override
   public void runUpdates(RenderTask job, CurveFitter curve) {
      // A zero tolerance skips the walk and hands the whole job to prepare.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.prepare(this, job);
         return;
      }

      int sampleIndex = 0;
      int sampleCount = RenderTask.getSampleCount();
      double first = TableLookup.values[0];
      Profiler.start();

      // Walks the sample table, emitting one segment (or point) per step.
      while (true) {
         double previousX = 0.0D;
         int searchIndex;
         double currentX;
         int endIndex;

         if (SplineInterpolator.kind != Phase.NONE) {
            previousX = first - SplineInterpolator.tolerance * 0.001D;
            searchIndex = sampleIndex;
            // Stops at the last sample below first, never past sampleCount - 1.
            while (searchIndex < sampleCount - 1 && TableLookup.values[searchIndex + 1] < first) {
               ++searchIndex;
            }
            currentX = first;
            endIndex = searchIndex;
         } else {
            // NONE uses a window of at least one sample: if toIndex gives 3 and sampleIndex is 4,
            // endIndex is 6 and previousX is values[6].
            searchIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + sampleIndex - 1;
            currentX = TableLookup.values[sampleIndex];
            endIndex = searchIndex;
            if (searchIndex < sampleCount) {
               previousX = TableLookup.values[searchIndex];
            }
         }

         boolean advance;
         // A window that runs past the table emits nothing; nextIndex then passes the last index
         // and the loop returns.
         if (endIndex >= sampleCount) {
            advance = false;
         } else {
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode != Mode.PREVIOUS) {
                  // Modes other than CURRENT and PREVIOUS use the midpoint, so previousX 2 and
                  // currentX 4 give 3.
                  currentX = 0.5D * (previousX + currentX);
               } else {
                  currentX = previousX;
               }
            }

            advance = SplineInterpolator.kind == Phase.STEP && TableLookup.values[sampleIndex] < first;

            if (SplineInterpolator.kind == Phase.NONE || advance) {
               SplineInterpolator.emitSamples(job, currentX, sampleIndex, endIndex);
            } else {
               SplineInterpolator.emitPoint(RenderTask.current(), currentX, 0.0D);
            }
         }

         int nextIndex;
         // NONE, and STEP while advancing, jump past the window just emitted; every other case
         // moves on by one sample.
         if (SplineInterpolator.kind == Phase.NONE || advance) {
            nextIndex = endIndex + 1;
         } else {
            nextIndex = sampleIndex + 1;
         }

         sampleIndex = nextIndex;
         if (nextIndex > sampleCount - 1) {
            return;
         }
      }
   }
}
