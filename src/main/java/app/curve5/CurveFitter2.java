package app.curve5;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveFitter2 extends TableLookup implements Bounds2 {

  /** The push reaction of a state that is broken, not moved, when pushed. */
  public static final CurveFitter2 SKIP = new CurveFitter2();

  private static String[] labels;

  public CurveFitter2() {
  }

  /**
   * Walks the sample table segment by segment and passes each segment's value on to the interpolator.
   *
   * @param task the task that receives the segments
   * @param fitter not used
   */
  @Override
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero rate skips segmenting entirely: the whole table goes to renderAll and nothing below
    // runs.
    if (SplineInterpolator.rate == 0.0) {
      SplineInterpolator.renderAll(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    // samples[0] is read before any bounds check, so the table must hold at least one sample.
    double first = TableLookup.samples[0];
    Profiler.mark();
    while (true) {
      double bound = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        // segment ends at the last sample still before the first one
        bound = first - SplineInterpolator.rate * 0.001;
        end = start;
        while (end < count - 1 && TableLookup.samples[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // segment spans a fixed number of samples
        end = Math.max(MathUtil.floor(SplineInterpolator.rate), 1) + start - 1;
        value = TableLookup.samples[start];
        if (end < count) {
          bound = TableLookup.samples[end];
        }
      }
      boolean advance = false;
      // A final fixed segment may run past the table; it is then not rendered, but start still
      // moves past the end.
      if (end < count) {
        if (SplineInterpolator.mode != Mode.FIRST) {
          if (SplineInterpolator.mode != Mode.LAST) {
            // Neither FIRST nor LAST takes the midpoint, e.g. bound 2.0 and value 4.0 give 3.0.
            value = 0.5 * (bound + value);
          } else {
            value = bound;
          }
        }
        advance = SplineInterpolator.phase == Phase.ANCHORED && TableLookup.samples[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || advance) {
          SplineInterpolator.renderRange(task, value, start, end);
        } else {
          SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
        }
      }
      // a consumed segment moves the start forward; otherwise start moves on by one entry
      int next = (SplineInterpolator.phase == Phase.FIXED || advance) ? end + 1 : start + 1;
      start = next;
      // Exit only once start has passed the last index.
      if (next > count - 1) {
        return;
      }
    }
  }
}
