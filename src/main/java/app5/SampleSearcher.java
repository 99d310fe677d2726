/*
 * Scans the shared sample table in passes, turning each run of samples into a segment or point
 * through the shared SplineInterpolator state. Each pass finds a run end, derives a reference
 * value by kind, emits it, then advances.
 */
package app5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SampleSearcher {
  static final double COMPARE_SAMPLE_DELTA = 0.001;

  public void searchSamples(RenderTask task, CurveFitter2 curveFitter2) {
    // A zero scale skips the table scan and hands the work to the interpolator.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int iIndex = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double startVal2 = 0.0;
      int index;
      double refVal;
      int termIndex;
      if (SplineInterpolator.mode != Phase.NONE) {
        startVal2 = first - COMPARE_SAMPLE_DELTA * SplineInterpolator.scale;
        index = iIndex;
        // skip the samples that stay below the start value
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        refVal = first;
        termIndex = index;
      } else {
        // The run spans floor(scale) samples, at least one: scale 3.7 at iIndex 0 gives index 3 +
        // 0 - 1 = 2, samples 0 to 2.
        index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + iIndex - 1;
        refVal = TableLookup.values[iIndex];
        termIndex = index;
        if (index < limit) {
          startVal2 = TableLookup.values[index];
        }
      }
      // from here on index is a flag: non-zero when a partial pass starts below the start value
      if (termIndex >= limit) {
        // A run ending past the table emits nothing.
        index = 0;
      } else {
        // SURFACE keeps refVal, OCEAN_FLOOR takes the run's end value, and other kinds take the
        // midpoint of both.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            refVal = 0.5 * (startVal2 + refVal);
          } else {
            refVal = startVal2;
          }
        }
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[iIndex] < first) {
          index = 1;
        } else {
          index = 0;
        }
        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
          SplineInterpolator.createSegment(task, refVal, iIndex, termIndex);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), refVal, 0.0);
        }
      }
      int nextIndex;
      // Outside NONE mode an unflagged pass steps one sample; otherwise the search jumps past the
      // whole run.
      if (SplineInterpolator.mode != Phase.NONE && index == 0) {
        nextIndex = iIndex + 1;
      } else {
        nextIndex = termIndex + 1;
      }
      iIndex = nextIndex;
      // The search ends once iIndex passes the last sample, limit - 1.
      if (iIndex > limit - 1) {
        return;
      }
    }
  }
}
