package app.search;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.util.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntegrationTask implements Runnable {

  public final SampleBuffer source;

  public final int startIndex;
  public final int endIndex;
  public final double[] output;

  public IntegrationTask(SampleBuffer source, int startIndex, int endIndex, double[] output) {
    this.source = source;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.output = output;
  }

  @Override
  public void run() {
    for (int i = startIndex; i < endIndex; i++) {
      // j is the row's base offset; each column is then reached by adding k column strides, and
      // the transform writes into output at that position.
      final int j = i * SampleBuffer.getRowStride(source);

      for (int k = 0; k < SampleBuffer.getColumnCount(source); k++) {
        SampleBuffer.getTransform(source).apply(output, j + k * SampleBuffer.getColumnStride(source));
      } // end of FOR
    } // end of FOR
  }

  public void integrate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the segment
    // scan.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    } // end of IF

    int start = 0;
    final int size = RenderTask.getBufferLimit();
    // The first table value is read once and is the reference height for every segment.
    final double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double lower = 0.0;
      int end;
      double level;

      if (SplineInterpolator.mode != Phase.FIXED) {
        // lower lies tolerance thousandths below the reference: tolerance 5 with first 2.0
        // gives 1.995.
        lower = first - SplineInterpolator.tolerance * 0.001;
        // advance while the next value stays below the first one
        end = start;
        while (end < size - 1 && TableLookup.values[end + 1] < first) {
          end++;
        } // end of WHILE
        level = first;
      } // end of IF
      else {
        // segment of fixed length given by the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        // A fixed segment spans tolerance values: tolerance 4 from start 8 ends at 11.
        level = TableLookup.values[start];
        // end may pass the buffer limit; lower then stays 0.0.
        if (end < size) {
          lower = TableLookup.values[end];
        } // end of IF
      } // end of ELSE

      boolean rising = false;
      // Segments running past the buffer limit emit nothing.
      if (end < size) {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind == Mode.END) {
            level = lower;
          } // end of IF
          else {
            // Any other kind uses the midpoint: lower 1.0 and level 3.0 give 2.0.
            level = 0.5 * (lower + level);
          } // end of ELSE
        } // end of IF

        rising = SplineInterpolator.mode == Phase.FALLING && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.FIXED || rising) {
          SplineInterpolator.emitSegment(task, level, start, end);
        } // end of IF
        else {
          SplineInterpolator.emitLevel(RenderTask.getTarget(), level, 0.0);
        } // end of ELSE
      } // end of IF

      // the segment start moves past the range after a fixed-length or rising segment; otherwise
      // start moves on by one entry
      start = (SplineInterpolator.mode == Phase.FIXED || rising) ? end + 1 : start + 1;
      // The scan ends once start passes the last index.
      if (start > size - 1) {
        return;
      } // end of IF
    } // end of WHILE
  }
} // end of class IntegrationTask
