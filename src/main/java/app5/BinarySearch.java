/*
 * Walks the shared table TableLookup.values from index 0, splitting it into runs that end at index
 * to, and sends each run to SplineInterpolator as a segment or a single point. Runs are either
 * entries below the first sample or fixed-size chunks of round(scale) entries, depending on
 * SplineInterpolator.mode; all settings are static fields there.
 */
package app5;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BinarySearch {
  public void search(RenderTask task, CurveFitter2 curveFitter) {
    // A zero scale hands off to initialize and skips the walk entirely.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.initialize(this, task);
      return;
    }

    int bufferCount = RenderTask.getBufferLimit();
    int from = 0;
    double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double lower = 0.0;
      double value;
      int to;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits scale/1000 below the threshold, so a scale of 500 gives first - 0.5.
        lower = first - SplineInterpolator.scale * 0.001;
        // Advance while the following sample stays below the first one.
        to = from;
        while (to < bufferCount - 1 && TableLookup.values[to + 1] < first) {
          to++;
        }
        value = first;
      } else {
        // Fixed-size segment derived from the scale.
        to = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + from - 1;
        value = TableLookup.values[from];
        // If the chunk runs past the buffer, lower stays 0.0 and nothing is emitted for it. For
        // example, round(scale)=3 and from=4 give to=6, covering indices 4..6.
        if (to < bufferCount) {
          lower = TableLookup.values[to];
        }
      }

      boolean reached = false;
      if (to < bufferCount) {
        // SURFACE keeps value and LOWER takes lower; any other kind averages them, so lower 1.0
        // and value 3.0 give 2.0.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        // At from=0 this is always false, since values[0] equals first.
        reached = SplineInterpolator.mode == Phase.INITIAL
                && TableLookup.values[from] < first;
        if (SplineInterpolator.mode == Phase.NONE || reached) {
          SplineInterpolator.emitSegment(task, value, from, to);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // Otherwise from moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || reached) {
        from = to + 1;
      } else {
        from++;
      }
      // This is the only exit from the loop.
      if (from > bufferCount - 1) {
        return;
      }
    }
  }
}
