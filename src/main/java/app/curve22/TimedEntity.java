/*
 * A sampler tied to a Chunk that, once the chunk's timer passes 2400, stays active while a target
 * exists, is visible and lies beyond range 2. Each dispose call counts up a timer and steps toward
 * the target, and clears the target once it can be moved to directly or the counter passes 600. It
 * also walks the shared TableLookup values in windows and creates spline entries whose width and
 * value come from SplineInterpolator's static scale, mode and kind.
 */
package app.curve22;

import lib.core.TreeFeature.modes.Mode;
import lib.core.TreeFeature.modes.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SamplerBase;
import app.curve18.Chunk;

public class TimedEntity extends SamplerBase {
  private int timer;
  public final Chunk world;

  public TimedEntity(final Chunk world) {
    super(world, null);
    this.world = world;
    this.timer = world.random.source.nextInt(10);
    this.setFlags(EnumSet.of(MoveFlag.ACTIVE));
  }

  @Override
  public boolean isFirstPassActive() {
    // Active only if a target exists, the world is not removed, the chunk timer is over 2400, the
    // target is visible and it is not within range 2.
    return !(Chunk.findTarget(this.world) == null ||
        this.world.isRemoved() ||
        !this.hasTarget() ||
        !Chunk.canSee(this.world, Chunk.findTarget(this.world)) ||
        Chunk.isWithinRange(this.world, Chunk.findTarget(this.world), 2));
  }

  @Override
  public boolean isSecondPassActive() {
    return this.isFirstPassActive();
  }

  @Override
  public void reset5() {
    this.timer = 0;
    super.reset5();
  }

  @Override
  public void update() {
    this.timer = 0;
    Chunk.getRenderer(this.world).clear();
    Chunk.getStats(this.world).flush();
  }

  @Override
  public void dispose() {
    if (Chunk.findTarget(this.world) == null) {
      return;
    }
    this.timer++;
    // The counter is checked after the increment, so from 0 the target is dropped on the 601st
    // call.
    if (this.timer > 600) {
      Chunk.setTarget(this.world, null);
      return;
    }
    if (Chunk.getWalker(this.world).isBlocked()) {
      return;
    }
    // Moves only while the target cannot be reached directly; once it can, the target is cleared.
    if (!Chunk.canMoveTo(this.world, Chunk.findTarget(this.world))) {
      Chunk.moveTowards(this.world, Chunk.findTarget(this.world));
    } else {
      Chunk.setTarget(this.world, null);
    }
  }

  private boolean hasTarget() {
    // The comparison is strict: a timer of 2400 gives false and 2401 gives true.
    if (Chunk.getTimer(this.world) <= 2400) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isReady() {
    return super.isReady();
  }

  @Override
  public boolean checkReady() {
    return super.checkReady();
  }

  @Override
  public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
    // A zero scale creates directly from the task instead.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int len = RenderTask.getBufferLimit();
    final double firstValue = TableLookup.values[0];

    Profiler.start();

    while (true) {
      double endValue = 0.0;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, a scale of 500 puts endValue 0.5 below the first table value.
        endValue = firstValue - SplineInterpolator.scale * 0.001;
        // Advance while the following sample stays below the reference value.
        end = start;
        while (end < len - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        value = firstValue;
      } else {
        // The width is floor(scale) but at least 1: scale 2.7 from start 4 gives end 5, and scale
        // 0.4 gives end equal to start.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < len) {
          endValue = TableLookup.values[end];
        }
      }

      boolean partial = false;
      if (end < len) {
        if (SplineInterpolator.kind == Mode.END) {
          value = endValue;
        } else if (SplineInterpolator.kind != Mode.START) {
          // Kinds other than END and START use the midpoint of the start and end values.
          value = 0.5 * (endValue + value);
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // The window is consumed and start moves past it in NONE mode or on a partial match;
      // otherwise start moves on by one entry.
      final int nextStart = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
      start = nextStart;
      // The loop ends once start passes the last index of the buffer limit.
      if (nextStart > len - 1) {
        return;
      }
    }
  }
}
