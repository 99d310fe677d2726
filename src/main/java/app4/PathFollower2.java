/*
 * Walks the shared TableLookup values from index 0 up to the buffer limit in runs, steered by
 * SplineInterpolator's static scale, mode and kind fields. A zero scale only prepares the table
 * and returns. Each run yields one value, picked according to kind, which is either passed to
 * create with the run's start and end or emitted as a single point.
 */
package app4;

import base.engine.common.Profiler;
import base.engine.common.math.MathUtil;
import base.engine.common.modes.Mode;
import base.engine.common.modes.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.FloatCurve;

import app.curve15.RenderTask;

import app7.Binding;

public class PathFollower2 extends FloatCurve {
  private static String[] stringTable;

  public PathFollower2() {
    super(Binding.PATH_FOLLOWER);
  }

  @Override
  public void update() {
    super.update();
    Recorder.record(Clock.now(), getWorld().getTime());
  }

  @Override
  public void apply(RenderTask task, CurveFitter2 fitter) {
    // A zero scale prepares the table instead of walking it.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.prepare(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();

    do {
      double lower = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Here lower sits scale thousandths below the first value; for example, first 5.0 and
        // scale 2 give 4.998.
        lower = first - SplineInterpolator.scale * 0.001;
        end = start;
        // extend the run while the next entry stays below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          ++end;
        }
        value = first;
      } else {
        // fixed-width window of round(scale) entries
        end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      int next;
      if (end >= limit) {
        // In NONE mode a window that runs past the limit gives end+1 beyond limit-1, which ends
        // the loop.
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        if (SplineInterpolator.kind != Mode.FIRST) {
          if (SplineInterpolator.kind != Mode.LAST) {
            // When kind is neither FIRST nor LAST, the midpoint is used, so lower 2 and value 4
            // give 3.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }

        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
        }
        // a handled range moves start past it; otherwise start moves on by one entry
        next = SplineInterpolator.mode != Phase.NONE && !below ? start + 1 : end + 1;
      }
      start = next;
    } while (start <= limit - 1);
  }
}
