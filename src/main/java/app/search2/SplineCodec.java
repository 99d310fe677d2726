/*
 * Walks the TableLookup.values buffer in runs for a Category bound to FeatureConfig10, and
 * supplies PathNavigator as its chunk factory. Each run becomes either a filled index range or a
 * single placement. The static tolerance, mode and kind on SplineInterpolator decide how long a
 * run is and which value it is given.
 */
package app.search2;

import engine.common.core.Profiler;
import engine.common.core.types.Mode;
import engine.common.core.types.Phase;
import engine.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PathNavigator;

import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineCodec extends Category<FeatureConfig10> {
   public SplineCodec(Codec<FeatureConfig10> configCodec) {
      super(configCodec);
   }

   @Override
   public ChunkFactory<FeatureConfig10> createFactory() {
      return PathNavigator::new;
   }

   @Override
   public void accumulateSegments(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();
      int index = 0;

      do {
         double target = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Target sits tolerance thousandths below the first entry; first 10 with tolerance 500
            // gives 9.5.
            target = first - SplineInterpolator.tolerance * 0.001;
            end = index;
            // extend the run while the following entries stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The run length is floor(tolerance), but at least 1; tolerance 3.7 starting at index
            // 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
            value = TableLookup.values[index];
            if (end < limit) {
               target = TableLookup.values[end];
            }
         }

         // A run that reaches past the buffer limit ends the walk without being emitted.
         if (end >= limit) {
            return;
         }

         // SURFACE keeps value, OCEAN_FLOOR takes target, and any other kind uses the midpoint;
         // value 4 with target 6 gives 5.
         if (SplineInterpolator.kind != Mode.SURFACE) {
            if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
               value = target;
            } else {
               value = 0.5 * (target + value);
            }
         }

         // In BELOW mode, only a start entry under the first value gets its whole run filled.
         boolean below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[index] < first;
         if (SplineInterpolator.mode == Phase.NONE || below) {
            SplineInterpolator.fill(task, value, index, end);
         } else {
            SplineInterpolator.place(RenderTask.current(), value, 0.0);
         }

         // a handled range moves index past it; otherwise index moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || below) {
            index = end + 1;
         } else {
            index++;
         }
      } while (index <= limit - 1);
   }
}
