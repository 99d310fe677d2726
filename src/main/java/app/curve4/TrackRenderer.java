/*
 * Processes rows rowStart to rowEnd of a sink: for each row and frame, it copies the frame's
 * channel values into a buffer, passes that buffer to the track segment's fill along with the
 * ascending flag, and writes the values back. fillSegment walks TableLookup.values from index 0 to
 * RenderTask's buffer limit, splitting the indices into ranges by threshold or by a fixed width.
 * Each range is filled at a chosen level; if a range is not filled, a single level is filled
 * instead. Static settings in SplineInterpolator select all of these branches.
 */
package app.curve4;

import engine.core.base.Profiler;

import engine.core.base.modes.Mode;
import engine.core.base.modes.Phase;

import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

public class TrackRenderer implements Runnable
{
  private static String[] labels;


  public final ArrayUtil track;
  public final long rowStart;
  public final long rowEnd;
  public final Sink4 sink;
  public final boolean ascending;


  public TrackRenderer (ArrayUtil track, long rowStart, long rowEnd,
    Sink4 sink, boolean ascending)
  {
    this.track = track;
    this.rowStart = rowStart;
    this.rowEnd = rowEnd;
    this.sink = sink;
    this.ascending = ascending;
  }

  @Override
  public void run ()
  {
    // The buffer is local to each run call, holds one value per channel and is reused for every
    // frame.
    final Sink4 buffer = new Sink4(ArrayUtil.channelCount(track), false);
    for (long seg_1 = rowStart; seg_1 < rowEnd; seg_1++)
    {
      long seg_limit_1 = seg_1 * ArrayUtil.rowStride(track);
      for (long offset = 0L; offset < ArrayUtil.frameCount(track); offset++)
      {
        // gather the channels of this frame, process them, then write them back
        for (long ch = 0L; ch < ArrayUtil.channelCount(track); ch++)
        {
          // Example: rowStride 100, channelStride 10, row 2, channel 3, offset 4 gives index 234.
          long index = seg_limit_1 + ch * ArrayUtil.channelStride(track) + offset;
          buffer.set(ch, sink.get(index));
        }
        ArrayUtil.segmentOf(track).fill(buffer, ascending);
        for (long ch = 0L; ch < ArrayUtil.channelCount(track); ch++)
        {
          long index = seg_limit_1 + ch * ArrayUtil.channelStride(track) + offset;
          sink.set(index, buffer.get(ch));
        }
      }
    }
  }


  public void fillSegment (RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create (this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit ();
    double threshold = TableLookup.values[0];
    Profiler.mark ();
    while (true)
    {
      double lower = 0.0;
      int end;
      double level;
      int last;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Sets lower to just below threshold, by tolerance times 0.001.
        lower = threshold - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the range while the following values stay below the threshold
        while (end < count - 1 && TableLookup.values[end + 1] < threshold)
          end++;
        level = threshold;
        last = end;
      }
      else
      {
        // Fixed width comes from tolerance and is at least 1, so end is never below start.
        end = Math.max ( MathUtil.floor (SplineInterpolator.tolerance), 1 ) + start - 1;
        level = TableLookup.values[start];
        last = end;
        if (end < count)
          lower = TableLookup.values[end];
      }
      boolean inRange = false;
      // A range running past count fills nothing, but start still advances below.
      if (last < count)
      {
        // UPPER keeps level, LOWER uses lower, and any other mode takes their midpoint.
        if (SplineInterpolator.levelMode != Mode.UPPER)
        {
          if (SplineInterpolator.levelMode != Mode.LOWER)
            level = 0.5 * (lower + level);
          else
            level = lower;
        }
        // Only BELOW mode with a starting value under threshold counts as in range.
        inRange = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || inRange)
          SplineInterpolator.fillRange (task, level, start, last);
        else
          SplineInterpolator.fillLevel (RenderTask.current (), level, 0.0);
      }
      // move past the filled range; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || inRange)
        start = last + 1;
      else
        start++;
      // The loop stops here, once start passes the last index.
      if (start > count - 1)
        return;
    }
  }

}
