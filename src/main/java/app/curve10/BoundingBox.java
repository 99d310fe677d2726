package app.curve10;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

import app.text.layout.Vector3;

/**
 * An axis-aligned box (math.BoundingBox), under the name this package reads it by.
 */
public class BoundingBox extends spline.BoundingBox {

    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    public BoundingBox(Vector3 pos) {
        super(pos);
    }

    /** The same box as the given one, under this name. */
    public static BoundingBox of(math.BoundingBox box) {
        return new BoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }

    /** This box grown by the amount on each side, along each axis. */
    public BoundingBox grow(double amount) {
        return this.makeBox(amount, amount, amount);
    }

    /** Whether the box is turned inside out: its max lies below its min along some axis. */
    public boolean isEmpty() {
        return this.maxX < this.minX || this.maxY < this.minY || this.maxZ < this.minZ;
    }

    /** The room the box takes up: width times height times depth; 0 for a flat box. */
    public double getSize() {
        return this.getWidth() * this.getHeight() * this.getDepth();
    }

    /** This box grown by dx, dy and dz on each side. */
    public BoundingBox makeBox(double dx, double dy, double dz) {
        return new BoundingBox(this.minX - dx, this.minY - dy, this.minZ - dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
