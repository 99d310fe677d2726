/*
 * Walks sample indices from 0 to the task's buffer limit, groups them into runs and emits one
 * value per run through SplineInterpolator. A zero tolerance skips this and hands the task to
 * SplineInterpolator.create instead. The static mode, kind and tolerance on SplineInterpolator
 * decide each run's end and value.
 */
package app.curve5;

import core.common.engine.Profiler;
import core.common.engine.modes.Mode;
import core.common.engine.modes.Phase;
import core.common.engine.numbers.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSampler5 {
   
   public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      do {
         double prev = 0.0D;
         double cur;
         int j;
         int k;
         if (SplineInterpolator.mode != Phase.NONE) {
            prev = first - SplineInterpolator.tolerance * 0.001D;
            j = start;
            // extend the run while the following samples stay below the first one
            while (j < limit - 1 && TableLookup.values[j + 1] < first) {
               ++j;
            }

            cur = first;
            k = j;
         } else {
            // Without a phase, a run spans floor(tolerance) samples, at least one; tolerance 2.7
            // at start 5 gives j = 2 + 5 - 1 = 6, covering indices 5 and 6.
            j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            cur = TableLookup.values[start];
            k = j;
            if (j < limit) {
               prev = TableLookup.values[j];
            }
         }

         // set when the run is emitted for the task and the position moves past it
         boolean advance = false;
         // A run ending at or past the limit emits nothing, but start still advances below.
         if (k < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Other kinds average the two values; 0.2 and 0.6 give 0.4.
                  cur = 0.5D * (prev + cur);
               } else {
                  cur = prev;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emit(task, cur, start, k);
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), cur, 0.0D);
            }
         }

         // Runs emitted for the task jump past their end; otherwise start moves by one, so the
         // loop still ends.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = k + 1;
         } else {
            ++start;
         }
      } while (start <= limit - 1);
   }
}
