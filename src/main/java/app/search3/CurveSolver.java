/*
 * Supplies a fixed chunk generator and cuts TableLookup.values into runs for SplineInterpolator.
 * subdivide walks the table from index 0 to the render buffer limit: it picks each run's end from
 * the step and mode, picks one knot per run by the filter, and emits a range or a point until the
 * index passes the limit.
 */
package app.search3;

import shared.lib.common.modes.Mode;
import shared.lib.common.modes.Phase;
import shared.lib.common.math.MathUtil;
import shared.lib.common.Profiler;

import engine.curve.ChunkGenerator2;
import app.curve2.TileSource;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.AbstractCurve;

public final class CurveSolver extends AbstractCurve {
   public CurveSolver(String name) {
      super(name, null);
   }

   /**
    * The seed is ignored, and every call returns the same shared instance.
    */
   @Override
   public ChunkGenerator2 evaluate(long seed) {
      return TileSource.INSTANCE;
   }

   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter) {
      // A zero step means no subdivision, so the whole curve is emitted once.
      if (SplineInterpolator.step == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int startIndex = 0;
      int endIndex = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double lastKnot = 0.0;
         double intervalKnot;
         int size;
         if (SplineInterpolator.mode != Phase.NONE) {
            lastKnot = first - SplineInterpolator.step * 0.001;
            size = startIndex;
            // skip ahead while the following knot stays below the first knot
            while(size < endIndex - 1 && TableLookup.values[size + 1] < first) {
               size++;
            }

            intervalKnot = first;
         } else {
            // In NONE mode a run spans floor(step) entries, at least one; step 3.7 at startIndex 4
            // gives size 6.
            size = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + startIndex - 1;
            intervalKnot = TableLookup.values[startIndex];
            if (size < endIndex) {
               lastKnot = TableLookup.values[size];
            }
         }

         int index;
         if (size >= endIndex) {
            // In other modes size reaches endIndex only when startIndex already has, so either
            // choice ends the loop.
            index = SplineInterpolator.mode == Phase.NONE ? size + 1 : startIndex;
         } else {
            if (SplineInterpolator.filter != Mode.START) {
               if (SplineInterpolator.filter != Mode.END) {
                  // Any other filter takes the midpoint of the run's first and last knots.
                  intervalKnot = 0.5 * (lastKnot + intervalKnot);
               } else {
                  intervalKnot = lastKnot;
               }
            }

            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.emitRange(task, intervalKnot, startIndex, size);
               index = size + 1;
            } else {
               // the start index moves on by one entry on this path
               SplineInterpolator.emitPoint(RenderTask.getCurrent(), intervalKnot, 0.0);
               index = startIndex + 1;
            }
         }

         startIndex = index;
         // Every path that continues moves index forward by at least one, so the loop ends.
         if (index > endIndex - 1) {
            return;
         }
      }
   }
}
