package dsp;

import app7.Transform;

/**
 * An outline made of the points added to it, in order (app12.Polyline with its points given
 * one by one).
 */
public class Polyline extends app12.Polyline {
    public Polyline() {
        points = new float[0];
        maxX = -Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        minX = Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
    }

    /** Appends a point and widens the bounds to hold it. */
    public void addPoint(float x, float y) {
        float[] grown = new float[points.length + 2];
        System.arraycopy(points, 0, grown, 0, points.length);
        grown[points.length] = x;
        grown[points.length + 1] = y;
        points = grown;
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        dirty = true;
        hullDirty = true;
    }

    /** A copy with every point moved by the transform. */
    @Override
    public app12.Polyline addPoint(Transform t) {
        float[] moved = new float[points.length];
        t.transform(points, 0, moved, 0, points.length / 2);
        Polyline result = new Polyline();
        for (int i = 0; i < moved.length; i += 2) {
            result.addPoint(moved[i], moved[i + 1]);
        }
        return result;
    }

    /** The points are kept as they are added, so there is nothing to rebuild. */
    @Override
    public void recompute() {
    }
}
