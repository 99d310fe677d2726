/*
 * Collects flag values and two EventKeys through chained setters and turns them into a Source, and
 * also walks TableLookup.values in runs, handing each run to SplineInterpolator. The walk reads
 * the interpolator's static scale, mode and kind on every pass, so those must be set before
 * interpolate runs its loop.
 */
package app.curve10;

import core.engine.shared.types.Mode;
import core.engine.shared.types.Phase;
import core.engine.shared.math.MathUtil;
import core.engine.shared.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render4.ConfigBuilder;

import app.curve15.RenderTask;

import app.sampling.Source;

import app6.EventKeys;

public class Options {
  private static String [] tags;

  /**
   * Boxed flags start as null; only enabled and active have setters here, so the rest reach Source
   * as null.
   */
  private Boolean enabled;
  private Boolean visible;
  private Boolean locked;
  private Boolean dirty;
  private Boolean ready;
  private Boolean closed;
  private Boolean pinned;
  private Boolean active;

  private EventKeys primary, secondary;

  /**
   * Both keys start as DEFAULT; setPrimary replaces only primary.
   */
  public Options() {
    primary = EventKeys.DEFAULT;
    secondary = EventKeys.DEFAULT;
  }

  public static Options create() {
    return new Options();
  }

  public Options setEnabled(Boolean value) {
    this.enabled = value; return this;
  }

  public Options setActive(Boolean value) {
    this.active = value; return this;
  }

  public Options setPrimary(ConfigBuilder config) {
    this.primary = config.build(); return this;
  }

  public Source build() {
    return new Source(enabled, visible, locked, 
    dirty, ready, closed, 
    pinned, active, primary, secondary);
  }

  public void interpolate(RenderTask task,
  CurveFitter2 fitter) {
    // A zero scale means the interpolator is not set up yet, so create is called and no walk
    // happens.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.size();
    double first = TableLookup.values[0];
    Profiler.mark();

    // Walk the table run by run, handing each run to the interpolator
    while (true) {
      double next = 0.0;
      int index;
      double value;
      int end;

      // Outside FULL mode the run extends while the next entry is below first; next is first minus
      // scale/1000, e.g. scale 2.0 and first 10 give 9.998.
      if (SplineInterpolator.mode != Phase.FULL) {
        next = first - SplineInterpolator.scale * 0.001;
        index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < first)
          index++;
        value = first;
        end = index;
      } else {
        // In FULL mode, if toIndex returns 3 and start is 4, the run covers entries 4 to 6, with a
        // minimum length of one.
        index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < count)
          next = TableLookup.values[index];
      }

      int nextStart;
      if (end >= count) {
        if (SplineInterpolator.mode == Phase.FULL)
          nextStart = end + 1;
        else
          nextStart = start;
      } else {
        // SURFACE keeps value, OCEAN_FLOOR takes next, any other kind averages them, e.g. 4 and 6
        // give 5.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
            value = 0.5 * (next + value);
          else
            value = next;
        }

        boolean matched = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < first;

        // A filled run skips past its end; otherwise the value is reported and the walk moves by
        // one entry.
        if (SplineInterpolator.mode == Phase.FULL || matched) {
          SplineInterpolator.fill(task, value, start, end);
          nextStart = end + 1;
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(),
          value, 0.0);
          nextStart = start + 1;
        }
      }

      start = nextStart;
      // The loop ends only here, once start passes the last index.
      if (start > count - 1)
        return;
    }
  }
}
