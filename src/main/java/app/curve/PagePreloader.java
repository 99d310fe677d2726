/*
 * Preloads a range of pages into a sink and scans a lookup table, filling or interpolating over
 * runs of indices. run walks indices from start to end, writing each page at an offset scaled by
 * the source's count. scanPages reads static settings from SplineInterpolator and values from
 * TableLookup. When tolerance is zero it hands off to SplineInterpolator.create instead.
 */
package app.curve;

import base.shared.common.Profiler;
import base.shared.common.state.Mode;
import base.shared.common.state.Phase;
import base.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import sink.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class PagePreloader implements Runnable {
  public final SampleSource pages;
  public final long start;
  public final long end; //range = [start, end)
  public final Sink4 store;
  public final boolean force;
  private static String[] tags;

  public PagePreloader(final SampleSource pages, final long start, final long end, final Sink4 store, final boolean force) {
    this.pages = pages;
    this.start = start;
    this.end = end;
    this.store = store;
    this.force = force;
  }
  
  @Override
  public void run() {
    for (long i = this.start; i < this.end; ++i) {
      // The offset is the index times the count; with a count of 4, index 3 writes at offset 12.
      SampleSource.open(this.pages).write(this.store, i * SampleSource.count(this.pages), this.force);
    }
  }
  
  public void scanPages(final RenderTask task, final CurveFitter2 curveFitter2) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    final int limit = RenderTask.getBufferLimit();
    final double reference = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double target = 0.0;
      double level;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Target sits tolerance thousandths below the reference; a tolerance of 5 gives reference
        // minus 0.005.
        target = reference - SplineInterpolator.tolerance * 0.001;
        last = index;
        // advance while the next value is still below the reference
        while (last < limit - 1 && TableLookup.values[last + 1] < reference) {
          ++last;
        }
        level = reference;
      }
      else {
        // With toIndex giving 3 and index 10, last is 12; the max keeps the range at least one
        // entry wide.
        last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;
        level = TableLookup.values[index];
        // If last reaches limit, target stays 0.0 and the check below skips the whole range.
        if (last < limit) {
          target = TableLookup.values[last];
        }
      }
      boolean interpolated = false;
      if (last < limit) {
        if (SplineInterpolator.mixing != Mode.CURRENT) {
          if (SplineInterpolator.mixing != Mode.TARGET) {
            // Any mixing other than CURRENT or TARGET averages the two; target 2 and level 4 give
            // 3.
            level = 0.5 * (target + level);
          }
          else {
            level = target;
          }
        }
        // This flag chooses both which fill runs and how far the index advances below.
        interpolated = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < reference;
        if (SplineInterpolator.mode == Phase.NONE || interpolated) {
          SplineInterpolator.interpolate(task, level, index, last);
        }
        else {
          SplineInterpolator.fillConstant(RenderTask.current(), level, 0.0);
        }
      }
      // outside NONE mode the index moves past the range after an interpolated range; otherwise
      // index moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || interpolated) {
        index = last + 1;
      }
      else {
        ++index;
      }
      // The scan ends once index passes the last buffer entry.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
