/*
 * Turns a recorded polyline into a strip of offset quads with optional half-disc end caps drawn
 * through path, or, while width equals 1, forwards every sink call to next. With any other width,
 * reset clears the counters and fills quad slot 0, moveTo appends a point to leftEdge and copies
 * quad values into a new slot, and finish strokes the stored points. Points and quad slots share
 * pointCount as their index, so the calls are expected in the order reset, moveTo calls, then
 * finish. stroke separately walks the TableLookup buffer in ranges and hands each range to
 * SplineInterpolator.
 */
package app.curve18;

import core.shared.util.Profiler;
import core.shared.util.flags.Mode;
import core.shared.util.flags.Phase;
import core.shared.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Context;

import app.curve15.RenderTask;

import app5.AudioPlayer;

import app7.SceneRenderer;

/**
 * Strokes a polyline into quads, with an optional round cap at each end.
 * With a width of exactly 1 every call is passed on to the next sink instead.
 */
public class PathStroker implements PathSink {
    
	/**
	 * Sets the capacity of both arrays when a stroker is constructed; later changes affect only
	 * strokers built afterwards.
	 */
	public static int maxPoints = 10000;
	
    /**
     * leftEdge holds two floats (x, y) per point; quads holds four floats per slot, indexed by the
     * same point number.
     */
    private float[] leftEdge, quads;
    
   
    /**
     * pointCount counts points stored in leftEdge; quadIndex counts quad slots written and bounds
     * which indices addVertex will emit.
     */
    private int pointCount, quadIndex;
    
    private boolean scaled, closed, roundCap;
    
        
    private float width;
    
    /**
     * Drawing target for the stroked geometry.
     */
    private AudioPlayer path;
    
    
    /**
     * Receives every sink call unchanged while width is 1.
     */
    private SceneRenderer next;
    
    private static String[] names;
    
    public PathStroker() {
    	
        path = Context.newPath();
        // A width of 1 starts the stroker in pass-through mode until setWidth changes it.
        width = 1;
        next = new SceneRenderer();
        
        roundCap = false;
        
        leftEdge = new float[maxPoints*2];
        quads = new float[maxPoints*4];
    }

    @Override
    public void setFilled(boolean round) {
        // Despite the method name, this only decides whether strokeSegments adds the half-disc
        // caps at both ends.
        this.roundCap = round;
    }

    @Override
    public void reset() {
    	
        if (width != 1) {
            
            pointCount = 0;
            quadIndex = 0;

            path.prepare();
            float[] p = path.getPoints();
            // Writes quad slot 0 and raises quadIndex to 1, so the first point can emit a quad in
            // addVertex.
            curveTo(p[0], p[1], p[2], p[3]);
            
        } else {
            next.reset();
        }
    }

    @Override
    public void finish() {

        if (width != 1) {
            
            // Only the first pointCount points are stroked; stale data past that index is ignored.
            strokePath(leftEdge, pointCount);
        } else {
            next.finish();
        }
    }

