/*
 * Processes a sample buffer slice by slice, and walks a lookup table to emit value ranges. run
 * transforms each row of the slices in [start, end). It copies the row's interleaved value pairs
 * from the shared writer into a private buffer, applies the buffer's transformer, and stores the
 * results back at the same indices. fill scans TableLookup.values in groups whose extent depends
 * on SplineInterpolator's scale and mode, and emits each group's chosen value.
 */
package app7;

import shared.common.core.Profiler;
import shared.common.core.mode.Mode;
import shared.common.core.mode.Phase;
import shared.common.core.math.MathUtil;

import app.curve3.SampleBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.Track;

public class RenderTask implements Runnable
{
  public final SampleBuffer buffer;
  public final long start;
  public final long end;
  public final Sink4 writer;
  
  public RenderTask(SampleBuffer buffer, long start, long end, Sink4 writer)
  {
    this.buffer = buffer;
    this.start = start;
    this.end = end;
    this.writer = writer;
  }
  
  @Override
  public void run()
  {
  // Holds one row as two values per column, so the transformer works on a contiguous copy instead
  // of the strided shared data.
  Sink4 localSink = new Sink4(2L * SampleBuffer.columns(this.buffer), false);
  for (long y = this.start; y < this.end; y += 1L) {
    long sliceOffset = y * SampleBuffer.sliceStride(this.buffer);
    for (long row = 0L; row < SampleBuffer.rows(this.buffer); row += 1L) {
      long rowOffset = 2L * row;
      // copy the interleaved values of this row into the local buffer
      for (long column = 0L; column < SampleBuffer.columns(this.buffer); column += 1L) {
        long index = sliceOffset + rowOffset + column * SampleBuffer.columnStride(this.buffer);
        long localIndex = 2L * column;
        localSink.set(localIndex, this.writer.get(index));
        localSink.set(localIndex + 1L, this.writer.get(index + 1L));
      }
      SampleBuffer.transformer(this.buffer).transform(localSink);
      // write the transformed values back
      for (long column = 0L; column < SampleBuffer.columns(this.buffer); column += 1L) {
        long index = sliceOffset + rowOffset + column * SampleBuffer.columnStride(this.buffer);
        long localIndex = 2L * column;
        this.writer.set(index, localSink.get(localIndex));
        this.writer.set(index + 1L, localSink.get(localIndex + 1L));
      }
    }
    }
  }
  
  public void fill(Track sdkTask, CurveFitter2 channel)
  {
  // A zero scale skips the table walk and only emits the default.
  if (SplineInterpolator.scale == 0.0D)
  {
    SplineInterpolator.emitDefault(this, sdkTask);
    return;
  }
  int i = 0;
  int j = Track.count();
  

  // Outside NONE mode, entries are compared with this first table entry, not with the current one.
  double threshold = TableLookup.values[0];
  Profiler.mark();
  do
  {
    int m;
    double bound = 0.0D;
    double value;
    if (SplineInterpolator.mode != Phase.NONE)
    {
      bound = threshold - SplineInterpolator.scale * 0.001D;
      m = i;
      // advance while the next value is still below the first value
      while (m < j - 1 && TableLookup.values[m + 1] < threshold)
      {
        m += 1;
      }
      value = threshold;
    }
    else
    {
      // Groups a fixed count of entries: if scale converts to 3 and i is 0, then m is 2, so
      // entries 0 to 2 form the group; the max keeps each group at least one entry long.
      m = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
      value = TableLookup.values[i];
      // Past the table end there is no closing entry, so bound becomes zero and the m < j check
      // below skips the emit.
      bound = m < j ? TableLookup.values[m] : 0.0D;
    }
    boolean matched = false;
    if (m < j)
    {
      if (SplineInterpolator.valueMode != Mode.FIRST)
      {
        if (SplineInterpolator.valueMode == Mode.LAST)
        {
          value = bound;
        }
        else
        {
          // Any other mode takes the midpoint, so a value of 2 and a bound of 4 give 3.
          value = 0.5D * (bound + value);
        }
      }
      matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[i] < threshold;
      if (SplineInterpolator.mode == Phase.NONE || matched)
      {
        SplineInterpolator.emitRange(sdkTask, value, i, m);
      }
      else
      {
        SplineInterpolator.emitValue(Track.defaultTarget(), value, 0.0D);
      }
    }
    // move past the emitted range
    if (SplineInterpolator.mode == Phase.NONE || matched)
    {
      // Skips the whole emitted group; otherwise i moves on by one entry.
      i = m + 1;
    }
    else
    {
      i++;
    }
  } while (i <= j - 1);
  }

}
