package app6;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer2;

// based on SampleBuffer2
public class CurveFitter extends SampleBuffer2 implements Serializable
{
  private static String[] cachedLabels;
  public static final long VERSION_ID = 6149289077348153921L;
  
  public CurveFitter(int size, int offset, int count)
  {
    super(size, offset, count);
  }
  
  public CurveFitter(SampleBuffer2 other)
  {
    super(other);
  }
  
  public CurveFitter(int[] data)
  {
    super(data);
  }
  
  public CurveFitter()
  {
  }
  
  @Override
  public void fitCurve(RenderTask task, final CurveFitter2 fitter)
  {
    // A zero scale hands the buffer to create, and no fitting is done.
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // first comes from the first sample and stays the same for the whole pass.
    double first = TableLookup.values[0];
    Profiler.start();
    for (;;)
    {
      double lower = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.FIXED)
      {
        // The lower bound sits a thousandth of scale under first. For example, first 10 and
        // scale 500 give 9.5.
        lower = first - SplineInterpolator.scale * 0.001D;
        // walk forward while the following samples stay below first
        end = start;
        while ((end < limit - 1) && (TableLookup.values[(end + 1)] < first)) {
          end++;
        }
        value = first;
      }
      else
      {
        // In fixed mode each segment spans scale samples. For example, scale 4 and start 0 give
        // end 3, and the next segment starts at 4.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      int next;
      if (end >= limit)
      {
        // segment runs past the limit: nothing is emitted
        if (SplineInterpolator.mode == Phase.FIXED) {
          next = end + 1;
        } else {
          next = start;
        }
      }
      else
      {
        if (SplineInterpolator.kind != Mode.NONE)
        {
          if (SplineInterpolator.kind == Mode.LOWER) {
            value = lower;
          } else {
            // Any kind other than NONE or LOWER uses the midpoint. For example, lower 9.5 and
            // value 10 give 9.75.
            value = 0.5D * (lower + value);
          }
        }
        boolean below = (SplineInterpolator.mode == Phase.BELOW) && (TableLookup.values[start] < first);
        if ((SplineInterpolator.mode == Phase.FIXED) || below) {
          SplineInterpolator.addSegment(task, value, start, end);
        } else {
          SplineInterpolator.addLevel(RenderTask.current(), value, 0.0D);
        }
        if ((SplineInterpolator.mode == Phase.FIXED) || below) {
          next = end + 1;
        } else {
          next = start + 1;
        }
      }
      start = next;
      // The pass ends once start moves beyond the last index below limit.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
