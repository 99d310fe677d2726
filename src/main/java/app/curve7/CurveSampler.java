package app.curve7;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;

import app.curve5.CurveFitter2;
import app2.Model;
import app2.RenderCallback;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.search3.Dispatcher;
import app.curve15.RenderTask;
import worker.invoke.InvokeTask;

public class CurveSampler implements RenderCallback
{
  public final Model startPoint;
  public final Model endPoint;
  private static String[] labels;
  
  public CurveSampler(Model start, Model end)
  {
    startPoint = start;
    endPoint = end;
  }
  
  @Override
  public void invoke(Object ... args)
  {
    // Work is queued through the dispatcher instead of running on the caller's thread.
    Dispatcher.dispatch(new InvokeTask(this, args));
  }
  
  public void sampleCurve(RenderTask task, CurveFitter2 fitter)
  {
    // Zero tolerance skips sampling and hands the whole task to the interpolator.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    do
    {
      double lower = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        lower = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // extend the run while the following values stay below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      }
      else
      {
        // Fixed-width run: a tolerance of 3 starting at 4 gives end 6, covering values 4 to 6.
        end = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count)
        {
          lower = TableLookup.values[end];
        }
      }
      // whether the next run begins after this one
      boolean advance;
      // A run reaching past the buffer limit produces no result and ends the loop.
      if (end >= count)
      {
        advance = false;
      }
      else
      {
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind == Mode.END)
          {
            value = lower;
          }
          else
          {
            value = 0.5D * (lower + value);
          }
        }
        // A run counts as advancing only in PARTIAL mode when its first value is below the first
        // table value; otherwise start moves on by one entry.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance)
        {
          SplineInterpolator.pushResult(task, value, start, end);
        }
        else
        {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      // In NONE mode the loop always moves past the run; otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance)
      {
        start = end + 1;
      }
      else
      {
        start++;
      }
    }
    while (start <= count - 1);
  }
}
