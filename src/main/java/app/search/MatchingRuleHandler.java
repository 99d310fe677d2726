/*
 * Stores, for each sampled mob, the first active mob on the same world from its entity list as a
 * match, and walks a table of samples in runs. The sampling path runs from onSample through
 * applyFilter to collectMatches, which writes into the mob's data map. refine reads static
 * settings on SplineInterpolator and the shared TableLookup.values array. Each run is handed to
 * either collect or report.
 */
package app.search;

import core.world.gen.Profiler;
import core.world.gen.types.Mode;
import core.world.gen.types.Phase;
import core.world.gen.math.MathUtil;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.curve2.Sampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.MobEntity;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

public class MatchingRuleHandler extends Sampler {
  private static String[] tags;

  public MatchingRuleHandler() {
    super();
  }

  @Override
  public Set<Key<?>> getListeners() {
    return ImmutableSet.of(Key.MATCHES, Key.ENTITIES);
  }

  public void applyFilter(Context context, MobEntity mob) {
    // When ENTITIES is absent nothing is written, so any earlier MATCHES value is left in place.
    mob.getData().get(Key.ENTITIES).ifPresent(entities -> collectMatches(mob, entities));
  }

  /**
   * Only MobEntity instances on the mob's level are considered; other entity types are
   * skipped.
   */
  private void collectMatches(MobEntity mob, List<Entity> entities) {
    // first entity on the same level that is still active
    Optional match = entities.stream()
        .filter(e -> e.getWorld() == mob.getWorld())
        .filter(e -> e instanceof MobEntity)
        .map(e -> (MobEntity) e)
        .filter(e -> !e.isRemoved())
        .findFirst();
    // The Optional is stored even when empty, so a mob with no match gets an empty MATCHES entry.
    mob.getData().put(Key.MATCHES, match);
  }

  @Override
  public void onSample(Context ctx, Entity entity) {
    // A non-MobEntity argument makes this cast throw ClassCastException.
    applyFilter(ctx, (MobEntity) entity);
  }

  @Override
  public void refine(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    // The threshold is the first table entry and stays fixed for the whole pass.
    double threshold = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double next = 0.0D;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.PARTIAL) {
        // For example, threshold 10 and tolerance 50 give next = 9.95.
        next = threshold - SplineInterpolator.tolerance * 0.001D;
        // extend the run while the following samples stay below the threshold
        end = start;
        while (end < bufferLimit - 1 && TableLookup.values[end + 1] < threshold) {
          end++;
        }
        value = threshold;
      } else {
        // The run length is floor(tolerance), at least 1; for example, tolerance 3.7 with start 4
        // gives end 6, covering three entries.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < bufferLimit) {
          next = TableLookup.values[end];
        }
      }
      boolean below = false;
      // In PARTIAL mode end can pass the buffer, and then the run is neither collected nor
      // reported.
      if (end < bufferLimit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Values are averaged; for example, value 2 and next 4 give 3. SURFACE keeps value and
            // OCEAN_FLOOR takes next.
            value = 0.5D * (next + value);
          } else {
            value = next;
          }
        }
        // below can be true only in Phase.NONE, so other non-PARTIAL modes always report.
        below = SplineInterpolator.mode == Phase.NONE && TableLookup.values[start] < threshold;
        if (SplineInterpolator.mode == Phase.PARTIAL || below) {
          SplineInterpolator.collect(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      // a collected run moves the start past its end; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.PARTIAL || below) {
        start = end + 1;
      } else {
        start++;
      }
      // end is never less than start, so start grows on every pass and the loop ends.
      if (start > bufferLimit - 1) {
        return;
      }
    }
  }
}
