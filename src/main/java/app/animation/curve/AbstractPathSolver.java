/*
 * Walks the shared TableLookup values in runs and passes each run to SplineInterpolator, either as
 * a segment over its indices or as a line at a chosen level. SplineInterpolator's static
 * tolerance, mode and kind set each run's width and level, so they must be set before interpolate2
 * runs.
 */
package app.animation.curve;

import engine.client.core.types.Mode;
import engine.client.core.types.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class AbstractPathSolver extends AbstractFlagSet {

  /**
   * New solvers start with the primary and secondary move flags.
   */
  public AbstractPathSolver() {
    setFlags(EnumSet.of(MoveFlag.PRIMARY, MoveFlag.SECONDARY));
  }

  @Override
  public void interpolate2(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips the walk and lets SplineInterpolator build the result from this
    // solver and task.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int from = 0;
    int limit = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double next = 0.0;
      double value;
      int end;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        next = threshold - SplineInterpolator.tolerance * 0.001;
        end = from;
        // extend the run while the following entries stay below the threshold
        while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
          end++;
        }
        value = threshold;
        last = end;
      } else {
        // Fixed-width run of ceil(tolerance) entries, at least one; e.g. tolerance 2.5 from 4
        // gives end 6.
        end = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + from - 1;
        value = TableLookup.values[from];
        last = end;
        if (end < limit) {
          next = TableLookup.values[end];
        }
      }
      boolean segmented;
      // Only a fixed-width run can pass the limit; it draws nothing, and since its next start is
      // last + 1, the loop ends.
      if (last < limit) {
        // Surface keeps the start value, ocean floor takes next, and other kinds use their
        // midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        segmented = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || segmented) {
          SplineInterpolator.drawSegment(task, value, from, last);
        } else {
          SplineInterpolator.drawLine(RenderTask.isEnabled(), value, 0.0);
        }
      } else {
        segmented = false;
      }
      // only a drawn segment moves the start past its last index
      int following = SplineInterpolator.mode == Phase.NONE || segmented ? last + 1 : from + 1;
      from = following;
      if (following > limit - 1) {
        return;
      }
    }
  }

}
