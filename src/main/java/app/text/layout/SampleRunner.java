package app.text.layout;

import lib.chart.core.style.Mode;
import lib.chart.core.style.Phase;
import lib.chart.core.calc.MathUtil;
import lib.chart.core.Profiler;

import dsp.Grid;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/** Copies a range of sample rows into a grid, and walks the lookup
  * table through the spline interpolator. */

public class SampleRunner implements Runnable {
  private static String [] labels;

  /** The display buffer to write to. */
  public final Grid buffer;

  /** Start reading samples from this row of the input. */
  public final int rowStart;

  /** Stop reading before this row of the input. */
  public final int rowEnd;

  /** The sample data to read. */
  public final double [][][] samples;

  public SampleRunner(Grid grid, int start, int end,
                      double [][][] data) {
    this.buffer   = grid;
    this.rowStart = start;
    this.rowEnd   = end;
    this.samples  = data;
  }

  @Override
  public void run() {
    // Rows run from rowStart up to but not including rowEnd, so nothing is written when start is
    // not below end.
    for (int row = rowStart; row < rowEnd; row++) {
      // Every grid column is read from each sample row, so each samples[row] needs at least
      // Grid.columnCount(buffer) entries.
      for (int col = 0; col < Grid.columnCount(buffer); col++) {
        Grid.cursor(buffer).write(samples[row][col]);
      }
    }
  }

  /** Walks the lookup table from its first entry and hands each segment
    * to the spline interpolator; without a tolerance the whole task is
    * handed over at once. */
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();
    for (;;) {
      double peak = 0.0;
      int subcutoff;
      double scanned;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Peak sits tolerance thousandths below the first value: first 2.0 with tolerance 5
        // gives 1.995.
        peak = first - SplineInterpolator.tolerance * 0.001;
        int check = index;
        // Skip ahead over the entries that stay below the first value.
        while (check < limit - 1 && TableLookup.values[check + 1] < first) {
          check++;
        }
        scanned = first;
        subcutoff = check;
      }
      else {
        // The segment covers toIndex(tolerance) entries from index: a result of 4 with index 0
        // gives entries 0 to 3.
        subcutoff = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;
        scanned = TableLookup.values[index];
        if (subcutoff < limit) {
          peak = TableLookup.values[subcutoff];
        }
      }
      boolean belowCutoff = false;
      // A segment whose end lies at or past the buffer limit is not drawn.
      if (subcutoff < limit) {
        // START keeps the start value, END takes the peak, and any other mode uses the midpoint.
        if (SplineInterpolator.interpolationMode != Mode.START) {
          if (SplineInterpolator.interpolationMode != Mode.END) {
            // Use the midpoint between both ends of the segment.
            scanned = 0.5 * (peak + scanned);
          }
          else {
            scanned = peak;
          }
        }
        belowCutoff = SplineInterpolator.mode == Phase.STEP
            && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || belowCutoff) {
          SplineInterpolator.drawSegment(task, scanned, index, subcutoff);
        }
        else {
          SplineInterpolator.drawLevel(RenderTask.active(), scanned, 0.0);
        }
      }
      // The index moves past the segment in these cases; otherwise index moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || belowCutoff) {
        index = subcutoff + 1;
      }
      else {
        index++;
      }
      // The walk ends once the index passes the last entry below the limit.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
