package app.render2;

import app.curve15.RenderTask;
import app6.Polyline;
import fitting.CurveFitter;

public abstract class EllipseOutline extends Polyline {
    public float[] center;

    public float minRadius;

    public float originX;

    public float originY;

    public float radius1;

    public float radius2;

    public EllipseOutline() {
    }

    public EllipseOutline(float f, float f2, float f3, float f4, int i) {
        originX = f - f3;
        originY = f2 - f4;
        setRadii(f3, f4);
    }

    public float getX() {
        return originX;
    }

    public float getY() {
        return originY;
    }

    public boolean contains(float x, float y) {
        float dx = (x - getCentroidX()) / radius1, dy = (y - getCentroidY()) / radius2;
        return dx * dx + dy * dy < 1.0F;
    }

    public float getCentroidX() {
        return originX + radius1;
    }

    public float getCentroidY() {
        return originY + radius2;
    }

    public boolean intersects(Polyline shape) {
        float[] points = shape.getPoints();
        for (int i = 0; points != null && i + 1 < points.length; i += 2) {
            if (contains(points[i], points[i + 1])) {
                return true;
            }
        }
        return false;
    }

    public void setRadii(float f, float f2) {
        radius1 = f;
        radius2 = f2;
    }

    public void stroke(RenderTask dest, CurveFitter fitter) {
    }

    public void updateCentroid() {
        center = new float[] {getCentroidX(), getCentroidY()};
    }

    public void updateRadius() {
        minRadius = Math.min(radius1, radius2);
    }
}
