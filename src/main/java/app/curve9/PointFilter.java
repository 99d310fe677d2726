/*
 * Registers three type mappings and reduces a table of sample values to per-segment values for the
 * interpolator. Segment width follows the interpolator's scale: with Phase.NONE each segment spans
 * a fixed number of entries, otherwise it extends while later entries stay below the table's first
 * value. SHADE keeps the segment's own value, OCEAN_FLOOR takes the end value, and other kinds
 * average the two.
 */
package app.curve9;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class PointFilter extends TransformPipeline {
  private static String[] labels;
  
  @Override
  public void build() {
    map5(TypeDescriptor.holderC);
    map3(TypeDescriptor.nodeTypeB, TypeDescriptor.nodeTypeA);
    map5(TypeDescriptor.byteType);
  }
  
  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {
    // Without a scale the whole task is handed to the interpolator.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getSampleCount();
    double first = TableLookup.values[0];
    Profiler.mark();
    // Walk the table in segments, emitting one value per segment.
    do {
      double next = 0.0D;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Here next lies a thousandth of the scale below first, which only matters for OCEAN_FLOOR
        // or averaging.
        next = first - SplineInterpolator.scale * 0.001D;
        end = start;
        while (end < count - 1 && TableLookup.values[end + 1] < first)
          end++;
        value = first;
      } else {
        // If toInt yields 3 and start is 4, end is 6, so the segment covers three entries; scales
        // under 1 still cover one.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count)
          next = TableLookup.values[end];
      }
      boolean advance = false;
      if (end < count) {
        if (SplineInterpolator.kind != Mode.SHADE) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = next;
          } else {
            value = 0.5D * (next + value);
          }
        }
        // In PARTIAL mode a segment is emitted only when its start entry lies below the first
        // value; otherwise only a flag goes out.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitFlag(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      // Otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance)
        start = end + 1;
      else
        start++;
    } while (start <= count - 1);
  }
}
