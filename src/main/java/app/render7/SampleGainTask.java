/*
 * Scales a range of a sample array in place by a gain, and separately walks TableLookup's values
 * in segments, handing each segment's level to SplineInterpolator. process reads
 * SplineInterpolator's static threshold, phase and mode to decide, for each segment, whether to
 * create or report.
 */
package app.render7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class SampleGainTask implements Runnable {


  private static String[] labels;


  /**
   * The range is half-open: startIndex is scaled and endIndex is not, so equal values change
   * nothing.
   */
  public final int startIndex;
  public final int endIndex;
  public final float[] samples;
  public final float gain;


  public SampleGainTask(int startIndex, int endIndex, float[] samples, float gain) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.samples = samples;
    this.gain = gain;
  }


  @Override
  public void run() {
    int i = startIndex;
    while (true) {
      if (i >= endIndex) {
        return;
      }
      samples[i] *= gain;
      i++;
    }
  }


  public void process(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.threshold == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    // first is read once and never updated, so every non-FIXED scan compares against values[0].
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double bound = 0.0;
      int end;
      double level;
      int last;
      if (SplineInterpolator.phase != Phase.FIXED) {
        // With first 2.0 and a threshold of 500, bound is 2.0 - 0.5 = 1.5.
        bound = first - SplineInterpolator.threshold * 0.001;
        end = start;
        // Advance while the following values stay below the first one.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        level = first;
        last = end;
      } else {
        // The threshold gives the width of the segment.
        end = Math.max(MathUtil.floor(SplineInterpolator.threshold), 1) + start - 1;
        level = TableLookup.values[start];
        last = end;
        if (end < count) {
          bound = TableLookup.values[end];
        }
      }
      boolean direct;
      // Only the FIXED branch can get here with last at or past count, because the scan stops at
      // count - 1.
      if (last >= count) {
        direct = false;
      } else {
        // UPPER keeps the level, LOWER takes the bound, any other mode averages both.
        if (SplineInterpolator.mode != Mode.UPPER) {
          if (SplineInterpolator.mode != Mode.LOWER) {
            level = 0.5 * (bound + level);
          } else {
            level = bound;
          }
        }
        direct = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || direct) {
          SplineInterpolator.create(task, level, start, last);
        } else {
          SplineInterpolator.report(RenderTask.current(), level, 0.0);
        }
      }
      int next;
      if (SplineInterpolator.phase == Phase.FIXED || direct) {
        // Skips the whole segment, for example from 4..6 on to 7.
        next = last + 1;
      } else {
        // The next scan starts one index later.
        next = start + 1;
      }
      start = next;
      if (start > count - 1) {
        return;
      }
    }
  }


}
