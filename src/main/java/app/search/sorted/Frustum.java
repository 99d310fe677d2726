/*
 * Culls axis-aligned boxes against six planes built from two combined buffers, and walks a table
 * of values into drawn segments. The constructor calls base.copy(), appends the source to the
 * result and finishes it. It then turns each signed unit axis into a plane transformed by that
 * combination and normalizes it. intersects shifts a box by the origin given to setPosition before
 * testing its corners, while intersectsRegion tests raw coordinates with a stricter rule on the
 * first four planes. walk reads static state on SplineInterpolator and TableLookup to choose
 * segment bounds and levels.
 */
package app.search.sorted;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.layout.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.render3.Plane;

import app.curve15.RenderTask;

import app.search4.Collidable;

public class Frustum implements Collidable {
    private static String[] names;
	/**
	 * Filled by init in the order -x, +x, -y, +y, -z, +z, so intersectsRegion's index test treats
	 * the z pair differently from the others.
	 */
	private final Plane[] planes = new Plane[6];
	/**
	 * Subtracted from box coordinates only in intersectsBox, and zero until setPosition is called.
	 */
	private double originX;
	private double originY;
	private double originZ;
	/**
	 * When true, every box and region test reports an intersection without reading the planes.
	 */
	public boolean empty;

	public Frustum(Buffer source, Buffer base) {
		this.empty = false;
		this.init(source, base);
	}

	@Override
	public void setPosition(double x, double y, double z) {
		this.originX = x;
		this.originY = y;
		this.originZ = z;
	}

	private void init(Buffer source, Buffer base) {
		Buffer combined;
		(combined = base.copy()).append(source);
		combined.finish();
		this.addPlane(combined, -1, 0, 0, 0);
		this.addPlane(combined, 1, 0, 0, 1);
		this.addPlane(combined, 0, -1, 0, 2);
		this.addPlane(combined, 0, 1, 0, 3);
		this.addPlane(combined, 0, 0, -1, 4);
		this.addPlane(combined, 0, 0, 1, 5);
	}

	private void addPlane(Buffer matrix, int x, int y, int z, int index) {
		Plane plane;
		(plane = new Plane(x, y, z, 1.0F))
				.transform(matrix);
		plane.normalize();
		this.planes[index] = plane;
	}

	@Override
	public boolean intersects(BoundingBox box) {
		return this.intersectsBox(box.minX, box.minY, box.minZ,
				box.maxX, box.maxY, box.maxZ);
	}

	private boolean intersectsBox(double minX, double minY,
                                  double minZ, double maxX, double maxY, double maxZ) {
		if (!this.empty) {
			// Coordinates are made relative to the origin in double precision before narrowing to
			// float, so large world values lose less precision.
			return this.intersectsCorners(
					(float) (minX - this.originX),
					(float) (minY - this.originY),
					(float) (minZ - this.originZ), (float) (maxX - this.originX),
					(float) (maxY - this.originY),
					(float) (maxZ - this.originZ));
		} else {
			// The constant comparison evaluates to true, so an empty frustum accepts every box.
			return 0x4e2 > 0x1e2;
		}
	}

	private boolean intersectsCorners(float minX, float minY, float minZ,
                                      float maxX, float maxY, float maxZ) {
		int index = 0;

		while (true) {
			if (index < 6) {
				Plane plane;
				float a = (plane = this.planes[index]).getA();
				float b = plane.getB();
				float c = plane.getC();
				float d = plane.getD();
				// the box is outside as soon as all eight corners lie behind one plane
				if (a * minX + b * minY + c * minZ + d <= 0.0F
						&& a * maxX + b * minY + c * minZ + d <= 0.0F
						&& a * minX + b * maxY + c * minZ + d <= 0.0F
						&& a * maxX + b * maxY + c * minZ + d <= 0.0F
						&& a * minX + b * minY + c * maxZ + d <= 0.0F
						&& a * maxX + b * minY + c * maxZ + d <= 0.0F
						&& a * minX + b * maxY + c * maxZ + d <= 0.0F
						&& a * maxX + b * maxY + c * maxZ + d <= 0.0F) {
					return false;
				}
				++index;
				continue;
			}

			// Reached only after no plane rejected the box, and the expression is true.
			return (0x8f ^ 0xce) != 0;
		}
	}

