/*
 * Walks the shared TableLookup.times table window by window and pushes a sampled value into
 * SplineInterpolator for each window. Settings come from static SplineInterpolator fields: delay
 * sizes the window, phase chooses fixed-size or time-bounded windows, and mode chooses which value
 * is sent. A zero delay hands the work to SplineInterpolator.reset instead.
 */
package app.layout;

import core.shared.engine.options.Mode;
import core.shared.engine.options.Phase;
import core.shared.engine.math.MathUtil;
import core.shared.engine.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler4 {

  public  void sample(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.delay == 0.0D) {
      SplineInterpolator.reset(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    double now = TableLookup.times[0];
    Profiler.begin();
    while (true) {
      double previous = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        previous = now - SplineInterpolator.delay * 0.001D;
        end = start;
        // advance to the last entry whose successor still lies before now
        while (end < count - 1 && TableLookup.times[end + 1] < now)
          end++;
        value = now;
      } else {
        // A fixed window spans floor(delay) entries, at least one; for example, delay 3.7 with
        // start 2 gives end 4, covering entries 2 to 4.
        end = Math.max(MathUtil.floor(SplineInterpolator.delay), 1) + start - 1;
        value = TableLookup.times[start];
        if (end < count)
          previous = TableLookup.times[end];
      }
      boolean matched = false;
      if (end < count) {
        if (SplineInterpolator.mode != Mode.CURRENT) {
          if (SplineInterpolator.mode == Mode.PREVIOUS) {
            value = previous;
          } else {
            // Any mode other than CURRENT or PREVIOUS sends the midpoint of previous and value.
            value = 0.5D * (previous + value);
          }
        }
        // Only ADVANCE with a first entry before now applies the whole range; otherwise the
        // current task gets the single value.
        matched = SplineInterpolator.phase == Phase.ADVANCE && TableLookup.times[start] < now;
        if (SplineInterpolator.phase == Phase.FIXED || matched) {
          SplineInterpolator.applyRange(task, value, start, end);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
        }
      }
      // without a match, start moves on by one entry
      int next = (SplineInterpolator.phase == Phase.FIXED || matched) ? end + 1 : start + 1;
      start = next;
      // The loop ends once the next window would start past the last entry.
      if (next > count - 1)
        return;
    }
  }
}
