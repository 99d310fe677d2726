/*
 * Declares setting an x, y, z position and two overlap tests, one against a BoundingBox and one
 * against a region given by coordinates and sizes.
 */
package app.search4;

import app.curve10.BoundingBox;

public interface Collidable {
	void setPosition(double x, double y, double z);
	boolean intersects(BoundingBox box);
	boolean intersectsRegion(double x, double y, double z, double width, double height, double depth);
}
