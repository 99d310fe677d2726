/*
 * Splits the shared Samples.values buffer, up to RenderTask's buffer limit, into runs and passes
 * each run's chosen Y to SplineInterpolator, whose static tolerance, mode and kind fields decide
 * how runs form and which Y is used. A zero tolerance hands the task to SplineInterpolator.create
 * instead.
 */
package app.render;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.kind.CurveKind;

public class SampleProcessor {

  private static String[] labels;

  public static final int[] $SwitchMap$app$kind$CurveKind;

  // maps each curve kind's ordinal to its switch case number
  static {
    $SwitchMap$app$kind$CurveKind = new int[CurveKind.values().length];
    try {
      $SwitchMap$app$kind$CurveKind[CurveKind.PRIMARY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$kind$CurveKind[CurveKind.SECONDARY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$kind$CurveKind[CurveKind.TERTIARY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }

  public void process(RenderTask task, CurveFitter2 curveFitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int iterNext = 0;
    int limit = RenderTask.getBufferLimit();
    double maskY = Samples.values[0];
    Profiler.start();

    while (true) {
      double interpY = 0.0;
      int iter;
      double vertexY;
      int iterLast;

      if (SplineInterpolator.mode != Phase.MULTI_COMPONENT) {
        // Sits tolerance thousandths below the first sample, so 1.0 with tolerance 5 gives 0.995.
        interpY = maskY - SplineInterpolator.tolerance * 0.001;
        iter = iterNext;
        // skip the following samples that lie below the first sample
        while (iter < limit - 1 && Samples.values[iter + 1] < maskY) {
          iter++;
        }
        vertexY = maskY;
        iterLast = iter;
      } else {
        // Block width is floorIndex of tolerance, at least 1, so a width of 3 starting from
        // iterNext 5 ends at index 7.
        iter = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + iterNext - 1;
        vertexY = Samples.values[iterNext];
        iterLast = iter;
        if (iter < limit) {
          interpY = Samples.values[iter];
        }
      }

      // A run that passes the buffer end is not applied, and setting iter to 0 still lets the step
      // below advance.
      if (iterLast >= limit) {
        iter = 0;
      } else {
        if (SplineInterpolator.kind != Mode.LOWER) {
          if (SplineInterpolator.kind == Mode.UPPER) {
            vertexY = interpY;
          } else {
            // Any other kind takes the midpoint, so 2.0 and 4.0 give 3.0.
            vertexY = 0.5 * (interpY + vertexY);
          }
        }

        // iter is reused as a flag here: 1 sends a FLOAT run starting below the first sample to
        // applyRange.
        if (SplineInterpolator.mode == Phase.FLOAT && Samples.values[iterNext] < maskY) {
          iter = 1;
        } else {
          iter = 0;
        }

        if (SplineInterpolator.mode == Phase.MULTI_COMPONENT || iter != 0) {
          SplineInterpolator.applyRange(task, vertexY, iterNext, iterLast);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), vertexY, 0.0);
        }
      }

      // move on past the processed range, otherwise on by one entry
      if (SplineInterpolator.mode == Phase.MULTI_COMPONENT || iter != 0) {
        iterNext = iterLast + 1;
      } else {
        iterNext++;
      }
      // Stops once the next start passes the last entry, limit - 1.
      if (iterNext > limit - 1) {
        return;
      }
    }
  }

}
