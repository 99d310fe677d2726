package app.layout;

import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.util.MathUtil;
import app.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Walks the sorted values of {@link TableLookup} and reports the ranges
 * found to {@link SplineInterpolator}.
 */
public class SortedIndexSearcher {

  private static String[] stringTable;
  public volatile Long startTime;
  public volatile Long endTime;

  /**
   * Public constructor.
   */
  public SortedIndexSearcher() {
   this.startTime = 0l;
   this.endTime = 0l;
  }

  /**
   * Scans the sorted values range by range. Without a tolerance the work
   * is handed to {@link SplineInterpolator#create}.
   */
  public void searchSorted(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The values table must hold at least one entry.
    double first = TableLookup.values[0];
    Profiler.mark();

    do {
      double lower = 0.0;
      double value;
      int index;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The tolerance is scaled by 0.001, so a tolerance of 500 puts the lower bound 0.5 below
        // the first value.
        lower = first - SplineInterpolator.tolerance * 0.001;
        index = start;
        // skip every value that is still below the first one
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // The range end is offset from start by the tolerance, so each NONE pass covers a block of
        // values that the tolerance fixes.
        index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < limit) {
          lower = TableLookup.values[index];
        }
      }

      boolean advance = false;
      // A range whose end reaches or passes the buffer limit is neither reported nor submitted.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.EXACT) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            // midpoint between the lower bound and the value
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        // Advancing happens only in BELOW mode, while the value at start is still under the first
        // value.
        advance = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.report(task, value, start, end);
        } else {
          SplineInterpolator.submit(RenderTask.getRenderQ(), value, 0.0);
        }
      }

      // move past the reported range; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // The start moves in NONE mode or when advance is set; otherwise start moves on by one
        // entry.
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= limit - 1);
  }
}
