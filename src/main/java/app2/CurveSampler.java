/*
 * Samples the shared TableLookup values in windows and reports each sample through
 * SplineInterpolator.setResult, steered by SplineInterpolator's static offset, phase and blend
 * fields. A zero offset hands the whole task over at once; otherwise each loop pass picks a window
 * end, blends a sample from its bounds and moves the index forward until it passes the last entry.
 */
package app2;

import common.engine.core.modes.Blend;
import common.engine.core.modes.Phase;
import common.engine.core.math.MathUtil;
import common.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.MarkedToken;

import app.curve21.Mode;

public class CurveSampler extends MarkedToken {

  private static String[] labels;

  public CurveSampler(Bounds minBounds, Bounds maxBounds) {
    super(minBounds, maxBounds);
  }

  @Override
  public Mode createCursor() {
    return Mode.DEFAULT;
  }

  @Override
  public void fitPath(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.offset == 0.0) {
      SplineInterpolator.setResult(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.sampleCount();
    // The reference is the first table value and stays fixed for every pass of the loop.
    double reference = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double target = 0.0;
      double sample;
      int end;
      if (SplineInterpolator.phase != Phase.INDEX) {
        // Outside index mode the offset is read in thousandths: reference 2.0 with offset 500
        // gives target 1.5.
        target = reference - SplineInterpolator.offset * 0.001;
        // move forward while the next entry still lies before the reference
        end = index;
        while (end < count - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        sample = reference;
      } else {
        // the offset counts entries here
        end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + index - 1;
        sample = TableLookup.values[index];
        // An end past the table leaves target at 0.0, and the step below then emits nothing.
        if (end < count) {
          target = TableLookup.values[end];
        }
      }
      boolean advance = false;
      if (end < count) {
        if (SplineInterpolator.blend != Blend.CURRENT) {
          if (SplineInterpolator.blend != Blend.TARGET) {
            // Any blend other than CURRENT or TARGET averages the two bounds.
            sample = 0.5 * (target + sample);
          } else {
            sample = target;
          }
        }
        advance = SplineInterpolator.phase == Phase.CATCH_UP && TableLookup.values[index] < reference;
        if (SplineInterpolator.phase == Phase.INDEX || advance) {
          SplineInterpolator.setResult(task, sample, index, end);
        } else {
          // Remaining steps report to the current render task with a zero third argument instead
          // of the given task.
          SplineInterpolator.setResult(RenderTask.current(), sample, 0.0);
        }
      }
      // Index mode or an advancing catch-up step moves the index past end; otherwise index moves on
      // by one entry.
      if (SplineInterpolator.phase == Phase.INDEX || advance) {
        index = end + 1;
      } else {
        index++;
      }
      if (index > count - 1) {
        return;
      }
    }
  }

}
