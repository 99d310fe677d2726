/*
 * Produces a score by easing a stored phase toward a random draw, and walks the shared
 * TableLookup.values table to draw ranges or markers. score picks a pose from the entity or the
 * cursor, finds a world and passes a random number to advancePhase. advancePhase moves phase,
 * velocity and lastTick only when the game time changes, so repeated calls within one tick return
 * the same phase. sample is driven by static settings on SplineInterpolator, and while scale is
 * zero it only calls create.
 */
package app.search5;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Scorer3;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app6.Cursor;
import app6.animation.curve.Entity;

import app.render6.MathUtil;

import engine.graphics.core.Profiler;
import engine.graphics.core.math.MathHelper;
import engine.graphics.core.state.Mode;
import engine.graphics.core.state.Phase;

public final class NoiseEasing implements Scorer3 {
  private static String[] names;

  private long lastTick;
  private double phase;
  private double velocity;

  @Override
  public float score(Cursor cursor, World world, Entity entity) {
    app10.Entity pose;
    if (entity == null) {
      pose = cursor.getEntity();
    } else {
      pose = entity;
    }
    if (pose != null) {
      // The pose's world is used only when the caller passed no world.
      if (world == null && pose.world instanceof World) {
        world = ((World) pose.world);
      }
      if (world != null) {
        double random;
        // An unseeded random source falls back to Math.random instead of the world's generator.
        if (!world.getRandomSource().isSeeded()) {
          random = Math.random();
        } else {
          random = world.nextFloat(1.0F);
        }
        return ((float) advancePhase(world, random));
      }
      return 0.0F;
    }
    return 0.0F;
  }

  // Eases the phase toward the target at most once per game tick.
  private double advancePhase(Context source, double random) {
    if (source.getGameTime() != lastTick) {
      lastTick = source.getGameTime();
      double delta = MathUtil.wrap(random - phase + 0.5, 1.0) - 0.5;
      // Velocity gains a tenth of delta and then decays by 0.9, so from rest a delta of 0.2 gives
      // 0.02 and then 0.018.
      velocity += delta * 0.1;
      velocity *= 0.9;
      phase = MathUtil.wrap(phase + velocity, 1.0);
    }
    return phase;
  }

  public void sample(RenderTask task, CurveFitter2 fitter) {
    // A zero scale only triggers setup.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double low = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Low sits scale thousandths below the target, for example 9.5 for a target of 10 and a
        // scale of 500.
        low = target - SplineInterpolator.scale * 0.001;
        end = index;
        // Extend the run while the following samples stay below the target.
        while (end < limit - 1 && TableLookup.values[end + 1] < target) {
          end++;
        }
        value = target;
      } else {
        // The run spans floor(scale) entries, and at least one: a scale of 3.7 at index 4 gives an
        // end of 6.
        end = Math.max(MathHelper.floor(SplineInterpolator.scale), 1) + index - 1;
        value = TableLookup.values[index];
        if (end < limit) {
          low = TableLookup.values[end];
        }
      }
      boolean below = false;
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // The other kinds average low with value, while SURFACE keeps value as it is.
            value = 0.5 * (low + value);
          } else {
            value = low;
          }
        }
        // Below can be true only in PARTIAL mode, when the current entry is under the target.
        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.drawRange(task, value, index, end);
        } else {
          SplineInterpolator.drawMarker(RenderTask.current(), value, 0.0);
        }
      }
      // A drawn range moves on to the next run; otherwise index moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || below) {
        index = end + 1;
      } else {
        index++;
      }
      if (index > limit - 1) {
        return;
      }
    }
  }
}
