/*
 * Splits a shared value table into segments and passes each one to a spline interpolator, while
 * slot checks are handed to a menu. Slot acceptance and selection go through the menu given to the
 * constructor. computeCurve reads static settings from SplineInterpolator (scale, mode, kind) and
 * uses them to choose how segments are bounded and valued.
 */
package app.render.curve;

import app.curve17.ItemStore;
import app.curve11.ChunkCursor;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import lib.base.core.Profiler;
import lib.base.core.flag.Mode;
import lib.base.core.flag.Phase;
import lib.base.core.math.MathUtil;
import app.curve.SlotMenu;
import app6.Cursor;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.cache.loader.Entity;

public class SplineSegment extends ChunkCursor {
  public final SlotMenu canvas;

  public SplineSegment(SlotMenu canvas, ItemStore store, int norm, int start, int count) {
    super(store, norm, start, count);
    this.canvas = canvas;
  }

  @Override
  public boolean hasEntry(Cursor index) {
    // Reports no entry for every cursor.
    return false;
  }

  /**
   * Asks the owning menu whether the entity may be placed here.
   */
  @Override
  public boolean accepts(Entity speed) {
    return canvas.canTake(speed, hasMore());
  }

  @Override
  public Cursor select(Entity item, Cursor cursor) {
    return canvas.handleTake(item, cursor);
  }

  /**
   * Walks the shared value table in segments and hands each segment to the interpolator.
   */
  @Override
  public void computeCurve(RenderTask task, CurveFitter2 fitter) {
    // A zero scale is handled by the default path instead.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.createDefault(this, task);
      return;
    }
    int start = 0;
    // Even when count is zero, the do-while loop runs once and reads values[0] first.
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    do {
      double next = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        next = first - SplineInterpolator.scale * 0.001;
        end = start;
        // Extends the segment over the entries that follow and are below first; with values
        // 5,3,4,6 and start 0, end stops at 2.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed-size segments of scale entries
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          next = TableLookup.values[end];
        }
      }
      int nextStart;
      if (end >= count) {
        // In mode NONE, start moves past end, so the loop ends.
        nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          // NEXT takes next, and any other non-SURFACE kind takes the midpoint, so next 4 and
          // value 6 give 5.
          value = SplineInterpolator.kind == Mode.NEXT ? next : 0.5 * (next + value);
        }
        boolean ranged = SplineInterpolator.mode == Phase.NONE
            || SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (ranged) {
          SplineInterpolator.createRange(task, value, start, end);
          nextStart = end + 1;
        } else {
          // A segment that is not ranged becomes one point at the task origin and advances by a
          // single entry.
          SplineInterpolator.create(task.origin(), value, 0.0);
          nextStart = start + 1;
        }
      }
      start = nextStart;
    } while (start <= count - 1);
  }
}
