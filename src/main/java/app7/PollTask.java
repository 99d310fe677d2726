/*
 * Runs as a timer task that only hands itself, wrapped in a Trigger, to the Dispatcher. The
 * dispatch method walks the shared TableLookup values in windows, taking each window's value from
 * static SplineInterpolator settings. It pushes that value either over a range of the given task
 * or as one value to the current render task.
 */
package app7;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import java.util.TimerTask;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.Host;
import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Dispatcher;
import app4.Trigger;

import app.curve18.Painter;

import app.animation.curve.Endpoint;

public class PollTask extends TimerTask
{

  private static String[] tags;

  public final Endpoint listener;
  public final ErrorReporter callback;
  public final Painter owner;
  public final Host handler;
  public final long period;

  public PollTask(Host handler, long period, Painter owner, Endpoint listener, ErrorReporter callback)
  {
    this.handler = handler;
    this.period = period;
    this.owner = owner;
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // The timer callback does no work itself; it only schedules a trigger that carries this task.
    Dispatcher.schedule(new Trigger(this));
  }

  public void dispatch(RenderTask task, CurveFitter2 fitter)
  {
    // An exact zero tolerance skips the walk and hands the task to create instead.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    do
    {
      double low = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // With first 10 and tolerance 500, low is 10 minus 0.5, so 9.5.
        low = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the range over the following entries that stay below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
          ++end;
        value = first;
      } else
      {
        // The window spans the rounded tolerance, at least one entry; a width of 3 from start 4
        // covers entries 4 to 6.
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit)
          low = TableLookup.values[end];
      }

      boolean matched = false;
      // A window that runs past the limit yields nothing, but start still advances, so the loop
      // ends.
      if (end < limit)
      {
        // FIRST keeps the value, OCEAN_FLOOR takes low, and any other kind averages them, so 9.5
        // and 10 give 9.75.
        if (SplineInterpolator.kind != Mode.FIRST)
        {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
            value = 0.5 * (low + value);
          else
            value = low;
        }

        matched = SplineInterpolator.mode == Phase.ANY && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || matched)
          SplineInterpolator.applyRange(task, value, start, end);
        else
          SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
      }

      // the range is consumed in NONE mode or on a match; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || matched)
        start = end + 1;
      else
        ++start;
    } while (start <= limit - 1);
  }
}
