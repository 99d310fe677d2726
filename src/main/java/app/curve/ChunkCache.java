/*
 * Mirrors the sections reported by a sweep into a ChunkStore and into a map keyed by packed point,
 * and answers lookups relative to the last point passed to accept. Sweep callbacks are ignored
 * until enable is called, and reset turns them off again. fit walks TableLookup.values in segments
 * and hands each one to SplineInterpolator, either as a created segment or as a single emitted
 * value.
 */
package app.curve;

import core.lib.common.Profiler;
import core.lib.common.state.Mode;
import core.lib.common.state.Phase;
import core.lib.common.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import javax.annotation.Nullable;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

import app.curve22.SweepListener;

import app.curve23.ChunkStore;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Section;

public class ChunkCache implements SweepListener {
   private static String[] names;
   private final ChunkStore store;
   /**
    * Holds the latest non-null section for each point key. A null dispatch removes the key, so a
    * lookup there returns null.
    */
   private final Long2ObjectOpenHashMap<Section> modes;
   private Point2 anchor;
   private final int extent;
   private final int offset;
   private final int span;
   private boolean enabled;

   /**
    * With radius 2, extent is 5 and store covers the same radius. offset adds Section.bias(), so
    * if the bias were 3, offset would be 5 and span 11.
    */
   public ChunkCache(int radius) {
      super();
      this.anchor = new Point2(0, 0);
      this.store = new ChunkStore(radius);
      this.extent = radius * 2 + 1;
      this.offset = radius + Section.bias();
      this.span = this.offset * 2 + 1;
      this.modes = new Long2ObjectOpenHashMap();
   }

   @Override
   public void accept(Point2 point) {
      // Before enable, or after reset, neither the store nor the anchor changes.
      if(this.enabled) {
         this.store.accept(point);
         this.anchor = point;
      }

   }

   @Override
   public void dispatch(Point2 point, Section section) {
      if(this.enabled) {
         this.store.dispatch(point, section);
         if(section != null) {
            this.modes.put(point.key(), section);
         } else {
            this.modes.remove(point.key());
         }
      }

   }

   public void enable() {
      this.enabled = true;
      // Entries left from an earlier sweep are dropped. reset only resets the store, so the map
      // keeps its entries until the next enable.
      this.modes.clear();
   }

   @Override
   public void reset() {
      this.enabled = false;
      this.store.reset();
   }

   public int getExtent() {
      return this.extent;
   }

   public int getSpan() {
      return this.span;
   }

   public int getSize() {
      return this.store.size();
   }

   @Nullable
   public Section lookup(int x, int y) {
      // Local coordinates run from 0 to span - 1, centred on the anchor. With anchor.x 100 and
      // offset 5, x = 0 reads world x 95.
      return this.modes.get(Point2.pack(x + this.anchor.x - this.offset, y + this.anchor.y - this.offset));
   }

   public void fit(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to attach, and no table walk happens.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.attach(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.begin();

      // walks the table from the start index, handing one segment per step to the interpolator
      while(true) {
         double previous = 0.0D;
         int end;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            previous = base - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // The range grows while the next entry stays below base, stopping at the last index
            // before limit.
            while(end < limit - 1 && TableLookup.values[end + 1] < base) {
               ++end;
            }

            value = base;
         } else {
            // Each segment covers at least one entry. If toSteps gives 3, start 0 yields end 2 and
            // the next start is 3.
            end = Math.max(MathUtil.toSteps(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               previous = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // When end runs past the buffer limit, nothing is emitted for this step, and the loop
         // then ends.
         if(end < limit) {
            // START keeps the first value, END takes the other one, anything else averages both
            if(SplineInterpolator.blend != Mode.START) {
               if(SplineInterpolator.blend != Mode.END) {
                  value = 0.5D * (previous + value);
               } else {
                  value = previous;
               }
            }

            // In STRICT mode the start skips the range only when its value is below base;
            // otherwise it moves on by one entry.
            advance = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < base;
            if(SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.emit(task.getTarget(), value, 0.0D);
            }
         }

         if(SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            ++start;
         }

         // The walk stops as soon as start leaves the range 0 to limit - 1.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
