/*
 * Splits the sample table in TableLookup.values into windows and emits each through Interpolator,
 * after build has set up the pipeline through base-class calls. partition reads step, mode and
 * filter from Interpolator's shared static fields and walks indices from 0 up to RenderTask's
 * buffer limit.
 */
package app.render3;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import sampling.Constants2;
import app.StatusView;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.search4.RangeSearcher2;

import app.curve16.TransformPipeline;

import app.curve21.Bootstrap;

public final class SamplerTask extends TransformPipeline {
  private static String[] labels;

  /**
   * Makes six base-class calls in a fixed order, with the two mapValues calls last and each given
   * this pipeline.
   */
  @Override
  public void build() {
    map5(Constants2.shortType);
    map5(Constants2.stringType2);
    map4(Constants2.stringType2, Bootstrap.Sink);
    map5(Constants2.shortType);
    mapValues(new RangeSearcher2(this));
    mapValues(new StatusView(this));
  }

  @Override
  public void partition(RenderTask task, final CurveFitter2 fitter) {
    // Without a step the whole task is handed over at once
    if (Interpolator.step == 0.0) {
      Interpolator.emit(this, task);
      return;
    }
    int j = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double rPick = 0.0;
      double rHit;
      int layer;
      // Outside NONE mode the window runs from j to the last entry before one that is not below
      // first; rPick is step/1000 below first, e.g. first 10 and step 2 give 9.998.
      if (Interpolator.mode != Phase.NONE) {
        rPick = first - Interpolator.step * 0.001d;
        int id = j;
        // Advance while the next sample stays below the first one
        while (id < limit - 1 && TableLookup.values[id + 1] < first) {
          id++;
        }
        rHit = first;
        layer = id;
      } else {
        // The window spans max(step,1) entries from j: step 3 at j 0 gives layer 2, so the next
        // pass starts at 3.
        int res = Math.max(MathUtil.toInt(Interpolator.step), 1) + j - 1;
        double probe0 = TableLookup.values[j];
        rHit = probe0;
        layer = res;
        if (res < limit) {
          rPick = TableLookup.values[res];
        }
      }
      int pos;
      if (layer >= limit) {
        // In NONE mode layer + 1 exceeds limit - 1, so the loop ends here.
        pos = Interpolator.mode == Phase.NONE ? layer + 1 : j;
      } else {
        // DEFAULT keeps rHit, OCEAN_FLOOR takes rPick, and any other filter averages them, e.g. 2
        // and 4 give 3.
        if (Interpolator.filter != Mode.DEFAULT) {
          if (Interpolator.filter == Mode.OCEAN_FLOOR) {
            rHit = rPick;
          } else {
            rHit = 0.5d * (rPick + rHit);
          }
        }
        // ACTIVE mode is ranged only while the entry at j is below first.
        boolean ranged = Interpolator.mode == Phase.NONE
          || (Interpolator.mode == Phase.ACTIVE && TableLookup.values[j] < first);
        if (ranged) {
          Interpolator.emit(task, rHit, j, layer);
        } else {
          Interpolator.emit(RenderTask.current(), rHit, 0d);
        }
        // A ranged emit moves past the window; otherwise j moves on by one entry.
        pos = ranged ? layer + 1 : j + 1;
      }
      j = pos;
      if (j > limit - 1) break;
    }
  }
}
