package app.curve23;

import lib.core.util.Profiler;
import lib.core.util.modes.Mode;
import lib.core.util.modes.Phase;
import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Connection;

/**
 * Hands a screen to its connection and fills render tasks from the sample table.
 */
public class ChunkWorker implements Runnable
{
  public final Connection parent;
  public final Connection owner;
  public final Screen 	   task;

  /**
   * Ties a parent and owner together with a task.
   * @param parent the first connection
   * @param owner the connection that receives the task
   * @param task the screen to submit
   */
  public ChunkWorker(Connection parent, Connection owner, Screen task)
  {
    this.parent = parent;
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run()
  {
    owner.submit(task);
    // Submits before clearing current, so the owner still has current set while it takes the task.
    owner.current = null;
  }

  /**
   * Walks the sample table in windows sized by the interpolator's tolerance
   * and hands the value of each window to the interpolator. A tolerance of 0
   * leaves the whole task to the interpolator.
   *
   * @param task the task to fill
   * @param fitter unused
   */
  public void fillRange(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // Read once and never updated inside the loop, so every time-based window compares against
    // this same first sample.
    double first = TableLookup.values[0];
    Profiler.start();
    while (true)
    {
      double low = 0.0;
      int end;
      double value;
      int last;
      if (SplineInterpolator.phase != Phase.COUNT)
      {
        // tolerance is a duration in milliseconds
        low = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Grows the window while the next sample is below first, but never past index limit - 1.
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
        last = end;
      }
      else
      {
        // tolerance is a number of samples
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        // end can reach limit or beyond; low then stays 0.0 and the window is skipped below.
        if (end < limit)
        {
          low = TableLookup.values[end];
        }
      }
      boolean advance;
      if (last >= limit)
      {
        advance = false;
      }
      else
      {
        if (SplineInterpolator.mode != Mode.FIRST)
        {
          if (SplineInterpolator.mode == Mode.LAST)
          {
            value = low;
          }
          else
          {
            // Midpoint of the window's bounds; low 2.0 and value 3.0 give 2.5.
            value = 0.5 * (low + value);
          }
        }
        // Only the DURATION phase can advance here, and only while the start sample is below
        // first.
        advance = SplineInterpolator.phase == Phase.DURATION && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.COUNT || advance)
        {
          SplineInterpolator.fill(task, value, start, last);
        }
        else
        {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }
      int next;
      if (SplineInterpolator.phase == Phase.COUNT || advance)
      {
        next = last + 1;
      }
      else
      {
        // Without a fill, start moves on by one entry.
        next = start + 1;
      }
      start = next;
      // Stops once the next window would begin past the last buffer index.
      if (next > limit - 1)
      {
        return;
      }
    }
  }
  
}