    @Override
    public void moveTo(float x, float y) {

        if (width != 1) {
            
            leftEdge[2*pointCount+0] = x;
            leftEdge[2*pointCount+1] = y;
            
            // The count goes up before the quad copy, so curveTo writes into slot pointCount, one
            // past the point just stored.
            ++pointCount;
            
            // the new point takes over the values of the previous one
            int qi = pointCount - 1;
            curveTo(quads[4*qi+0], quads[4*qi+1], quads[4*qi+2], quads[4*qi+3]);
        } else {
            next.moveTo(x, y);            
        }
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void setVisible(boolean closed) {

        next.setVisible(closed);
        // Also forwarded, so next keeps the same setting for when width returns to 1.
        this.closed = closed;
    }

    public void strokePath(float[] v, int count) {

        // when enabled, a pass one unit wider is drawn first
        if (closed) {
            
            path.setFlag(0x0B41);
            // Drawn before the normal pass so the normal-width stroke lands on top of the wider
            // one.
            strokeSegments(v, count, width+1);
        }

        path.setStyle(0x0B41);
        strokeSegments(v, count, width);
        
        if (closed) {
            
            path.setFlag(0x0B41);
        }
    }

    /**
     * Emits one segment of vertex pairs offset by half of width on each side of the polyline, then
     * the optional caps; the width argument lets strokePath draw the same points at two widths.
     */
    public void strokeSegments(float[] v, int count, float width) {
        
        float hw = width / 2;
        float last_rx = 0;
        float last_ry = 0;
        float last_lx = 0;
        float last_ly = 0;
        path.beginSegment(7);

        // The loop runs count + 1 times and wraps indices, so the last iterations reuse point 0
        // and emit joins back to the start.
        for (int i = 0; i < count + 1; i++) {

            int i0 = i;
            int i1 = i + 1;
            int prev = i - 1;
            if (prev < 0) {
                prev += count;
            }
            if (i1 >= count) {
                i1 -= count;
            }
            if (i0 >= count) {
                i0 -= count;
            }

            float x0 = v[i0 * 2];
            float y0 = v[i0 * 2 + 1];
            float x1 = v[i1 * 2];
            float y1 = v[i1 * 2 + 1];
            
            float dx = x1 - x0;
            float dy = y1 - y0;

            // zero-length segments are skipped
            if (dx == 0 && dy == 0) {
                continue;
            }

            // For a segment from (0,0) to (3,4) with width 4, hw is 2, dist is 5, and dx and dy
            // scale to 1.2 and 1.6, giving a perpendicular of (1.6, -1.2).
            float dist = (float) Math.sqrt(dx * dx + dy * dy);
            dx = dx * hw / dist;
            dy = dy * hw / dist;

            float perp_dx = dy;
            float perp_dy = -dx;

            // No join at i = 0 because there is no earlier segment end stored in the last_ values
            // yet.
            if (i != 0) {

                // join between the previous segment and this one
                addVertex(prev);
                path.vertex(last_rx, last_ry, 0f);
                path.vertex(last_lx, last_ly, 0f);

                addVertex(i0);
                path.vertex(x0 + perp_dx, y0 + perp_dy, 0f);
                path.vertex(x0 - perp_dx, y0 - perp_dy, 0f);
            }

            // The end offsets are saved so the next iteration can join from this segment's end to
            // the next segment's start.
            last_rx = x1 - perp_dx;
            last_ry = y1 - perp_dy;
            last_lx = x1 + perp_dx;
            last_ly = y1 + perp_dy;

            // Body quads are emitted only for segments that start before the last point; segments
            // that start at the last point or later contribute only join geometry.
            if (i < count - 1) {

                addVertex(i0);
                path.vertex(x0 + perp_dx, y0 + perp_dy, 0f);
                path.vertex(x0 - perp_dx, y0 - perp_dy, 0f);

                addVertex(i1);
                path.vertex(x1 - perp_dx, y1 - perp_dy, 0f);
                path.vertex(x1 + perp_dx, y1 + perp_dy, 0f);
            }
        }

        path.endSegment();

        // angular step of the round caps in degrees
        float step = hw <= 12.5F ? 5.0F : 180.0F / (float) Math.ceil(hw / 2.5);

        // step is 5 for hw up to 12.5; for hw 20 it is 180 / ceil(8) = 22.5, and because deg is
        // cast to int each time it runs 0, 22, 44 and so on, stopping once it passes 180.
        if (roundCap) {

            float dx = v[2] - v[0];
            float dy = v[3] - v[1];
            // Adding 90 degrees starts the sweep perpendicular to the first segment, so the
            // half-disc bulges away from it around point 0.
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90;

            if (dx != 0 || dy != 0) {

                path.beginSegment(6);
                addVertex(0);

                path.lineTo(v[0], v[1]);
                for (int deg = 0; deg < 180 + step; deg = (int) (deg + step)) {
                    float radians = (float) Math.toRadians(angle + deg);
                    path.lineTo(v[0] + (float) (Math.cos(radians) * hw),
                            v[1] + (float) (Math.sin(radians) * hw));
                }
                path.endSegment();
            }
        }

        // The end cap needs two points to find the direction of the last segment; its angle uses
        // minus 90 so the sweep faces the other way from the start cap.
        if (roundCap && count >= 2) {

            float dx = v[2 * count - 2] - v[2 * count - 4];
            float dy = v[2 * count - 1] - v[2 * count - 3];
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - 90;

            if (dx != 0 || dy != 0) {

                path.beginSegment(6);
                addVertex(count - 1);

                path.lineTo(v[2 * count - 2], v[2 * count - 1]);
                for (int deg = 0; deg < 180 + step; deg = (int) (deg + step)) {
                    float radians = (float) Math.toRadians(angle + deg);
                    path.lineTo(v[2 * count - 2] + (float) (Math.cos(radians) * hw),
                            v[2 * count - 1] + (float) (Math.sin(radians) * hw));
                }
                path.endSegment();
            }
        }
    }

    private void addVertex(int index) {
        
        // Indices at or past quadIndex have no stored quad, so nothing is emitted for them.
        if (index < quadIndex) {

            // When scaled is set, all four quad values are halved before being passed on.
            if (!scaled) {
                path.quad(quads[4 * index], quads[1 + 4 * index],
                        quads[2 + 4 * index], quads[3 + 4 * index]);
            } else {
                path.quad(.5f * quads[4 * index], .5f * quads[1 + 4 * index],
                        .5f * quads[2 + 4 * index], .5f * quads[3 + 4 * index]);
            }
        }
    }

    @Override
    public void curveTo(float x0, float y0, float x1, float y1) {

        if (width != 1) {

            // The slot comes from pointCount, not quadIndex, which keeps each quad aligned with
            // the point of the same index.
            quads[4 * pointCount + 0] = x0;
            quads[4 * pointCount + 1] = y0;
            quads[4 * pointCount + 2] = x1;
            quads[4 * pointCount + 3] = y1;
            ++quadIndex;
        } else {
            next.curveTo(x0, y0, x1, y1);
        }
    }

    @Override
    public boolean isEmpty() {
        if (width != 1) {
            return next.isEmpty();
        } else {
            return next.isEmpty();
        }
    }

    public void stroke(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance skips the range walk and lets SplineInterpolator.create handle the
        // whole task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is the reference value that the non-NONE phases compare buffer entries against.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {

            double earlier = 0.0;
            double time;
            int end;

            // Outside the NONE phase the range ends at the last buffered value earlier than first.
            if (SplineInterpolator.phase != Phase.NONE) {

                // The search below only grows end while the following entry is below first, so end
                // never passes limit - 1 here.
                earlier = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                time = first;
            } else {

                // In the NONE phase ranges have a fixed length: if MathUtil.toIndex yields 3 and
                // start is 0, end is 2; a result below 1 still gives a range of one entry.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                time = TableLookup.values[start];
                if (end < limit) {
                    earlier = TableLookup.values[end];
                }
            }

            boolean partial = false;

            // A NONE range running past the buffer end is skipped, but the loop still advances
            // start.
            if (end < limit) {

                // SURFACE keeps the time chosen above, CENTER takes earlier, and any other mode
                // uses the midpoint, e.g. 0.5 * (2.0 + 4.0) = 3.0.
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.CENTER) {
                        time = 0.5 * (earlier + time);
                    } else {
                        time = earlier;
                    }
                }

                // A range counts as partial only in the PARTIAL phase and only while its first
                // entry is still below first.
                partial = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(task, time, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.getDefault(), time, 0.0);
                }
            }

            // start advances in the NONE phase or for a partial range; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || partial) {
                // Whole ranges are consumed at once, so the next range starts right after end.
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start leaves the buffer; every path through the loop raises start
            // by at least one, so it terminates.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
