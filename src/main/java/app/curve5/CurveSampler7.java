/*
 * Walks the shared sample table in runs and emits each run as a range or a single point through
 * the interpolator's static phase, mode and scale. A zero scale hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.curve5;

import app.base.core.Profiler;
import app.base.core.math.MathUtil;
import app.base.core.modes.Mode;
import app.base.core.modes.Phase;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler7 {
  private static String[] labels;

  private final int capacity;
  private final float scale;


  public CurveSampler7(int capacity, float scale) {
    this.capacity = capacity;
    this.scale = scale;
  }


  public int getCapacity() {
    return this.capacity;
  }


  public float getScale() {
    return this.scale;
  }


  public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
    // Without a scale the interpolator builds the curve itself.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.getSampleCount();
    double first = TableLookup.values[0];

    Profiler.mark();

    while (true) {
      double lower = 0.0;
      double value;
      int end;

      if (SplineInterpolator.phase != Phase.NONE) {
        // The lower bound sits scale thousandths below the first table value; for example, first
        // 10 and scale 500 give 9.5.
        lower = first - SplineInterpolator.scale * 0.001;
        int index = start;
        // Extend the run while the following samples stay below the first value.
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // This is a fixed-width run of at least one entry; for example, scale 4 and start 0 give
        // end 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          lower = TableLookup.values[end];
        }
      }

      boolean advance;

      // A run that reaches past the table emits nothing, but start still moves on below.
      if (end >= count) {
        advance = false;
      } else {
        if (SplineInterpolator.mode != Mode.SURFACE) {
          if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
            // The emitted value is the midpoint of the bounds: 9 and 11 give 10.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }

        // This is set only in PARTIAL phase, and only when the run's start entry lies below the
        // first value.
        advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;

        if (SplineInterpolator.phase == Phase.NONE || advance) {
          SplineInterpolator.emitRange(task, value, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
        }
      }

      // Move past the sampled run; otherwise start moves on by one entry.
      if (SplineInterpolator.phase == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }

      // The loop ends once start passes the last index.
      if (start > count - 1) {
        return;
      }
    }
  }

}
