package app.render4;

import shared.engine.common.Profiler;
import shared.engine.common.math.MathUtil;
import shared.engine.common.model.Mode;
import shared.engine.common.model.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.ErrorReporter;

public final class CurveSolver2 implements ErrorReporter {

  private static String[] tokens;

  public CurveSolver2() {
  }

  @Override
  public void report(final String tag, final byte[] data, final Throwable error) {
  }

  public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
    // Without a tolerance the interpolator handles the task on its own.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    // Every segment is compared against entry 0, read once before the loop.
    final double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double lower = 0.0;
      double value;
      int last;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits tolerance thousandths below the first value, e.g. first 10.0 and
        // tolerance 50 give 9.95.
        lower = first - SplineInterpolator.tolerance * 0.001;
        last = start;
        // Extend the segment while the following entries stay below the first value.
        while (last < limit - 1 && TableLookup.values[last + 1] < first) {
          last++;
        }
        value = first;
      } else {
        // Fixed-width segment derived from the tolerance.
        last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        // A segment running past the buffer leaves lower at 0.0.
        if (last < limit) {
          lower = TableLookup.values[last];
        }
      }

      boolean advance;
      // An overrunning segment sets advance only in fixed-width mode, which then ends the loop.
      if (last >= limit) {
        advance = SplineInterpolator.mode == Phase.NONE;
      } else {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind == Mode.END) {
            value = lower;
          } else {
            // Any other kind uses the midpoint of lower and value.
            value = 0.5 * (lower + value);
          }
        }

        final boolean inRange = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.NONE || inRange) {
          SplineInterpolator.applyRange(task, value, start, last);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
        }

        // After applyValue, start moves on by one entry.
        advance = SplineInterpolator.mode == Phase.NONE || inRange;
      }

      // Move past the processed segment; otherwise start moves on by one entry.
      if (advance) {
        start = last + 1;
      } else {
        start++;
      }
      // The loop ends only once start passes the last buffer index.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
