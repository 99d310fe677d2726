package app.curve14;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve12.ResourceStore;

import app.curve15.RenderTask;

import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

/**
 * Signifies an exception occurred while scanning the specified resource.
 */
public class ScanException extends RuntimeException {
  private static String[] strings;

  private final ResourceStore source;

  public ScanException(ResourceStore s, Throwable x) {
    // The resource name becomes the exception message.
    super(s.getName(),x);
    source = s;
  }

  /** Answers which resource caused the problem */
  public ResourceStore getSource() {
    return source;
  }

  /**
   * Walks the value table window by window and reports each window.
   * With no tolerance set, only claims storage for this exception.
   */
  public void  scanRange(RenderTask task, Bounds2 bounds) {
    if (SplineInterpolator.tolerance == 0.0) {
      // Claim storage
      SplineInterpolator.create(this,task);
      return;
    }

    int b0 = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double min = 0.0;
      double max;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits tolerance/1000 below the first value, e.g. first 10.0 and tolerance
        // 500 give min 9.5.
        min = first - SplineInterpolator.tolerance * 0.001;
        end = b0;
        // extend the window while the values stay below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        max = first;
      } else {
        // The window covers bucket(tolerance) entries starting at b0; if it would reach limit, min
        // stays 0.0 and nothing is reported for it.
        end = Math.max(MathUtil.bucket(SplineInterpolator.tolerance), 1) + b0 - 1;
        max = TableLookup.values[b0];
        if (end < limit) {
          min = TableLookup.values[end];
        }
      }

      boolean found = false;
      // Windows that run past the buffer limit are skipped without a report.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Midpoint of the window's bounds; OCEAN_FLOOR takes the lower bound, SURFACE keeps
            // the upper.
            max = 0.5 * (min + max);
          } else {
            max = min;
          }
        }
        // Only PARTIAL mode can set found, and only when the window starts below the first value.
        found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[b0] < first;
        if (SplineInterpolator.mode == Phase.NONE || found) {
          SplineInterpolator.report(task, max, b0, end);
        } else {
          SplineInterpolator.reportLevel(RenderTask.getTarget(), max, 0.0);
        }
      }

      // Jump to next window; otherwise b0 moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || found) {
        // b0 moves past the window in NONE mode or when found is set; otherwise b0 moves on by one
        // entry.
        b0 = end + 1;
      } else {
        b0++;
      }
      if (b0 > limit - 1) {
        return;
      }
    }
  }
}
