package app.cache.loader;

import lib.base.core.Profiler;
import lib.base.core.flow.Mode;
import lib.base.core.flow.Phase;
import lib.base.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.PageCache;

import app.curve8.NamedTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * A task that loads the page with a given index from a
 * source cache, passing a given delay to the loader.
 */
public class PagingException extends NamedTask {

  /**
   * The source cache for the paged data.
   */
  public final PageCache source;

  /**
   * The index of the data page to be loaded.
   */
  public final int index;

  /**
   * The delay passed to the loader.
   */
  public final long delay;

  private static String[] labels;

  /**
   * Constructs a <code>PagingException</code> instance to perform a paged
   * data load from the specified <code>source</code> with the specified page
   * <code>index</code> and <code>delay</code>.
   */
  public PagingException(PageCache source,
                    String code, Object[] args, int index, long delay) {
    super(code, args);

    this.source = source;
    this.index = index;
    this.delay = delay;
  }

  /**
   * Performs a paged data load from the <code>source</code> with the
   * <code>index</code> of the data page and the <code>delay</code>.
   * A failing load is ignored.
   */
  @Override
  public void execute() {
    try {
      // Only an IOException is caught here; runtime exceptions from the loader still propagate to
      // the caller.
      source.loader.load(index, delay);
    } catch (IOException e) {
      // the load failure is ignored
    }
  }

  @Override
  public void drive(RenderTask renderTask, CurveFitter2 fitter) {
    // A zero tolerance skips spline building and attaches this task directly to the render task.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.attach(this, renderTask);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The reference value is read once from the first table entry and stays fixed for the whole
    // loop.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double earlier = 0.0;
      int end;
      double time;
      if (SplineInterpolator.splineMethod != Phase.NONE) {
        // Tolerance is scaled by 0.001, so a tolerance of 500 with first 2.0 gives earlier 1.5.
        earlier = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // advance to the last entry whose successor is still below the current value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        time = first;
      } else {
        // without a spline method the range length is derived from the tolerance
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        time = TableLookup.values[start];
        // The computed end may pass the buffer limit, so the table is read only when it is in
        // range; otherwise earlier stays 0.0.
        if (end < limit) {
          earlier = TableLookup.values[end];
        }
      }
      boolean indexed = false;
      // A spline is built only for a range that ends inside the buffer.
      if (end < limit) {
        if (SplineInterpolator.splineType != Mode.SURFACE) {
          if (SplineInterpolator.splineType != Mode.PREVIOUS) {
            // This takes the midpoint, so earlier 2.0 and time 4.0 give 3.0.
            time = 0.5 * (earlier + time);
          } else {
            time = earlier;
          }
        }
        // The indexed case needs the start entry to be strictly below the reference value.
        indexed = SplineInterpolator.splineMethod == Phase.INDEXED
            && TableLookup.values[start] < first;
        if (SplineInterpolator.splineMethod == Phase.NONE || indexed) {
          SplineInterpolator.createSpline(renderTask, time, start, end);
        } else {
          SplineInterpolator.createFlatSpline(RenderTask.getCurrent(), time, 0.0);
        }
      }
      int next;
      if (SplineInterpolator.splineMethod == Phase.NONE || indexed) {
        // This moves past the range just consumed.
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      // The loop ends once the next start lies beyond the last buffer index.
      if (next > limit - 1) {
        return;
      }
    }
  }

}
