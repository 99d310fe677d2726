package geometry;

import app.text.layout.Vector3;

/**
 * An axis-aligned box (math.BoundingBox), under the name this package reads it by.
 */
public class BoundingBox extends math.BoundingBox {

	public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
		super(x1, y1, z1, x2, y2, z2);
	}

	public BoundingBox(Vector3 pos) {
		super(pos);
	}

	public BoundingBox offset(double x, double y, double z) {
		return new BoundingBox(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	/** A copy grown by the given amount along each axis, on both sides. */
	public BoundingBox grow(double x, double y, double z) {
		return new BoundingBox(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public BoundingBox expand(double amount) {
		return this.grow(amount, amount, amount);
	}

	public BoundingBox inflate(double amount) {
		return this.grow(amount, amount, amount);
	}
}
