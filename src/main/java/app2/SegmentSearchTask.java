package app2;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import matching.Matcher2;

import app.curve15.RenderTask;

import scan.ScanTask;

import codec.JsonAdapter;

public class SegmentSearchTask extends ScanTask<Matcher2> {

    public SegmentSearchTask(JsonAdapter<? extends Matcher2> adapter) {
      super(adapter);
    }

    /** {@inheritDoc} */
    @Override
    public void searchRange(RenderTask task, Bounds2 bounds) {
      // A tolerance of exactly zero hands the work to SplineInterpolator.init and skips the range
      // search entirely.
      if (SplineInterpolator.tolerance == 0.0) {
        SplineInterpolator.init(this, task);
        return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();

      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
        double pivotA = 0.0;
        double pivotB;
        int p;
        int end;

        if (SplineInterpolator.mode != Phase.NONE) {
          //when checking for a pivot value use tolerance of 0.001(by the way of multiplying)
          pivotA = first - SplineInterpolator.tolerance * 0.001;
          p = start;
          // advance while the following value stays below the first one
          while (p < limit - 1 && TableLookup.values[p + 1] < first) {
            p++;
          }
          pivotB = first;
          end = p;
        } else {
          // The window starts at start, and p is its last index, so its length is the autocorrelate
          // result.
          p = Math.max(MathUtil.autocorrelate(SplineInterpolator.tolerance), 1) + start - 1;
          pivotB = TableLookup.values[start];
          end = p;
          if (p < limit) {
            pivotA = TableLookup.values[p];
          }
        }

        // A range whose end reaches the buffer limit is not reported.
        if (end >= limit) {
          p = 0;
        } else {
          // SURFACE keeps pivotB, OCEAN_FLOOR takes pivotA, and other kinds use the midpoint, so
          // pivots 2.0 and 4.0 give 3.0.
          if (SplineInterpolator.kind != Mode.SURFACE) {
            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
              pivotB = 0.5 * (pivotA + pivotB);
            } else {
              pivotB = pivotA;
            }
          }
          // From here on, p is only a flag that picks between reportRange and report.
          if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
            p = 1;
          } else {
            p = 0;
          }
          if (SplineInterpolator.mode == Phase.NONE || p != 0) {
            SplineInterpolator.reportRange(task, pivotB, start, end);
          } else {
            SplineInterpolator.report(RenderTask.isEnabled(), pivotB, 0.0);
          }
        }

        // move past the reported range; otherwise start moves on by one entry
        int next = (SplineInterpolator.mode == Phase.NONE || p != 0) ? end + 1 : start + 1;
        start = next;
        // The search ends once the next start passes the last buffer index, limit - 1.
        if (next > limit - 1) {
          return;
        }
      }
    }
}
