/*
 * Splits the TableLookup.values buffer into segments and emits one value or range per segment
 * through SplineInterpolator, as the partition step of a transform pipeline. build registers two
 * VarInts mappings, then source, then the values that points writes for source. partition walks
 * from index 0 up to RenderTask's buffer limit, choosing segment bounds by SplineInterpolator.mode
 * and the emitted value by SplineInterpolator.kind.
 */
package app.curve15;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Dispatcher;

import app.curve10.SplineInterpolator;

import app.curve16.TransformPipeline;

public class CurveSolver extends TransformPipeline {

  private static String[] labels;

  public final TypeDescriptor source;
  public final Dispatcher points;

  public CurveSolver(Dispatcher pointsArg, TypeDescriptor sourceArg) {
    points = pointsArg;
    source = sourceArg;
  }

  @Override
  public void build() {
    map5(TypeDescriptor.VarInts);
    map5(TypeDescriptor.VarInts);
    map5(source);

    mapValues(points.writeAll(source));
  }

  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {

    // A zero tolerance gives no segment size or offset, so the whole task goes to
    // SplineInterpolator.create instead.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);

      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // first stays fixed at the first table entry for the whole walk, so every non-COUNT segment is
    // measured against it.
    double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double lower = 0.0;
      int end;
      double value;
      int last;

      if (SplineInterpolator.mode != Phase.COUNT) {
        // extend the segment while the following values stay below the first one
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;

        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }

        value = first;
        last = end;
      } else {
        // fixed-size segment derived from the tolerance
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;

        value = TableLookup.values[start];
        last = end;

        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      boolean advance = false;

      // In COUNT mode end can pass limit near the table end; that partial segment emits nothing,
      // and the loop then stops because next exceeds limit - 1.
      if (last < limit) {
        if (SplineInterpolator.kind != Mode.FIRST) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            // Lower 2.0 and value 4.0 give a midpoint of 3.0.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }

        advance = SplineInterpolator.mode == Phase.ADVANCE
            && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.COUNT || advance) {
          SplineInterpolator.createRange(task, value, start, last);
        } else {
          SplineInterpolator.createValue(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // A new segment starts after last in COUNT mode or when advancing; otherwise start moves
      // on by one entry.
      int next = SplineInterpolator.mode == Phase.COUNT || advance
          ? last + 1
          : start + 1;

      start = next;

      if (next > limit - 1) {
        return;
      }
    }
  }
}
