package app.curve5;

import core.common.util.Profiler;
import core.common.util.types.Mode;
import core.common.util.types.Phase;
import core.common.util.math.MathUtil;

import com.google.common.primitives.UnsignedLong;

import app.curve3.TableLookup;

import app2.TickAction;

import app3.ValueScanner;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentIndex<T> {

  private static String[] debugLabels;

  public final long ticks;
  public final UnsignedLong limit;
  public final String label;
  public final TickAction<T> bounds;


  private SegmentIndex(long ticks, UnsignedLong limit, String label, TickAction<T> bounds) {
    this.ticks = ticks;
    this.limit = limit;
    this.label = label;
    this.bounds = bounds;
  }

  public SegmentIndex(long ticks, UnsignedLong limit, String label, TickAction bounds, ValueScanner scanner) {
    this(ticks, limit, label, bounds);
  }


  /**  Walks the sample table in runs.  Each run is either emitted as a range
    *  or handed to the interpolator; runs that are emitted move the scan on
    *  past their end, the others move it on by one entry.
    */
  public void sample(RenderTask task, CurveFitter2 fitter) {

    // A zero scale hands the whole task to create instead of walking the table.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int prior = 0;
    int limit = RenderTask.getBufferLimit();

    double first = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double lower = 0.0;
      double peak;
      int next;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Sits just below the edge by scale / 1000, e.g. scale 2.0 gives edge minus 0.002.
        lower = first - (SplineInterpolator.scale * 0.001);
        int match = prior;
        //  Extend the run while the following samples stay below the edge.
        while (match < limit - 1 && TableLookup.values[match + 1] < first) match++;
        peak = first;
        next = match;
      }
      else {
        // A fixed-width run covers floor(scale) samples: scale 4.0 with prior 0 gives next 3, i.e.
        // samples 0 to 3.
        next = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + prior - 1;
        peak = TableLookup.values[prior];
        if (next < limit) lower = TableLookup.values[next];
      }

      boolean matched = false;
      // A run ending at or past the buffer limit is not emitted.
      if (next < limit) {
        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
          if (SplineInterpolator.kind != Mode.LOWER_BOUND) peak = 0.5 * (lower + peak);
          else peak = lower;
        }

        // Only SPLIT mode emits, and only when the run's first sample is below the edge.
        matched = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[prior] < first;

        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.emit(task, peak, prior, next);
        }
        else {
          SplineInterpolator.advance(RenderTask.isEnabled(), peak, 0.0);
        }
      }

      // The start moves past the range after an emitted run; otherwise prior moves on by one
      // entry.
      if (SplineInterpolator.mode == Phase.NONE || matched) prior = next + 1;
      else prior++;
      if (prior > limit - 1) return;
    }
  }
}