	@Override
	public boolean intersectsRegion(double minX, double minY,
                                    double minZ, double maxX, double maxY, double maxZ) {
		if (this.empty) {
			return (0xeda ^ 0xedb) != 0;
		}

		float x0 = (float) minX;
		float y0 = (float) minY;
		float z0 = (float) minZ;
		float x1 = (float) maxX;
		float y1 = (float) maxY;
		float z1 = (float) maxZ;
		int index = 0;

		while (true) {
			if (index < 6) {
				Plane plane;
				float a = (plane = this.planes[index]).getA();
				float b = plane.getB();
				float c = plane.getC();
				float d = plane.getD();
				// For example, a box straddling the +x plane passes intersects but is rejected
				// here, because one corner behind index 1 is enough.
				if (index >= 4) {
					// last two planes: rejected only when every corner lies behind the plane
					if (a * x0 + b * y0 + c * z0 + d <= 0.0F
							&& a * x1 + b * y0 + c * z0 + d <= 0.0F
							&& a * x0 + b * y1 + c * z0 + d <= 0.0F
							&& a * x1 + b * y1 + c * z0 + d <= 0.0F
							&& a * x0 + b * y0 + c * z1 + d <= 0.0F
							&& a * x1 + b * y0 + c * z1 + d <= 0.0F
							&& a * x0 + b * y1 + c * z1 + d <= 0.0F
							&& a * x1 + b * y1 + c * z1 + d <= 0.0F) {
						return false;
					}
				} else if (a * x0 + b * y0 + c * z0 + d <= 0.0F
						|| a * x1 + b * y0 + c * z0 + d <= 0.0F
						|| a * x0 + b * y1 + c * z0 + d <= 0.0F
						|| a * x1 + b * y1 + c * z0 + d <= 0.0F
						|| a * x0 + b * y0 + c * z1 + d <= 0.0F
						|| a * x1 + b * y0 + c * z1 + d <= 0.0F
						|| a * x0 + b * y1 + c * z1 + d <= 0.0F
						|| a * x1 + b * y1 + c * z1 + d <= 0.0F) {
					// first four planes: every corner must lie in front of the plane
					return false;
				}

				++index;
				continue;
			}

			// The constant is nonzero, so a region that passes all six planes is accepted.
			return (0x66e4 & -2264) != 0;
		}
	}

	public Plane[] getPlanes() {
		return this.planes;
	}

	public void walk(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
		// loop.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double next = 0.0D;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// extend the segment while the following values stay below the first one
				next = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				level = first;
			} else {
				// fixed number of entries per segment
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			int nextStart;
			// Only the fixed-size branch can overshoot count, and then end + 1 exceeds count - 1,
			// which ends the loop.
			if (end >= count) {
				nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// START keeps level, END takes next, and any other anchor uses their midpoint, so
				// level 4 and next 6 give 5.
				if (SplineInterpolator.anchor != Mode.START) {
					if (SplineInterpolator.anchor != Mode.END) {
						level = 0.5D * (next + level);
					} else {
						level = next;
					}
				}

				boolean below = SplineInterpolator.mode == Phase.LOWER
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.drawSegment(task, level, start, end);
					nextStart = end + 1;
				} else {
					SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0D);
					// Drawing a single level moves on by one entry, so each later start index gets
					// its own pass.
					nextStart = start + 1;
				}
			}

			start = nextStart;
			// The loop's only exit once segments begin, reached when the next start runs past the
			// last table index.
			if (start > count - 1) {
				return;
			}
		}
	}

}
