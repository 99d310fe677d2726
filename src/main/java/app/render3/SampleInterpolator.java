/*
 * Walks a table of sample values in segments and reports values through SplineInterpolator. It
 * picks segment bounds from the shared mode and tolerance, and the reported value from the anchor
 * setting. build registers the mappings, and partition runs the scan, reading static state held on
 * SplineInterpolator and TableLookup.
 */
package app.render3;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class SampleInterpolator extends TransformPipeline {
  private static String[] strings;

  public SampleInterpolator() {
    super();
  }

  @Override
  public void build() {
    map5(TypeDescriptor.VarInts);
    map5(TypeDescriptor.VarInts);
    map3(TypeDescriptor.sqlTypeB, TypeDescriptor.ItemCodec);
  }

  @Override
  public void partition(final RenderTask task, final CurveFitter2 fitter) {
    // With zero tolerance the scan is skipped and only the task itself is reported.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double endValue = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // endValue is the first sample lowered by a thousandth of the tolerance; for example,
        // first 5.0 and tolerance 2.0 give 4.998.
        endValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the segment while the following samples stay below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The segment spans the tolerance converted to an index, with at least one entry; for
        // example, start 4 and index 3 give end 6.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          endValue = TableLookup.values[end];
        }
      }

      boolean partial = false;
      // A segment that ends at or past the limit makes no report, but start still advances below.
      if (end < limit) {
        if (SplineInterpolator.anchor != Mode.START) {
          if (SplineInterpolator.anchor != Mode.END) {
            // When the anchor is neither START nor END, the value is the midpoint; for example,
            // 2.0 and 4.0 give 3.0.
            value = 0.5 * (endValue + value);
          } else {
            value = endValue;
          }
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.report(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // the start moves past the segment in NONE mode or for a partial segment; otherwise start
      // moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || partial) {
        start = end + 1;
      } else {
        start++;
      }
      // The loop ends only here, once start passes the last index, limit - 1.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
