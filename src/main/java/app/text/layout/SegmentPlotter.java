package app.text.layout;

import lib.base.core.Profiler;
import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.sampling.Clock;

// Writes sums and differences of adjacent source pairs into the target
// buffer, and draws the lookup table through SplineInterpolator in segments.
public class SegmentPlotter implements Runnable {
  public SegmentPlotter(final Clock timer, final long i, final long j,
                 final Buffer2 buffer, final long o, final Buffer2 src) {
    clock = timer;
    start = i;
    end = j;
    target = buffer;
    offset = o;
    source = src;
  }

  @Override public void run() {
    for (long i = start; i < end; ++i) {
      // Each index i consumes the source pair 2i and 2i+1, so i = 3 reads entries 6 and 7; end is
      // exclusive.
      final long even = 2L * i;
      final long odd = even + 1L;
      // Differences go forward from offset, sums backward from the mirrored end.
      target.write(offset + i, source.read(even) - source.read(odd));
      // The sum slot mirrors the difference slot around Clock.now(clock), so both writes move in
      // opposite directions as i grows.
      target.write(offset + Clock.now(clock) - i, source.read(even) + source.read(odd));
    }
  }

  public void plotCurve(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and draws nothing here.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int k = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();
    for (;;) {
      double y1 = 0.0;
      double y;
      int q;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The threshold sits tolerance thousandths below first; a tolerance of 2 gives first - 0.002.
        y1 = first - SplineInterpolator.tolerance * 0.001;
        q = k;
        // Advance while the following table value stays below the first one.
        while (q < limit - 1 && TableLookup.values[q + 1] < first)
          ++q;
        y = first;
      }
      else {
        // q is k plus toIndex(tolerance) minus one, so it can pass limit and skip drawing.
        q = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + k - 1;
        y = TableLookup.values[k];
        if (q < limit)
          y1 = TableLookup.values[q];
      }
      // Whether the segment start lies below the first table value.
      boolean below = false;
      if (q < limit) {
        // SURFACE keeps y, OCEAN_FLOOR takes y1, and every other kind uses their midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
            y = 0.5 * (y1 + y);
          else
            y = y1;
        }
        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[k] < first;
        if (SplineInterpolator.mode == Phase.NONE || below)
          SplineInterpolator.drawSegment(task, y, k, q);
        else
          SplineInterpolator.drawPoint(RenderTask.current(), y, 0.0);
      }
      // A drawn segment advances past q; otherwise k moves on by one entry.
      final int next = SplineInterpolator.mode == Phase.NONE || below ? q + 1 : k + 1;
      // The loop ends once the next start would fall past the last table index.
      if (next > limit - 1)
        return;
      k = next;
    }
  }

  private static String[] labels;
  public final Clock clock;
  public final Buffer2 target;
  public final Buffer2 source;
  public final long start, end;
  // Index offset added to every write into target.
  public final long offset;
}
