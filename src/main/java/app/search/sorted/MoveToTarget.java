/*
 * A targeting goal: while its owner's target lives and the world mode is not OFF, it keeps the
 * owner looking at the target and periodically spawns a projectile at it with a sound. It drops
 * the target once the target is 20 or more units away. checkReady gates the goal, reset5 arms a
 * 20-tick cooldown with charge 100, update clears the charge, and dispose does the per-call
 * countdown and firing. interpolate2 walks the shared Samples array segment by segment, feeding
 * values to SplineInterpolator.
 */
package app.search.sorted;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve6.Goal5;

import app9.Projectile;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import CurveFactory.Cache;

import app.animation.curve.Entity;

import app7.Mode2;

public class MoveToTarget
  extends Goal5
{
  private int cooldown;
  private static String[] labels;
  public final Cache entity;
  
  public MoveToTarget(Cache owner)
  {
    super();
    this.entity = owner;
    setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.LOOK));
  }
  
  @Override
  public boolean checkReady()
  {
    Entity target = this.entity.getTarget();
    if (target == null || !target.isAlive()) {
      return false;
    }
    return this.entity.world.getMode() != Mode2.OFF;
  }
  
  @Override
  public void reset5()
  {
    this.cooldown = 20;
    this.entity.setCharge(100);
  }
  
  @Override
  public void update()
  {
    this.entity.setCharge(0);
  }
  
  @Override
  public void dispose()
  {
    if (this.entity.world.getMode() != Mode2.OFF)
    {
      this.cooldown -= 1;
      Entity target = this.entity.getTarget();
      this.entity.getLookControl().lookAt(target, 180.0F, 180.0F);
      // A squared distance below 400 means the target is closer than 20 units; anything farther
      // clears the target.
      if (this.entity.distanceSq(target) < 400.0D) {
        if (this.cooldown <= 0)
        {
          // nextInt(10) gives 0 to 9, so the cooldown is 20 to 110 in steps of 10; for example, 4
          // gives 20 + 80 / 2 = 60.
          this.cooldown = 20 + Cache.cooldownRandom(this.entity).nextInt(10) * 20 / 2;
          this.entity.world.spawn(new Projectile(this.entity.world, this.entity, target, this.entity.getPosition().toVector()));
          
          // The pitch is 1.0 shifted by the difference of two random floats scaled by 0.2.
          this.entity.playSound(SoundEvent.SHOOT, 2.0F, (Cache.pitchRandom(this.entity).nextFloat() - Cache.pitchOffsetRandom(this.entity).nextFloat()) * 0.2F + 1.0F);
        }
      } else {
        this.entity.setTarget((Entity) null);
      }
      super.dispose();
    }
  }
  
  @Override
  public void interpolate2(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole task to create and skips the segment walk.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = Samples.values[0];
    Profiler.start();
    // Walk the samples segment by segment, emitting one value per segment.
    for (;;)
    {
      double bound = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        bound = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // The segment grows while the next sample stays below the first sample.
        while (end < limit - 1 && Samples.values[end + 1] < first) {
          end++;
        }
        value = first;
      }
      else
      {
        // Segments are floor(tolerance) samples wide, with a minimum of one; a tolerance of 3.7
        // with start 0 gives end 2.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = Samples.values[start];
        if (end < limit) {
          bound = Samples.values[end];
        }
      }
      boolean ranged = false;
      if (end < limit)
      {
        // SURFACE keeps the current value, LAST takes the bound, and any other kind takes their
        // midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.LAST) {
            value = bound;
          } else {
            value = 0.5D * (bound + value);
          }
        }
        ranged = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          SplineInterpolator.fillRange(task, value, start, end);
        } else {
          SplineInterpolator.addValue(RenderTask.current(), value, 0.0D);
        }
      }
      // Ranged and NONE passes skip the whole segment; other passes advance by a single sample.
      if (SplineInterpolator.mode == Phase.NONE || ranged) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
