/*
 * Walks TableLookup.opacity2 from index zero up to RenderTask.sampleCount(), cutting it into
 * ranges whose end and cutoff depend on SplineInterpolator's mode, step and filter, and has
 * SplineInterpolator emit each range or a single point; a zero step hands the whole task to
 * flattenDefault instead.
 */
package app.curve22;

import core.base.common.options.Mode;
import core.base.common.options.Phase;
import core.base.common.util.MathUtil;
import core.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler {

  private static String[] debugLabels;

  public void flatten(final RenderTask task, final CurveFitter2 fitter) {
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.flattenDefault(this, task);
      return;
    }

    int match = 0;
    final int target = RenderTask.sampleCount();
    final double stateMax = TableLookup.opacity2[0];
    Profiler.mark();

    while (true) {
      double state = 0.0;
      double cutoff;
      int source;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The state sits just under the first table entry, lowered by step/1000, so a step of 50
        // puts it 0.05 below.
        state = stateMax - SplineInterpolator.step * 0.001;
        source = match;
        // advance while the following sample stays below the first one
        while (source < target - 1 && TableLookup.opacity2[source + 1] < stateMax) {
          ++source;
        }
        cutoff = stateMax;
      } else {
        // If toIndex gives 4 and match is 2, source is 5; results below 1 are raised to 1, so
        // source never drops below match.
        source = Math.max(MathUtil.toIndex(SplineInterpolator.step), 1) + match - 1;
        cutoff = TableLookup.opacity2[match];
        if (source < target) {
          state = TableLookup.opacity2[source];
        }
      }

      boolean advance = false;
      // In the fixed-step branch source can reach target, in which case nothing is emitted but
      // match still moves on.
      if (source < target) {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.LAST) {
            // Averages the two values, e.g. state 0.2 and cutoff 0.6 give 0.4; SURFACE keeps the
            // cutoff unchanged.
            cutoff = 0.5 * (state + cutoff);
          } else {
            cutoff = state;
          }
        }

        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.opacity2[match] < stateMax;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, cutoff, match, source);
        } else {
          SplineInterpolator.emitPoint(RenderTask.current(), cutoff, 0.0);
        }
      }

      // the start index moves on past the emitted range in these cases; otherwise match moves on by
      // one entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        match = source + 1;
      } else {
        ++match;
      }
      // Source is never below match, so match grows by at least one each pass and the loop ends.
      if (match > target - 1) {
        return;
      }
    }
  }
}
