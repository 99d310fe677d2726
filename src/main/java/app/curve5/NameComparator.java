/*
 * Orders CyclingOption values by name, ignoring case, and also walks the shared TableLookup.values
 * buffer to emit values through SplineInterpolator. The static step, phase and mode fields of
 * SplineInterpolator decide how the walk groups entries and which value each group emits.
 */
package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.numeric.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import app4.Partition.RenderTask;

public final class NameComparator implements Comparator {
  /**
   * Names that differ only in case compare as equal and return 0.
   */
  public int compare(CyclingOption first, CyclingOption second) {
    return first.getName().compareToIgnoreCase(second.getName());
  }

  @Override
  public int compare(Object first, Object second) {
    // This is the raw Comparator entry point, so an argument that is not a CyclingOption throws
    // ClassCastException.
    return compare((CyclingOption) first, (CyclingOption) second);
  }

  public void sortValues(RenderTask task, CurveFitter2 fitter) {
    // A zero step hands the whole task to SplineInterpolator.process and skips the grouping loop.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.process(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double endValue = 0.0;
      int last;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        endValue = first - SplineInterpolator.step * 0.001;
        int end = start;
        // extend the group while the following entries stay below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      } else {
        // A fixed group spans max(step, 1) entries from start; for example, step 3 at start 4
        // gives last 6.
        int end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < limit) {
          endValue = TableLookup.values[end];
        }
      }

      boolean ranged = false;
      // A group whose last index reaches the limit emits nothing. Mode START keeps value, END
      // takes endValue, and any other mode uses their midpoint.
      if (last < limit) {
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5 * (endValue + value);
          } else {
            value = endValue;
          }
        }
        ranged = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || ranged) {
          SplineInterpolator.emitRange(task, value, start, last);
        } else {
          SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
        }
      }

      // a fixed phase or an emitted range moves past the last entry; otherwise start moves on by one
      // entry
      int next = SplineInterpolator.phase == Phase.FIXED || ranged ? last + 1 : start + 1;
      start = next;
      // The walk ends once start passes limit - 1, so a fixed group running past the limit ends it
      // at once.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
