/*
 * Collects named entries with merge modes in a chainable builder whose source is a QueryResult
 * over those entries and the context. Flattening walks the shared TableLookup.values table up to
 * the render buffer limit in ranges, handing each range or single value to SplineInterpolator
 * according to its tolerance, kind and phase.
 */
package app.curve22;

import engine.core.util.Profiler;
import engine.core.util.anim.Mode;
import engine.core.util.anim.Phase;
import engine.core.util.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve4.MergeMode;

import app.curve5.CurveFitter2;

import app.curve7.SceneFactory;

import app.curve9.QueryResult;

import app.curve10.SplineInterpolator;

import app.curve11.SegmentSearcher;

import app.render4.Accumulator;

import app.curve15.RenderTask;

import app.render.curve.QueryEntry;

import app.render5.QueryContext;

public class QueryBuilder extends SceneFactory {
  private static String[] stringTable;
  private final QueryContext context;
  /**
   * Kept in insertion order; getSource passes this list to the QueryResult.
   */
  private final List<QueryEntry> entries = Lists.newArrayList();

  private QueryBuilder(QueryContext context) {
    this.context = context;
  }

  public QueryBuilder addEntry(String name, String value, MergeMode mode) {
    this.entries.add(new QueryEntry(name, value, mode, null));
    return this;
  }

  public QueryBuilder addReplaceEntry(String name, String value) {
    return this.addEntry(name, value, MergeMode.REPLACE);
  }

  @Override
  public QueryBuilder self() {
    return this;
  }

  @Override
  public Accumulator getSource() {
    return new QueryResult(this.toArray(), this.context, this.entries, null);
  }

  public QueryBuilder(QueryContext context, SegmentSearcher searcher) {
    this(context);
  }

  @Override
  public void flatten(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to the default path and skips the table walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.applyDefault(this, task);
      return;
    }

    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double previous = 0.0;
      int end;
      double value;
      int last;
      if (SplineInterpolator.kind != Mode.NONE) {
        // Outside NONE mode a range starts at index and grows while later values stay below the
        // table's first value.
        previous = first - SplineInterpolator.tolerance * 0.001;
        end = index;
        // extend the range over all following entries below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // In NONE mode the range length is the floored tolerance, at least one: tolerance 3.7 at
        // index 4 gives end 6, covering entries 4 to 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];
        last = end;
        if (end < limit) {
          previous = TableLookup.values[end];
        }
      }

      boolean matched;
      // A range ending at or past the buffer limit is not applied.
      if (last >= limit) {
        matched = false;
      } else {
        // START keeps the value, OCEAN_FLOOR takes previous, and any other phase averages the two.
        if (SplineInterpolator.phase != Phase.START) {
          if (SplineInterpolator.phase != Phase.OCEAN_FLOOR) {
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        // Only PARTIAL mode with a starting entry below the first value counts as a matched range.
        matched = SplineInterpolator.kind == Mode.PARTIAL && TableLookup.values[index] < first;
        if (SplineInterpolator.kind == Mode.NONE || matched) {
          SplineInterpolator.applyRange(task, value, index, last);
        } else {
          SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // move past the handled range; otherwise index moves on by one entry
      if (SplineInterpolator.kind == Mode.NONE || matched) {
        index = last + 1;
      } else {
        index++;
      }
      // The walk ends once index passes the last buffer slot.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
