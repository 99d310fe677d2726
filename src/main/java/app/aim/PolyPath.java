/*
 * Stores a path as lists of two-float {x, y} points: a main list seeded with the start point, plus
 * optional subpath lists. After beginSubpath, addPoint and cubicTo append to the open subpath;
 * before that they append to the main list. cubicTo samples a CubicCurve at evenly spaced
 * parameters, and lastX/lastY carry the end point into the next call. recompute flattens only the
 * main list into the inherited points array, and transform maps every list through a Transform
 * into a new PolyPath. stroke walks TableLookup.values in runs below the render buffer limit and
 * reports a level for each run to SplineInterpolator, following its static mode, kind and
 * tolerance.
 */
package app.aim;

import engine.core.common.Profiler;
import engine.core.common.settings.Mode;
import engine.core.common.settings.Phase;
import engine.core.common.util.MathUtil;

import java.util.ArrayList;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.CubicCurve;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Polyline;

import app7.Transform;

public class PolyPath extends Polyline {

    // Each entry is a float[2] holding {x, y}
    private ArrayList segments;

    /**
     * Last point appended to any list; cubicTo starts its curve here and does nothing when it
     * equals (x1, y1).
     */
    private float lastX;

    private float lastY;

    /**
     * Only close sets this, and transform copies it; nothing here clears it.
     */
    private boolean closed;

    /**
     * One ArrayList of float[2] points per beginSubpath call; recompute ignores these lists.
     */
    private ArrayList subpaths;

    /**
     * Open subpath that receives new points; null until the first beginSubpath, after which points
     * no longer go to segments.
     */
    private ArrayList current;

    /**
     * Seeds the main list with (x, y) and sets the inherited dirty flag to true.
     */
    public PolyPath(float x, float y) {
        segments = new ArrayList();
        subpaths = new ArrayList();
        float[] segment = new float[0x2001 ^ 0x2003];
        segment[0x4d05 & ~0x4d05] = x;
        segment[0x2b81 & 0x4031] = y;
        segments.add(segment);
        lastX = x;
        lastY = y;
        dirty = (0x1bb & 0x1241) != 0;
    }

    /**
     * x and y are not stored, so the new subpath's first point is whatever is added next.
     */
    public void beginSubpath(float x, float y) {
        current = new ArrayList();
        subpaths.add(current);
    }

    public void addPoint(float x, float y) {
        if (current == null) {
            float[] segment = new float[0x402 & 0x6213];
            segment[~0x1aca & 0x1aca] = x;
            segment[0x151 & 0x70a9] = y;
            segments.add(segment);
        } else {
            float[] segment = new float[0x710 ^ 0x712];
            segment[~0x62ad & 0x620d] = x;
            segment[0x101 & 0x2a03] = y;
            current.add(segment);
        }
        lastX = x;
        lastY = y;
        dirty = (0x43 & 0x901) != 0;
    }

    public void close() {
        closed = true;
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Uses ten samples per curve.
        cubicTo(x1, y1, x2, y2, x3, y3, 10);
    }

