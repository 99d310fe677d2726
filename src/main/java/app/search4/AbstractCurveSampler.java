package app.search4;

import core.shared.runtime.Profiler;
import core.shared.runtime.flags.Mode;
import core.shared.runtime.flags.Phase;
import core.shared.runtime.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.AbstractCurveInterpolator;
import app.curve15.RenderTask;

import graphics.render.curve.buffer.SampleBuffer;

public abstract class AbstractCurveSampler extends
  AbstractCurveInterpolator {

  public abstract void onSampled(SampleBuffer sampleBuffer);

  @Override
  public void sampleCurve(RenderTask renderTask,
    CurveFitter2 fitter) {

    // A zero tolerance hands the whole task to SplineInterpolator.create and skips sampling.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }

    int pt = 0;
    final int limit = RenderTask.getBufferLimit();
    // The first table value is the reference for every segment and is read once, before the loop.
    final double first = TableLookup.values[0];

    Profiler.start();

    for (;;) {
      double minVal = 0;
      int index;
      double value;
      int segmentEndPt;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Tolerance is scaled by 0.001, so a tolerance of 50 with first 2.0 gives minVal 1.95.
        minVal = first - SplineInterpolator.tolerance * 0.001;

        // Extend the segment while the following samples stay below the first one.
        index = pt;
        while (index < limit - 1
          && TableLookup.values[index + 1] < first) {
          ++index;
        }

        value = first;
        segmentEndPt = index;
      } else {
        // The window spans the rounded tolerance in samples; a tolerance of 4 at pt 10 ends at 13.
        index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1)
          + pt
          - 1;
        value = TableLookup.values[pt];
        segmentEndPt = index;

        if (index < limit) {
          minVal = TableLookup.values[index];
        }
      }

      // A window running past the buffer is not reported.
      if (segmentEndPt >= limit) {
        index = 0;
      } else {
        // SURFACE keeps the upper value, LOWER takes the lower one, anything else averages both.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            value = 0.5 * (minVal + value);
          } else {
            value = minVal;
          }
        }

        // From here on index only flags whether the segment is reported as a range.
        if (SplineInterpolator.mode == Phase.RELATIVE
          && TableLookup.values[pt] < first) {
          index = 1;
        } else {
          index = 0;
        }

        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
          SplineInterpolator.report(renderTask, value, pt, segmentEndPt);
        } else {
          SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
        }
      }

      // pt advances when the segment was reported as a range or the mode is NONE; otherwise pt
      // moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || index != 0) {
        pt = segmentEndPt + 1;
      } else {
        ++pt;
      }

      if (pt > limit - 1) {
        return;
      }
    }

  }

}
