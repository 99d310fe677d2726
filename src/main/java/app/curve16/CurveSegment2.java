/*
 * Renders a curve by walking the shared value table from index zero up to the buffer limit, using
 * the table's first entry as the reference value. A zero tolerance hands the whole task to one
 * fill call. Otherwise each pass picks a span end and a level, then fills either that span or one
 * value into the current task. The interpolator's shared tolerance, phase and mode settings steer
 * every choice, so they must be set before the call.
 */
package app.curve16;

import engine.shared.core.Profiler;
import engine.shared.core.options.Mode;
import engine.shared.core.options.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.BaseRenderer;

import app.curve11.RenderTarget;

import app.curve15.RenderTask;

public class CurveSegment2 extends BaseRenderer {
  private static String[] labels;

  public CurveSegment2(RenderTarget target, int n) {
    super(target, n);
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public boolean isInRange(int x, int y) {
    // Only x is checked, and it must be at least 1; any y is accepted.
    return x >= 1;
  }

  @Override
  public void fillCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.fillAll(this, renderTask);
      return;
    }
    int here = 0;
    // This holds the buffer limit; indices stay below it.
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    for (;;) {
      double low = 0.0;
      double high;
      int end;
      if (SplineInterpolator.phase != Phase.FIXED_STEP) {
        low = first - SplineInterpolator.tolerance * 0.001;
        end = here;
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        high = first;
      } else {
        // The step is at least one entry, so the loop always moves forward; with tolerance 3 and
        // here 0 the span is 0 to 2, and the next pass starts at 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + here - 1;
        high = TableLookup.values[here];
        if (end < limit) {
          low = TableLookup.values[end];
        }
      }
      boolean advance = false;
      if (end < limit) {
        // LOWER mode sets the level to the span's low value, and any mode other than PLAIN or
        // LOWER uses the midpoint of low and high.
        if (SplineInterpolator.mode != Mode.PLAIN) {
          if (SplineInterpolator.mode == Mode.LOWER) {
            high = low;
          } else {
            high = 0.5 * (low + high);
          }
        }
        advance = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[here] < first;
        if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
          SplineInterpolator.fillRange(renderTask, high, here, end);
        } else {
          SplineInterpolator.fillValue(RenderTask.getCurrent(), high, 0.0);
        }
      }
      // the phase is read again after the fill call
      if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
        here = end + 1;
      } else {
        here++;
      }
      if (here > limit - 1) {
        return;
      }
    }
  }

}
