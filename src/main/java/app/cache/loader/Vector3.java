/*
 * Holds an immutable triple of doubles, exposed through Sampler as lower bound, upper bound and
 * tolerance, and walks the shared TableLookup table in segments to render them. solveSegment reads
 * SplineInterpolator's static progress, phase and mode, so these must be set before it is called.
 */
package app.cache.loader;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Sampler;

public class Vector3
  implements Sampler
{
  public final double componentX;
  public final double componentY;
  public final double componentZ;

  public Vector3(double x, double y, double z)
  {
    this.componentX = x;
    this.componentY = y;
    this.componentZ = z;
  }

  @Override
  public double getLowerBound()
  {
    return this.componentX;
  }

  @Override
  public double getUpperBound()
  {
    return this.componentY;
  }

  @Override
  public double getTolerance()
  {
    return this.componentZ;
  }

  public void solveSegment(RenderTask task, CurveFitter2 fitter)
  {
    // Zero progress skips the table walk and renders this sampler whole.
    if (SplineInterpolator.progress == 0.0D)
    {
      SplineInterpolator.render(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.table[0];
    Profiler.begin();
    while (true)
    {
      double low = 0.0D;
      double position;
      int end;
      if (SplineInterpolator.phase != Phase.STEP)
      {
        // Outside STEP, low sits progress thousandths below the first entry; progress 2 gives
        // first - 0.002.
        low = first - SplineInterpolator.progress * 0.001D;
        int index = start;
        // advance while the next table entry still lies before the first one
        while ((index < count - 1) && (TableLookup.table[(index + 1)] < first))
          index++;
        position = first;
        end = index;
      }
      else
      {
        // A STEP segment spans max(progress as int, 1) entries; progress 3 at start 0 gives end 2,
        // and the floor of 1 keeps end at or after start.
        end = Math.max(MathUtil.toInt(SplineInterpolator.progress), 1) + start - 1;
        position = TableLookup.table[start];
        if (end < count)
          low = TableLookup.table[end];
      }
      boolean matched = false;
      if (end < count)
      {
        if (SplineInterpolator.mode != Mode.START)
        {
          // START keeps position, END takes low, other modes take the midpoint; position 4 and low
          // 2 give 3.
          if (SplineInterpolator.mode != Mode.END)
            position = 0.5D * (low + position);
          else
            position = low;
        }
        matched = (SplineInterpolator.phase == Phase.SEARCH) && (TableLookup.table[start] < first);
        if ((SplineInterpolator.phase == Phase.STEP) || (matched))
          SplineInterpolator.render(task, position, start, end);
        else
          SplineInterpolator.render(RenderTask.getCurrent(), position, 0.0D);
      }
      // move past the segment; otherwise step on by one entry
      if ((SplineInterpolator.phase == Phase.STEP) || (matched))
        start = end + 1;
      else
        start = start + 1;
      // Because end is never before start, start grows each pass, so the loop always ends.
      if (start > count - 1)
        return;
    }
  }
}
