/*
 * Splits a channel-major sample array into index ranges for Runnable workers, and walks a shared
 * lookup table in segments. run gathers each sample's channel values through the layout stride,
 * applies the layout's operation and writes them back. resample reads static settings on
 * SplineInterpolator and TableLookup and emits one value per segment until the start index passes
 * the buffer limit.
 */
package app.curve15;

import lib.common.util.Profiler;
import lib.common.util.math.MathUtil;
import lib.common.util.types.Mode;
import lib.common.util.types.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render7.ChannelLayout;

import app.curve3.TableLookup;

public class ResampleTask2 implements Runnable
{
  /**
   * startIndex is inclusive and endIndex exclusive, so several tasks can cover adjacent ranges of
   * one array.
   */
  public final int startIndex, endIndex;
  public final double[] samples;
  public final boolean normalize;
  public final ChannelLayout layout;

  public ResampleTask2(ChannelLayout layout, int startIndex, int endIndex, double[] samples, boolean normalize)
  {
    this.layout = layout;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.samples = samples;
    this.normalize = normalize;
  }

  @Override
  public void run()
  {
    // One scratch buffer, sized to the channel count, is reused for every sample in the range.
    double v[] = new double[ChannelLayout.size(this.layout)];
    for (int i = this.startIndex; i < this.endIndex; ++i)
    {
      // gather the channel values of sample i, process them, and write them back
      for (int j = 0; j < ChannelLayout.size(this.layout); ++j)
      {
        // Channels are stored one after another: with stride 100, channel 2 of sample 3 sits at
        // index 203.
        v[j] = samples[j * ChannelLayout.stride(this.layout) + i];
      }
      ChannelLayout.forLayout(layout).apply(v, normalize);
      for (int k = 0; k < ChannelLayout.size(this.layout); ++k)
      {
        samples[k * ChannelLayout.stride(this.layout) + i] = v[k];
      }
    }
  }

  /**
   * Walks the lookup table in segments and emits one value per segment.
   */
  public void resample(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole job to create and skips segment walking.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.begin();
    while (true)
    {
      double lower = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        lower = first - SplineInterpolator.tolerance * 1e-3;
        end = start;
        // The segment grows over following entries below first, stopping at bufferLimit - 1.
        while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first)
        {
          ++end;
        }
        value = first;
      }
      else
      {
        // fixed-width segments
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        // With tolerance 4 and start 0, end is 3; lower is read only while end lies inside the
        // buffer.
        if (end < bufferLimit)
        {
          lower = TableLookup.values[end];
        }
      }

      boolean matched;
      // A segment running past the buffer emits nothing.
      if (end >= bufferLimit)
      {
        matched = false;
      }
      else
      {
        // START keeps value, END uses lower, any other mode takes the midpoint: value 2 and lower
        // 4 give 3.
        if (SplineInterpolator.sampleMode != Mode.START)
        {
          if (SplineInterpolator.sampleMode == Mode.END)
          {
            value = lower;
          }
          else
          {
            value = 0.5 * (lower + value);
          }
        }
        matched = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || matched)
        {
          SplineInterpolator.emitSegment(task, value, start, end);
        }
        else
        {
          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // The start advances when the segment was emitted as a segment; otherwise start moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || matched)
      {
        start = end + 1;
      }
      else
      {
        ++start;
      }
      // The loop only ends here, once start moves past the last buffer index.
      if (start > bufferLimit - 1)
      {
        return;
      }
    }
  }
}
