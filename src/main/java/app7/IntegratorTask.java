package app7;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

/**
 * A task that multiplies a range of complex values by the factors of a workspace.
 */
public class IntegratorTask implements Runnable {
   private static String[] labels;

   public final int order;
   public final int startIndex;
   public final int endIndex;
   public final double[] values;
   public final Kernel2 workspace;

   /**
    * Allocates an IntegratorTask with given parameters.
    */
   public IntegratorTask(Kernel2 workspace, int order, int startIndex, int endIndex, double[] values) {
      this.workspace = workspace;
      this.order = order;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.values = values;
   }

   /**
    * <p>Multiplies each complex element in [startIndex, endIndex) of
    * {@code values} by the matching workspace factor, or by its
    * conjugate when {@code order} is positive.</p>
    * <p>{@code values} has a real part at an even index N,
    * and an imaginary part at the following odd index
    * (N+1).</p>
    */
   public void run() {
      double value;
      int i, i2;

      if (order > 0) {
         for( int index = startIndex; index < endIndex; index++ ) {
            // Each element takes two slots, so values must hold at least 2 * endIndex entries.
            i = index * 2;
            i2 = i + 1;
            // The imaginary part is kept in a temporary because values[i] is overwritten on the
            // next line and this sum still needs its old value.
            value = -values[i] * Kernel2.factors(workspace)[i2] + values[i2] * Kernel2.factors(workspace)[i];
            // Multiplying by the conjugate, (1+2i)(3-4i) gives 11 + 2i: real 1*3 + 2*4 = 11,
            // imaginary -1*4 + 2*3 = 2.
            values[i] = values[i] * Kernel2.factors(workspace)[i] + values[i2] * Kernel2.factors(workspace)[i2];
            values[i2] = value;
         }
      }
      else {
         for( int index = startIndex; index < endIndex; index++ ) {
            i = index * 2;
            i2 = i + 1;
            // Plain complex product, so (1+2i)(3+4i) gives -5 + 10i: real 3 - 8, imaginary 4 + 6.
            value = values[i] * Kernel2.factors(workspace)[i2] + values[i2] * Kernel2.factors(workspace)[i];
            values[i] = values[i] * Kernel2.factors(workspace)[i] - values[i2] * Kernel2.factors(workspace)[i2];
            values[i2] = value;
         }
      }
   }

   /**
    * Steps through the lookup table and hands each selected range
    * to the interpolator.
    */
   public void advance(RenderTask task, CurveFitter2 fitter) {
      // Without a tolerance the interpolator takes over this task
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int bufferLimit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];

      Profiler.mark();

      while (true) {
         double bound = 0.0;
         double value;
         int selectedIndex;
         int next;

         if (SplineInterpolator.mode != Phase.NONE) {
            // The tolerance is scaled by 0.001, so a tolerance of 50 puts bound at 0.05 below
            // first.
            bound = first - SplineInterpolator.tolerance * 0.001;

            selectedIndex = start;
            // The scan stops at the last entry below first, and never goes past bufferLimit -
            // 1.
            while (selectedIndex < bufferLimit - 1 && TableLookup.values[selectedIndex + 1] < first) {
               selectedIndex++;
            }
            value = first;
         } else {
            // The tolerance acts as an entry count, so tolerance 4 with start 0 selects indices 0
            // through 3.
            selectedIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];

            if (selectedIndex < bufferLimit) {
               // When the range runs past the buffer, bound stays 0.0, but the block below is then
               // skipped.
               bound = TableLookup.values[selectedIndex];
            }
         }

         // Set when the range starts below the time offset in the forward phase
         boolean advanced = false;

         if (selectedIndex < bufferLimit) {
            if (SplineInterpolator.kind != Mode.FIRST) {
               if (SplineInterpolator.kind == Mode.LAST) {
                  value = bound;
               } else {
                  // Any kind other than FIRST or LAST uses the midpoint of the two ends.
                  value = 0.5 * (bound + value);
               }
            }

            advanced = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || advanced) {
               SplineInterpolator.applyRange(task, value, start, selectedIndex);
            } else {
               SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0);
            }
         }

         if (SplineInterpolator.mode == Phase.NONE || advanced) {
            next = selectedIndex + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The walk ends once the next start lies beyond the last buffer index.
         if (next > bufferLimit - 1) {
            return;
         }
      }
   }
}