    /**
     * Samples t = i / subs for i = 1..subs, so subs 10 gives t = 0.1 through 1.0 and ten new
     * points; a subs of zero or less adds none but still sets dirty.
     */
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, int subs) {
        if (lastX != x1 || lastY != y1) {
            int n = subs;
            CubicCurve curve = new CubicCurve(new Point2(lastX, lastY), new Point2(x2, y2), new Point2(x3, y3), new Point2(x1, y1));
            float interval = 1.0f / n;
            // The start point is already stored, so sampling begins at the first step
            int i = 0x7401 & 0x215;
            while (i < n + (0xffffc500 ^ 0xffffc501)) {
                Point2 point = curve.pointAt(i * interval);
                if (current == null) {
                    float[] segment = new float[0x401 ^ 0x403];
                    segment[~0x261e & 0x241a] = point.x;
                    segment[0x29 & 0x4d1] = point.y;
                    segments.add(segment);
                } else {
                    float[] segment = new float[0x2027 ^ 0x2025];
                    segment[0x64f9 & ~0x76f9] = point.x;
                    segment[0x802 ^ 0x803] = point.y;
                    current.add(segment);
                }
                // Each sample becomes the last point, so after the loop lastX/lastY hold the point
                // at t = 1.
                lastX = point.x;
                lastY = point.y;
                i++;
            }
            dirty = true;
        }
    }

    @Override
    public void recompute() {
        // Two floats per main-list point, laid out x0, y0, x1, y1; subpath points are left out.
        points = new float[segments.size() * (0x2e8b & 0x4076)];
        int i = ~0xce9 & 0xc69;
        while (i < segments.size()) {
            float[] pt = (float[]) segments.get(i);
            points[i * (0x102 & 0x1082)] = pt[~0x32f6 & 0x22d6];
            points[i * (0x1229 ^ 0x122b) + (0x5d & 0x3c23)] = pt[0x5050 ^ 0x5051];
            i++;
        }
    }

    @Override
    public Polyline transform(Transform transform) {
        // The constructor's seed point is dropped once segments is replaced; the copy has no open
        // subpath, so later points go to its main list.
        PolyPath polyPath = new PolyPath(lastX, lastY);
        polyPath.segments = transformList(segments, transform);
        int i = ~0x745 & 0x345;
        while (i < subpaths.size()) {
            polyPath.subpaths.add(transformList((ArrayList) subpaths.get(i), transform));
            i++;
        }
        polyPath.closed = closed;
        return polyPath;
    }

    private ArrayList transformList(ArrayList arrayList, Transform transform) {
        // Packs points into a flat x, y array so one transformPoints call with zero offsets maps
        // them all; an empty list gives a zero-count call and an empty result.
        float[] fArray = new float[arrayList.size() * (0x483 ^ 0x481)];
        float[] fArray2 = new float[arrayList.size() * (0xce & 0x1923)];
        int i = ~0x8e4 & 0x8e4;
        while (i < arrayList.size()) {
            fArray[i * (0x441 ^ 0x443)] = ((float[]) arrayList.get(i))[~0x653b & 0x4432];
            fArray[i * (0x240b & 2) + (0x4320 ^ 0x4321)] = ((float[]) arrayList.get(i))[0xa01 & 0x214b];
            i++;
        }
        transform.transformPoints(fArray, ~0x7bc0 & 0x3bc0, fArray2, ~0x1377 & 0x1175, arrayList.size());
        // Results go into fresh float[2] entries; the input list's arrays are only read.
        ArrayList arrayList2 = new ArrayList();
        int j = ~0x516f & 0x4166;
        while (j < arrayList.size()) {
            float[] fArray3 = new float[0x1908 ^ 0x190a];
            fArray3[~0x63e6 & 0x63e2] = fArray2[j * (0x12f6 & 0x4002)];
            fArray3[0x614 ^ 0x615] = fArray2[j * (0x22aa & 0x1507) + (0xffff8004 ^ 0xffff8005)];
            arrayList2.add(fArray3);
            j++;
        }
        return arrayList2;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void stroke(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance hands the whole path to SplineInterpolator in one call and skips the
        // run walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        int runStart = 0;
        // runStart walks indices into TableLookup.values and must stay below this buffer limit.
        int limit = RenderTask.getBufferLimit();
        // Reference value d is the first table entry; in phased modes a run grows while the next
        // entries stay below it.
        double d = TableLookup.values[~0x208d & 0x208d];
        Profiler.begin();
        // Example with no phase, tolerance 3.7 and limit 10: runs [0,2], [3,5] and [6,8] are
        // reported; runStart 9 gives runEnd 11, which is not reported, and runStart 12 ends the
        // loop.
        while (true) {
            double lower = 0.0;
            double level;
            int runEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so tolerance 500 gives lower = d − 0.5.
                lower = d - SplineInterpolator.tolerance * 0.001;
                runEnd = runStart;
                // Advance while the next sample is still before the first time value
                while (runEnd < limit - (0x1092 ^ 0x1093) && TableLookup.values[runEnd + (0xffffa060 ^ 0xffffa061)] < d) {
                    runEnd++;
                }
                level = d;
            } else {
                // Without a phase, tolerance is a sample count. For example, a tolerance of 3.7
                // from runStart = 0 gives runEnd = 3 + 0 − 1 = 2.
                runEnd = Math.max(runStart, MathUtil.floor(SplineInterpolator.tolerance) + runStart - (0x683 & 0x5055));
                level = TableLookup.values[runStart];
                if (runEnd < limit) {
                    lower = TableLookup.values[runEnd];
                }
            }
            boolean ranged = false;
            // Nothing is reported once runEnd reaches the limit.
            if (runEnd < limit) {
                // SURFACE keeps level as is, OCEAN_FLOOR takes the lower value, and any other kind
                // uses the midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        level = lower;
                    } else {
                        level = 0.5 * (lower + level);
                    }
                }
                // PARTIAL reports a range only when the run's first entry is below d; otherwise a
                // phased mode reports one level per entry with a zero last argument.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[runStart] < d;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.report(renderTask, level, runStart, runEnd);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // Move past the reported range when one was reported for it; otherwise runStart moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                // runEnd is never below runStart, so runStart grows on every pass and the loop
                // always ends.
                runStart = runEnd + 1;
            } else {
                runStart = runStart + (0x683 & 0x5055);
            }
            // Stops once runStart passes the last usable index, limit − 1.
            if (runStart > limit - (0x883 & 0x4101)) {
                return;
            }
        }
    }
}
