/*
 * PaintTask stores a sample surface, a direction flag, an end marker, a row start and step, a
 * value array and a smoothing flag. run() visits every step-th row from start while the row is
 * below the surface size and fills that row's channel at offset row times stride. A nonzero
 * forward selects the fillTail calls, and zero selects the fillTo calls. drawCurve scans
 * TableLookup.values in index windows and hands each window to SplineInterpolator as a segment or
 * a marker.
 */
package app.curve3;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class PaintTask implements Runnable {

  public final SampleBuffer2 surface;
  public final int forward;
  public final int end, start, step;
  public final float[] values;
  public final boolean smooth;

  public PaintTask(SampleBuffer2 surfaceIn, int forwardIn, int endIn, int startIn, int stepIn, float[] valuesIn, boolean smoothIn) {
    surface = surfaceIn;
    forward = forwardIn;
    end = endIn;
    start = startIn;
    step = stepIn;
    values = valuesIn;
    smooth = smoothIn;
  }

  @Override
  public void run() {
    int i;
    // Plain fills are chosen only when end is 1 for forward runs or -1 for backward runs; any
    // other end value uses the smoothed call.
    if (forward != 0) {
      if (end == 1) {
        // For example, start 1 and step 3 visit rows 1, 4, 7 and so on.
        for (i = start; i < SampleBuffer2.size(surface); i += step) {
          SampleBuffer2.getChannel(surface).fillTailPlain(values, i * SampleBuffer2.getStride(surface));
        }
      } else {
        for (i = start; i < SampleBuffer2.size(surface); i += step) {
          SampleBuffer2.getChannel(surface).fillTail(values, i * SampleBuffer2.getStride(surface), smooth);
        }
      }
      return;
    }
    if (end == -1) {
      for (i = start; i < SampleBuffer2.size(surface); i += step) {
        SampleBuffer2.getChannel(surface).fillToPlain(values, i * SampleBuffer2.getStride(surface));
      }
    } else {
      for (i = start; i < SampleBuffer2.size(surface); i += step) {
        SampleBuffer2.getChannel(surface).fillTo(values, i * SampleBuffer2.getStride(surface), smooth);
      }
    }
  }

  public void drawCurve(RenderTask task, CurveFitter2 fitter) {
    double xk, yk, x1;
    boolean advance;
    int i, to, k;
    // A zero tolerance hands all the work to SplineInterpolator.create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    i = 0;
    k = RenderTask.getBufferLimit();
    yk = TableLookup.values[0];
    Profiler.mark();
    do {
      xk = 0.0;
      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, tolerance 5 and yk 2.0 give xk 1.995.
        xk = yk - SplineInterpolator.tolerance * 0.001;
        // advance while the next value stays below the first one
        to = i;
        while (to < k - 1 && TableLookup.values[to + 1] < yk) {
          to++;
        }
        x1 = yk;
      } else {
        // The window covers at least one entry, so tolerance 3 from i 4 gives to 6.
        to = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
        x1 = TableLookup.values[i];
        // If the window runs past k, xk stays 0.0 and the check below emits nothing.
        if (to < k) {
          xk = TableLookup.values[to];
        }
      }
      advance = false;
      if (to < k) {
        // FIRST keeps x1, LAST takes xk, anything else uses the midpoint
        if (SplineInterpolator.kind != Mode.FIRST) {
          if (SplineInterpolator.kind != Mode.LAST) {
            x1 = 0.5 * (xk + x1);
          } else {
            x1 = xk;
          }
        }
        // advance can be true only in PARTIAL mode when the current entry is below yk.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < yk;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.createSegment(task, x1, i, to);
        } else {
          SplineInterpolator.createMarker(RenderTask.current(), x1, 0.0);
        }
      }
      // the start index moves past the range after a segment step; otherwise i moves on by one
      // entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        i = to + 1;
      } else {
        i++;
      }
    } while (i <= k - 1);
  }
}
