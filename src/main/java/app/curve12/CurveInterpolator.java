/*
 * Splits the shared sample buffer into segments or single points for a render task, using the
 * tolerance, mode and phase held on SplineInterpolator. build binds a PageLoader2 to this
 * pipeline. partition walks indices from zero, picks each end by a fixed count or by a run below
 * the first sample, then derives a value from the phase.
 */
package app.curve12;

import lib.common.core.Profiler;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app5.PageLoader2;

public final class CurveInterpolator extends TransformPipeline {
  private static String[] entries;

  public CurveInterpolator() {
  }

  @Override
  public void build() {
    mapValues(new PageLoader2(this));
  }

  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips segmentation entirely and only reports the task.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first sample is read once as the reference for every run and for the non-count value, so
    // the buffer needs at least one sample.
    double first = TableLookup.samples[0];
    Profiler.begin();
    while (true) {
      double lower = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Mode.COUNT) {
        // extend the segment while the following samples stay below the first one
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.samples[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed number of samples per segment
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.samples[start];
        if (end < limit) {
          lower = TableLookup.samples[end];
        }
      }
      boolean advance;
      // A count segment past the buffer emits nothing; next then exceeds limit - 1 and the method
      // returns.
      if (end >= limit) {
        advance = false;
      } else {
        if (SplineInterpolator.phase != Phase.START) {
          if (SplineInterpolator.phase != Phase.END) {
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        advance = SplineInterpolator.mode == Mode.RANGE && TableLookup.samples[start] < first;
        if (SplineInterpolator.mode == Mode.COUNT || advance) {
          SplineInterpolator.addSegment(task, value, start, end);
        } else {
          SplineInterpolator.addPoint(RenderTask.defaultTarget(), value, 0.0);
        }
      }
      // Emitted segments jump past end, while single points step one sample forward.
      int next = SplineInterpolator.mode == Mode.COUNT || advance ? end + 1 : start + 1;
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }
}
