/*
 * Keeps a flat polygon outline as interleaved x, y floats, with a cached vertex average, bounding
 * box and radius that are rebuilt lazily and a hull path built on demand. Subclasses supply the
 * vertices through recompute, which refresh runs first whenever dirty is set, before deriving the
 * centroid, radius and bounds. Origin and centroid setters translate the cached values in place
 * instead of rebuilding them, and they mark the hull as stale. Geometry queries (point
 * containment, edge crossing, vertex normals, outline reduction) read the refreshed arrays. stroke
 * walks a shared lookup table in windows and hands each window to SplineInterpolator.
 */
package app12;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.io.Serializable;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.HeightGridSmoother;

import app.curve10.SplineInterpolator;
import app.curve10.PathSource;

import app4.Partition.RenderTask;

import app.search4.Segment;

import app.animation.curve.ConvexHull;

import app7.Transform;

public abstract class Polyline implements Serializable {

    // interleaved x, y coordinates
    public float[] points;
    /**
     * Two-element array: the mean of the vertices (not the area centroid), filled by
     * updateCentroid.
     */
    public float[] centroid;
    public float originX;
    public float originY;
    public float maxX;
    public float maxY;
    public float minX;
    public float minY;
    /**
     * Largest distance from the centroid to any vertex, set by updateRadius.
     */
    public float radius;

    /**
     * When true, the next refresh rebuilds the points and every cached value derived from them.
     */
    public boolean dirty;
    /**
     * Not serialized, so it is null after deserialization, and that alone makes computeHull
     * rebuild it.
     */
    public transient PathSource hull;
    public boolean hullDirty;

    /**
     * Starts dirty so that the first getter call runs recompute and fills the caches.
     */
    public Polyline() {
        dirty = true;
    }

    public void setOrigin(float x, float y) {
        setX(x);
        setY(y);
    }

    public abstract Polyline addPoint(Transform t);

    public abstract void recompute();

    public float getX() {
        return originX;
    }

    /**
     * Moves the shape by the change in origin, adding that offset to each x coordinate, the
     * centroid and both x bounds instead of rebuilding them; the radius stays valid under
     * translation. For example, moving originX from 10 to 13 shifts a vertex at x = 5 to x = 8.
     */
    public void setX(float x) {
        if (x != originX) {
            float offset = x - originX;
            originX = x;
            // refresh runs recompute here so that the arrays exist before they are shifted.
            if (points == null || centroid == null) {
                refresh();
            }
            for (int i = 0; i < points.length / 2; i++) {
                points[i * 2] += offset;
            }
            centroid[0] += offset;
            x += offset;
            maxX += offset;
            minX += offset;
            // The stored hull still has the old coordinates, so computeHull must rebuild it.
            hullDirty = true;
        }
    }

    public void setY(float y) {
        if (y != originY) {
            float offset = y - originY;
            originY = y;
            if (points == null || centroid == null) {
                refresh();
            }
            for (int i = 0; i < points.length / 2; i++) {
                points[i * 2 + 1] += offset;
            }
            centroid[1] += offset;
            y += offset;
            maxY += offset;
            minY += offset;
            hullDirty = true;
        }
    }

    public float getY() {
        return originY;
    }

    public void setOrigin(Point2 p) {
        setX(p.x);
        setY(p.y);
    }

    public float getCentroidX() {
        refresh();
        return centroid[0];
    }

    /**
     * Turns a target centroid into an origin move: with a centroid at 4 and a target of 10, the
     * offset is 6 and originX grows by 6, which setX then applies to every vertex.
     */
    public void setCentroidX(float x) {
        if (points == null || centroid == null) {
            refresh();
        }
        float offset = x - getCentroidX();
        setX(originX + offset);
    }

    public float getCentroidY() {
        refresh();
        return centroid[1];
    }

    public void setCentroidY(float y) {
        if (points == null || centroid == null) {
            refresh();
        }
        float offset = y - getCentroidY();
        setY(originY + offset);
    }

    public float getMaxX() {
        refresh();
        return maxX;
    }

    public float getMaxY() {
        refresh();
        return maxY;
    }

    public float getMinX() {
        refresh();
        return minX;
    }

    public float getMinY() {
        refresh();
        return minY;
    }

    public float getRadius() {
        refresh();
        return radius;
    }

    public float[] getCentroid() {
        refresh();
        return centroid;
    }

    public float[] getPoints() {
        refresh();
        return points;
    }

    public int getPointCount() {
        refresh();
        return points.length / 2;
    }

    /**
     * Returns a new two-element copy of vertex i, so changing it leaves the polyline as it is.
     */
    public float[] getPoint(int i) {
        refresh();
        float[] point = new float[2];
        point[0] = points[i * 2];
        point[1] = points[i * 2 + 1];
        return point;
    }

