/*
 * Lays out a single property definition. The builder methods pass setCells one cell made from a
 * value, and applyEach does this for each value the definition reports. layoutInto walks the
 * lookup table's entries in runs and picks one value per run from the interpolator's mode and
 * kind. It then fills either that run or the current task at that value. All tuning is read from
 * static fields on SplineInterpolator.
 */
package app.search2;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;

import app.curve10.SplineInterpolator;

import app.curve11.Builder;
import app.curve11.Value;

import app.render2.ChannelPump;

import app.curve14.Cell;

import app4.Partition.RenderTask;
import app.search3.ModeScope.Elements;

public class OrderedSelector<T1 extends Comparable<T1>> extends Builder {
  /**
   * The only property here; getCells wraps it in a one-element list.
   */
  private final PropertyDefinition<T1> cell;

  private OrderedSelector(PropertyDefinition<T1> cell) {
    this.cell = cell;
  }

  public OrderedSelector(PropertyDefinition cell, ChannelPump pump) {
    this(cell);
  }

  @Override
  public List<PropertyDefinition<?>> getCells() {
    return ImmutableList.<PropertyDefinition<?>>of(cell);
  }

  public OrderedSelector<T1> withValues(T1 value, List<Value> builders) {
    setCells(
        Elements.asList(new Cell[] {cell.createValue(value)}),
        builders);
    return this;
  }

  public OrderedSelector<T1> withValue(
      T1 value, Value builder) {
    return withValues(value, Collections.singletonList(builder));
  }

  /**
   * withValue runs once per value of the definition, each time going through setCells.
   */
  public Builder applyEach(Function<T1, Value> builder) {
    cell.getValues().forEach(value -> withValue(value, builder.apply(value)));
    return this;
  }

  @Override
  public void layoutInto(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips the run-based walk and hands the whole layout to
    // SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    // Every table index used below stays under this limit.
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double nextValue = 0.0;
      int end;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The tolerance is scaled by 0.001, so a tolerance of 250 with first 10.0 gives
        // nextValue 9.75.
        nextValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Skip the following entries that are still below the first value.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // A run spans floor(tolerance) entries, at least one. For example, tolerance 3.7 with
        // start 0 gives end 2, so entries 0 to 2 form a run and nextValue is values[2].
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        // If the run reaches past count, nextValue stays 0.0 and nothing is filled. The loop then
        // ends, since start moves to last + 1.
        if (end < count) {
          nextValue = TableLookup.values[end];
        }
      }
      boolean partial = false;
      if (last < count) {
        // OCEAN_FLOOR keeps value unchanged.
        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
          if (SplineInterpolator.kind != Mode.SURFACE) {
            // Midpoint between the current and the next value.
            value = 0.5 * (nextValue + value);
          } else {
            value = nextValue;
          }
        }
        // A partial fill needs PARTIAL mode and an entry at start that lies below the table's
        // first value.
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.fill(task, value, start, last);
        } else {
          SplineInterpolator.fillAt(RenderTask.current(), value, 0.0);
        }
      }
      // The start moves past the filled run in NONE mode or on a partial fill; otherwise start
      // moves on by one entry.
      int nextStart = SplineInterpolator.mode == Phase.NONE || partial ? last + 1 : start + 1;
      start = nextStart;
      // The loop ends once start passes the last usable entry.
      if (nextStart > count - 1) {
        return;
      }
    }
  }
}
