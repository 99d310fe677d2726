/*
 * Feeds a buffer from a batch over an index range, and cuts the shared lookup table into segments
 * that it reports to the interpolator. run adds one batch entry per index from startIndex up to,
 * but not including, endIndex. computeSegment walks the table from index 0 up to the render buffer
 * limit. Its segment length, level and reporting call all depend on the interpolator's static
 * step, phase and mode.
 */
package app.render4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class RangeTask implements Runnable
{
  public final Batch source;
  public final long startIndex, endIndex;
  public final Buffer target;
  public final boolean enabled;
  
  private static String[] labels;
  
  public RangeTask(Batch src, long start, long end, Buffer buff, boolean en)
  {
    source = src;
    startIndex = start;
    endIndex = end;
    target = buff;
    enabled = en;
  }
  
  public void run()
  {
    long i = startIndex;
    while (i < endIndex)
    {
      // The offset is the index times the batch size: index 3 with size 4 reads from offset 12.
      Batch.select(source).add(target, i * Batch.size(source), enabled);
      
      i++;
    }
  }
  
  public void computeSegment(RenderTask task, CurveFitter2 fitter)
  {
    // A zero step is only reported, and no segment walk starts.
    if (SplineInterpolator.step == 0.0)
    {
      SplineInterpolator.reportTask(this, task);
      return;
    }
    
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table value serves as the threshold for the whole walk.
    double threshold = TableLookup.values[0];
    Profiler.mark();
    
    while (true)
    {
      double next = 0.0;
      double level;
      int end;
      
      if (SplineInterpolator.phase != Phase.NONE)
      {
        // extend the segment while the following values stay below the threshold
        next = threshold - SplineInterpolator.step * 0.001;
        end = start;
        // The loop stops at limit - 1, so this branch never makes end reach the limit.
        while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
          end++;
        level = threshold;
      }
      else
      {
        // fixed-length segment
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
        level = TableLookup.values[start];
        if (end < limit)
          next = TableLookup.values[end];
      }
      
      boolean ranged;
      // Only fixed-length segments can overrun the limit; such a segment is not reported.
      if (end >= limit)
        ranged = false;
      else
      {
        if (SplineInterpolator.mode != Mode.START)
        {
          if (SplineInterpolator.mode == Mode.END)
            level = next;
          else
            level = 0.5 * (next + level);
        }
        
        ranged = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < threshold;
        
        if (SplineInterpolator.phase == Phase.NONE || ranged)
          SplineInterpolator.reportRange(task, level, start, end);
        else
          SplineInterpolator.reportLevel(RenderTask.getDefault(), level, 0.0);
      }
      
      // move past the reported segment
      if (SplineInterpolator.phase == Phase.NONE || ranged)
        start = end + 1;
      else
        start++;
      
      if (start > limit - 1)
        return;
    }
  }
  
}
