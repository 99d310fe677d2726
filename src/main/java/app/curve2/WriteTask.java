/*
 * Writes its first argument to the renderer's output, and walks a sample table to report value
 * ranges to the interpolator. run writes a String or byte[] argument to sink.end. drawCurve scans
 * TableLookup.values from index 0 below the buffer limit, picking one reported value and range per
 * step.
 */
package app.curve2;

import shared.common.core.Profiler;
import shared.common.core.enums.Mode;
import shared.common.core.enums.Phase;
import shared.common.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.SplineRenderer2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class WriteTask implements Runnable
{
  private static String[] labels;

  public final SplineRenderer2 sink;
  public final Object[] args;

  public WriteTask(SplineRenderer2 sink, Object[] args)
  {
    this.sink = sink;
    this.args = args;
  }

  @Override
  public void run()
  {
    // With no arguments, or an argument of any other type, nothing is written.
    Object arg = this.args.length > 0 ? this.args[0] : null;
    if ((arg instanceof String))
      this.sink.end.write((String)arg);
    else if ((arg instanceof byte[]))
    {
      this.sink.end.write((byte[])arg);
    }
  }

  public void drawCurve(RenderTask task, CurveFitter2 fitter)
  {
    // Zero tolerance hands the whole task to SplineInterpolator.create instead of scanning.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true)
    {
      double bound = 0.0D;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The bound sits a thousandth of the tolerance below the first sample: tolerance 5 and
        // first 2.0 give 1.995.
        bound = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
          end++;
        value = first;
      }
      else
      {
        // The window spans floor(tolerance) entries, at least one: tolerance 3.7 and start 4 give
        // end 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit)
          bound = TableLookup.values[end];
      }
      boolean inside = false;
      if (end < limit)
      {
        // the kind picks the sample, the bound or their midpoint
        if (SplineInterpolator.kind != Mode.CURRENT)
        {
          if (SplineInterpolator.kind == Mode.BOUND)
            value = bound;
          else
            value = 0.5D * (bound + value);
        }
        // Only ACTIVE mode with a sample below the first value counts as inside.
        inside = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || inside)
          SplineInterpolator.report(task, value, start, end);
        else
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
      }
      // the start moves on past the reported range in these cases; otherwise start moves on by one
      // entry
      if (SplineInterpolator.mode == Phase.NONE || inside)
        start = end + 1;
      else
        start++;
      // The scan ends once start passes the last index below the limit.
      if (start > limit - 1)
        return;
    }
  }
}
