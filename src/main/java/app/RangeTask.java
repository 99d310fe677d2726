package app;

import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class RangeTask implements Runnable
{

  private static String[] labels;
  public final SampleBuffer grid;
  public final long startRow;
  public final long endRow;
  public final Buffer2 target;
  public final boolean flipped;

  public RangeTask(SampleBuffer grid, long startRow, long endRow, Buffer2 target, boolean flipped)
  {
    this.grid = grid;
    this.startRow = startRow;
    this.endRow = endRow;
    this.target = target;
    this.flipped = flipped;
  }

  public void traceContour(RenderTask task, final CurveFitter2 fitter)
  {
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int startIdx = 0;
    int len = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();

    do
    {
      double high = 0.0D;
      double value;
      int searchIdx;
      int endIdx;

      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Entries below first minus scale/1000 count toward the current value; a scale of zero is
        // sent to create before this point.
        high = first - SplineInterpolator.scale * 0.001D;
        searchIdx = startIdx;
        // advance while the next table entry is still below the first one
        while (searchIdx < len - 1 && TableLookup.values[searchIdx + 1] < first)
        {
          ++searchIdx;
        }
        value = first;
        endIdx = searchIdx;
      }
      else
      {
        // In index mode a segment spans toIndex(scale) entries starting at startIdx, and high
        // stays 0.0 when the segment runs past len.
        searchIdx = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + startIdx - 1;
        value = TableLookup.values[startIdx];
        endIdx = searchIdx;
        if (searchIdx < len)
        {
          high = TableLookup.values[searchIdx];
        }
      }

      boolean clamped = false;
      if (endIdx < len)
      {
        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
        {
          if (SplineInterpolator.kind != Mode.NEXT)
          {
            value = 0.5D * (high + value);
          }
          else
          {
            value = high;
          }
        }

        clamped = SplineInterpolator.mode == Phase.BOUNDARY && TableLookup.values[startIdx] < first;

        if (SplineInterpolator.mode == Phase.NONE || clamped)
        {
          SplineInterpolator.render(task, value, startIdx, endIdx);
        }
        else
        {
          SplineInterpolator.renderAt(RenderTask.current(), value, 0.0D);
        }
      }

      // move on past the rendered segment in index mode or when clamped; otherwise startIdx moves
      // on by one entry
      if (SplineInterpolator.mode == Phase.NONE || clamped)
      {
        // A handled range moves startIdx past it; otherwise startIdx moves on by one entry.
        startIdx = endIdx + 1;
      }
      else
      {
        ++startIdx;
      }
    }
    while (startIdx <= len - 1);
  }

  @Override
  public void run()
  {
    // The scratch line holds getWidth(grid) samples and is reused for every lane and row, so one
    // task must not run on two threads at once.
    Buffer2 offset2 = new Buffer2(SampleBuffer.getWidth(grid), false);

    for (long rowIndex = startRow; rowIndex < endRow; ++rowIndex)
    {
      // Each row starts getOffset(grid) elements further into target, so rows from startRow up to
      // but not including endRow are fully independent of other row ranges.
      long byteStart = rowIndex * SampleBuffer.getOffset(grid);

      for (long lane = 0L; lane < SampleBuffer.getHeight(grid); ++lane)
      {
        // gather one strided line into the scratch buffer
        for (long contrast = 0L; contrast < SampleBuffer.getWidth(grid); ++contrast)
        {
          // Element lane of sample contrast sits at rowIndex * offset + contrast * stride + lane,
          // so each lane value picks one interleaved line through the row.
          long index = byteStart + contrast * SampleBuffer.getStride(grid) + lane;
          offset2.put(contrast, target.get(index));
        }

        // The transform works in place on the gathered line; flipped is passed straight through
        // and picks its direction.
        SampleBuffer.getTransform(grid).transform(offset2, flipped);

        // write the transformed line back
        for (long contrast = 0L; contrast < SampleBuffer.getWidth(grid); ++contrast)
        {
          long index = byteStart + contrast * SampleBuffer.getStride(grid) + lane;
          target.put(index, offset2.get(contrast));
        }
      }
    }
  }
}
