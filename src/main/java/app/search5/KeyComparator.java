package app.search5;

import lib.util.common.Profiler;
import lib.util.common.state.Mode;
import lib.util.common.state.Phase;
import lib.util.common.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Key;

public class KeyComparator implements Comparator<Key> {
  private static String[] tokens;



  // =======================
  //  The Structural Methods
  // =======================

  @Override public int compare(Key k1, Key k2) {
    // Compare by major evaluations.
    if (k1.major() == k2.major()) {

      // The first band of evaluations is minor.
      if (k1.minor() != k2.minor()) {
        // Subtraction yields the ordering sign, so minor values far enough apart can overflow int
        // and flip the result; the same holds for rank, the sums and major.
        return k1.minor() - k2.minor();
      }

      // The second band of evaluations is rank.
      if (k1.rank() != k2.rank()) {
        return k1.rank() - k2.rank();
      }

      // The last set are alpha, beta, and gamma combined.
      int sum1 = k1.alpha() + k1.beta() + k1.gamma();
      // Only the sum counts, so keys with alpha, beta, gamma of 1, 2, 3 and 3, 2, 1 compare equal.
      int sum2 = k2.alpha() + k2.beta() + k2.gamma();
      if (sum1 == sum2) {
        return 0;
      }
      return sum1 - sum2;
    }

    // Return major evaluations.
    return k1.major() - k2.major();
  }




  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double next = 0.0;
      int found;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        next = first - SplineInterpolator.tolerance * 1.0E-3;
        // Skip the entries that lie before the first value.
        found = start;
        while (found < limit - 1 && TableLookup.values[found + 1] < first) {
          found++;
        }
        value = first;
        end = found;
      } else {
        // Outside a phase the window spans tolerance entries: tolerance 4.0 from start 10 gives
        // found 13.
        found = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = found;
        if (found < limit) {
          next = TableLookup.values[found];
        }
      }

      boolean advance;
      // A window running past the buffer limit emits nothing for this step.
      if (end >= limit) {
        advance = false;
      } else {
        // Pick the sampled value: the current one, the next one or their midpoint.
        if (SplineInterpolator.sampling != Mode.CURRENT) {
          if (SplineInterpolator.sampling != Mode.NEXT) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        // Only an active phase whose start entry lies below the first value emits into the task;
        // the other phases emit the default.
        advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;

        // Emit sequences to the buffer.
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitDefault(RenderTask.getDefault(), value, 0.0);
        }
      }

      // Move past the emitted range when the step advances.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // Without advancing, start moves on by one entry.
        start = end + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
