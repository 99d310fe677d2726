/*
 * Runs an in-place transform over strided float columns for a range of rows, and separately walks
 * a lookup table to hand spans or points to a spline renderer. run copies each column's samples
 * into a scratch array, calls the buffer's transform and writes the values back. interpolate moves
 * a start index through the table and picks each end and render value from the interpolator's
 * tolerance, mode and blend.
 */
package app.render5;

import lib.core.base.Profiler;
import lib.core.base.math.MathUtil;
import lib.core.base.options.Mode;
import lib.core.base.options.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class BlockCopier implements Runnable {
  private static String[] table;
  public final int startRow;
  public final int endRow;
  public final float[] data;
  public final SampleBuffer samples;

  public BlockCopier(SampleBuffer samples, int startRow, int endRow, float[] data) {
    this.samples = samples;
    this.startRow = startRow;
    this.endRow = endRow;
    this.data = data;
  }

  @Override
  public void run() {
    // One scratch array is reused for every column, and results are read back from it, so the
    // transform works on it in place.
    float[] column = new float[SampleBuffer.getRowLength(samples)];
    for (int row = startRow; row < endRow; row++) {
      int rowOffset = row * SampleBuffer.getRowStride(samples);
      for (int col = 0; col < SampleBuffer.getColumnCount(samples); col++) {
        // gather one column across all slices, transform it, then write it back
        for (int k = 0; k < SampleBuffer.getRowLength(samples); k++) {
          // Element k sits k slice strides past the row offset plus the column; e.g. offset 200,
          // slice stride 10, col 3, k 4 gives index 243.
          column[k] = data[rowOffset + k * SampleBuffer.getSliceStride(samples) + col];
        }
        SampleBuffer.getTransform(samples).transform(column);
        for (int k = 0; k < SampleBuffer.getRowLength(samples); k++) {
          data[rowOffset + k * SampleBuffer.getSliceStride(samples) + col] = column[k];
        }
      }
    }
  }

  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance renders the whole task at once and skips the table walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.renderWhole(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double spanValue = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        spanValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // advance while the next table entry is still below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The span covers floor(tolerance) entries, at least one; e.g. tolerance 3.7 from start 5
        // gives end 7.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          spanValue = TableLookup.values[end];
        }
      }
      boolean anchored = false;
      // A span whose end reaches the limit is not rendered.
      if (end < limit) {
        if (SplineInterpolator.blend != Mode.START) {
          if (SplineInterpolator.blend == Mode.END) {
            value = spanValue;
          } else {
            // Any other blend takes the midpoint, e.g. 2 and 4 give 3.
            value = 0.5 * (spanValue + value);
          }
        }
        anchored = SplineInterpolator.mode == Phase.FIXED && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || anchored) {
          SplineInterpolator.renderSpan(task, value, start, end);
        } else {
          SplineInterpolator.renderPoint(RenderTask.getDefault(), value, 0.0);
        }
      }
      // Spans that are rendered move start past end; otherwise start moves on by one entry.
      int next = SplineInterpolator.mode == Phase.NONE || anchored ? end + 1 : start + 1;
      start = next;
      // The walk ends once start would pass the last index below the limit.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
