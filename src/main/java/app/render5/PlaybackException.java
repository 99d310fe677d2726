/*
 * Turns the shared table of values into rendered segments, unless the tolerance is zero, in which
 * case the render is handed to SplineInterpolator. Each pass through the loop picks a segment
 * starting at start and a value for it from the phase and kind. It then emits the value either as
 * a range or at one point, and moves start on until the buffer limit is reached.
 */
package app.render5;

import lib.engine.TreeFeature.types.Mode;
import lib.engine.TreeFeature.types.Phase;
import lib.engine.TreeFeature.math.MathUtil;
import lib.engine.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Signals exceptional event during playback.
 */
public class PlaybackException extends RuntimeException {

  private static String[] labels;

  /**
   * Serial UID.
   */
  private static final long serialVersionUID = -785314021592982715L;

  /**
   * Constructs exception object.
   */
  public PlaybackException() {
    super();
  }

  // rendering

  public void render(
      final RenderTask task,
      final CurveFitter2 fitter) {

    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table entry is the level that the non-NONE scan compares against, so the table
    // needs at least one entry even when the limit is zero.
    double first = TableLookup.table[0];

    Profiler.begin();
    for (;;) {
      double lower = 0.0;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        lower = first - SplineInterpolator.tolerance * 0.001;
        index = start;
        // scan forward while the following entries stay below the first one
        while (index < limit - 1 && TableLookup.table[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // A tolerance of 3.7 at start 0 gives index 2, so entries 0 to 2 form the segment and the
        // next pass starts at 3.
        index = Math.max(MathUtil.floorInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.table[start];
        end = index;
        // Past the limit, lower stays 0.0, but end is then not below limit, so nothing is emitted.
        if (index < limit) {
          lower = TableLookup.table[index];
        }
      }

      // set when the segment is rendered as a range and the scan moves past it
      boolean advance = false;
      if (end < limit) {
        // PLAIN keeps the value, OCEAN_FLOOR takes the lower bound, and any other kind uses their
        // midpoint.
        if (SplineInterpolator.kind != Mode.PLAIN) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        advance = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.table[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.createRange(task, value, start, end);
        } else {
          SplineInterpolator.createAt(RenderTask.getTranscriptionNative(), value, 0.0);
        }
      }

      // Without advancing, start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }
      // Each pass moves start forward by at least one, because end is never below start, so the
      // loop always ends.
      if (start > limit - 1) {
        return;
      }
    }
  }

}
