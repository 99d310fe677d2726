/*
 * Builds smoke particles for a region and walks the sample table TableLookup.values from index 0
 * up to the render buffer limit. Each pass of the walk picks an end index and a value according to
 * the shared static phase, mode and progress in SplineInterpolator. It then renders a segment or a
 * single point and moves start forward until start passes the last index.
 */
package app.curve13;

import lib.engine.core.Profiler;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import lib.engine.core.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SmokeParticle;

import app.curve15.RenderTask;

import app.render2.World;

import app.render6.SequenceFactory;

import app.search2.RegionFinder;

import app.search4.Particle;

import app3.Anchor4;

public class CurveSampler2 implements RegionFinder {
  private final SequenceFactory factory;

  static {
    int mask = 0x91bf4582 & 0x8dabffc2;
  }

  public CurveSampler2(SequenceFactory sequenceFactory) {
    factory = sequenceFactory;
  }

  public Particle findRegion(SplineCurve2 position, World world,
                              double x0, double y0, double z0,
                              double x1, double y1, double z1) {
    // The second y coordinate is raised by one before the particle is built.
    SmokeParticle particle =
        new SmokeParticle(world, x0, y0, z0, x1, y1 + 1,
                          z1, null);

    particle.setMaxAge(20);
    particle.setSourceList(factory);
    return particle;
  }

  @Override
  public Particle findRegion(Anchor4 anchor, World world,
                              double x0, double y0, double z0,
                              double x1, double y1, double z1) {
    // Any anchor that is not a SplineCurve2 makes this cast throw ClassCastException.
    return findRegion((SplineCurve2)anchor, world, x0, y0, z0, x1, y1, z1);
  }

  public void sample(final RenderTask task,
                     final CurveFitter2 fitter) {
    // When progress is zero, the fallback renderer is used and the table is not walked.
    if (SplineInterpolator.progress == 0.0) {
      SplineInterpolator.renderFallback(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double previous = 0.0;
      int marker;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.INDEXED) {
        // With progress 500 and target 2.0, previous is 2.0 - 0.5 = 1.5.
        previous = target - SplineInterpolator.progress * 0.001;
        marker = start;
        // advance to the last entry still below the target
        while (marker < limit - 1 && TableLookup.values[marker + 1] < target) {
          marker++;
        }
        value = target;
        end = marker;
      }
      else {
        // The count is the floored progress, with a minimum of one. For progress 3.7 and start 4,
        // marker is 3 + 4 - 1 = 6. For progress 0.4 it stays at start.
        marker = Math.max(MathUtil.floor(SplineInterpolator.progress), 1) + start - 1;
        value = TableLookup.values[start];
        end = marker;
        if (marker < limit) {
          previous = TableLookup.values[marker];
        }
      }

      // An end past the buffer renders nothing and clears the flag, so start then advances by one.
      if (end >= limit) {
        marker = 0;
      }
      else {
        // CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them. For
        // previous 1.5 and value 2.0 the result is 1.75.
        if (SplineInterpolator.mode != Mode.CURRENT) {
          if (SplineInterpolator.mode != Mode.PREVIOUS) {
            value = 0.5 * (previous + value);
          }
          else {
            value = previous;
          }
        }
        // marker is reused here as a flag, set only in the continuous phase when the start entry
        // is below the target.
        if (SplineInterpolator.phase == Phase.CONTINUOUS
            && TableLookup.values[start] < target) {
          marker = 1;
        }
        else {
          marker = 0;
        }
        if (SplineInterpolator.phase == Phase.INDEXED || marker != 0) {
          SplineInterpolator.renderSegment(task, value, start, end);
        }
        else {
          SplineInterpolator.renderPoint(task.getCuttingAreaRate(), value, 0.0);
        }
      }

      // otherwise start moves on by one entry
      if (SplineInterpolator.phase == Phase.INDEXED || marker != 0) {
        start = end + 1;
      }
      else {
        start++;
      }
      // The body runs at least once, even when the limit is zero.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
