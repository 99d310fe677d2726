/*
 * Adapts a Chain's cursor to a read-only Iterator. sortRange walks TableLookup.values from index 0
 * toward RenderTask's buffer limit and picks a range end and a value for each step. The choice
 * depends on SplineInterpolator's static tolerance, phase and mode, and each range is passed to a
 * SplineInterpolator.create overload.
 */
package app.layout;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Chain;

public class PageIterator implements Iterator<Object> {
  public final Chain source;

  public PageIterator(final Chain cache) {
    this.source = cache;
  }

  @Override
  public boolean hasNext() {
    {
      return this.source.cursor.hasMore();
    }
  }

  @Override
  public Object next() {
    {
      return this.source.cursor.advance();
    }
  }

  @Override
  public void remove() {
    {
      throw new UnsupportedOperationException();
    }
  }

  public void sortRange(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole iterator to create and skips the range loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];

    Profiler.mark();

    while (true) {
      double lower = 0.0;
      double value;
      int end;

      if (SplineInterpolator.phase != Phase.NONE) {
        // With a phase set, lower sits tolerance thousandths below target, and end is the last
        // entry before target.
        lower = target - SplineInterpolator.tolerance * 0.001;
        end = index;

        // move to the last entry that still lies before the target
        while (end < limit - 1 && TableLookup.values[end + 1] < target) {
          end++;
        }
        value = target;
      } else {
        // Otherwise the range spans at least one entry, e.g. tolerance converting to 3 at index 4
        // gives end 6.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];

        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      boolean step = false;

      // A range ending at or past the limit produces no create call.
      if (end < limit) {
        if (SplineInterpolator.mode != Mode.DIRECT) {
          if (SplineInterpolator.mode != Mode.LOWER) {
            // Modes other than DIRECT and LOWER take the midpoint, so lower 2.0 and value 4.0 give
            // 3.0.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }

        step = SplineInterpolator.phase == Phase.STEP && TableLookup.values[index] < target;

        if (SplineInterpolator.phase == Phase.NONE || step) {
          SplineInterpolator.create(task, value, index, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // advance past the current range when it was consumed; otherwise index moves on by one entry
      if (SplineInterpolator.phase == Phase.NONE || step) {
        index = end + 1;
      } else {
        index++;
      }

      // The loop ends once index passes the last buffered entry.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
