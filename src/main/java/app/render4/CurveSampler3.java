/*
 * Splits the shared sample table into consecutive segments and hands each one to the spline
 * interpolator, either as a ranged segment or as a single point. A segment's end comes from one of
 * two rules. It is a fixed step derived from the tolerance, or it is found by scanning forward
 * while entries stay below the first sample. The mode then decides whether the emitted value is
 * the start value, the target, or their midpoint.
 */
package app.render4;

import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler3 {

  private static String[] labels;

  public void sample(RenderTask task, Bounds2 bounds) {
    // Without a tolerance the interpolator handles the whole task itself.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.sampleUntimed(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.count();
    double first = TableLookup.samples[0];
    Profiler.begin();

    while (true) {
      double target = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        target = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < count - 1 && TableLookup.samples[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed step: the segment length follows from the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.samples[start];
        // If the step overruns the table, target stays 0.0 and no segment is emitted for this
        // tail.
        if (end < count) {
          target = TableLookup.samples[end];
        }
      }

      boolean inside = false;
      if (end < count) {
        if (SplineInterpolator.mode != Mode.DIRECT) {
          if (SplineInterpolator.mode == Mode.TARGET) {
            value = target;
          } else {
            // This is the midpoint, so a value of 2.0 and a target of 4.0 emit 3.0.
            value = 0.5 * (target + value);
          }
        }
        inside = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.samples[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || inside) {
          SplineInterpolator.emitSegment(task, value, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
        }
      }

      // advance past the segment once it has been emitted as a range; otherwise start moves on by
      // one entry
      if (SplineInterpolator.phase == Phase.FIXED || inside) {
        start = end + 1;
      } else {
        start++;
      }
      // The loop ends only here, once start passes the last index.
      if (start > count - 1) {
        return;
      }
    }
  }
}
