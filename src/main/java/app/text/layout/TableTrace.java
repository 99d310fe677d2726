/*
 * Walks TableLookup.values up to the RenderTask buffer limit and hands each segment to
 * SplineInterpolator, all through shared static state. When scale is zero the whole job goes to
 * SplineInterpolator.emit instead. Otherwise Phase.NONE cuts fixed-width segments, and other modes
 * scan forward against the first table value. valueMode then picks the emitted position: the
 * segment start, its end, or their midpoint.
 */
package app.text.layout;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import spline.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.CurveModel;

import app.curve22.FlowTrace;

public class TableTrace implements FlowTrace {
  private static String[] labels;

  private final CurveModel model;

  public TableTrace(CurveModel model) {
    this.model = model;
  }

  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.scale != 0.0) {
    } else {
      SplineInterpolator.emit(this, task);
      return;
    }
    int lower = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    // Walks the table segment by segment, emitting one entry per segment.
    while (true) {
      double nextOffset = 0.0d;
      int pivot;
      double nextScan;
      int position;
      if (SplineInterpolator.mode != Phase.NONE) {
        nextOffset = first - SplineInterpolator.scale * 1e-3;
        pivot = lower;
        // Stopping at limit - 1 keeps values[pivot + 1] inside the buffer limit.
        while (pivot < limit - 1 && TableLookup.values[pivot + 1] < first) {
          pivot++;
        }
        nextScan = first;
        position = pivot;
      } else {
        // Segment width comes from MathUtil.toInt(scale), floored at one entry: if that gives 3
        // and lower is 4, pivot is 6 and the segment spans entries 4 to 6.
        pivot = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + lower - 1;
        nextScan = TableLookup.values[lower];
        position = pivot;
        if (pivot < limit) {
          nextOffset = TableLookup.values[pivot];
        }
      }
      if (position >= limit) {
        pivot = 0;
      } else {
        // FIRST keeps nextScan, LAST takes nextOffset, and any other mode averages them, so 2 and
        // 4 give 3.
        if (SplineInterpolator.valueMode != Mode.FIRST) {
          if (SplineInterpolator.valueMode != Mode.LAST) {
            nextScan = 0.5d * (nextOffset + nextScan);
          } else {
            nextScan = nextOffset;
          }
        }
        // Only PARTIAL mode, with an entry below the first value, emits a range; other non-NONE
        // cases emit one value with 0.0.
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lower] < first) {
          pivot = 1;
        } else {
          pivot = 0;
        }
        if (SplineInterpolator.mode == Phase.NONE || pivot != 0) {
          SplineInterpolator.emitRange(task, nextScan, lower, position);
        } else {
          SplineInterpolator.emitValue(RenderTask.getCurrent(), nextScan, 0.0);
        }
      }
      // Advance past the emitted segment; otherwise lower moves on by one entry.
      int next;
      if (SplineInterpolator.mode == Phase.NONE || pivot != 0) {
        next = position + 1;
      } else {
        next = lower + 1;
      }
      lower = next;
      // Ends once next passes the last index below the buffer limit.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
