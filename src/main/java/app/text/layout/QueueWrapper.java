/*
 * Adapts a Queue to the Cursor interface: next polls, accept adds and isEmpty asks the queue.
 * interpolate also walks the shared TableLookup values for a RenderTask, cutting them into runs or
 * single points for SplineInterpolator. Its choices are driven by SplineInterpolator's static
 * tolerance, mode and sampleMode.
 */
package app.text.layout;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.Queue;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Cursor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Simple cursor implementation that just iterates over a {@link Queue}.
 */
public final class QueueWrapper<T> implements Cursor<T, T> {
  private static String[] strings;
  private final Queue<T> queue;

  public QueueWrapper(Queue<T> queue) {
    this.queue = queue;
  }

  @Override
  @Nullable
  public T next() {
    // Queue.poll returns null on an empty queue, hence the nullable result.
    return queue.poll();
  }

  @Override
  public boolean accept(T value) {
    return queue.add(value);
  }

  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  /**
   * Splits the table values into runs and hands each run to the interpolator.
   */
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole cursor to emplaceAll with no run splitting.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.emplaceAll(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    // Read once, this is the reference value for every run; an empty table fails here.
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double bound = 0.0;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.FIXED) {
        bound = first - SplineInterpolator.tolerance * 0.001;
        int end = start;
        // extend the run while the following entries stay below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // fixed-size run of ceil(tolerance) entries
        last = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (last < count) {
          bound = TableLookup.values[last];
        }
      }
      int next;
      // A fixed run that overruns the table emplaces nothing and jumps past it, ending the loop.
      if (last >= count) {
        next = SplineInterpolator.mode == Phase.FIXED ? last + 1 : start;
      } else {
        // START keeps value, END takes bound, any other mode takes the midpoint: value 2.0 and
        // bound 3.0 give 2.5.
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode != Mode.END) {
            value = 0.5 * (bound + value);
          } else {
            value = bound;
          }
        }
        boolean below = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.FIXED || below) {
          SplineInterpolator.emplace(task, value, start, last);
          next = last + 1;
        } else {
          // Otherwise a single point goes to the current task and the scan advances by one entry.
          SplineInterpolator.emplaceAt(RenderTask.current(), value, 0.0);
          next = start + 1;
        }
      }
      start = next;
      if (start > count - 1) {
        return;
      }
    }
  }
}
