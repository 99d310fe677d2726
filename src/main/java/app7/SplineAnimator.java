package app7;

import engine.base.core.Profiler;
import engine.base.core.flow.Mode;
import engine.base.core.flow.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.CurveListener;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Pipeline stage that splits the lookup table values
 * into segments and points for the spline interpolator.
 */
public final class SplineAnimator extends
  TransformPipeline
{
  private static String[] labels;

  /**
   * Creates the animator.
   */
  public SplineAnimator ()
  {
    super ();
  }
  /** {@inheritDoc} */
  @Override
  public void build ()
  {
    addListener (new CurveListener (this));
  }
  /** {@inheritDoc} */
  @Override
  public void partition
    (
      RenderTask task,
      CurveFitter2 fitter
    )
  {
    // A zero tolerance skips partitioning and hands the whole task to the interpolator.
    if (SplineInterpolator.tolerance == 0.) {
      SplineInterpolator.create (this, task);
      return;
    }
    int i = 0;
    int limit = RenderTask.getBufferLimit ();
    // first stays the first table value for the whole pass, and every comparison below uses it.
    double first = TableLookup.values[0];
    Profiler.begin ();
    do {
      double min = 0.;
      double max;
      int n;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits slightly under the first value: with first 10 and tolerance 50, min
        // is 9.95.
        min = first - .001 * SplineInterpolator.tolerance;
        n = i;
        // skip ahead while the following values stay below the first one
        while
          (
            n < limit - 1 &&
            TableLookup.values[n + 1] < first
          )
          n++;
        max = first;
      }
      else {
        // This branch uses fixed-size segments of round(tolerance) entries starting at i:
        // tolerance 4 and i 0 give n 3.
        n = Math.max ( MathUtil.round (
          SplineInterpolator.tolerance), 1 ) + i - 1;
        max = TableLookup.values[i];
        // When the segment runs past the buffer limit, min stays 0 and nothing is added.
        if (n < limit)
          min = TableLookup.values[n];
      }
      boolean partial = false;
      if (n < limit) {
        // SURFACE keeps max, END takes min, and any other kind uses the midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.END)
            max = .5 * (min + max);
          else
            max = min;
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL &&
          TableLookup.values[i] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial)
          SplineInterpolator.addSegment (task, max, i, n);
        else
          SplineInterpolator.addPoint (RenderTask.current (), max, 0.);
      }
      // segments move the start past their end; otherwise i moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || partial)
        i = n + 1;
      else
        i++;
    } while (i <= limit - 1);
  }
}
