/*
 * Defines a thrown container entity that carries an item stack. It reports an empty slot spec and
 * turns status code 3 into eight effects built from that stack. On a hit it damages the struck
 * entity on behalf of itself and its owner. When added while the level is not ready, it sends
 * status 3 and flushes. applyMovement walks the shared TableLookup values in segments whose width
 * and chosen value depend on the static SplineInterpolator settings.
 */
package app.aim;

import common.core.Profiler;
import common.core.state.Mode;
import common.core.state.Phase;
import common.core.math.MathUtil;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.ParsedArgument;
import app.curve5.CurveFitter2;

import app.curve8.ContainerBlockEntity;

import app.search.FloatingEntity;

import app2.Context;

import app10.Entity;
import app3.ItemSource;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render3.SampleRenderer2;

import app.curve14.ParticleType;
import app.curve14.Defaults;

import app.text.layout.EntityType;
import app4.Partition.RenderTask;

import app6.Cursor;
import app6.NearestSearch;
import app12.entity.living.Thrower;

public class TrackedVehicle extends ContainerBlockEntity {

  public TrackedVehicle(EntityType<? extends TrackedVehicle> vn, Context context) {
    super(vn, context);
  }

  public TrackedVehicle(Context context, Thrower blockEntityType) {
    super(EntityType.TRACKED, blockEntityType, context);
  }

  /** Thrown by the entity, which becomes its owner. */
  public TrackedVehicle(Context context, app.cache.loader.Entity thrower) {
    super(EntityType.TRACKED, context);
    this.owner = thrower;
  }

  public TrackedVehicle(Context context, double pixelMin, double y1, double pixelMax) {
    super(EntityType.TRACKED, pixelMin, y1, pixelMax, context);
  }

  @Override
  public Item2 getSlotSpec() {
    return Defaults.EMPTY;
  }

  /**
   * The effect follows the held stack: a non-empty stack gives a SINGLE particle carrying it,
   * otherwise NONE.
   */
  private ItemSource createShape() {
    Cursor stack = getItemStack();
    ItemSource effect;
    if (!stack.isEmpty()) {
      effect = new ParsedArgument(ParticleType.SINGLE, stack);
    } else {
      effect = ParticleType.NONE;
    }
    return effect;
  }

  @Override
  public void handleStatus(byte b2) {
    // Only status 3 is handled; it spawns eight copies of the effect at the current position with
    // zero velocity, and other codes do nothing.
    if (b2 == 3) {
      ItemSource effect = createShape();
      for (int i = 0; i < 8; i++) {
        level.spawn(effect, getX(), getY(), getZ(), 0.0, 0.0, 0.0);
      }
    }
  }

  @Override
  public void readAdditionalData(SampleRenderer2 event) {
    super.readAdditionalData(event);
    Entity entity = event.getSource();
    // Only FloatingEntity targets take damage 3; all others receive a zero-damage hit, still
    // attributed to this entity and its owner.
    int amount = entity instanceof FloatingEntity ? 3 : 0;
    entity.damage(BlockState.thrown(this, getOwner()), amount);
  }

  @Override
  public void onAdded(NearestSearch state) {
    super.onAdded(state);
    // Sends status 3, the code handleStatus reacts to, then flushes, and does so only when
    // level.ready is false.
    if (!level.ready) {
      level.sendStatus(this, (byte) 3);
      flush();
    }
  }

  @Override
  public void applyMovement(RenderTask task, CurveFitter2 fitter) {
    // Zero tolerance bypasses the table walk and hands the whole movement to solve.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.solve(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[0];
    Profiler.begin();
    // Walks the lookup table segment by segment, starting at index 0.
    while (true) {
      double lower = 0.0;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Outside NONE mode, lower sits tolerance thousandths below threshold, so tolerance 2
        // gives threshold - 0.002, and the scan stops at the last entry before one that reaches
        // threshold.
        lower = threshold - SplineInterpolator.tolerance * 0.001;
        index = start;
        while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
          index++;
        }
        value = threshold;
        end = index;
      } else {
        // In NONE mode the segment width is floor(tolerance) entries, at least one; for example
        // tolerance 3.7 and start 5 give index 7.
        index = Math.max(1, MathUtil.floor(SplineInterpolator.tolerance)) + start - 1;
        value = TableLookup.values[start];
        end = index;
        // lower stays 0.0 when the segment runs past the table.
        if (index < limit) {
          lower = TableLookup.values[index];
        }
      }
      int next;
      if (end >= limit) {
        // Past the table, NONE mode jumps beyond end, which ends the loop below; other modes keep
        // start unchanged.
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        // UPPER keeps value, LOWER takes lower, and any other kind takes their midpoint, so lower
        // 2 and value 4 give 3.
        if (SplineInterpolator.kind != Mode.UPPER) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.solveRange(task, value, start, end);
        } else {
          SplineInterpolator.solveAt(RenderTask.current(), value, 0.0);
        }
        // Range-solved segments resume after end; single-point solves advance one entry.
        next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
      }
      start = next;
      // The loop ends only once start passes limit - 1.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
