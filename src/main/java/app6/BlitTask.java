/*
 * Walks a span of sample rows, accumulating each sample from a source buffer into a target buffer
 * and writing it out through the sequence's output. Separately, render scans the shared
 * Samples.values against the first sample and sends spans or points to the interpolator, using its
 * static step, mode and blend settings.
 */
package app6;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;
import app.search3.Accumulator;

import app.curve17.SampleBuffer;

public class BlitTask implements Runnable
{
  private static String[] labels;

  /**
   * Rows run from startIndex inclusive up to endIndex exclusive.
   */
  public final long startIndex;
  public final long endIndex;

  public final Buffer2 source;
  public final Buffer2 target;

  /**
   * Distance between consecutive samples in the target.
   */
  public final long stride;
  public final boolean flush;
  public final SampleBuffer sequence;

  public BlitTask(final SampleBuffer sequenceArg, final long startArg, final long endArg,
                  final Buffer2 sourceArg, final Buffer2 targetArg,
                  final long strideArg, final boolean flushArg)
  {
    this.sequence = sequenceArg;

    this.startIndex = startArg;
    this.endIndex = endArg;

    this.source = sourceArg;
    this.target = targetArg;

    this.stride = strideArg;
    this.flush = flushArg;
    
    return;
  }

  @Override
  public void run()
  {
    long i = this.startIndex;

    while(i < this.endIndex)
    {
      // Each row starts one period further into the source, so with period 10, spacing 2, row 3
      // and sample 1 the source index is 30 + 2 = 32.
      final long sampleOffset = (i * SampleBuffer.getPeriod(this.sequence));

      for(long j = 0L; j < SampleBuffer.getLength(this.sequence); j++)
      {
        final long sourceIndex = sampleOffset + (j * SampleBuffer.getSpacing(
        	this.sequence
        ));

        // The target is packed by row: with length 4 and stride 3, row 3 and sample 1 land at 36 +
        // 3 = 39.
        final long targetIndex = (i * SampleBuffer.getLength(this.sequence) * this.stride) + (j * this.stride);

        Accumulator.accumulate(this.source, sourceIndex, this.target, targetIndex,
          SampleBuffer.getWidth(this.sequence));
        // Written after accumulating, so the output receives the combined value.
        SampleBuffer.getOutput(this.sequence).write(this.target, targetIndex, this.flush);
      }

      ++i;
    }

    return;
  }

  public void render(final RenderTask task, final Bounds2 bounds)
  {
    // A zero step bypasses the scan and emits the whole task in one call.
    if(Interpolator.step == 0.0)
    {
      Interpolator.emit(this, task);
      return;
    }

    int first = 0;

    final int limit = RenderTask.getBufferLimit();

    final double threshold = Samples.values[0];

    Profiler.mark();

    while(true)
    {
      double next = 0.0;
      int index;
      double value;
      int last;

      if(Interpolator.mode != Phase.STEPPED)
      {
        // Outside stepped mode, next sits just below the threshold and only matters when blending.
        next = threshold - Interpolator.step * 0.001;

        // Advance while the following sample is still below the threshold
        index = first;
        while(index < limit - 1 && Samples.values[index + 1] < threshold)
        {
          index++;
        }

        value = threshold;
        last = index;
      }
      else
      {
        // Stepped spans cover floor(step) samples, at least one, starting at first; step 3 from
        // first 5 ends at 7.
        index = Math.max(MathUtil.floor(Interpolator.step), 1) + first - 1;
        value = Samples.values[first];
        last = index;

        if(index < limit)
        {
          next = Samples.values[index];
        }
      }

      // A span reaching past the limit emits nothing and clears the flag.
      if(last >= limit)
      {
        index = 0;
      }
      else
      {
        if(Interpolator.blend != Mode.NONE)
        {
          if(Interpolator.blend != Mode.NEXT)
          {
            // Any blend other than NEXT averages the two values: next 2 and value 4 give 3.
            value = 0.5 * (next + value);
          }
          else
          {
            value = next;
          }
        }

        // index is reused here as a flag: 1 when threshold mode starts below the threshold.
        if(Interpolator.mode == Phase.THRESHOLD && Samples.values[first] < threshold)
        {
          index = 1;
        }
        else
        {
          index = 0;
        }

        if(Interpolator.mode == Phase.STEPPED || index != 0)
        {
          Interpolator.emitSpan(task, value, first, last);
        }
        else
        {
          Interpolator.emitPoint(RenderTask.current(), value, 0.0);
        }
      }

      // Move on past the current span when one was emitted or in stepped mode, otherwise by one
      // entry
      if(Interpolator.mode == Phase.STEPPED || index != 0)
      {
        first = last + 1;
      }
      else
      {
        first++;
      }

      // The scan stops once first passes the last buffered sample.
      if(first > limit - 1)
      {
        return;
      }
    }
  }
}
