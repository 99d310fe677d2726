/*
 * Keeps a nearby position for an entity and, on refresh, writes a chosen target cell into the
 * entity's action registry. isUsable runs a nearest-match query and stores the result when it lies
 * within level of the entity, and it always returns true. doRefresh reads that stored value, so a
 * near result from isUsable lets it skip the wider findAny search. fillFrom is separate from both:
 * it walks TableLookup.values in ranges, steered by static SplineInterpolator settings.
 */
package app;

import lib.base.core.Profiler;
import lib.base.core.interp.Mode;
import lib.base.core.interp.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.TextSpan;
import app.curve9.Condition;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import entity.PathOptions;
import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

import app.curve23.CellPos;

public class PageCacheLoader extends RefreshableCache<Entity> {
  private final int limit;
  private final float scale;
  private final int level;

  private Optional<Vector3> cached = Optional.empty();

  public PageCacheLoader(final int limit, final float scale, final int level) {
    // The superclass receives starting values for the TEXT, TARGET and CELL keys, the keys
    // doRefresh reads or writes.
    super(ImmutableMap.of(Key.TEXT, DefaultValues.ZERO, Key.TARGET, DefaultValues.DEFAULT, Key.CELL, DefaultValues.DEFAULT));

    this.limit = limit;
    this.scale = scale;
    this.level = level;
  }

  @Override
  public boolean isUsable(final Context context, final Entity entity) {
    // The search depth is one more than level; it accepts only NONE conditions and every cell.
    final Optional<Vector3> current = context.query().findNearest(
            (final Condition all) -> (all == Condition.NONE),
            (final CellPos ignored) -> (true), entity.getType(), ((this.level) + 1), PathOptions.DEFAULT);

    // A missing result or one farther than level from the entity clears the cache, so the next
    // doRefresh searches again.
    if (!current.isPresent() || !current.get().isNear(entity.getPos(), this.level)) {
      this.cached = Optional.empty();
    }
    else {
      this.cached = current;
    }

    // This is always true, whatever the query found.
    return (0) == 0;
  }

  @Override
  public void doRefresh(final Context context, final Entity entity, final long now) {
    final ActionRegistry registry = entity.getRegistry();

    Optional<Vector3> optional = this.cached;

    if (!optional.isPresent()) {
      optional = context.query().findAny((final Condition all) -> (all == Condition.NONE),
              (final CellPos ignored) -> (true), PathOptions.DEFAULT, entity.getType(), this.limit, entity.getRange());

      if (!optional.isPresent()) {
        // When neither search found a position, the entity's existing TARGET cell is used as a
        // last resort.
        final Optional<CellPos> target = registry.lookup(Key.TARGET);

        if (target.isPresent()) {
          optional = Optional.of(target.get().toVector3());

        }
      }
    }

    if (optional.isPresent()) {
      // These four entries are removed before CELL is written, and only when some position was
      // found.
      registry.remove(Key.BLOCK);
      registry.remove(Key.ITEM);
      registry.remove(Key.SHAPE);
      registry.remove(Key.SEARCH);

      registry.put(Key.CELL, CellPos.of(context.getWorld(), optional.get()));

      // TEXT is written only for a target that is not near; a near target leaves any earlier TEXT
      // entry in place.
      if (!optional.get().isNear(entity.getPos(), this.level)) {
        registry.put(Key.TEXT, new TextSpan(optional.get(), this.scale, this.level));
      }
    }
  }

  @Override
  public void fillFrom(final RenderTask task, final CurveFitter2 fitter) {
    // With zero tolerance the table is never walked and Profiler.begin is never reached.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }

    int start = 0;
    final int max = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double bound = 0.0;
      double value;
      int end;
      int found;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The bound sits tolerance thousandths below the first value, so first 10 with tolerance 2
        // gives 9.998.
        bound = first - SplineInterpolator.tolerance * 0.001;
        found = start;

        // advance past the entries that are still below the first value
        while (found < max - 1 && TableLookup.values[found + 1] < first) {
          found++;
        }

        value = first;
        end = found;
      }
      else {
        // The range spans round(tolerance) entries, at least one, so start 0 with tolerance 4 ends at
        // index 3.
        found = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = found;

        // When found reaches max, bound stays 0.0 and the end check below skips emitting this
        // range.
        if (found < max) {
          bound = TableLookup.values[found];
        }
      }

      boolean matched = false;

      if (end < max) {
        if (SplineInterpolator.selection != Mode.START) {
          if (SplineInterpolator.selection != Mode.END) {
            // Apart from START or END, the midpoint is used, so value 2 with bound 6 gives 4.
            value = 0.5 * (bound + value);
          }
          else {
            value = bound;
          }
        }

        // A match needs VIENNA mode and a start entry below the first table value.
        matched = SplineInterpolator.mode == Phase.VIENNA && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.emit(task, value, start, end);
        }
        else {
          SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // a completed range moves the start past its end, anything else moves it on by one
      final int next = (SplineInterpolator.mode == Phase.NONE || matched) ? end + 1 : start + 1;
      start = next;

      // In NONE mode with tolerance 4 and max 10, start goes 0, 4, 8; from 8 the range end 11 is
      // past the buffer, so nothing is emitted, and next becomes 12, which ends the walk.
      if (next > max - 1) {
        return;
      }
    }
  }
}
