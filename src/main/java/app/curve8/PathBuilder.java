/*
 * Turns curve requests into particles and walks a shared sample array in spans, reporting each
 * span's value to SplineInterpolator. The interface overload of curveTo casts its source to
 * SplineCurve2, so any other ItemSource throws ClassCastException, then builds a ParticleEntity
 * with the stored factory. strokePath reads static state from SplineInterpolator (tolerance, mode,
 * kind) and from Samples.values, so that state must be set before the call.
 */
package app.curve8;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve2.SplineCurve2;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.cache.loader.ParticleEntity;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class PathBuilder implements RegionFinder {
  private static String[] x;

  private final SequenceFactory canvas;

  public PathBuilder(SequenceFactory canvas) {
    this.canvas = canvas;
  }

  public Particle curveTo(SplineCurve2 buffer, World world, double x1, double y1, double x2, double y2, double x3, double y3) {
    return new ParticleEntity(world, x1, y1, x2, y2, x3, y3, canvas, null);
  }

  @Override
  public Particle curveTo(ItemSource anchor, World world, double x1, double y1, double x2, double y2, double x3, double y3) {
    return curveTo((SplineCurve2) anchor, world, x1, y1, x2, y2, x3, y3);
  }

  public void strokePath(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to SplineInterpolator.create and skips the span loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // Reading element 0 requires Samples.values to hold at least one sample.
    double threshold = Samples.values[0];

    Profiler.mark();

    while (true) {
      double lower = 0.0;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits tolerance thousandths below the threshold: threshold 2.0 with
        // tolerance 500 gives 1.5.
        lower = threshold - SplineInterpolator.tolerance * 0.001;
        index = start;
        // Skip ahead over the samples that stay below the threshold
        while (index < limit - 1 && Samples.values[index + 1] < threshold) {
          index++;
        }
        value = threshold;
      } else {
        // The span width is floor(tolerance), raised to at least 1: tolerance 3.7 at start 4 gives
        // index 6, covering three samples.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = Samples.values[start];
        if (index < limit) {
          lower = Samples.values[index];
        }
      }

      boolean inRange;
      if (index >= limit) {
        inRange = false;
      } else {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // SURFACE keeps value, OCEAN_FLOOR takes lower, and every other kind reports their
            // midpoint.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        inRange = SplineInterpolator.mode == Phase.ACTIVE && Samples.values[start] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || inRange) {
          SplineInterpolator.report(task, value, start, index);
        } else {
          // A span not reported as a range sends a single value together with the task's enabled
          // flag.
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // Move past the current span when it was reported as a range, otherwise on by one entry
      if (SplineInterpolator.mode == Phase.NONE || inRange) {
        start = index + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
