/*
 * Cuts the shared TableLookup.values buffer into runs and passes each run, with a threshold, to
 * SplineInterpolator.create, after build registers a Paginator and the stroke's empty action. The
 * static SplineInterpolator settings decide the work: tolerance chooses whether runs are cut at
 * all, mode chooses how a run ends, and kind chooses the threshold. Runs start from index 0 and
 * stop at RenderTask.getBufferLimit().
 */
package app3;

import lib.base.common.modes.Mode;
import lib.base.common.modes.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render7.Paginator;

public class Context extends TransformPipeline {
  public final Stroke2 stroke;

  public Context(Stroke2 stroke) {
    this.stroke = stroke;
  }
  
  @Override
  public void build() {
    map5(TypeDescriptor.integerType);
    mapValues(new Paginator(this));
    mapValues(Stroke2.EMPTY_ACTION);
  }
  
  @Override
  public void partition(RenderTask renderTask, CurveFitter2 curveFitter) {
    // A zero tolerance hands the whole task over at once and cuts no runs.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lower = 0.0;
      double threshold;
      int end;
      if (SplineInterpolator.mode != Phase.FIXED) {
        // The lower bound sits tolerance/1000 below the first sample, e.g. first 2.0 and tolerance
        // 5 give 1.995.
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the run while the following samples stay below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        threshold = first;
      } else {
        // fixed-width window derived from the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        threshold = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      boolean below = false;
      // A window reaching past the buffer calls nothing and only moves start.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.UPPER) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            // Kind UPPER keeps the threshold, LOWER uses the lower bound, and any other kind takes
            // their midpoint.
            threshold = 0.5 * (lower + threshold);
          } else {
            threshold = lower;
          }
        }
        // A run counts as below only in SCAN mode when its start sample is under the first sample.
        below = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.FIXED || below) {
          SplineInterpolator.create(renderTask, threshold, start, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), threshold, 0.0);
        }
      }
      // a consumed range moves the start position forward; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.FIXED || below) {
        start = end + 1;
      } else {
        start++;
      }
      // The loop ends once start passes the last index, limit - 1.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
