/*
 * Gates a cursor transform behind one predicate combined from the sampler's item filters: apply
 * returns the cursor unchanged when the predicate rejects the registry, and otherwise calls the
 * subclass's transform. register names each filter under an indexed child path. emit walks the
 * shared TableLookup.values table in segments. SplineInterpolator's static tolerance, phase and
 * mode choose each segment's bounds and the value handed to create.
 */
package app.cache.loader;

import lib.core.util.Profiler;
import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;

import java.util.function.Function;
import java.util.function.Predicate;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.ComponentRegistry;
import app.curve7.ListBuilder;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.curve15.RenderTask;
import app.search.sorted.SegmentSorter;

import app.curve17.Registry;

import app6.Cursor;

public abstract class AbstractSampler implements Accumulator {
  public final ItemFilter[] conditions;
  private final Predicate<Registry> pattern;

  public AbstractSampler(final ItemFilter[] conditions) {
    this.conditions = conditions;
    // The predicate is built once here, so apply tests it without recombining the filters on each
    // call.
    pattern = AdapterFactoryProvider.combine(conditions);
  }

  /**
   * Being final, apply keeps every subclass behind the same predicate check.
   */
  public final Cursor apply(final Cursor input, final Registry p) {
    if (!this.pattern.test(p)) {
      return input;
    } else {
      return this.transform(input, p);
    }
  }

  public abstract Cursor transform(final Cursor cursor, final Registry registry);

  @Override
  public void register(final ComponentRegistry registry) {
    Accumulator.super.register(registry);

    for(int idx = 0; idx < this.conditions.length; ++idx) {
      // Indexed names such as ".conditions[0]" and ".conditions[1]" keep each filter's
      // registration distinct.
      this.conditions[idx].register(registry.child(".conditions[" + idx + "]"));
    }

  }

  public static ListBuilder<?> fromFunction(final Function<ItemFilter[], Accumulator> factory) {
    return new SegmentSorter(factory);
  }

  public void emit(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to create in one call and skips the segment walk.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int count = RenderTask.size();
    final double first = TableLookup.values[0];
    Profiler.tick();

    // Walk the table segment by segment, emitting one value per segment.
    while (true) {
      double next = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        next = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // The segment grows while the following entry is below the table's first value.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          ++end;
        }
        value = first;
      } else {
        // Width is floor(tolerance) but at least 1, so tolerance 3.7 from start 0 gives end 2.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          next = TableLookup.values[end];
        }
      }

      boolean matched = false;
      if (end < count) {
        // START keeps value, END takes next, and any other mode averages them, so value 2 and next
        // 4 give 3.
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5D * (next + value);
          } else {
            value = next;
          }
        }

        matched = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || matched) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.current(), value, 0.0D);
        }
      }

      // start moves past the segment after a ranged create; otherwise start moves on by one entry.
      if (SplineInterpolator.phase == Phase.FIXED || matched) {
        start = end + 1;
      } else {
        ++start;
      }

      // The walk ends once start passes the last index.
      if (start > count - 1) {
        return;
      }
    }
  }
}