    /**
     * Gives a unit normal at vertex i by averaging the unit normals of its two adjacent edges,
     * with neighbour indices wrapping around the ends. On an open polyline the two end vertices
     * use only their single edge.
     */
    public float[] getVertexNormal(int i) {
        float[] current = getPoint(i);
        int prevIndex;
        if (i - 1 >= 0) {
            prevIndex = i - 1;
        } else {
            prevIndex = getPointCount() - 1;
        }
        float[] previous = getPoint(prevIndex);
        int nextIndex;
        if (i + 1 < getPointCount()) {
            nextIndex = i + 1;
        } else {
            nextIndex = 0;
        }
        float[] next = getPoint(nextIndex);
        float[] d1 = perpendicular(previous, current);
        float[] d2 = perpendicular(current, next);
        float[] averageNormal;
        if (i == 0 && !isClosed()) {
            averageNormal = d2;
        } else if (i == getPointCount() - 1 && !isClosed()) {
            averageNormal = d1;
        } else {
            float averageX = (d1[0] + d2[0]) / 2.0F;
            float averageY = (d1[1] + d2[1]) / 2.0F;
            float averageN = (float) Math.sqrt(averageX * averageX + averageY * averageY);
            averageNormal = new float[2];
            averageNormal[0] = averageX / averageN;
            averageNormal[1] = averageY / averageN;
        }
        return averageNormal;
    }

