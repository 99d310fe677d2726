/*
 * Splits the shared TableLookup.values, from index 0 up to RenderTask's buffer limit, into runs
 * and hands each run to SplineInterpolator as a segment or a point. SplineInterpolator's static
 * tolerance, mode and style decide where runs end and what level they get; run only marks the
 * callback as running.
 */
package app.layout;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Callback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class MixerThread extends Thread {
  private static String[] stringTable;
  public final Callback owner;

  public MixerThread(String name, Callback callback) {
    super(name);
    this.owner = callback;
  }

  @Override
  public void run() {
    this.owner.setRunning(true);
  }

  public void render(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance is reported, and nothing is rendered.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.getBufferLimit();
    double reference = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double low = 0.0;
      double level;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The low bound sits tolerance times 0.001 below the reference, e.g. reference 2.0 and
        // tolerance 5 give 1.995.
        low = reference - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the run while the following samples stay below the reference
        while (end < count - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        level = reference;
      }
      else {
        // The run covers max(floor(tolerance), 1) entries, e.g. start 4 and tolerance 3.7 give end
        // 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        level = TableLookup.values[start];
        // If end reaches count, low stays 0.0 and the run is not emitted below.
        if (end < count) {
          low = TableLookup.values[end];
        }
      }

      boolean advance = SplineInterpolator.mode == Phase.NONE;
      if (end < count) {
        if (SplineInterpolator.style != Mode.IDENTITY) {
          if (SplineInterpolator.style != Mode.LOWER) {
            // Any style other than IDENTITY or LOWER averages the two, e.g. low 1.0 and level 3.0
            // give 2.0.
            level = 0.5 * (low + level);
          }
          else {
            level = low;
          }
        }

        boolean below = SplineInterpolator.mode == Phase.LIMITED
            && TableLookup.values[start] < reference;
        if (advance || below) {
          SplineInterpolator.emitSegment(task, level, start, end);
        }
        else {
          SplineInterpolator.emitPoint(RenderTask.getTarget(), level, 0.0);
        }
        // In LIMITED mode, a run that starts below the reference also counts as advanced, so start
        // jumps past its end.
        advance |= below;
      }

      // without an advance, start moves on by one entry
      if (advance) {
        start = end + 1;
      }
      else {
        start++;
      }
      // With a limit of 0 this returns after one pass, since start always exceeds -1.
      if (start > count - 1) {
        return;
      }
    }
  }
}
