/*
 * Walks the sample indices of TableLookup.values from zero up to the buffer limit and, for each
 * start index, plots either a span or a single level through SplineInterpolator, as chosen by its
 * mode and kind. A zero tolerance hands the task to SplineInterpolator.create instead. Only
 * startIndex carries over between passes.
 */
package app.curve6;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.numeric.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer {

  private static String[] s_Label;

  public CurveRenderer() {
  }

  public void drawSegment(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int startIndex = 0;
    int endIndex = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double lowerValue = 0.0;
      int foundIndex;
      double value;
      int stopIndex;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Sits just below first by a thousandth of the tolerance, e.g. tolerance 5 and first 2.0
        // give 1.995.
        lowerValue = first - SplineInterpolator.tolerance * 0.001;
        foundIndex = startIndex;
        // advance while the next sample stays below the end value
        while (foundIndex < endIndex - 1 && TableLookup.values[foundIndex + 1] < first) {
          foundIndex++;
        }
        value = first;
        stopIndex = foundIndex;
      } else {
        // fixed-width span derived from the tolerance
        foundIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
        value = TableLookup.values[startIndex];
        stopIndex = foundIndex;
        // When the span overruns the buffer, lowerValue stays 0.0 and nothing is plotted.
        if (foundIndex < endIndex) {
          lowerValue = TableLookup.values[foundIndex];
        }
      }

      boolean advance;
      if (stopIndex >= endIndex) {
        advance = false;
      } else {
        // SURFACE keeps value, LOWER takes lowerValue, and any other kind averages them, e.g. 2.0
        // and 1.995 give 1.9975.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            value = 0.5 * (lowerValue + value);
          } else {
            value = lowerValue;
          }
        }

        advance = SplineInterpolator.mode == Phase.ASCENDING
            && TableLookup.values[startIndex] < first;

        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.plot(task, value, startIndex, stopIndex);
        } else {
          SplineInterpolator.plotLevel(RenderTask.current(), value, 0.0);
        }
      }

      int nextIndex;
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // A plotted span is skipped whole; the level-only path steps one sample.
        nextIndex = stopIndex + 1;
      } else {
        nextIndex = startIndex + 1;
      }

      startIndex = nextIndex;
      if (nextIndex > endIndex - 1) {
        return;
      }
    }
  }

}
