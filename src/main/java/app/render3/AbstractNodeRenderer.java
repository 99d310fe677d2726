package app.render3;

import core.base.common.flags.Mode;
import core.base.common.flags.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import app.render4.TileBatch;

import app.curve15.RenderTask;

import app.curve17.Sampler;

import app.curve18.Direction;

import app6.Cursor;

import app7.Creature;

public abstract class AbstractNodeRenderer extends ParticleSpawner {

  @Override
  public Cursor prepare(RenderContext2 context, Cursor cursor) {
    final Context world = context.getWorld();
    final Sampler sampler = TileBatch.createSampler(context);
    
    Direction last = context.getNavigation().select(TileBatch.DEFAULT);
    
    Creature drop = createNode(world, sampler, cursor);
    // The node is placed 0.1 above the selected direction's Y coordinate.
    drop.place(last.getX(), last.getY() + 0.1f, last.getZ(), getSpeed(), getRange());
    
    world.add(drop);
    
    // The cursor advances by one for each node added.
    cursor.step(1);
    
    return cursor;
  }

  @Override
  public void applyEffect(RenderContext2 context) {
    context.getWorld().update(1002, context.getTime(), 0);
  }
  
  public abstract Creature createNode(Context context, Sampler sampler, Cursor cursor);
  
  public float getRange() {
    // 1.5 * 4.0 gives a range of 6.0.
    return 1.5f * 4.0f;
  }
  
  public float getSpeed() {
    return 1.1f;
  }

  @Override
  public void traverse(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to create and skips the table walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double sum = 0.0;
      int minus;
      double value;
      int end;

      if (SplineInterpolator.phase != Phase.NONE) {
        // In a non-NONE phase the end value sits tolerance/1000 below the target.
        sum = target - SplineInterpolator.tolerance * 0.001;
        minus = start;
        // advance while the following table entry is still below the target
        while (minus < limit - 1 && TableLookup.values[minus + 1] < target) {
          minus++;
        }
        value = target;
        end = minus;
      }
      else {
        // The window spans floor(tolerance) entries ending at index minus; for example, tolerance
        // 3.7 with start 2 gives end 4, covering entries 2 to 4.
        minus = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        double ratio = TableLookup.values[start];
        value = ratio;
        end = minus;
        if (minus < limit) {
          sum = TableLookup.values[minus];
        }
      }

      boolean matched;
      // A window reaching past the buffer limit emits nothing and is not counted as matched.
      if (end >= limit) {
        matched = false;
      }
      else {
        // LOWER takes the window's end value, any other non-default mode takes the midpoint, and
        // DEFAULT keeps the value chosen above.
        if (SplineInterpolator.mode != Mode.DEFAULT) {
          if (SplineInterpolator.mode == Mode.LOWER) {
            value = sum;
          }
          else {
            value = 0.5 * (sum + value);
          }
        }

        matched = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < target;

        if (SplineInterpolator.phase == Phase.NONE || matched) {
          SplineInterpolator.emitRange(task, value, start, end);
        }
        else {
          SplineInterpolator.emitPoint(RenderTask.getCurrent(), value, 0.0);
        }
      }

      // a handled range moves start past it; otherwise start moves on by one entry
      int next;
      if (SplineInterpolator.phase != Phase.NONE && !matched) {
        next = start + 1;
      }
      else {
        next = end + 1;
      }

      start = next;
      // The loop ends only once the next start passes the last buffer index, limit - 1.
      if (!(next <= limit - 1)) {
        return;
      }
    }
  }
}
