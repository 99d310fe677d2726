/*
 * Maps screen points to a normalised distance from a transformed centre, and walks a shared value
 * table to emit curve segments. The constructor maps the source centre and an offset point through
 * the owner's transform, then the layout transform. It keeps the mapped centre as origin and the
 * mapped gap between the two points as scale, and create measures against both. buildSegments
 * reads TableLookup.values up to RenderTask.getBufferLimit, steered by SplineInterpolator's static
 * mode, kind and scale.
 */
package app.curve3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve5.CurveFitter2;

import app.search.KeyframeCurve;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.PointFactory;

import app.layout.Point2;

import app6.Polyline;

import app7.Transform;

public class CurveSampler implements PointFactory {

  private KeyframeCurve source;
  private Polyline context;
  private float scale;
  private Point2 origin;

  public CurveSampler(Polyline context, Transform layout, KeyframeCurve source) {
    this.source = source;
    // scale first holds the source time and serves as the vertical offset for the second point;
    // the constructor later replaces it with the mapped length.
    scale = source.getTime();
    // the centre and the point one scale length above it, mapped through both transforms
    float x0 = source.getCenterX();
    float y0 = source.getCenterY();
    float[] p0 = { x0, y0 };
    float[] q0 = new float[p0.length];
    // p0.length / 2 is one point: the owner's transform writes into q0, then the layout transform
    // writes back into p0.
    source.getOwner().transform(p0, 0, q0, 0, p0.length / 2);
    layout.transform(q0, 0, p0, 0, p0.length / 2);
    float x1 = x0;
    float y1 = y0 - scale;
    float[] p1 = { x1, y1 };
    float[] q1 = new float[p1.length];
    source.getOwner().transform(p1, 0, q1, 0, p1.length / 2);
    layout.transform(q1, 0, p1, 0, p1.length / 2);
    origin = new Point2(p0[0], p0[1]);
    scale = new Point2(p1[0], p1[1]).distance(origin);
  }

  @Override
  public Point2 create(float x, float y) {
    Point2 p = new Point2(x, y);
    // Example: origin (0,0), scale 10 and point (5,0) give 0.5; point (20,0) gives 2, capped to
    // 0.99.
    float s = origin.distance(p) / scale;
    if (s > 0.99f)
      s = 0.99f;
    float f = 0.0f;
    return new Point2(s, f);
  }

  public void buildSegments(RenderTask task, CurveFitter2 fitter) {
    // A zero interpolator scale hands the whole task to SplineInterpolator.create, and the table
    // is not walked.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    m.a();

    // walk the table, handing each run of entries to the interpolator
    while (true) {
      double low = 0.0;
      int index;
      double pos;
      int end;
      if (SplineInterpolator.mode != ap.a) {
        low = first - SplineInterpolator.scale * 0.001;
        index = start;
        // Advances while the next entry is still below first, stopping at limit - 1.
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        pos = first;
        end = index;
      } else {
        // The run length is d.a of the interpolator scale, at least 1, so end = start + length -
        // 1.
        index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
        pos = TableLookup.values[start];
        end = index;
        if (index < limit) {
          low = TableLookup.values[index];
        }
      }

      if (end >= limit) {
        index = 0;
      } else {
        if (SplineInterpolator.kind != ao.a) {
          if (SplineInterpolator.kind != ao.c) {
            // For kinds other than ao.a and ao.c, pos becomes the midpoint: low 2 and pos 4 give
            // 3.
            pos = 0.5 * (low + pos);
          } else {
            pos = low;
          }
        }
        if (SplineInterpolator.mode == ap.b && TableLookup.values[start] < first) {
          index = 1;
        } else {
          index = 0;
        }
        if (SplineInterpolator.mode == ap.a || index != 0) {
          SplineInterpolator.addSegment(task, pos, start, end);
        } else {
          SplineInterpolator.addPoint(RenderTask.isEnabled(), pos, 0.0);
        }
      }

      int next;
      // Mode ap.a, or a segment, jumps past the run; otherwise start moves by one entry.
      if (SplineInterpolator.mode == ap.a || index != 0) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }

}
