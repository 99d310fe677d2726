/*
 * Walks TableLookup.values in windows from index 0 up to RenderTask.count(), picks a value for
 * each window and hands it to SplineInterpolator, or hands the whole job to
 * SplineInterpolator.create when the tolerance is zero. SplineInterpolator's static phase, mode
 * and tolerance set the window size, the value used and the step to the next window.
 */
package app;

import bounds.Bounds2;
import lib.engine.common.Profiler;
import lib.engine.common.math.MathUtil;
import lib.engine.common.mode.Mode;
import lib.engine.common.mode.Phase;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;

public class RangeSearcher {
  private static String[] labels;

  public RangeSearcher() {
  }

  // Mixes a salt into a seed with a linear congruential step.
  public static long nextSeed(long seed, long salt) {
    return seed * (seed * 6364136223846793005L + 1442695040888963407L) + salt;
  }

  public void searchRange(RenderTask task, Bounds2 bounds) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.count();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double next = 0.0;
      int end;
      double value;
      int last;
      if (SplineInterpolator.phase != Phase.INDEXED) {
        // Window in time: advance while the following entry is still before the first one.
        next = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // Window of a fixed number of entries.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < count) {
          next = TableLookup.values[end];
        }
      }

      int nextStart;
      // A fixed window that runs past the table samples nothing, but the start still jumps beyond
      // it, which ends the loop.
      if (last >= count) {
        end = 0;
        if (SplineInterpolator.phase == Phase.INDEXED) {
          nextStart = last + 1;
        } else {
          nextStart = start;
        }
      } else {
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode == Mode.END) {
            value = next;
          } else {
            // Any mode other than START and END takes the midpoint, so value 2 and next 4 give 3.
            value = 0.5 * (next + value);
          }
        }

        // end is reused as a flag here: only a timed window whose start entry lies below the first
        // entry samples the whole range.
        if (SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first) {
          end = 1;
        } else {
          end = 0;
        }

        if (SplineInterpolator.phase == Phase.INDEXED || end != 0) {
          SplineInterpolator.sample(task, value, start, last);
        } else {
          SplineInterpolator.samplePoint(RenderTask.current(), value, 0.0);
        }

        if (SplineInterpolator.phase == Phase.INDEXED) {
          nextStart = last + 1;
        } else if (end == 0) {
          nextStart = start + 1;
        } else {
          nextStart = last + 1;
        }
      }

      start = nextStart;
      if (nextStart > count - 1) {
        return;
      }
    }
  }
}
