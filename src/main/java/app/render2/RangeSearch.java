package app.render2;

import app.base.core.Profiler;
import app.base.core.math.MathUtil;
import app.base.core.types.Mode;
import app.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.RenderException;

public class RangeSearch extends RenderException {

  private static final long serialVersionUID = 2632638197498912433L;

  public RangeSearch (String message) {
    super(message);
  }

  /**
   * Walks the lookup table in spans and hands each span's value on to the
   * interpolator.
   */
  @Override
  public void fillRange (RenderTask task, CurveFitter2 fitter) {

    /* Ensure initialization */
    if (SplineInterpolator.scale == 0.0) {
      // A zero scale means the interpolator is not set up yet, so this call only creates it and
      // fills nothing.
      SplineInterpolator.create(this, task);
      return;
    }

    /* Set range parameters */
    int offset = 0;
    int limit = RenderTask.getBufferLimit();
    double baseVal = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double limitVal = 0.0;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {

        // Compute window limit
        limitVal = baseVal - (SplineInterpolator.scale * 0.001);
        end = offset;

        // Extend the span while the following entries stay below the base value
        while ((end < (limit - 1)) && (TableLookup.values[end + 1] < baseVal)) {
          ++end;
        }
        value = baseVal;
      } else {

        // Fixed-width span derived from the scale
        end = Math.max ( MathUtil.floor (SplineInterpolator.scale), 1 ) + offset - 1;
        value = TableLookup.values[offset];
        if (end < limit) {
          limitVal = TableLookup.values[end];
        }
      }

      int next;
      // A span running past the buffer is not filled; in fixed-width mode end + 1 then exceeds
      // limit - 1, so the loop returns.
      if (end >= limit) {
        next = (SplineInterpolator.mode == Phase.NONE) ? end + 1 : offset;
      } else {

        /* Pick the value handed on for this span */
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // This hands on the midpoint, e.g. 2.0 and 3.0 give 2.5; SURFACE keeps the span value
            // and OCEAN_FLOOR uses the limit value.
            value = 0.5 * (limitVal + value);
          } else {
            value = limitVal;
          }
        }

        boolean direct = (SplineInterpolator.mode == Phase.PARTIAL)
            && (TableLookup.values[offset] < baseVal);
        if ((SplineInterpolator.mode == Phase.NONE) || direct) {
          SplineInterpolator.fillSpan (task, value, offset, end);
        } else {
          SplineInterpolator.fillLevel (RenderTask.getDefault(), value, 0.0);
        }

        // Advance past the span once it has been filled directly; otherwise offset moves on by one
        // entry
        next = ((SplineInterpolator.mode == Phase.NONE) || direct) ? end + 1 : offset + 1;
      }

      offset = next;
      if (next > (limit - 1)) {
        return;
      }
    }
  }


}
