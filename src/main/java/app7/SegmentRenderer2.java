package app7;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.SortedPages;

import app.curve10.SplineInterpolator;

import app.curve11.Owner;

import app4.Partition.RenderTask;

public class SegmentRenderer2 extends SortedPages
{
  private static String[] quarks;

  public final Owner zone;

  public SegmentRenderer2(final Owner zone)
  {
    super();
    this.zone = zone;
  }

  @Override
  public void onLoad()
  {
    this.zone.attach(this);
    super.onLoad();
  }

  @Override
  public void mergeSorted(final RenderTask task, final CurveFitter2 fitter)
  {
    // A zero step writes the whole task through at once instead of segmenting it.
    if (SplineInterpolator.step == 0.0)
    {
      SplineInterpolator.emit(this, task);
      return;
    }
    int yOffset = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();
    while (true)
    {
      double lower = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Lower bound sits step thousandths below the first sample's value.
        lower = first - SplineInterpolator.step * 0.001;
        end = yOffset;
        // extend the segment while the next sample stays below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
          end++;
        value = first;
      }
      else
      {
        // fixed-length segments of floor(step) samples
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + yOffset - 1;
        value = TableLookup.values[yOffset];
        // With step 4 and yOffset 8, end is 11; a final partial segment past limit leaves lower
        // at 0.0 and emits nothing.
        if (end < limit)
          lower = TableLookup.values[end];
      }
      boolean below = false;
      if (end < limit)
      {
        // CURRENT keeps the segment's start value, PREVIOUS takes lower, anything else averages
        // both.
        if (SplineInterpolator.filter != Mode.CURRENT)
        {
          if (SplineInterpolator.filter != Mode.PREVIOUS)
            value = 0.5 * (lower + value);
          else
            value = lower;
        }
        below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[yOffset] < first;
        if (SplineInterpolator.mode == Phase.NONE || below)
          SplineInterpolator.emit(task, value, yOffset, end);
        else
          SplineInterpolator.emit(RenderTask.current(), value, 0.0);
      }
      final int next;
      // Emitted segments advance the offset; otherwise yOffset moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || below)
        next = end + 1;
      else
        next = yOffset + 1;
      yOffset = next;
      // Stops once the offset passes the last valid index, limit - 1.
      if (yOffset > limit - 1)
        return;
    }
  }
}
