/*
 * Applies a kernel to columns of interleaved (re, im) pairs held in the output buffer, for rows
 * fromIndex inclusive to toIndex exclusive. run copies each column into a scratch buffer, applies
 * the signal's kernel in place, and writes the result back to the same positions. render walks
 * TableLookup.values in segments, driven by static state on SplineInterpolator that must be set
 * before the call.
 */
package app.curve4;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class Resampler implements Runnable
{
  private static String[] labels;
  public final boolean interpolate;
  public final SampleBuffer signal;
  public final Buffer2 output;
  public final long fromIndex;
  public final long toIndex;

  public Resampler(SampleBuffer signal, long fromIndex, long toIndex, Buffer2 output, boolean interpolate)
  {
    this.signal = signal;
    this.fromIndex = fromIndex;
    this.toIndex = toIndex;
    this.output = output;
    this.interpolate = interpolate;
  }

  @Override
  public void run()
  {
    // Scratch space holds length complex values at two slots each. It is allocated once per run
    // and reused for every column.
    Buffer2 workBuffer = new Buffer2(2L * SampleBuffer.length(this.signal), false);

    for (long row = this.fromIndex; row < this.toIndex; row++) {
      // k is the base offset of the current row: row times stride.
      long k = row * SampleBuffer.stride(this.signal);

      for (long j = 0L; j < SampleBuffer.rows(this.signal); j++) {
        long columnOffset = j * 2L;

        // copy one column of (re, im) pairs into the work buffer
        for (long i = 0L; i < SampleBuffer.length(this.signal); i++) {
          // Element i of column j sits at i*pitch + k + 2j. For example, with pitch 8, k 16, j 1
          // and i 2, the real part is at 34 and the imaginary part at 35.
          long index = i * SampleBuffer.pitch(this.signal) + k + columnOffset;
          workBuffer.set(2L * i, this.output.get(index));
          workBuffer.set(2L * i + 1L, this.output.get(index + 1L));
        }

        // The kernel works on workBuffer in place, so the write-back loop below reads the
        // transformed values.
        SampleBuffer.kernel(this.signal).apply(workBuffer, this.interpolate);

        // write the transformed column back
        for (long i = 0L; i < SampleBuffer.length(this.signal); i++) {
          long index = i * SampleBuffer.pitch(this.signal) + k + columnOffset;
          this.output.set(index, workBuffer.get(2L * i));
          this.output.set(index + 1L, workBuffer.get(2L * i + 1L));
        }
      }
    }
  }

  public void render(RenderTask task, CurveFitter2 fitter)
  {
    // A tolerance of zero hands the whole render to SplineInterpolator.create and skips the table
    // walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();

    // walk the table segment by segment, each one starting after the previous end
    while (true) {
      double lower = 0.0;
      double value;
      int end;
      if (SplineInterpolator.stage != Phase.NONE) {
        // In a staged phase the segment grows while later entries stay below first. The lower
        // bound is first minus a thousandth of the tolerance.
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // With no stage, segments have a fixed width of round(tolerance), at least 1. For example,
        // tolerance 3.4 and start 5 give end 7.
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      boolean advance;
      // A segment whose end reaches the limit is not emitted.
      if (end >= limit) {
        advance = false;
      } else {
        // START keeps the segment's first value, END takes the lower bound, and any other mode
        // uses their midpoint.
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        advance = SplineInterpolator.stage == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.stage == Phase.NONE || advance) {
          SplineInterpolator.limitFor(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // After a segment is emitted, the walk jumps past its end; otherwise it moves by one entry.
      // It stops once start passes the last index, limit - 1.
      if (SplineInterpolator.stage == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
