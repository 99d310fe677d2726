/*
 * Walks TableLookup.values from index 0 up to the render task's buffer limit, cutting it into
 * segments and passing one value per segment to SplineInterpolator.create. Static
 * SplineInterpolator settings drive it: mode chooses between fixed-width windows and runs of
 * entries below the first sample, and kind chooses which value is reported. A zero scale skips the
 * table entirely. A static table maps SampleStage constants to small case numbers.
 */
package app.render4;

import lib.common.core.Profiler;
import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.curve15.stage.SampleStage;

public class CurveSampler {
   private static String[] labels;
   /**
    * Indexed by SampleStage ordinal; ALPHA through EPSILON get 1 to 5, and any other ordinal stays
    * 0.
    */
   public static final int[] $SwitchMap$app11$Partition$stage$SampleStage;

   static {
      $SwitchMap$app11$Partition$stage$SampleStage = new int[SampleStage.values().length];
      // constants missing at runtime are skipped
      try {
         $SwitchMap$app11$Partition$stage$SampleStage[SampleStage.ALPHA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app11$Partition$stage$SampleStage[SampleStage.BETA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app11$Partition$stage$SampleStage[SampleStage.GAMMA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app11$Partition$stage$SampleStage[SampleStage.DELTA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app11$Partition$stage$SampleStage[SampleStage.EPSILON.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }

   public void sample(RenderTask task, CurveFitter2 fitter) {
      // With a zero scale the table is never read; create receives this sampler and the task, and
      // the method returns.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int end = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double threshold = 0.0;
         int last;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Example: first 2.0 and scale 500 give threshold 1.5.
            threshold = first - SplineInterpolator.scale * 0.001;
            last = start;
            // extend the segment while the following samples stay below the maximum
            while (last < end - 1 && TableLookup.values[last + 1] < first) {
               ++last;
            }
            value = first;
         } else {
            // Fixed windows of MathUtil.floor(scale) entries, at least one: scale 3.7 at start 4
            // gives last 6, covering entries 4 to 6.
            last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < end) {
               threshold = TableLookup.values[last];
            }
         }

         boolean advance = false;
         // A window that runs past end emits nothing; its next start then lies beyond end - 1, so
         // the loop ends.
         if (last < end) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = threshold;
               } else {
                  // Example: threshold 1.5 and value 2.0 give 1.75.
                  value = 0.5 * (threshold + value);
               }
            }

            // Only PARTIAL mode advances, and only when the start sample is below first.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, value, start, last);
            } else {
               // Steps that do not advance emit one value per start index, without a start and end
               // range.
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // the next segment starts after this one; otherwise start moves on by one entry
         int next = (SplineInterpolator.mode == Phase.NONE || advance) ? last + 1 : start + 1;
         start = next;
         if (next > end - 1) {
            return;
         }
      }
   }
}
