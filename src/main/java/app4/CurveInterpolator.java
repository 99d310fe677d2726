package app4;

import engine.core.util.Profiler;
import engine.core.util.mode.Mode;
import engine.core.util.mode.Phase;
import engine.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveInterpolator
{
   public void interpolateCurve(RenderTask task, CurveFitter2 fitter) {
      // A zero step hands setup to create, and nothing is interpolated here.
      if (SplineInterpolator.step == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int     start = 0;
      int     limit = RenderTask.getBufferLimit();
      double  first = TableLookup.values[0];

      Profiler.mark();

      // steps through the table, handing each segment to the interpolator
      do {
         double  xmax = 0.0;
         double  value;
         int     exit;
         boolean below = false;

         if (SplineInterpolator.mode != Phase.NONE) {
            // In phased mode the end bound sits just below first, offset by a thousandth of the
            // step.
            xmax = first - SplineInterpolator.step * 0.001;
            exit = start;
            while (exit < limit - 1 && TableLookup.values[exit + 1] < first) {
               exit++;
            }
            value = first;
         }
         else {
            // Each segment covers step entries from start: with step 4 and start 0, exit is 3.
            exit = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
            value = TableLookup.values[start];

            // A final segment that runs past limit leaves xmax at 0.0 and is not applied.
            if (exit < limit) {
               xmax = TableLookup.values[exit];
            }
         }

         if (exit < limit) {
            // FIRST keeps the start value and LAST takes xmax. Otherwise the midpoint is used: 2.0
            // and 4.0 give 3.0.
            if (SplineInterpolator.interpolation != Mode.FIRST) {
               if (SplineInterpolator.interpolation == Mode.LAST) {
                  value = xmax;
               } else {
                  value = 0.5 * (xmax + value);
               }
            }

            below = SplineInterpolator.mode == Phase.PARTIAL
               && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.applyRange(task, value, start, exit);
            } else {
               SplineInterpolator.applyPoint(RenderTask.current(), value, 0.0);
            }
         }

         // start moves past exit in these cases; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || below) {
            start = exit + 1;
         } else {
            start++;
         }
      } while (start <= limit - 1);
   }
}
