package app.curve23;

import shared.base.core.Profiler;
import shared.base.core.math.MathUtil;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SpanCursor {

  private static String[] stringTable;

  private final short start;
  private final short end;
  private int position;

  public SpanCursor(short start, short end, int position) {
    this.start = start;
    this.end = end;
    this.position = position;
  }

  public short getStart() {
    return start;
  }

  public short getEnd() {
    return end;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * Walks the shared value table from index 0 and hands one span per step
   * to {@link SplineInterpolator}.
   */
  public void scanForward(RenderTask task, CurveFitter2 fitter) {
    // Without a scale the whole cursor is handed over at once.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.createDirect(this, task);
      return;
    }
    int startIdx = 0;
    int length = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double lower = 0.0;
      int endIdx;
      double value;
      if (SplineInterpolator.mode != Mode.FIXED) {
        // The lower bound sits scale/1000 below the first value, so first 2.0 with scale 500 gives
        // 1.5.
        lower = first - SplineInterpolator.scale * 0.001;
        endIdx = startIdx;
        // Stopping at length - 1 keeps values[endIdx + 1] inside the buffer.
        while (endIdx < length - 1 && TableLookup.values[endIdx + 1] < first) {
          endIdx++;
        }
        value = first;
      } else {
        // Fixed mode: the span width is the integer part of the scale.
        endIdx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIdx - 1;
        value = TableLookup.values[startIdx];
        if (endIdx < length) {
          lower = TableLookup.values[endIdx];
        }
      }
      boolean linked = false;
      // In fixed mode endIdx can pass the buffer limit; then no span is emitted for this step.
      if (endIdx < length) {
        if (SplineInterpolator.phase != Phase.UPPER) {
          if (SplineInterpolator.phase != Phase.LOWER) {
            // Any phase other than UPPER or LOWER uses the midpoint of the lower bound and the
            // value.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        linked = SplineInterpolator.mode == Mode.SEGMENTED
            && TableLookup.values[startIdx] < first;
        if (SplineInterpolator.mode == Mode.FIXED || linked) {
          SplineInterpolator.create(task, value, startIdx, endIdx);
        } else {
          SplineInterpolator.createLevel(RenderTask.current(), value, 0.0);
        }
      }
      // The walk moves past the span in fixed mode or for a linked span; otherwise startIdx moves
      // on by one entry.
      int next = SplineInterpolator.mode == Mode.FIXED || linked ? endIdx + 1 : startIdx + 1;
      if (next > length - 1) {
        return;
      }
      startIdx = next;
    }
  }
}