    /**
     * True only when no edges of the two shapes cross and every vertex of other lies inside this
     * shape.
     */
    public boolean contains(Polyline other) {
        if (!other.intersects(this)) {
            for (int i = 0; i < other.getPointCount(); i++) {
                float[] point = other.getPoint(i);
                if (!contains(point[0], point[1])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Normalises p1 − p2 and rotates it by a quarter turn to (−dy, dx); for p1 = (0,0) and p2 =
     * (1,0) this gives (0,−1). Equal points give a zero length and NaN components.
     */
    private float[] perpendicular(float[] p1, float[] p2) {
        float dx = p1[0] - p2[0];
        float dy = p1[1] - p2[1];
        float n = (float) Math.sqrt(dx * dx + dy * dy);
        dx /= n;
        dy /= n;
        float[] normal = new float[2];
        normal[0] = -dy;
        normal[1] = dx;
        return normal;
    }

    /**
     * Tests each edge, including the one from the last vertex back to the first, whether or not
     * the shape is closed. points.length is read before refresh, so points must already be set.
     */
    public boolean touchesPoint(float x, float y) {
        if (points.length != 0) {
            refresh();
            Segment s = new Segment(0.0F, 0.0F, 0.0F, 0.0F);
            Point2 p = new Point2(x, y);
            for (int i = 0; i < points.length; i += 2) {
                int next = i + 2;
                if (next >= points.length) {
                    next = 0;
                }
                s.set(points[i], points[i + 1], points[next], points[next + 1]);
                if (s.containsPoint(p)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int indexOf(float x, float y) {
        for (int i = 0; i < points.length; i += 2) {
            if (points[i] == x && points[i + 1] == y) {
                return i / 2;
            }
        }
        return -1;
    }

    /**
     * Uses the even-odd rule. It starts xj, yj at the last vertex so that the closing edge is
     * tested first.
     */
    public boolean contains(float x, float y) {
        refresh();
        if (points.length != 0) {
            boolean inside = false;
            int length = points.length;
            float xj = points[length - 2];
            float yj = points[length - 1];
            for (int i = 0; i < length; i += 2) {
                float xi = points[i];
                float yi = points[i + 1];
                float x1, x2, y1, y2;
                // Orders the edge so that x1 <= x2, keeping the sign of the cross-product
                // comparison below the same for either edge direction.
                if (!(xi > xj)) {
                    x1 = xi;
                    x2 = xj;
                    y1 = yi;
                    y2 = yj;
                } else {
                    x1 = xj;
                    x2 = xi;
                    y1 = yj;
                    y2 = yi;
                }
                // even-odd rule: flip for every edge crossed by a ray from the point
                if ((xi < x) == (x <= xj)
                        && ((double) y - y1) * (x2 - x1) < ((double) y2 - y1) * (x - x1)) {
                    inside = !inside;
                }
                xj = xi;
                yj = yi;
            }
            return inside;
        }
        return false;
    }

    /**
     * Solves each pair of edges for the crossing parameters ua and ub. The edges cross when both
     * lie in [0, 1].
     */
    public boolean intersects(Polyline other) {
        refresh();
        boolean result = false;
        float[] ownPoints = getPoints();
        float[] otherPoints = other.getPoints();
        int length = ownPoints.length;
        int otherLength = otherPoints.length;
        // An open polyline has no edge from its last vertex back to its first, so the last start
        // vertex is dropped.
        if (!isClosed()) {
            length -= 2;
        }
        if (!other.isClosed()) {
            otherLength -= 2;
        }
        for (int i = 0; i < length; i += 2) {
            int next = i + 2;
            if (next >= ownPoints.length) {
                next = 0;
            }
            for (int j = 0; j < otherLength; j += 2) {
                int otherNext = j + 2;
                if (otherNext >= otherPoints.length) {
                    otherNext = 0;
                }
                // parameters of the crossing point along both segments
                double ua = ((double) (ownPoints[next] - ownPoints[i])
                        * (otherPoints[j + 1] - ownPoints[i + 1])
                        - (ownPoints[next + 1] - ownPoints[i + 1]) * (otherPoints[j] - ownPoints[i]))
                        / ((ownPoints[next + 1] - ownPoints[i + 1]) * (otherPoints[otherNext] - otherPoints[j])
                        - (ownPoints[next] - ownPoints[i]) * (otherPoints[otherNext + 1] - otherPoints[j + 1]));
                double ub = ((double) (otherPoints[otherNext] - otherPoints[j])
                        * (otherPoints[j + 1] - ownPoints[i + 1])
                        - (otherPoints[otherNext + 1] - otherPoints[j + 1]) * (otherPoints[j] - ownPoints[i]))
                        / ((ownPoints[next + 1] - ownPoints[i + 1]) * (otherPoints[otherNext] - otherPoints[j])
                        - (ownPoints[next] - ownPoints[i]) * (otherPoints[otherNext + 1] - otherPoints[j + 1]));
                // For parallel edges the denominator is zero, so ua and ub become infinite or NaN;
                // every comparison then fails and the pair is not counted.
                if (ua >= 0.0 && ua <= 1.0 && ub >= 0.0 && ub <= 1.0) {
                    result = true;
                    break;
                }
            }
            if (result) {
                return true;
            }
        }
        return result;
    }

    public boolean hasPoint(float x, float y) {
        if (points.length != 0) {
            refresh();
            for (int i = 0; i < points.length; i += 2) {
                if (points[i] == x && points[i + 1] == y) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * An empty points array divides 0 by 0 and leaves both components NaN.
     */
    public void updateCentroid() {
        centroid = new float[2];
        centroid[0] = 0.0F;
        centroid[1] = 0.0F;
        int length = points.length;
        for (int i = 0; i < length; i += 2) {
            centroid[0] += points[i];
            centroid[1] += points[i + 1];
        }
        centroid[0] /= (length / 2);
        centroid[1] /= (length / 2);
    }

    /**
     * Must run after updateCentroid, because it measures from the current centroid.
     */
    public void updateRadius() {
        // holds the largest squared distance until the final square root
        radius = 0.0F;
        for (int i = 0; i < points.length; i += 2) {
            float r = (points[i] - centroid[0]) * (points[i] - centroid[0])
                    + (points[i + 1] - centroid[1]) * (points[i + 1] - centroid[1]);
            if (radius > r) {
                r = radius;
            }
            radius = r;
        }
        radius = (float) Math.sqrt(radius);
    }

    /**
     * Needs at least three vertices (six floats); with fewer, any earlier hull is kept and only
     * the stale flag is cleared. Each vertex is passed to moveTo in order.
     */
    public void computeHull() {
        if (hullDirty || hull == null) {
            if (points.length >= 6) {
                float sum = 0.0F;
                for (int i = 0; i < points.length / 2 - 1; i++) {
                    float x1 = points[i * 2], y1 = points[i * 2 + 1];
                    float x2 = points[i * 2 + 2];
                    float y2 = points[i * 2 + 3];
                    sum += x1 * y2 - y1 * x2;
                }
                sum /= 2.0F;
                // winding of the outline; not used further
                hull = new ConvexHull();
                for (int j = 0; j < points.length; j += 2) {
                    hull.moveTo(points[j], points[j + 1]);
                }
                hull.isClosed();
            }
            hullDirty = false;
        }
    }

    /**
     * Replaces the current hull with a HeightGridSmoother wrapped around it. A later rebuild while
     * hullDirty is set replaces the wrapper again.
     */
    public void wrapHull() {
        refresh();
        computeHull();
        hull = new HeightGridSmoother(hull);
    }

    public PathSource getHull() {
        refresh();
        computeHull();
        return hull;
    }

    /**
     * The order matters: recompute supplies points, updateRadius needs the centroid just computed,
     * and the bounds scan comes last. Setting hullDirty makes the next getHull rebuild the hull
     * from the new points.
     */
    public final void refresh() {
        if (dirty) {
            recompute();
            updateCentroid();
            updateRadius();
            // An empty outline keeps the earlier bounds.
            if (points.length > 0) {
                maxX = points[0];
                maxY = points[1];
                minX = points[0];
                minY = points[1];
                for (int i = 0; i < points.length / 2; i++) {
                    maxX = Math.max(points[i * 2], maxX);
                    maxY = Math.max(points[i * 2 + 1], maxY);
                    minX = Math.min(points[i * 2], minX);
                    minY = Math.min(points[i * 2 + 1], minY);
                }
            }
            dirty = false;
            hullDirty = true;
        }
    }

    public void updateHull() {
        refresh();
        getHull();
    }

    public boolean isClosed() {
        return true;
    }

    /**
     * Copies the vertices into a new dsp.Polyline, leaving out any vertex whose incoming and
     * outgoing unit directions are exactly equal. For (0,0), (1,0), (2,0) the middle vertex has
     * direction (1,0) on both sides and is dropped. A repeated vertex gives a zero length, NaN
     * directions and a failed comparison, so it is kept.
     */
    public Polyline outline() {
        dsp.Polyline outline = new dsp.Polyline();
        for (int i = 0; i < getPointCount(); i++) {
            int r = i + 1 >= getPointCount() ? 0 : i + 1;
            int l = i - 1 >= 0 ? i - 1 : getPointCount() - 1;
            float x1 = getPoint(i)[0] - getPoint(l)[0], y1 = getPoint(i)[1] - getPoint(l)[1];
            float x2 = getPoint(r)[0] - getPoint(i)[0], y2 = getPoint(r)[1] - getPoint(i)[1];
            float n1 = (float) Math.sqrt(x1 * x1 + y1 * y1), n2 = (float) Math.sqrt(x2 * x2 + y2 * y2);
            boolean colinear = x1 / n1 == x2 / n2 && y1 / n1 == y2 / n2;
            if (!colinear) {
                outline.addPoint(getPoint(i)[0], getPoint(i)[1]);
            }
        }
        return outline;
    }

    /**
     * Delegates to PolylineSimplifier.split. subtract below uses splitRange.
     */
    public Polyline[] intersect(Polyline poly) {
        return new PolylineSimplifier().split(this, poly);
    }

    public Polyline[] subtract(Polyline poly) {
        return new PolylineSimplifier().splitRange(this, poly);
    }

    /**
     * Reads the cached bounds without calling refresh, so the result is only current after some
     * call that refreshes.
     */
    public float getWidth() {
        return maxX - minX;
    }

    public float getHeight() {
        return maxY - minY;
    }

    /**
     * A zero SplineInterpolator.angle traces the whole polyline at once. Otherwise stroke walks
     * TableLookup.values from index 0 up to the buffer limit in windows, traces each window, and
     * stops once the next start index passes the last entry.
     */
    public void stroke(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.angle == 0.0) {
            SplineInterpolator.trace(this, task);
            return;
        }
        int bufferOffset = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int bufferRight;
            double value;
            int bufferEnd;
            // In an active phase, the window grows while the next entry is below the first table
            // value, and lower sits angle/1000 below that value. In phase NONE the window is
            // round(angle) entries wide, at least one; for example, angle 3.4 starting at offset 0
            // gives bufferRight 2.
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.angle * 0.001;
                bufferRight = bufferOffset;
                while (bufferRight < bufferLimit - 1 && TableLookup.values[bufferRight + 1] < first) {
                    bufferRight++;
                }
                value = first;
                bufferEnd = bufferRight;
            } else {
                bufferRight = Math.max(MathUtil.round(SplineInterpolator.angle), 1) + bufferOffset - 1;
                value = TableLookup.values[bufferOffset];
                bufferEnd = bufferRight;
                if (bufferRight < bufferLimit) {
                    lower = TableLookup.values[bufferRight];
                }
            }
            // set when the traced range is advanced past bufferEnd
            boolean ranged;
            // A window that runs past the buffer traces nothing. This can only happen in phase
            // NONE, and there the index then moves past the limit and the loop ends.
            if (bufferEnd >= bufferLimit) {
                ranged = false;
            } else {
                // SURFACE keeps the start value, FLOOR uses lower, and every other kind uses the
                // midpoint; for values 2 and 4 it traces 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.FLOOR) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                ranged = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[bufferOffset] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.trace(task, value, bufferOffset, bufferEnd);
                } else {
                    SplineInterpolator.trace(RenderTask.current(), value, 0.0);
                }
            }
            int bufferIndex;
            // Without an advance, bufferOffset moves on by one entry; the loop exits only through
            // the limit check below.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                bufferIndex = bufferEnd + 1;
            } else {
                bufferIndex = bufferOffset + 1;
            }
            bufferOffset = bufferIndex;
            if (bufferIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
