package app.render2;

import app.curve15.RenderTask;
import app6.Polyline;
import fitting.CurveFitter;

public abstract class EllipseOutline extends Polyline {
    public float[] center;

    public float minRadius;

    public float originX;

    public float originY;

    public EllipseOutline() {
    }

    public EllipseOutline(float f, float f2, float f3, float f4, int i) {
    }

    public boolean contains(float x, float y) {
        return false;
    }

    public float getCentroidX() {
        return 0.0F;
    }

    public float getCentroidY() {
        return 0.0F;
    }

    public boolean intersects(Polyline shape) {
        return false;
    }

    public void setRadii(float f, float f2) {
    }

    public void stroke(RenderTask dest, CurveFitter fitter) {
    }

    public void updateCentroid() {
    }

    public void updateRadius() {
    }
}
