/*
 * Splits a render task into spans over the shared lookup table and hands each span, or a single
 * level, to the spline interpolator, steered by its static tolerance, mode and anchor. With zero
 * tolerance the whole task goes straight through. Building registers a repaint task bound to this
 * renderer.
 */
package app.curve4;

import common.engine.core.types.Mode;
import common.engine.core.types.Phase;
import common.engine.core.math.MathUtil;
import common.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Canvas7;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;
import app.curve16.render.curve.tasks.RepaintTask;

public class CurveRenderer2 extends TransformPipeline {
  private static String[] strings;
  public final Canvas7 canvas;

  public CurveRenderer2(final Canvas7 canvas) {
    this.canvas = canvas;
  }

  @Override
  public void build() {
    mapKeys(new RepaintTask(this));
  }

  /** Walks the lookup table in spans and hands each span to the interpolator. */
  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to the interpolator.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    // The first table entry is the threshold that spans are measured against whenever mode is not
    // NONE.
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double low = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Low lies a thousandth of the tolerance below the first entry, e.g. tolerance 5 gives
        // first minus 0.005.
        low = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed step width taken from the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          low = TableLookup.values[end];
        }
      }
      boolean rising = false;
      // Only fixed-width spans can overrun count; an overrunning span is skipped and the loop then
      // ends.
      if (end < count) {
        if (SplineInterpolator.anchor != Mode.START) {
          if (SplineInterpolator.anchor != Mode.END) {
            // Centre anchoring averages the two bounds, e.g. low 2 and value 4 give 3.
            value = 0.5 * (low + value);
          } else {
            value = low;
          }
        }
        rising = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || rising) {
          SplineInterpolator.renderSpan(task, value, start, end);
        } else {
          SplineInterpolator.renderLevel(RenderTask.current(), value, 0.0);
        }
      }
      // The span start moves when a span was rendered by renderSpan; otherwise start moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || rising) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > count - 1) {
        return;
      }
    }
  }
}
