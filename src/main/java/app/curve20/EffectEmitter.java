/*
 * Keeps one effect point in a world: every tenth tick it scatters a smoke particle around the
 * world position, and on flush it caches a point from the scene's X axis and shows or hides the
 * world by its squared distance to that point. refresh clears both the cached point and the tick
 * count so the next flush captures the point again. fillSegment walks TableLookup values in chunks
 * and hands each chunk's value to SplineInterpolator as a range or a single point.
 */
package app.curve20;

import ext.shared.common.state.Mode;
import ext.shared.common.state.Phase;
import ext.shared.common.util.MathUtil;
import ext.shared.common.Profiler;

import javax.annotation.Nullable;

import app.layout.AbstractCachePolicy;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search2.Direction;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import app.search5.Holder;

import app.render5.Vec3;

import app.render7.World;

public class EffectEmitter extends AbstractCachePolicy {

  private static String[] stringTable;

  private int tickCounter;

  private Vec3 effect;

  public EffectEmitter(World world) {
    super(world);
  }

  @Override
  public void tick() {
    // The count is tested before it is incremented, so the first tick after a reset emits, then
    // every tenth one; X and Z offsets span -4 to 4 and Y spans -2 to 2 around a point 2 above the
    // world position.
    int count = this.tickCounter;
    this.tickCounter = count + 1;
    if ( count % 10 == 0 ) {
      float offsetX = ( world.random().nextFloat() - 0.5F ) * 8.0F;
      float offsetY = ( world.random().nextFloat() - 0.5F ) * 4.0F;
      float offsetZ = ( world.random().nextFloat() - 0.5F ) * 8.0F;
      world.scene.addParticle(ParticleType.SMOKE, world.getX() + offsetX, world.getY() + 2 + offsetY, world.getZ() + offsetZ, 0, 0, 0);
    }
  }

  @Override
  public void flush() {
    this.tickCounter++;
    // The point is captured once and reused until refresh clears it.
    if ( this.effect == null ) {
      this.effect = Vec3.fromAxis(world.scene.getAxis(Axis.X, Direction.UP));
    }

    double distance = this.effect.distanceSq(world.getX(), world.getY(), world.getZ());
    // Both bounds are squared distances, so opacity is 1 only between 10 and 150 units; for
    // example, 12 units gives 144, which is shown.
    if ( distance < 100.0 || distance > 150.0 * 150.0 || world.disabled || world.hidden ) {
      world.setOpacity(0);
    } else {
      world.setOpacity(1);
    }
  }

  @Override
  public void refresh() {
    this.effect = null;
    this.tickCounter = 0;
  }

  @Override
  public float getWeight() {
    return 3;
  }

  @Nullable
  @Override
  public Vec3 findTarget() {
    return this.effect;
  }

  @Override
  public Holder<EffectEmitter> getType() {
    return Holder.DEFAULT;
  }

  @Override
  public Holder<app5.PathWalker> getSpawner() {
    return Holder.DEFAULT;
  }

  @Override
  public void fillSegment(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to create instead of walking the table.
    if ( SplineInterpolator.scale == 0.0 ) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.push();
    while ( true ) {
      double lower = 0.0;
      int end;
      double value;
      int last;
      if ( SplineInterpolator.mode != Phase.NONE ) {
        lower = first - SplineInterpolator.scale * 0.001;
        end = start;
        // advance while the following table entries stay below the first value
        while ( end < limit - 1 && TableLookup.values[end + 1] < first ) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // Each group holds floor(scale) entries, at least one: scale 3.7 with limit 10 covers 0-2,
        // 3-5 and 6-8, then 9-11 runs past the limit and is skipped.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if ( end < limit ) {
          lower = TableLookup.values[end];
        }
      }

      boolean useRange;
      if ( last >= limit ) {
        useRange = false;
      } else {
        // START keeps the start value, END takes lower, and any other mode averages the two.
        if ( SplineInterpolator.blendMode != Mode.START ) {
          if ( SplineInterpolator.blendMode == Mode.END ) {
            value = lower;
          } else {
            value = 0.5 * ( lower + value );
          }
        }

        useRange = SplineInterpolator.mode == Phase.OCEAN_FLOOR && TableLookup.values[start] < first;
        if ( SplineInterpolator.mode == Phase.NONE || useRange ) {
          SplineInterpolator.createRange(task, value, start, last);
        } else {
          SplineInterpolator.createAt(RenderTask.current(), value, 0.0);
        }
      }

      // move past the processed entries when a range was covered; otherwise start moves on by one
      // entry
      int next;
      if ( SplineInterpolator.mode == Phase.NONE || useRange ) {
        next = last + 1;
      } else {
        next = start + 1;
      }

      start = next;
      // The loop stops once the next start is past the last index.
      if ( next > limit - 1 ) {
        return;
      }
    }
  }

}
