/*
 * Runs one strided pass over an AudioBuffer: it visits frames from start in steps of step, hands
 * each frame's offset (frame times stride) to the buffer's channel along with the sink, and
 * chooses append over write when limit is -1. process walks TableLookup.values up to RenderTask's
 * buffer limit and emits one value per run of samples through SplineInterpolator, whose static
 * tolerance, mode and kind fields choose the grouping and the value.
 */
package app.curve12;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public class ChunkWriter implements Runnable {
  private static String[] labels;
  public final AudioBuffer source;
  public final int limit;
  public final int start;
  public final int step;
  public final Buffer2 sink;
  public final boolean flush;

  public ChunkWriter(AudioBuffer source, int limit, int start, int step, Buffer2 sink, boolean flush) {
    this.source = source;
    this.limit = limit;
    this.start = start;
    this.step = step;
    this.sink = sink;
    this.flush = flush;
  }

  @Override
  public void run() {
    // limit is only compared with -1 and never bounds the loop; the loop ends only when pos
    // reaches the frame count, so step must be positive, e.g. start 1, step 2, six frames visits
    // 1, 3, 5.
    if (limit != -1) {
      for (long pos = start; pos < AudioBuffer.frameCount(source); pos += step) {
        AudioBuffer.channel(source).write(sink, pos * AudioBuffer.stride(source), flush);
      }
    } else {
      long pos = start;
      while (pos < AudioBuffer.frameCount(source)) {
        AudioBuffer.channel(source).append(sink, pos * AudioBuffer.stride(source), flush);
        pos += step;
      }
    }
  }

  public void process(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int cursor = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    // target stays the first sample for the whole walk.
    double target = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lowEdge = 0.0;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, target 2.0 and tolerance 500 give lowEdge 1.5.
        lowEdge = target - SplineInterpolator.tolerance * 0.001;
        index = cursor;
        // skip the following samples that stay below the first one
        while (index < bufferLimit - 1 && TableLookup.values[index + 1] < target) {
          index++;
        }
        value = target;
      } else {
        // skip samples by tolerance
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + cursor - 1;
        value = TableLookup.values[cursor];
        if (index < bufferLimit) {
          lowEdge = TableLookup.values[index];
        }
      }
      int next;
      if (index >= bufferLimit) {
        next = SplineInterpolator.mode == Phase.NONE ? index + 1 : cursor;
      } else {
        // Unless kind is UPPER, the value becomes lowEdge for OCEAN_FLOOR or the midpoint
        // otherwise, e.g. 1.5 and 2.0 give 1.75.
        if (SplineInterpolator.kind != Mode.UPPER) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = lowEdge;
          } else {
            value = 0.5 * (lowEdge + value);
          }
        }
        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[cursor] < target;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.emit(task, value, cursor, index);
          next = index + 1;
        } else {
          // Emits the single value and moves on by one sample.
          SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
          next = cursor + 1;
        }
      }
      cursor = next;
      if (cursor > bufferLimit - 1) {
        return;
      }
    }
  }
}
