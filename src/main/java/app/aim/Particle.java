/*
 * Draws an AnimationHost's effect at a point offset from the host's center along a random unit
 * direction. The direction changes every 80 to 99 updates, and each change counts down a delay;
 * the agent stays ready while that delay is positive. reset picks a direction and a delay of 2 to
 * 4 and shows the host, and deactivate hides it. render walks TableLookup.values in ranges shaped
 * by SplineInterpolator's static scale, mode and filter.
 */
package app.aim;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Agent;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.AnimationHost;

public class Particle extends Agent {
  private static String[] debugLabels = null;
  public Particle(final AnimationHost model) {
    super(model, null);
    this.world = model;
    setFlags(EnumSet.of(MoveFlag.ABSOLUTE, MoveFlag.LOOPING));
  }
  public final AnimationHost world;

  @Override
  public boolean isExpired() {
    // Returns true only on a 2% random draw, with no source or parent, the host not paused, hidden
    // or dead, its spawner active, and the agent in bounds.
    return world.getSource() == null && world.getRandom().nextFloat() < 0.02F && !world.isPaused() && world.getParent() == null && world.getSpawner().isActive() && !isOutOfBounds() && !world.isHidden() && !world.isDead();
  }

  @Override
  public boolean isReady() {
    return this.delay > 0;
  }

  @Override
  public void reset() {
    randomizeDirection();
    // A delay of 2 to 4 means isReady turns false after that many direction changes in update.
    this.delay = 2 + this.world.getRandom().nextInt(3);
    this.world.setVisible(true);
    this.world.getSpawner().refresh();
  }

  @Override
  public void deactivate() {
    this.world.setVisible(false);
  }

  @Override
  public void update() {
    this.lifetime -= 1;
    // When lifetime runs out, randomizeDirection refills it to 80 to 99, so the delay drops once
    // per such period.
    if (this.lifetime <= 0) {
      this.delay -= 1;
      randomizeDirection();
    }
    // offsetX shifts X and offsetY shifts Z, so the point circles the center in the horizontal
    // plane.
    this.world.getRenderer().draw(this.world.getCenterX() + this.offsetX, this.world.getCenterY(), this.world.getCenterZ() + this.offsetY, this.world.getScale(), this.world.getAlpha());
  }

  private void randomizeDirection() {
    // An angle in [0, 2π) gives (cos, sin) as a unit vector.
    double angle = 6.283185307179586D * this.world.getRandom().nextDouble();
    this.offsetX = Math.cos(angle);
    this.offsetY = Math.sin(angle);
    this.lifetime = 80 + this.world.getRandom().nextInt(20);
  }
  private double offsetX;
  private double offsetY;
  private int lifetime;
  private int delay;

  @Override
  public void render(RenderTask task, CurveFitter2 fitter) {
    // With zero scale, create handles the task and nothing is drawn here.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.getCount();
    double firstValue = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double endValue = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        endValue = firstValue - SplineInterpolator.scale * 0.001;
        end = index;
        // extend the range over the following entries below the first value
        while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        value = firstValue;
      } else {
        // The range covers max(round(scale), 1) entries, so scale 3 at index 4 gives end 6.
        end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + index - 1;
        value = TableLookup.values[index];
        if (end < count) {
          endValue = TableLookup.values[end];
        }
      }
      boolean advance = false;
      if (end < count) {
        // NEAREST keeps the start value, SURFACE takes the end value, and any other filter uses
        // their midpoint.
        if (SplineInterpolator.filter != Mode.NEAREST) {
          if (SplineInterpolator.filter != Mode.SURFACE) {
            value = 0.5 * (endValue + value);
          } else {
            value = endValue;
          }
        }
        advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.drawRange(task, value, index, end);
        } else {
          SplineInterpolator.drawValue(RenderTask.getDefault(), value, 0.0);
        }
      }
      // move past the range, or step to the next index
      index = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : index + 1;
      // The loop ends once index passes the last entry.
      if (index > count - 1) {
        return;
      }
    }
  }
}
