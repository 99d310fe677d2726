/*
 * Wraps a segment as a clock and walks a value table in ranges, emitting one result per range
 * through the interpolator's static settings. search reads the static tolerance, mode and kind to
 * decide where each range ends and which time it reports, then advances start until it passes the
 * queued count.
 */
package app4;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Clock;

import app.curve23.SplineSegment;

public class SearchTask extends RangeSearcher
{
  private static String[] labels;

  private Clock clock;

  public SearchTask(SplineSegment segment)
  {
    // The cast makes a segment that is not a Clock fail here with ClassCastException instead of at
    // a later getter call.
    clock = ((Clock)segment);
  }

  /**
   * Each getter returns one value read from the wrapped clock.
   */
  public int getTickCount()
  {
    for (;;)
    {
      Clock current = clock;
      return current.getSize();
    }
  }

  public long getTimeNanos()
  {
    for (;;)
    {
      Clock current = clock;
      return current.getOffset();
    }
  }

  public int getRetryCount()
  {
    for (;;)
    {
      Clock current = clock;
      return current.getRetries();
    }
  }

  @Override
  public void search(RenderTask task, CurveFitter2 fitter)
  {
    // Zero tolerance hands the whole task to create and skips the range walk.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    // The body runs at least once even when count is zero, but only emits when last is below
    // count.
    int count = RenderTask.queued();
    double first = TableLookup.values[0];
    Profiler.start();
    do
    {
      double next = 0.0D;
      int last;
      double time;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // next is first lowered by tolerance thousandths, so first 2.0 and tolerance 500 give 1.5.
        next = first - SplineInterpolator.tolerance * 0.001D;
        last = start;
        // skip entries that still lie before the first value
        while ((last < count - 1) && (TableLookup.values[last + 1] < first)) {
          last++;
        }
        time = first;
      }
      else
      {
        // Ranges span at least one entry; if tolerance converts to 3, a range starting at 4 ends
        // at 6.
        last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        time = TableLookup.values[start];
        if (last < count) {
          next = TableLookup.values[last];
        }
      }
      boolean matched = false;
      if (last < count)
      {
        // START keeps time, END takes next, any other kind uses the midpoint, so 1.0 and 3.0 give
        // 2.0.
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind != Mode.END) {
            time = 0.5D * (next + time);
          } else {
            time = next;
          }
        }
        // A match needs PARTIAL mode and a start entry below first.
        matched = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < first);
        if ((SplineInterpolator.mode == Phase.NONE) || (matched)) {
          SplineInterpolator.emit(task, time, start, last);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), time, 0.0D);
        }
      }
      // a stepped or matched range moves the start index forward; otherwise start moves on by one
      // entry
      if ((SplineInterpolator.mode == Phase.NONE) || (matched)) {
        start = last + 1;
      } else {
        start++;
      }
    } while (start <= count - 1);
  }
}
