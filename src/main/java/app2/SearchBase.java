/*
 * Abstract node that holds an enabled flag and a listener, which it reports as its parent. It also
 * walks the shared sample table, passing each window or value to the interpolator. Each step of
 * the walk reads the interpolator's static tolerance, mode and kind, so those settings steer how
 * the table is cut.
 */
package app2;

import engine.core.common.Profiler;
import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;
import engine.core.common.math.MathUtil;

import javax.annotation.Nullable;

import app.curve3.FlowProbe;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.RangeSearch;

import app.curve10.SplineInterpolator;

import app.render4.ParentNode;

import app4.Partition.RenderTask;

public abstract class SearchBase<E extends SearchBase<E>>
    extends RangeSearch<E> implements ParentNode {

  /**
   * Stays null until setListener is called, so getParent can return null.
   */
  private FlowProbe listener;
  private boolean active;

  public SearchBase() {
    super();
  }

  @Override public boolean isEnabled() {
    return active;
  }

  @Override public void setEnabled(boolean enabled) {
    active = enabled;
  }

  @Override public void setListener(FlowProbe newListener) {
    this.listener = newListener;
  }

  @Override @Nullable
  public FlowProbe getParent() {
    return listener;
  }

  /**
   * Walks the sample table from the start and hands each found range or value
   * to the interpolator.
   */
  @Override
  public void locate(RenderTask task, CurveFitter2 fitter) {
    // Without a tolerance the interpolator is set up directly
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int end = RenderTask.getBufferLimit();
    double target = TableLookup.samples[0];
    Profiler.begin();
    while (true) {
      double previous = 0.0;
      double value;
      int result;
      if (SplineInterpolator.mode != Phase.NONE) {
        // In this mode j moves forward while the next sample is below target, so result is the
        // first index whose successor reaches target, capped at end - 1.
        previous = target - SplineInterpolator.tolerance * 0.001;
        int j = start;
        while (j < end - 1 && TableLookup.samples[j + 1] < target) {
          j++;
        }
        value = target;
        result = j;
      } else {
        // Fixed-width window: tolerance 3.7 with start 5 gives floor 3 and result 7, and any
        // tolerance below 1 still gives a one-sample window.
        result = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.samples[start];
        if (result < end) {
          previous = TableLookup.samples[result];
        }
      }
      boolean found = false;
      if (result < end) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.STEP) {
            value = previous;
          } else {
            // Any kind other than SURFACE or STEP blends the two bounds, so 2.0 and 4.0 give 3.0.
            value = 0.5 * (previous + value);
          }
        }
        // found can only be true in SEEK mode, when the window's first sample lies below target.
        found = SplineInterpolator.mode == Phase.SEEK && TableLookup.samples[start] < target;
        if (SplineInterpolator.mode == Phase.NONE || found) {
          SplineInterpolator.applyRange(task, value, start, result);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
        }
      }
      // The mode is read again here, after the interpolator was called
      int next = (SplineInterpolator.mode == Phase.NONE || found) ? result + 1 : start + 1;
      // Both branches make result at least start, so next always exceeds start and the loop ends
      // once start passes end - 1.
      start = next;
      if (start > end - 1) {
        return;
      }
    }
  }

  /** The walk as its subclasses name it; this one hands the whole table on at once. */
  public void locate(app.curve15.RenderTask task, app.curve5.CurveFitter2 bounds) {
    app.curve10.SplineInterpolator.create(this, task);
  }
}
