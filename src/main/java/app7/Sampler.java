/*
 * Scans the shared TableLookup.values array from index 0 up to the render task's buffer limit,
 * picking two candidate samples per step and passing one value to SplineInterpolator for
 * reporting. All choices come from static settings on SplineInterpolator (tolerance, mode, kind),
 * so those must be set before render runs. It also resolves any ConnectionInfo to the DnsCallbacks
 * given at construction.
 */
package app7;

import lib.core.base.Profiler;
import lib.core.base.math.MathUtil;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;

import app.curve3.ConnectionInfo;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.ResultResolver;

import app.curve15.RenderTask;

import app.curve23.DnsCallbacks;

public final class Sampler implements ResultResolver {
  private static String[] strings;

  public final DnsCallbacks curve;

  public Sampler(final DnsCallbacks curve) {
    this.curve = curve;
    return;
  }

  /**
   * Ignores its argument and always returns the constructor's instance.
   */
  @Override
  public DnsCallbacks resolve(final ConnectionInfo dnsCache) {
    return this.curve;
  }

  public void render(final RenderTask task, final CurveFitter2 fitter) {
    // A tolerance of exactly zero hands the whole task to create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0d) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.tick();

    while (true) {
      double y0 = 0.0d;
      double y1;
      int cx;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The offset is tolerance / 1000; for first = 2 and tolerance 500, y0 is 1.5.
        y0 = first - SplineInterpolator.tolerance * 0.001d;
        cx = start;

        // Advance cx while the next value is still below first, stopping at limit - 1 so that cx + 1
        // stays in range.
        while (!(cx >= limit - 1 || !(TableLookup.values[cx + 1] < first))) {
          cx++;
        }
        y1 = first;
      } else {
        // The window width is the tolerance converted by MathUtil.toIndex, clamped to at least 1;
        // width 3 from start 4 gives cx 6, the window's last index.
        cx = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        y1 = TableLookup.values[start];
        // cx can pass the limit when the window overruns the end, leaving y0 at 0.
        if (cx < limit) {
          y0 = TableLookup.values[cx];
        }
      }

      boolean ahead = false;
      if (cx < limit) {
        // keep the sample as is, take the other candidate, or use their mean
        if (SplineInterpolator.kind != Mode.CURRENT) {
          if (SplineInterpolator.kind != Mode.AHEAD) {
            y1 = 0.5d * (y0 + y1);
          } else {
            y1 = y0;
          }
        }
        // True only in PARTIAL mode when the start sample lies below first.
        ahead = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || ahead) {
          SplineInterpolator.report(task, y1, start, cx);
        } else {
          SplineInterpolator.reportSingle(RenderTask.current(), y1, 0.0d);
        }
      }

      // A reported range moves start past its end; otherwise start steps by one.
      if (SplineInterpolator.mode == Phase.NONE || ahead) {
        start = cx + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
