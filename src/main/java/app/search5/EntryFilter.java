/*
 * Decides whether a cached block entry matches a required block, a set of property values given as
 * strings and an optional range checked against the block entity's saved data. It also walks the
 * shared TableLookup.values table, using SplineInterpolator's static time, phase and mode to
 * choose spans and values that it passes to SplineInterpolator for emission.
 */
package app.search5;

import lib.shared.base.Profiler;
import lib.shared.base.options.Mode;
import lib.shared.base.options.Phase;
import lib.shared.base.math.MathUtil;

import java.util.Map;
import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.render2.CachedEntry;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.TimelineSampler;
import app.search4.ValueSelector;

import app.animation.curve.Block;

import geometry.Bounds2;

public class EntryFilter implements Predicate {
  private static String[] labels;

  private final ValueSelector<Block> registry;
  private final Map<String, String> entries;
  private final Config range;

  private EntryFilter(ValueSelector<Block> registry, Map<String, String> entries, Config range) {
    this.registry = registry;
    this.entries = entries;
    this.range = range;
  }

  public EntryFilter(ValueSelector registry, Map entries, Config range, TimelineSampler sampler) {
    this(registry, entries, range);
  }

  /**
   * A match needs the required block, a parsed, identical value for every listed property, and
   * then the range check; an empty property map goes straight to the range check.
   */
  public boolean test(CachedEntry entry) {
    BlockState state = entry.getState();
    if (!state.is(this.registry)) {
      return false;
    }

    for (Map.Entry<String, String> property : this.entries.entrySet()) {
      PropertyDefinition definition = state.getBlock().getStateDefinition().getProperty(property.getKey());
      if (definition == null) {
        return false;
      }

      // A property value string that does not parse to a value of that property rejects the entry.
      Comparable expected = (Comparable) definition.getValue(property.getValue()).orElse(null);
      if (expected == null) {
        return false;
      }

      // values are shared instances, so identity is compared
      if (state.getPropertyValue(definition) != expected) {
        return false;
      }
    }

    // Without a range, matching the block and properties is enough.
    if (this.range == null) {
      return true;
    }

    BlockEntity blockEntity = entry.getBlockEntity();
    // With a range set, an entry lacking a block entity never matches.
    return blockEntity != null && Bounds2.compare(this.range, blockEntity.save(new Config()), true);
  }

  @Override
  public boolean test(Object entry) {
    // Any argument that is not a CachedEntry throws ClassCastException here.
    return this.test((CachedEntry) entry);
  }

  public void sample(RenderTask task, CurveFitter2 fitter) {
    // At time zero the reset call handles the task and no spans are walked.
    if (SplineInterpolator.time == 0.0) {
      SplineInterpolator.reset(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double previous = 0.0;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.STEP) {
        previous = first - SplineInterpolator.time * 0.001;
        end = start;
        // skip the following samples that still lie before the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // STEP spans cover max(floor(time), 1) entries; with time 2.7 and start 4, end is 5.
        end = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          previous = TableLookup.values[end];
        }
      }

      boolean spanned = false;
      if (end < limit) {
        // NONE keeps the value, PREVIOUS takes previous, and any other mode uses their midpoint.
        if (SplineInterpolator.mode != Mode.NONE) {
          if (SplineInterpolator.mode != Mode.PREVIOUS) {
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }

        spanned = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.STEP || spanned) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitShared(RenderTask.current(), value, 0.0);
        }
      }

      // move past the emitted range; otherwise start moves on by one entry
      int next = SplineInterpolator.phase == Phase.STEP || spanned ? end + 1 : start + 1;
      start = next;
      // The walk stops once the next start passes the last index below the buffer limit.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
