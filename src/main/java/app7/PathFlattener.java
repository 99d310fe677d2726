/*
 * Turns a coordinate pair into a two-element array, and walks the TableLookup.VALUES table in
 * segments, filling render ranges with a value chosen for each segment. SplineInterpolator.a
 * decides how a segment's end and base value are found, and SplineInterpolator.i decides how that
 * value is blended with the shifted one.
 */
package app7;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Interpolator;

import app.text.layout.PathUtil;
import app.curve15.RenderTask;

import app.sampling.PointFactory;

import app6.Polyline;

public final class PathFlattener implements Interpolator {
  private static String[] stringTable;
  public final PointFactory pointFactory;

  public PathFlattener(final PointFactory pointFactory) {
    this.pointFactory = pointFactory;

  }

  @Override
  public final float[] interpolate(final Polyline polyline, final float _xf, final float _yf) {
    Point2 col;
    float[] ret;
    col = this.pointFactory.create(_xf, _yf);
    PathUtil.instance().moveTo(col.x, col.y);
    // The length works out to 2, and the masks below give indices 0 and 1, so the result is {x,
    // y}.
    ret = new float[0x826 & 0x4602];
    ret[0x101b & ~0x101b] = _xf;
    ret[0xffff8904 ^ 0xffff8905] = _yf;
    return ret;
  }

  public final void flatten(final RenderTask task, final CurveFitter2 curveFitter) {
    int start;
    int limit;
    int end;
    boolean belowFirst;
    double first;
    double shifted;
    double value;
    // A zero offset hands the whole task to SplineInterpolator.create instead of segmenting.
    if (SplineInterpolator.offset == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    start = 0x0;
    limit = RenderTask.getBufferLimit();
    first = TableLookup.VALUES[0];
    m.a();
    while (true) {
      shifted = 0.0;
      if (SplineInterpolator.a != ap.a) {
        shifted = first - SplineInterpolator.offset * 1.0E-3;
        end = start;
        // skip the following samples that still lie below the first one
        while (end < limit - 0x1 && TableLookup.VALUES[1 + end] < first) {
          end++;
        }
        value = first;
      } else {
        // The window spans max(d.a(offset), 1) entries, so start 4 with a result of 3 gives end 6;
        // the minimum of one keeps start moving forward.
        end = Math.max(d.a(SplineInterpolator.offset), 1) + start - 0x1;
        value = TableLookup.VALUES[start];
        // Near the end of the table the window can overrun limit; shifted then stays 0 and no fill
        // happens.
        if (end < limit) {
          shifted = TableLookup.VALUES[end];
        }
      }

      belowFirst = false;
      if (end < limit) {
        if (SplineInterpolator.i != ao.a) {
          if (SplineInterpolator.i != ao.c) {
            // Midpoint of the two, so shifted 4 and value 2 give 3; ao.a keeps value unchanged.
            value = 0.5 * (shifted + value);
          } else {
            value = shifted;
          }
        }
        belowFirst = SplineInterpolator.a == ap.b && TableLookup.VALUES[start] < first;
        if (SplineInterpolator.a == ap.a || belowFirst) {
          SplineInterpolator.fillRange(task, value, start, end);
        } else {
          SplineInterpolator.fill(RenderTask.current(), value, 0.0);
        }
      }

      // the segment start moves past the range after it was filled, otherwise by one entry
      if (SplineInterpolator.a == ap.a || belowFirst) {
        start = end + 0x1;
      } else {
        start++;
      }
      // Each pass moves start forward by at least one, so the loop ends once start passes limit -
      // 1.
      if (start > limit - 0x1) {
        return;
      }
    }
  }
}
