/*
 * Fits a curve for one attribute by walking the shared lookup table in runs and handing each run's
 * value to the spline interpolator. The interpolator's static tolerance, mode and kind choose how
 * runs form and which value each run reports. Cursors match only when their attribute is this
 * exact config object.
 */
package app.animation.curve;

import common.base.tools.Profiler;
import common.base.tools.state.Mode;
import common.base.tools.state.Phase;
import common.base.tools.calc.MathUtil;

import com.mojang.datafixers.util.Pair;

import app.curve3.TableLookup;

import util.CurveFitter;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import curves.Curve;

import app4.Partition.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;

import app.curve22.Mob;
import app.curve22.Input;

import app.curve23.Distances;

public class SampledRangeFeature extends ChunkCursor {
   private static String[] names;
   public final Attribute config;
   public final Curve template;

   public SampledRangeFeature(Curve template, ItemStore store, int index, int x, int y, Attribute config) {
      super(store, index, x, y);
      this.template = template;
      this.config = config;
   }

   @Override
   public int getSize() {
      return 1;
   }

   @Override
   public boolean hasEntry(Cursor cursor) {
      return this.config == Mob.attributeOf(cursor);
   }

   @Override
   public boolean accepts(Entity entity) {
      Cursor cursor = this.currentPage();
      boolean accepted;
      // An entity is refused when the current page holds something, the entity is not ignored and
      // the page passes the distance check; otherwise the parent decides.
      if(!cursor.isEmpty() && !entity.isIgnored() && Distances.isUsable(cursor)) {
         accepted = false;
      } else {
         accepted = super.accepts(entity);
      }

      return accepted;
   }

   @Override
   public Pair<Input, Input> peekBounds() {
      return Pair.of(Curve.START, Curve.values()[this.config.getIndex()]);
   }

   @Override
   public void computeCurve(RenderTask task, CurveFitter fitter) {
      // A zero tolerance skips sampling and hands the whole cursor to the interpolator at once.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Outside NONE mode, each run is compared with this first table value, which stays fixed for
      // the whole loop.
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double next = 0.0D;
         int index;
         double value;
         int last;
         if(SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001D;
            index = start;

            while(index < limit - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
            last = index;
         } else {
            // A run spans a fixed count of entries: if toIndex gives 3 and start is 0, the run
            // covers entries 0 to 2, and the max keeps at least one entry per run.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            last = index;
            if(index < limit) {
               next = TableLookup.values[index];
            }
         }

         boolean split = false;
         // A run ending at or past the limit emits nothing; LAST reports the end sample,
         // OCEAN_FLOOR keeps the start value, and other kinds use the midpoint.
         if(last < limit) {
            if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               if(SplineInterpolator.kind == Mode.LAST) {
                  value = next;
               } else {
                  value = 0.5D * (next + value);
               }
            }

            // A split happens only in PARTIAL mode, when the run's starting entry lies below the
            // first table value.
            split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || split) {
               SplineInterpolator.create(task, value, start, last);
            } else {
               SplineInterpolator.create(RenderTask.current(), value, 0.0D);
            }
         }

         // the start moves past the run in NONE mode or after a split; otherwise start moves on by
         // one entry
         if(SplineInterpolator.mode == Phase.NONE || split) {
            start = last + 1;
         } else {
            ++start;
         }

         // Sampling ends once start passes the last buffered index.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
