/*
 * Walks the shared TableLookup.values table in runs, reduces each run to one value and passes it
 * to SplineInterpolator to emit, with the shared SplineInterpolator tolerance, mode and kind
 * choosing run length and value. ORIGIN is registered as a state property in configureEvaluator,
 * and getNodeIndex reads that same property back.
 */
package app.curve14;

import engine.shared.core.flow.Mode;
import engine.shared.core.flow.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;

import app.curve10.SplineInterpolator;

import app4.AbstractAmbientMob;
import app.curve15.RenderTask;

import app.search.sorted.BlockState;

public class SampleInterpolator extends AbstractAmbientMob {
   private static String[] labels;

   /**
    * Constructs a {@code SampleInterpolator}.
    */
   public SampleInterpolator() {
      super();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void configureEvaluator(
      StateBuilder<AbstractNavigation, app.render5.FluidState> builder) {
      super.configureEvaluator(builder);
      builder.add(
         ORIGIN
      );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int getNodeIndex(final BlockState state) {
      // The stored value must be an Integer; unboxing the cast result throws a
      // NullPointerException if the property holds null.
      return (Integer) state.get(ORIGIN);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isOpen(final BlockState state) {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void followPath(final RenderTask renderTask,
      final CurveFitter2 curveFitter) {
      // A zero tolerance skips the run walk entirely and leaves all output to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, renderTask);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      // Entry 0 is read before the loop, so the table must hold at least one value; in the
      // non-NONE modes every run is compared against it.
      final double first = TableLookup.values[0];

      Profiler.start();

      do {
         double lower = 0.0d;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits tolerance thousandths below first, e.g. tolerance 5 with first
            // 2.0 gives 1.995.
            lower = first - SplineInterpolator.tolerance * 0.001;

            // Extend the run while the following values stay below the first one.
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // This is a fixed-width run of floor(tolerance) entries, never fewer than one:
            // tolerance 3.7 at start 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean below = false;
         // A run whose end reaches the buffer limit emits nothing; in NONE mode the next start
         // then passes the limit and the loop ends.
         if (end < limit) {
            // SURFACE keeps the value, OCEAN_FLOOR takes the lower bound, and any other kind
            // averages the two, e.g. 0.5 * (1.995 + 2.0) = 1.9975.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5d * (lower + value);
               } else {
                  value = lower;
               }
            }

            below = SplineInterpolator.mode == Phase.PARTIAL
               && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.startEmitting(renderTask, value, start, end);
            } else {
               SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
            }
         }

         // The next run starts after this one in these cases; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.mode == Phase.NONE || below) {
            start = end + 1;
         } else {
            start++;
         }
      } while (start <= limit - 1);
   }
}
