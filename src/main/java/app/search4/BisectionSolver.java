/*
 * An abstract AbstractRaider subclass whose move walks TableLookup.values from index 0 up to the
 * RenderTask buffer limit, cutting it into segments and passing each to SplineInterpolator as a
 * range or as a single point. The static mode, kind and tolerance of SplineInterpolator pick the
 * segment width and pivot.
 */
package app.search4;

import engine.runtime.common.Profiler;
import engine.runtime.common.state.Mode;
import engine.runtime.common.state.Phase;
import engine.runtime.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;

import app.curve8.AbstractRaider;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.ArmPhase;
import core.partition.pool.EntityType;
import app.curve15.RenderTask;

public abstract class BisectionSolver extends AbstractRaider
{
   public BisectionSolver(EntityType<? extends BisectionSolver> type, Context context) {
      super(type, context);
   }

   @Override
   public void initGoals()
   {
      super.initGoals();
   }

   @Override
   public CurveSampler8 getOutcome() {
      return CurveSampler8.SLOT_D;
   }

   public ArmPhase obtainHandle() {

      return ArmPhase.DEFAULT;
   }


   @Override
   public void move(RenderTask task, CurveFitter2 fitter)
   {
      // A tolerance of exactly zero skips segmenting and hands the whole task to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int lowerIndex = 0;
      int limit = RenderTask.getBufferLimit();
      double threshold = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double lowBound = 0.0D;
         int upperIndex;
         double pivot;

         if (SplineInterpolator.mode != Phase.NONE) {
            // The low bound sits tolerance times 0.001 below the first table value.
            lowBound = threshold - SplineInterpolator.tolerance * 0.001D;
            upperIndex = lowerIndex;
            // Grows the segment while the next value is below the threshold, never past index
            // limit minus one.
            while (upperIndex < limit - 1 && TableLookup.values[upperIndex + 1] < threshold) {
               upperIndex++;
            }
            pivot = threshold;
         } else {
            // The width is at least 1; if toIndex gives 3 and lowerIndex is 4, upperIndex is 6.
            upperIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + lowerIndex - 1;
            pivot = TableLookup.values[lowerIndex];
            // On the last segment upperIndex can reach or pass limit; lowBound then stays 0 and
            // the check below emits nothing.
            if (upperIndex < limit) {
               lowBound = TableLookup.values[upperIndex];
            }
         }

         // set when the segment is drawn as a range and the index moves past it
         boolean advance = false;
         if (upperIndex < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Midpoint of the bounds, so lowBound 2 and pivot 6 give 4.
                  pivot = 0.5D * (lowBound + pivot);
               } else {
                  pivot = lowBound;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lowerIndex] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.createRange(task, pivot, lowerIndex, upperIndex);
            } else {
               SplineInterpolator.createAt(RenderTask.isEnabled(), pivot, 0.0D);
            }
         }

         // Range output jumps past the whole segment; point output steps by one, so segments
         // overlap.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            lowerIndex = upperIndex + 1;
         } else {
            lowerIndex++;
         }

         if (lowerIndex > limit - 1) {
            return;
         }
      }
   }



}
