/*
 * Splits the table values, up to RenderTask's count, into segments and hands each segment's sample
 * value to SplineInterpolator, either for the whole segment or as a single value on the current
 * task. A zero threshold skips the loop and applies the default instead.
 */
package app5;

import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveOptions {
  public void smoothCurve(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.ZERO_THRESHOLD == 0.0d) {
      SplineInterpolator.applyDefault(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double next = 0.0d;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.FIXED) {
        next = first - SplineInterpolator.ZERO_THRESHOLD * 0.001d;
        index = start;
        // skip the following entries that are still below the first value
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // fixed-size segment of ZERO_THRESHOLD entries
        index = Math.max(MathUtil.floor(SplineInterpolator.ZERO_THRESHOLD), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < count) {
          next = TableLookup.values[index];
        }
      }
      // From here index is reused as a flag: nonzero means apply the whole segment and then jump
      // past its end.
      if (end >= count) {
        index = 0;
      } else {
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode != Mode.END) {
            // A sample mode that is neither START nor END takes the midpoint between next and the
            // segment value.
            value = 0.5d * (next + value);
          } else {
            value = next;
          }
        }
        if (SplineInterpolator.mode == Phase.LINKED && TableLookup.values[start] < first) {
          index = 1;
        } else {
          index = 0;
        }
        if (SplineInterpolator.mode == Phase.FIXED || index != 0) {
          SplineInterpolator.applySegment(task, value, start, end);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0d);
        }
      }
      // Each pass advances start by at least one, so the loop ends once start passes the last
      // entry.
      if (SplineInterpolator.mode == Phase.FIXED || index != 0) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > count - 1) {
        return;
      }
    }
  }
}
