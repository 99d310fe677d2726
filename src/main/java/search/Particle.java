/*
 * A short-lived grey particle that drifts without collision and slows each tick until its lifetime
 * runs out. Its collision hook instead walks the shared TableLookup.values table from index 0 up
 * to RenderTask.getBufferLimit(). SplineInterpolator's static mode, kind and tolerance choose the
 * window and sample value of each step, and each step is rendered as a segment or whole.
 */
package search;

import engine.client.core.Profiler;
import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.ArraySearch;
import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import render.pipeline.layer.types.RenderType;

public class Particle extends CurveSampler {
  private static String[] tags;

  private Particle(World world, double x, double y, double z, double dx, double dy, double dz) {
    super(world, x, y, z, dx, dy, dz);
    // All three channels share one random value, so the tint is grey in [0.2, 0.3).
    this.particleRed = this.particleGreen = this.particleBlue = this.rand.nextFloat() * 0.1f + 0.2f;
    this.setSize(0.02f, 0.02f);
    this.particleScale *= this.rand.nextFloat() * 0.6f + 0.5f;
    this.motionX *= 0.02f;
    this.motionY *= 0.02f;
    this.motionZ *= 0.02f;
    // The divisor lies in [0.2, 1.0), so the lifetime is in (20, 100] ticks; a random value of 0.5
    // gives 20 / 0.6, truncated to 33.
    this.particleAge = (int) (20.0 / (Math.random() * 0.8 + 0.2));
  }

  @Override
  public RenderType getRenderType() {
    return RenderType.PARTICLE;
  }

  @Override
  public void moveAndCollide(double x, double y, double z) {
    // The bounding box is offset directly with no collision tests, and the position is then
    // resynced from the box.
    this.setBoundingBox(this.getBoundingBox().offset(x, y, z));

    this.resetPositionToBB();
  }

  @Override
  public void update() {
    this.prevPosX = this.posX;
    this.prevPosY = this.posY;
    this.prevPosZ = this.posZ;

    // Post-decrement: an age of 1 still moves this tick, and the particle dies on the next tick.
    if (this.particleAge-- > 0) {
      this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
      // Velocity loses 1% per tick.
      this.motionX *= 0.99;
      this.motionY *= 0.99;
      this.motionZ *= 0.99;
    } else {
      this.setDead();
    }
  }

  public Particle(final World world, final double x, final double y, final double z, final double dx, final double dy, final double dz, final ArraySearch cfg) {
    this(world, x, y, z, dx, dy, dz);
  }

  @Override
  public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance is handed off whole.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    // step through the sample table, beginning at index start
    while (true) {
      double end = 0.0;
      int index;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The end value sits just below the first table value, scaled by tolerance / 1000.
        end = first - SplineInterpolator.tolerance * 0.001;
        index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
      } else {
        // The window covers at least one sample beginning at start.
        index = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (index < count) {
          end = TableLookup.values[index];
        }
      }
      boolean segment = false;
      if (index < count) {
        // kind picks the start sample, the end sample or their midpoint
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            value = 0.5 * (end + value);
          } else {
            value = end;
          }
        }
        // A segment is rendered only in PARTIAL mode, when the start sample is below the first
        // table value.
        segment = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || segment) {
          SplineInterpolator.renderSegment(task, value, start, index);
        } else {
          SplineInterpolator.renderWhole(RenderTask.getDefault(), value, 0.0);
        }
      }
      // After a segment, the walk skips past its end index; otherwise it advances one sample.
      if (SplineInterpolator.mode == Phase.NONE || segment) {
        start = index + 1;
      } else {
        start++;
      }
      if (start > count - 1) {
        return;
      }
    }
  }
}
