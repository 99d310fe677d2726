/*
 * Samples TableLookup.values from index 0 up to the render buffer limit and reports each sample
 * through SplineInterpolator, and separately turns orientations into unit grid steps.
 * sampleSegment takes its settings from SplineInterpolator's static tolerance, mode and kind, so
 * these must be set before the call. target stays at the first table value for the whole pass.
 */
package app.curve6;

import lib.shared.core.f.Mode;
import lib.shared.core.f.Phase;
import lib.shared.core.j.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Point3;

import app.curve20.CurveMode;

import app.curve22.CurveRenderer;

public class CurveSampler4
{
   private static String[] strings;

   // Unit step for each orientation.
   public static Point3 fromOrientation(CurveMode turn) {
      switch (CurveRenderer.$SwitchMap$curve$mode$CurveMode[turn.ordinal()]) {
         case 1:
            return new Point3(0, -1);

         case 2:
            return new Point3(0, 1);

         case 3:
            return new Point3(-1, 0);

         default:
            return new Point3(1, 0);
      }
   }

   public void sampleSegment( RenderTask task, CurveFitter2 fitter ) {
      // Zero tolerance skips sampling and reports the whole task at once.
      if ( SplineInterpolator.tolerance == 0.0 ) {
         SplineInterpolator.report(this, task);
         return ;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double target = TableLookup.values[0];
      Profiler.mark();

      for ( ;; ) {
         double lower = 0.0;
         double value;
         int end;

         if ( SplineInterpolator.mode != Phase.NONE ) {
            // With a phase set, the bottom of the range sits just below target: a tolerance of 2.0
            // gives target minus 0.002.
            lower = target - SplineInterpolator.tolerance * 0.001;

            // Advance while the following table entry is still below the target.
            for ( end = start; end < limit - 1 && TableLookup.values[end + 1] < target; ++end ) {
            }

            value = target;
         } else {
            // Without a phase, entries are taken in groups of floor(tolerance), with at least one
            // per group. For example, tolerance 3.0 from start 0 gives end 2, value values[0] and
            // lower values[2].
            end = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
            value = TableLookup.values[start];

            if ( end < limit ) {
               lower = TableLookup.values[end];
            }
         }

         boolean partial = false;

         // SURFACE keeps value as it is, OCEAN_FLOOR takes lower, and every other kind takes the
         // midpoint of lower and value.
         if ( end < limit ) {
            if ( SplineInterpolator.kind != Mode.SURFACE ) {
               if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR ) {
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            // Partial holds only while the start entry is still below target; in that case the
            // range is reported and then skipped as a whole.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;

            if ( SplineInterpolator.mode == Phase.NONE || partial ) {
               SplineInterpolator.reportRange(task, value, start, end);
            } else {
               SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
            }
         }

         int next;

         // Range reporting jumps past end, while single-value reporting slides forward by one
         // entry. The loop ends once the next index passes limit - 1.
         if ( SplineInterpolator.mode == Phase.NONE || partial ) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;

         if ( next > limit - 1 ) {
            return ;
         }
      }
   }
}
