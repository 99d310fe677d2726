/*
 * Walks the shared TableLookup.values array in runs and passes each run, or a single value, to
 * SplineInterpolator for rendering. Run length and the rendered value depend on
 * SplineInterpolator's static tolerance, phase and mode. It also holds a table that maps
 * CacheSortOrder constants to case numbers.
 */
package app.curve19;

import lib.util.core.Profiler;
import lib.util.core.math.MathUtil;
import lib.util.core.state.Mode;
import lib.util.core.state.Phase;

import app.layout.CacheSortOrder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SearchTable {
  private static String[] cachedStrings;
  /**
   * Indexed by CacheSortOrder ordinal, it holds 1 to 5 for NAME through TYPE and 0 for any other
   * constant.
   */
  public static final int[] $SwitchMap$app$layout$CacheSortOrder;

  static {
    $SwitchMap$app$layout$CacheSortOrder = new int[CacheSortOrder.values().length];
    // If a constant is absent at run time, NoSuchFieldError is caught, so that slot stays 0 and
    // the other slots still fill.
    try {
      $SwitchMap$app$layout$CacheSortOrder[CacheSortOrder.NAME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$layout$CacheSortOrder[CacheSortOrder.SIZE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$layout$CacheSortOrder[CacheSortOrder.AGE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$layout$CacheSortOrder[CacheSortOrder.HITS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$layout$CacheSortOrder[CacheSortOrder.TYPE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }

  public void render(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance renders everything at once instead of walking the table in runs.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.renderAll(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.sampleCount();
    // The first entry is the fixed threshold for every run when a phase is set.
    double threshold = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lower = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.NONE) {
        // For example, threshold 10 and tolerance 5 give lower 9.995.
        lower = threshold - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the run while the following entries stay below the threshold
        while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
          end++;
        }
        value = threshold;
      } else {
        // Fixed-size runs span max(tolerance, 1) entries, so a tolerance converting to 3 with
        // start 4 gives end 6.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          lower = TableLookup.values[end];
        }
      }
      boolean matched = false;
      // A fixed-size run that overruns the table renders nothing, while a phase-driven run always
      // stays within the table.
      if (end < count) {
        // START keeps the start value, END takes the end value, anything else averages both
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        matched = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < threshold;
        if (SplineInterpolator.phase == Phase.NONE || matched) {
          SplineInterpolator.renderRange(task, value, start, end);
        } else {
          SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
        }
      }
      // a handled range moves start past it; otherwise start moves on by one entry
      int next;
      if (SplineInterpolator.phase != Phase.NONE && !matched) {
        next = start + 1;
      } else {
        next = end + 1;
      }
      // Each pass advances start by at least one, so the loop ends once the last index is passed.
      if (next > count - 1) {
        return;
      }
      start = next;
    }
  }
}
