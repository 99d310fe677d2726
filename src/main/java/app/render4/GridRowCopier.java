/*
 * Copies interleaved value pairs from a flat source array into per-row destination arrays and
 * hands each filled row to the buffer's writer. A second routine walks the shared lookup table in
 * windows set by the interpolator's static scale, mode and kind, and reports each window as a
 * range or a single point.
 */
package app.render4;

import core.shared.base.Profiler;
import core.shared.base.modes.Mode;
import core.shared.base.modes.Phase;
import core.shared.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class GridRowCopier implements Runnable {

  public final SampleBuffer2 source;

  public final int rowStart;
  public final int rowEnd;
  public final float[][] dest;
  public final float[] src;
  public final boolean clamp;

  public GridRowCopier(SampleBuffer2 source, int rowStart, int rowEnd, float[][] dest, float[] src, boolean clamp) {
    this.source = source;
    this.rowStart = rowStart;
    this.rowEnd = rowEnd;
    this.dest = dest;
    this.src = src;
    this.clamp = clamp;
  }

  @Override
  public void run() {
    // Rows run from rowStart inclusive to rowEnd exclusive, so nothing is copied when rowEnd is
    // not above rowStart.
    int i = rowStart;
    while (i < rowEnd) {
      // each source line holds a value pair for row i at offset 2 * i
      int offset = 2 * i;
      int j = 0;
      while (j < SampleBuffer2.rowCount(source)) {
        int y = 2 * j;
        // With columnCount 6, j 2 and i 1, k is 14, so src[14] and src[15] land in dest[1][4] and
        // dest[1][5].
        int k = j * SampleBuffer2.columnCount(source) + offset;
        dest[i][y] = src[k];
        dest[i][y + 1] = src[k + 1];
        ++j;
      }
      // The row is written only after every pair for it has been filled.
      SampleBuffer2.writer(source).writeRow(dest[i], clamp);
      ++i;
    }
  }

  public void sampleTrack(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the work to create and skips the table walk entirely.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    double reference = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lower = 0.0;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        lower = reference - SplineInterpolator.scale * 0.001;
        // extend over the following samples that lie below the reference value
        int end = start;
        // The window stops at count - 1, and stays one sample wide when the next sample is not
        // below the reference.
        while (end < count - 1 && TableLookup.values[end + 1] < reference) {
          ++end;
        }
        value = reference;
        last = end;
      } else {
        // The window spans the rounded scale, at least one sample; with a rounded scale of 3 and
        // start 4, last is 6.
        last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (last < count) {
          lower = TableLookup.values[last];
        }
      }
      boolean extended;
      // A window that runs past the table reports nothing.
      if (last >= count) {
        extended = false;
      } else {
        // HIGH keeps value, LOW takes lower, and any other kind uses their midpoint.
        if (SplineInterpolator.kind != Mode.HIGH) {
          if (SplineInterpolator.kind != Mode.LOW) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        extended = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
        if (SplineInterpolator.mode == Phase.NONE || extended) {
          SplineInterpolator.report(task, value, start, last);
        } else {
          SplineInterpolator.reportPoint(RenderTask.isEnabled(), value, 0.0);
        }
      }
      int next;
      // Start moves past the window when it was reported as a range; otherwise start moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || extended) {
        next = last + 1;
      } else {
        next = start + 1;
      }
      start = next;
      // The walk ends once start passes the last table index.
      if (next > count - 1) {
        return;
      }
    }
  }
}
