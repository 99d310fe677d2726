/*
 * Walks TableLookup.values in segments from index 0 up to the buffer limit, picks a fill level for
 * each segment and passes it to SplineInterpolator, whose static tolerance, mode and kind settings
 * decide how segments are cut and levelled.
 */
package app.curve;

import shared.base.core.Profiler;
import shared.base.core.math.MathUtil;
import shared.base.core.mode.Mode;
import shared.base.core.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSolver {
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips the segment walk and hands the whole job to create.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double base = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double lower = 0.0D;
      int index;
      double level;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Lower sits tolerance thousandths below base, so base 2.0 with tolerance 5 gives 1.995.
        lower = base - SplineInterpolator.tolerance * 0.001D;
        index = start;

        // advance while the following entry stays below the base value
        while (index < limit - 1 && TableLookup.values[index + 1] < base) {
          index++;
        }

        level = base;
        end = index;
      } else {
        // The step is at least one entry, so with toIndex giving 3 and start 4, index becomes 6.
        index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        level = TableLookup.values[start];
        end = index;

        if (index < limit) {
          lower = TableLookup.values[index];
        }
      }

      int next;

      if (end >= limit) {
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        if (SplineInterpolator.kind != Mode.DEFAULT) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Kinds other than DEFAULT and OCEAN_FLOOR use the midpoint of lower and level.
            level = 0.5D * (lower + level);
          } else {
            level = lower;
          }
        }

        boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;

        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.fillRange(task, level, start, end);
          next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
        } else {
          SplineInterpolator.fillAll(RenderTask.current(), level, 0.0D);
          next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start + 1;
        }
      }

      start = next;

      // The walk ends once the next start passes the last index below limit.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
