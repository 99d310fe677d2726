/*
 * Scales input samples by kernel values when run, and splits a shared lookup table into ranges
 * handed to SplineInterpolator. run writes two output slots per row from one input sample. compute
 * reads static state in SplineInterpolator and TableLookup to pick segment bounds and a start
 * value, then stores each accepted segment or sets that value on the render target.
 */
package app.text.layout;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class ScaledRowTask implements Runnable {
  public final Kernel2 source;
  public final int startRow;
  public final int endRow;
  public final int rowOffset;
  public final double[] output;
  public final double[] input;

  public ScaledRowTask(Kernel2 k, int start, int end, int pixelOffset, double[] output, double[] sourceSamples) {
    this.source = k;
    this.startRow = start;
    this.endRow = end;
    this.rowOffset = pixelOffset;
    this.output = output;
    this.input = sourceSamples;
  }

  @Override
  public void run() {
    // each row owns two consecutive output slots
    for (int row = this.startRow; row < this.endRow; row++) {
      // Row 3 writes slots 6 and 7, so output and the kernel values need at least 2 * endRow
      // entries, while input needs rowOffset + endRow.
      int i = row * 2;
      int j = i + 1;
      int srcIndex = this.rowOffset + row;
      this.output[i] = this.input[srcIndex] * Kernel2.kernelValues(this.source)[i];
      this.output[j] = this.input[srcIndex] * Kernel2.kernelValues(this.source)[j];
    }
  }

  public void compute(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips segmenting.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double firstValue = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double endValue = 0.0;
      double startValue;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // With firstValue 2.0 and tolerance 5, endValue is 1.995.
        endValue = firstValue - SplineInterpolator.tolerance * 0.001;
        end = index;
        // advance while the following sample stays below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        startValue = firstValue;
      } else {
        // Count-based segments span at least one entry; if steps gives 4 and index is 0, end is 3.
        end = Math.max(MathUtil.steps(SplineInterpolator.tolerance), 1) + index - 1;
        startValue = TableLookup.values[index];
        if (end < limit) {
          endValue = TableLookup.values[end];
        }
      }

      boolean matched = false;
      // A segment ending at or past limit is dropped, so a short count-based tail stores nothing.
      if (end < limit) {
        // LOWER keeps startValue, UPPER takes endValue, and any other kind takes the midpoint, so
        // 1.0 and 3.0 give 2.0.
        if (SplineInterpolator.kind != Mode.LOWER) {
          if (SplineInterpolator.kind == Mode.UPPER) {
            startValue = endValue;
          } else {
            startValue = 0.5 * (endValue + startValue);
          }
        }

        // At index 0 the entry equals firstValue, so it never matches.
        matched = SplineInterpolator.mode == Phase.FULL && TableLookup.values[index] < firstValue;

        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.store(task, startValue, index, end);
        } else {
          SplineInterpolator.setValue(RenderTask.getTarget(), startValue, 0.0);
        }
      }

      // step past the segment when it was stored or the step is count based; otherwise index moves
      // on by one entry
      if (SplineInterpolator.mode == Phase.NONE || matched) {
        index = end + 1;
      } else {
        index++;
      }

      // Stops once index passes the last usable entry, limit - 1.
      if (index > limit - 1) {
        return;
      }
    }
  }

}
