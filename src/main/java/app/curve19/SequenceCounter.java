package app.curve19;

import lib.shared.common.Profiler;
import lib.shared.common.math.MathUtil;
import lib.shared.common.state.Mode;
import lib.shared.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 *
 * A sequence counter which tracks the latest number in sequence, delivering the next
 * number when requested.
 *
 */
public class SequenceCounter {

  private int currentValue;
  private int startValue;

  private static String[] labels;

  // Constructors
  /**
   * Creates a sequence counter beginning at the supplied counter value.
   *
   * @param   aStartValue the value from which to begin
   */
  public SequenceCounter(final int aStartValue) {

    this.startValue   = aStartValue;
    this.currentValue = aStartValue;
  }

  // Instance methods
  /**
   * Advances the counter and answers the value it held before.
   *
   * @return the value before advancing
   */
  public synchronized int next() {
    // Advance and answer the count
    final int thisValue = currentValue++;
    // The post-increment answers the old value, so the first call returns the start value; past
    // Integer.MAX_VALUE it wraps to negative.
    return thisValue;
  }

  /**
   * Resets the counter to its startValue.
   */
  public synchronized void reset() {

    // Reset the counter
    currentValue = startValue;
  }

  /**
   * Obtains the current counter value.
   *
   * @return  the current counter value
   */
  public int getCurrentValue() {

    // Access the current value of the counter
    return currentValue;
  }

  /**
   * Walks the table values range by range and hands each range to the interpolator.
   * Without a scale the interpolator is only created.
   *
   * @param   task  the task the ranges are handed to
   * @param   fitter  not used
   */
  public void search(final RenderTask task,
                     final CurveFitter2 fitter) {
    // A zero scale only creates the interpolator, and nothing is filled.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int startIdx = 0;
    final int limit = RenderTask.getBufferLimit();
    final double target = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double prevValue = 0.0D;
      int data_idx;
      double currentValue;
      int endIdx;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Sets the lower value just under the target by a thousandth of the scale, e.g. target 10
        // and scale 500 give 9.5.
        prevValue = target - SplineInterpolator.scale * 0.001D;
        data_idx = startIdx;
        // Skip the following values that stay below the target
        while (data_idx < limit - 1 && TableLookup.values[data_idx + 1] < target) {
          data_idx++;
        }
        currentValue = target;
        endIdx = data_idx;
      } else {
        // Fixed step taken from the scale
        data_idx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIdx - 1;
        // A scale of 3.7 from start index 4 gives an end index of 6, so each range covers
        // floor(scale) values.
        currentValue = TableLookup.values[startIdx];
        endIdx = data_idx;
        // The end index may pass the buffer limit; prevValue then stays 0, and the check below
        // skips the range.
        if (data_idx < limit) {
          prevValue = TableLookup.values[data_idx];
        }
      }

      // Set when the range is handed on in partial mode
      boolean filled = false;
      if (endIdx < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Other kinds take the midpoint of the two values, e.g. 2 and 4 give 3.
            currentValue = 0.5D * (prevValue + currentValue);
          } else {
            currentValue = prevValue;
          }
        }
        // In partial mode a range is only handed on when its first value lies below the target.
        filled = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[startIdx] < target;
        if (SplineInterpolator.mode == Phase.NONE || filled) {
          SplineInterpolator.fillRange(task, currentValue, startIdx, endIdx);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), currentValue, 0.0D);
        }
      }

      final int nextIdx;
      // After a fill the next range begins just past its end; otherwise startIdx moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || filled) {
        nextIdx = endIdx + 1;
      } else {
        nextIdx = startIdx + 1;
      }
      startIdx = nextIdx;
      // The walk ends once the start index passes the last index below the buffer limit.
      if (nextIdx > limit - 1) {
        return;
      }
    }
  }
}
