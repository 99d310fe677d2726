/*
 * Scans TableLookup.values from index 0 to the buffer limit in runs, working out one value per run
 * and passing it to SplineInterpolator as a range or a single value. The static tolerance, mode
 * and kind fields of SplineInterpolator choose the run length, the value and the call made. A zero
 * tolerance hands the whole task to SplineInterpolator.create instead. Also holds a table that
 * maps InterpolationKind ordinals to switch case numbers 1 to 4.
 */
package app.search;

import lib.core.util.Profiler;
import lib.core.util.settings.Mode;
import lib.core.util.settings.Phase;
import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.lookup.InterpolationKind;

/** Sequential search over the lookup table. */
public class EnumSwitchMap {

  private static String [] names;

  public static final int[] $SwitchMap$app$lookup$InterpolationKind;

  // ordinal-to-case table for switches over InterpolationKind
  static {
    // Sized to the constant count, so any ordinal with no mapping reads 0.
    $SwitchMap$app$lookup$InterpolationKind = new int[InterpolationKind.values().length];
    try {
      // If the constant is absent at run time, the catch leaves its entry at 0.
      $SwitchMap$app$lookup$InterpolationKind[InterpolationKind.LINEAR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$lookup$InterpolationKind[InterpolationKind.NEAREST.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$lookup$InterpolationKind[InterpolationKind.PREVIOUS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$lookup$InterpolationKind[InterpolationKind.NEXT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }

  public void searchSorted(RenderTask task, Bounds2 bounds) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double lower = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // A tolerance of 50 puts lower 0.05 below first.
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // skip the entries that lie below the first table value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // Run length is the rounded tolerance, at least 1: a rounded tolerance of 3 with start 4
        // gives end 6.
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      boolean partial = false;
      // A run reaching past the limit is not applied, but the index still advances.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // SURFACE keeps value, OCEAN_FLOOR takes lower, and other kinds take the midpoint, so
            // 2.0 and 4.0 give 3.0.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.applyRange(task, value, start, end);
        } else {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
        }
      }
      // without a partial match, start moves on by one entry
      int next;
      if (SplineInterpolator.mode != Phase.NONE && !partial) {
        next = start + 1;
      } else {
        next = end + 1;
      }
      start = next;
      // Stops once the next index passes the last buffer index, limit - 1.
      if (next > limit - 1) {
        return;
      }
    }
  }

}
