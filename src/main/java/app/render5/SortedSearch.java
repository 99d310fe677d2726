/*
 * Walks the shared TableLookup.values array from index 0 up to the buffer limit, grouping entries
 * into ranges and passing each range, or a single point, to SplineInterpolator. The static phase
 * and mode fields of SplineInterpolator decide how ranges form and which value is sent.
 */
package app.render5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedSearch {

  public void searchSorted(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale hands the task to create and skips the whole scan.
    if (SplineInterpolator.scale == 0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int minIdx = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.update();

    do {
      double adjCeiling = 0.0;
      int minGuess;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        // For example, first 10 and scale 500 give a ceiling of 9.5.
        adjCeiling = first - SplineInterpolator.scale * .001;
        // extend the range over the following slots that stay below the first value
        minGuess = minIdx;
        while (minGuess < limit - 1 && TableLookup.values[minGuess + 1] < first) {
          minGuess++;
        }
        value = first;
      } else {
        // fixed-width range derived from the scale
        minGuess = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + minIdx - 1;
        value = TableLookup.values[minIdx];
        // With scale 3 and minIdx 4, minGuess is 6, so the range spans indices 4 to 6.
        if (minGuess < limit) {
          adjCeiling = TableLookup.values[minGuess];
        }
      }

      boolean advance = false;
      if (minGuess < limit) {
        if (SplineInterpolator.mode != Mode.UPPER) {
          if (SplineInterpolator.mode != Mode.LOWER) {
            // Midpoint, for example 10 and 9.5 give 9.75; UPPER keeps value, LOWER takes the
            // ceiling.
            value = .5 * (adjCeiling + value);
          } else {
            value = adjCeiling;
          }
        }
        // Outside FIXED, only the STEPPED phase with an entry below first counts as a range.
        advance = SplineInterpolator.phase == Phase.STEPPED && TableLookup.values[minIdx] < first;
        if (SplineInterpolator.phase == Phase.FIXED || advance) {
          SplineInterpolator.addRange(task, value, minIdx, minGuess);
        } else {
          SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
        }
      }

      // a handled range moves the start past its end; otherwise minIdx moves on by one entry
      if (SplineInterpolator.phase == Phase.FIXED || advance) {
        minIdx = minGuess + 1;
      } else {
        minIdx++;
      }
    } while (minIdx <= limit - 1);
  }
}
