/*
 * Processes grid lines in place and walks a shared value table to report curve segments. For each
 * row from startIndex up to endIndex and each column, run copies the pairs spaced one column step
 * apart in output into a scratch buffer. It then lets the grid's samples fill that buffer and
 * writes the pairs back to the same places. drawSegment steps through Constants.values up to the
 * render buffer limit, using SplineInterpolator's static tolerance, phase and mode to pick each
 * segment and what it reports.
 */
package app.curve4;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve4.Constants;
import app.curve3.Grid;

import app.curve7.Buffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class InterpolationTask implements Runnable {
  public final Grid series;
  public final Buffer output;
  /**
   * Rows run from startIndex inclusive to endIndex exclusive, so equal indices make run do
   * nothing.
   */
  public final long startIndex;
  public final long endIndex;

  private static String[] tags;

  public InterpolationTask(final Grid series, final long startIndex, final long endIndex, final Buffer output){
    this.series = series;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.output = output;
  }

  @Override
  public void run() {
    // Holds one line of interleaved pairs, two values per entry, and is reused for every line of
    // this task.
    final Buffer _buffer = new Buffer(2L * Grid.getCount(series), false);
    for (long _xi = startIndex; _xi < endIndex; ++_xi) {
      final long _row = _xi * Grid.getRowStep(series);
      for (long _column = 0L; _column < Grid.getRowCount(series); ++_column) {
        // Each column owns two adjacent slots, so its pair starts at twice the column number
        // within the row.
        final long _seriesOffset = 2L * _column;
        // gather the interleaved value pairs of this line into the scratch buffer
        for (long _output = 0L; _output < Grid.getCount(series); ++_output) {
          final long _dst = _output * Grid.getColumnStep(series) + _row + _seriesOffset;
          final long _dstR = 2L * _output;
          _buffer.set(_dstR, output.get(_dst));
          _buffer.set(_dstR + 1L, output.get(_dst + 1L));
        }
        Grid.getSamples(series).fill(_buffer);
        // write the processed pairs back to their original positions
        for (long _input = 0L; _input < Grid.getCount(series); ++_input) {
          final long _src = _input * Grid.getColumnStep(series) + _row + _seriesOffset;
          final long _srcR = 2L * _input;
          output.set(_src, _buffer.get(_srcR));
          output.set(_src + 1L, _buffer.get(_srcR + 1L));
        }
      }
    }
  }

  public void drawSegment(final RenderTask task, final CurveFitter2 fitter){
    // A zero tolerance skips the segment walk and hands the work to SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    final int bufLimit = RenderTask.getBufferLimit();
    final double h = Constants.values[0];
    Profiler.begin();
    while (true) {
      double next = 0.0;
      int end;
      double value;
      int last;
      if (SplineInterpolator.phase != Phase.NONE) {
        next = h - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the segment while the following values stay below the first one
        while (end < bufLimit - 1 && Constants.values[end + 1] < h) {
          end++;
        }
        value = h;
        last = end;
      } else {
        // Fixed-width segment: if MathUtil.toIndex gives 3 and start is 0, end is 2, value is
        // values[0] and next is values[2]. A width below one is raised to one.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = Constants.values[start];
        last = end;
        if (end < bufLimit) {
          next = Constants.values[end];
        }
      }
      boolean advance;
      // Only a fixed-width segment can pass the limit; it is not reported, and its next start then
      // ends the loop.
      if (last >= bufLimit) {
        advance = false;
      } else {
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.NEXT) {
            // Outside START and NEXT the value is the midpoint, so 2.0 and 4.0 give 3.0.
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        advance = SplineInterpolator.phase == Phase.RANGE && Constants.values[start] < h;
        if (SplineInterpolator.phase == Phase.NONE || advance) {
          SplineInterpolator.reportRange(task, value, start, last);
        } else {
          SplineInterpolator.report(RenderTask.getDefault(), value, 0.0);
        }
      }
      // move past the reported segment, or on by one entry from the current start
      final int nextStart = SplineInterpolator.phase == Phase.NONE || advance ? last + 1 : start + 1;
      if (nextStart > bufLimit - 1) {
        return;
      }
      start = nextStart;
    }
  }
}
