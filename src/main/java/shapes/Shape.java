package shapes;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import transform.Transform;

public abstract class Shape {
    /** Interleaved x,y pairs of the points of this shape. */
    protected float[] coords;
    protected float maxX, maxY, minX, minY;
    /** Second minimum kept by shapes that track it; moved along with the shape. */
    protected float minXAlt, minYAlt;
    protected float[] centroid;
    protected float radius;
    /** True when the points changed and the centroid and radius must be worked out again. */
    protected boolean dirty;

    public abstract boolean isClosed();

    public abstract void recompute();

    public abstract void render(RenderTask renderTask, CurveFitter2 curveFitter2);

    /** Moves the shape so that its left edge lies at the given x. */
    public void setX(float value) {
        refresh();
        float dx = value - minX;
        for (int i = 0; i < coords.length; i += 2) {
            coords[i] += dx;
        }
        minX += dx;
        maxX += dx;
        minXAlt += dx;
        centroid[0] += dx;
    }

    /** Moves the shape so that its top edge lies at the given y. */
    public void setY(float value) {
        refresh();
        float dy = value - minY;
        for (int i = 1; i < coords.length; i += 2) {
            coords[i] += dy;
        }
        minY += dy;
        maxY += dy;
        minYAlt += dy;
        centroid[1] += dy;
    }

    /** Returns true if the point x,y is one of the points of this shape. */
    protected boolean hasPoint(float x, float y) {
        for (int i = 0; i + 1 < coords.length; i += 2) {
            if (coords[i] == x && coords[i + 1] == y) {
                return true;
            }
        }
        return false;
    }

    /** Sets the centroid to the mean of the points. */
    protected void updateCentroid() {
        centroid = new float[2];
        int n = coords.length / 2;
        for (int i = 0; i + 1 < coords.length; i += 2) {
            centroid[0] += coords[i];
            centroid[1] += coords[i + 1];
        }
        if (n > 0) {
            centroid[0] /= n;
            centroid[1] /= n;
        }
    }

    /** Sets the radius to the distance from the centroid to the farthest point. */
    protected void updateRadius() {
        radius = 0;
        for (int i = 0; i + 1 < coords.length; i += 2) {
            float dx = coords[i] - centroid[0];
            float dy = coords[i + 1] - centroid[1];
            radius = Math.max(radius, (float) Math.sqrt(dx * dx + dy * dy));
        }
    }

    /** Works the points, centroid and radius out again if they changed. */
    protected void refresh() {
        if (dirty || centroid == null) {
            recompute();
            updateCentroid();
            updateRadius();
            dirty = false;
        }
    }

    public abstract Shape transform(Transform transform);
}
