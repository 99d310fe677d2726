/*
 * Splits a render task into ranges or single points by walking the records in TableLookup.values,
 * driven by the static step, mode and filter settings on SplineInterpolator. build registers a
 * ScheduledTask wrapping this pipeline through mapValues. Each pass of partition picks the records
 * from firstRec to lastRec, derives a primary and secondary value, blends them by the filter,
 * emits either a range or a point, and then advances.
 */
package app.search2;

import shared.common.core.Profiler;
import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app6.ScheduledTask;

import app.curve3.TableLookup;

public final class RangeSearchTask extends TransformPipeline {
  private static String[] strings;

  public RangeSearchTask() {
  }

  @Override
  public void build() {
    mapValues(new ScheduledTask(this));
  }

  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {
    // A zero step emits the whole task at once.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.emit(this, task);
      return;
    }

    int firstRec = 0;
    int numRecs = RenderTask.getCount();
    // The target stays the first table value for every pass.
    double target = TableLookup.values[0];
    Profiler.update();

    while (true) {
      double secondary = 0.0;
      double primary;
      int lastRec;
      if (SplineInterpolator.mode != Phase.INDEXED) {
        // Secondary sits one thousandth of a step below the target, e.g. target 10 and step 2 give
        // 9.998.
        secondary = target - SplineInterpolator.step * 0.001;
        // advance to the last record whose successor is still below the target
        lastRec = firstRec;
        while (lastRec < numRecs - 1 && TableLookup.values[lastRec + 1] < target) {
          lastRec++;
        }
        primary = target;
      } else {
        // the step gives the number of records in each range
        lastRec = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + firstRec - 1;
        primary = TableLookup.values[firstRec];
        if (lastRec < numRecs) {
          secondary = TableLookup.values[lastRec];
        }
      }

      // Stops once the chosen range would run past the last record.
      if (lastRec >= numRecs) {
        return;
      }

      // PRIMARY keeps primary, SECONDARY takes secondary, and any other filter averages them, e.g.
      // 10 and 9.998 give 9.999.
      if (SplineInterpolator.filter != Mode.PRIMARY) {
        if (SplineInterpolator.filter != Mode.SECONDARY) {
          primary = 0.5 * (secondary + primary);
        } else {
          primary = secondary;
        }
      }

      int nextRec;
      // Indexed mode, or threshold mode with the first record below the target, emits the whole
      // range and skips past it; otherwise only a point is emitted.
      if (SplineInterpolator.mode == Phase.INDEXED
              || (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[firstRec] < target)) {
        SplineInterpolator.emitRange(task, primary, firstRec, lastRec);
        nextRec = lastRec + 1;
      } else {
        SplineInterpolator.emitPoint(RenderTask.getCurrent(), primary, 0.0);
        // The next pass starts one entry later.
        nextRec = firstRec + 1;
      }

      firstRec = nextRec;
      // Ends after the last record has been consumed.
      if (firstRec > numRecs - 1) {
        return;
      }
    }
  }
}
