/*
 * Creates smoke particles bound to the sequence factory given at construction, and in render walks
 * TableLookup.values from index 0 up to the render buffer limit, handing each index window or
 * single time to SplineInterpolator. Window size, the chosen time and whether a range or a single
 * point is applied all depend on SplineInterpolator's static scale, mode and kind.
 */
package app.cache.loader;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchor.Anchor4;
import anchor.search.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;
import app.search4.SmokeParticle;

import app.render6.SequenceFactory;

public class BezierBuilder implements CurveFactory2 {
  private final SequenceFactory context;

  public BezierBuilder(SequenceFactory ctx) {
    this.context = ctx;
  }

  public Particle findRegion(final SplineCurve2 particle, World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    SmokeParticle smoke = new SmokeParticle(world, x, y, z, motionX, motionY, motionZ, null);
    smoke.setSourceList(context);
    return smoke;
  }

  @Override
  public Particle findRegion(final Anchor4 anchor, World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    // The cast throws ClassCastException for any anchor that is not a SplineCurve2.
    return this.findRegion((SplineCurve2) anchor, world, x, y, z, motionX, motionY, motionZ);
  }

  public void render(final RenderTask renderTask, final CurveFitter2 fitter) {
    // A zero scale means no windowing, so creation is delegated and the loop is skipped.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double previous = 0.0;
      double time;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits scale thousandths below the first table value, e.g. scale 500 and
        // first 2.0 give 1.5.
        previous = first - SplineInterpolator.scale * 0.001;
        end = start;
        // advance to the last entry whose successor is still before the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        time = first;
      } else {
        // Fixed window of toIndex(scale) entries, at least one; if that is 3 and start is 4, end
        // is 6.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        time = TableLookup.values[start];
        if (end < limit) {
          previous = TableLookup.values[end];
        }
      }
      boolean matched = false;
      // A window reaching past the limit applies nothing, but start still advances so the loop
      // ends.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.CURRENT) {
          if (SplineInterpolator.kind != Mode.SURFACE) {
            // Midpoint of window start and end values, e.g. 2.0 and 4.0 give 3.0.
            time = 0.5 * (previous + time);
          } else {
            time = previous;
          }
        }
        matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.applyRange(renderTask, time, start, end);
        } else {
          // Uses the current task rather than the one passed in.
          SplineInterpolator.applyAt(RenderTask.getCurrent(), time, 0.0);
        }
      }
      // without a match, start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || matched) {
        start = end + 1;
      } else {
        start++;
      }
      // Stops once start passes the last buffered index.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
