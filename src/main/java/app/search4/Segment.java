package app.search4;

import app.layout.Point2;

/**
 * A line segment from (x1, y1) to (x2, y2).
 */
public class Segment {
	private float x1;
	private float y1;
	private float x2;
	private float y2;

	public Segment(float x1, float y1, float x2, float y2) {
		set(x1, y1, x2, y2);
	}

	public float getX1() { return this.x1; }

	public float getY1() { return this.y1; }

	public float getX2() { return this.x2; }

	public float getY2() { return this.y2; }

	public void set(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	/**
	 * Squared distance from the point to the nearest point of the segment.
	 */
	public float distanceTo(Point2 point) {
		float dx = this.x2 - this.x1;
		float dy = this.y2 - this.y1;
		float lengthSq = dx * dx + dy * dy;
		float t = lengthSq == 0.0F ? 0.0F : ((point.getX() - this.x1) * dx + (point.getY() - this.y1) * dy) / lengthSq;
		t = Math.max(0.0F, Math.min(1.0F, t));
		float nx = this.x1 + t * dx - point.getX();
		float ny = this.y1 + t * dy - point.getY();
		return nx * nx + ny * ny;
	}

	/**
	 * Whether the point lies on the segment, within a small tolerance.
	 */
	public boolean containsPoint(Point2 point) {
		return distanceTo(point) < 1.0E-6F;
	}
}
