package app.render6;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.BaseSearcher;

/**
 * Walks the lookup table in segments and hands each segment to the
 * spline interpolator.
 */
public class WaveformRenderer extends BaseSearcher {
  private static String[] labels;
  private static final long serialVersionUID = 4782293188600445954L;

  public WaveformRenderer(String name, Bounds bounds, String label, Bounds otherBounds, String description) {
    super(name, bounds, label, otherBounds, description);
  }

  public WaveformRenderer(String name, Bounds bounds, String label, Bounds otherBounds) {
    this(name, bounds, label, otherBounds, null);
  }

  @Override
  public void draw(RenderTask task, CurveFitter2 fitter) {
    // Without a scale there is nothing to step through; let the interpolator set itself up.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.setup(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.valueCount();
    // The table must hold at least one entry, because this reads index 0 before any count check.
    double first = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double other = 0.0;
      int end;
      double value;

      if (SplineInterpolator.phase != Phase.STEPPED) {
        // The offset is a thousandth of the scale below the first value, so first 2.0 with scale
        // 10 gives 1.99.
        other = first - SplineInterpolator.scale * 0.001;
        end = start;
        // Extend the segment while the following entries stay below the first value.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // A stepped segment covers scale entries from start, so scale 4 at start 0 gives end 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          other = TableLookup.values[end];
        }
      }

      boolean ranged;
      // A segment that runs past the last entry is dropped and not plotted.
      if (end >= count) {
        ranged = false;
      } else {
        if (SplineInterpolator.mode != Mode.RAW) {
          if (SplineInterpolator.mode != Mode.NEIGHBOR) {
            // Outside RAW and NEIGHBOR, the midpoint is plotted, so other 1.0 with value 3.0 gives
            // 2.0.
            value = 0.5 * (other + value);
          } else {
            value = other;
          }
        }

        // RANGED plots a range only when the start entry lies below the first value.
        ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first;

        if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
          SplineInterpolator.plotRange(task, value, start, end);
        } else {
          SplineInterpolator.plotSingle(RenderTask.getTarget(), value, 0.0);
        }
      }

      // Stepped and ranged segments move past their end; otherwise start moves on by one entry.
      int next;
      if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
        next = end + 1;
      } else {
        next = start + 1;
      }

      start = next;
      // The walk ends once the next start passes the last index.
      if (next > count - 1) {
        return;
      }
    }
  }
}
