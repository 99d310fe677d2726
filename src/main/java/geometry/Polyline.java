package geometry;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.ArrayList;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import transform.Transform;

import shapes.Shape;

public class Polyline extends Shape {
	/**
	 * True if a point already contained in this polyline may be added again.
	 */
	private boolean closed;

	/**
	 * State reported by {@link #isClosed()}.
	 */
	private boolean filled;

	/**
	 * Creates a new, empty polyline shape.
	 */
	public Polyline() {
		closed = false;
		filled = true;
		coords = new float[0];
		// Bounds start inverted on an empty shape, so the first added point becomes both the
		// minimum and the maximum.
		maxX = maxY = -Float.MAX_VALUE;
		minX = minY = Float.MAX_VALUE;
	}

	/**
	 * Creates a new polyline shape from the given coordinates.
	 */
	public Polyline(float[] coords) {
		closed = false;
		filled = true;
		this.coords = new float[coords.length];
		maxX = maxY = -Float.MAX_VALUE;
		minX = minY = Float.MAX_VALUE;
		minXAlt = minYAlt = Float.MAX_VALUE;
		for (int i = 0; i < coords.length; i++) {
			this.coords[i] = coords[i];

			// Coordinates are interleaved pairs: even indices hold x and odd indices hold y.
			if (i % 2 == 0) {
				// update bounding coordinated
				if (coords[i] > maxX) {
					maxX = coords[i];
				}
				if (coords[i] < minX) {
					minX = coords[i];
				}
				if (coords[i] < minXAlt) { // alternate min X
					minXAlt = coords[i];
				}
			} else {
				if (coords[i] > maxY) {
					maxY = coords[i];
				}
				if (coords[i] < minY) {
					minY = coords[i];
				}
				if (coords[i] < minYAlt) { // alternate min Y
					minYAlt = coords[i];
				}
			}
		}
		updateCentroid();
		updateRadius();
		dirty = true;
	}

	/**
	 * Sets whether a point already contained in this polyline may be added again.
	 */
	public void setClosed(boolean value) {
		closed = value;
	}

	/**
	 * Adds a new point to the polyline object, unless it is already present and
	 * duplicates are not allowed.
	 */
	public void addPoint(float x, float y) {
		// Despite its name, the closed flag only decides whether duplicates are allowed: when it
		// is true the hasPoint check is bypassed.
		if (!hasPoint(x, y) || closed) {
			// rebuild coordinate array
			ArrayList coordinates = new ArrayList();
			for (int i = 0; i < coords.length; i++) {
				coordinates.add(new Float(coords[i]));
			}
			coordinates.add(new Float(x));
			coordinates.add(new Float(y));

			coords = new float[coordinates.size()];
			for (int i = 0; i < coords.length; i++) {
				coords[i] = ((Float) coordinates.get(i)).floatValue();
			}

			// update bounding coordinated
			if (x > maxX) {
				maxX = x;
			}
			if (y > maxY) {
				maxY = y;
			}
			if (x < minX) {
				minX = x;
			}
			if (y < minY) {
				minY = y;
			}
			updateCentroid();
			updateRadius();
			dirty = true;
		}
	}

	/**
	 * Returns a transformed copy of this polyline.
	 */
	@Override
	public Shape transform(Transform trans) {
		refresh();
		Polyline poly = new Polyline();
		float[] results = new float[coords.length];
		// The point count is the number of x,y pairs, e.g. 6 floats give 3 points.
		trans.transformPoints(coords, 0, results, 0, coords.length / 2);
		poly.coords = results;
		// recompute centroid and such
		poly.updateCentroid();
		// Only filled is carried over. The copy keeps closed false and its bounds stay at their
		// empty defaults.
		poly.filled = filled;
		return poly;
	}

	/**
	 * Translates the x coordinate for this polyline.
	 */
	@Override
	public void setX(float value) {
		super.setX(value);
		dirty = false;
	}

	/**
	 * Translates the y coordinate for this polyline.
	 */
	@Override
	public void setY(float value) {
		super.setY(value);
		dirty = false;
	}

	/**
	 * Does nothing; the coordinates are kept directly.
	 */
	@Override
	public void recompute() {}

	/**
	 * Returns true if this shape is closed.
	 */
	@Override
	public boolean isClosed() {
		// This reports the filled flag, not the closed field, which only governs duplicate points.
		return filled;
	}

	/**
	 * Changes the filled state of the object.
	 */
	public void setFilled(boolean value) {
		filled = value;
	}

	/**
	 * Creates a coordinate copy of this polyline shape.
	 */
	public Polyline copy() {
		float[] newCoords = new float[coords.length];
		System.arraycopy(coords, 0, newCoords, 0, newCoords.length);
		// Going through the constructor recomputes the bounds, centroid and radius, but closed and
		// filled reset to false and true.
		return new Polyline(newCoords);
	}

	/**
	 * Renders this polyline through the interpolator, one range of points at a time.
	 */
	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero time span draws the whole polyline in one call, with no range splitting.
		if (SplineInterpolator.timeSpan == 0.0) {
			SplineInterpolator.draw(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getPointCount();
		double now = Timeline.times[0];
		m.a();
		do {
			double from = 0.0;
			int end;
			double time;
			if (SplineInterpolator.mode != ap.a) {
				// time span is given in milliseconds
				from = now - SplineInterpolator.timeSpan * 0.001;
				end = start;
				// This extends the range over every following point whose time is before now,
				// stopping at the last point.
				while (end < count - 1 && Timeline.times[end + 1] < now) {
					end++;
				}
				time = now;
			} else {
				end = Math.max(d.a(SplineInterpolator.timeSpan), 1) + start - 1;
				time = Timeline.times[start];
				if (end < count) {
					from = Timeline.times[end];
				}
			}

			boolean advanced = false;
			if (end < count) {
				if (SplineInterpolator.anchor != ao.a) {
					if (SplineInterpolator.anchor != ao.c) {
						// This takes the midpoint of the window, e.g. from 2.0 and time 4.0 give
						// 3.0.
						time = 0.5 * (from + time);
					} else {
						time = from;
					}
				}
				advanced = SplineInterpolator.mode == ap.b && Timeline.times[start] < now;
				if (SplineInterpolator.mode == ap.a || advanced) {
					SplineInterpolator.draw(task, time, start, end);
				} else {
					SplineInterpolator.draw(RenderTask.getDefault(), time, 0.0);
				}
			}

			// the range start moves on by one point unless the drawn range was consumed
			if (SplineInterpolator.mode != ap.a && !advanced) {
				start++;
			} else {
				// The next range begins right after the one just drawn, and the loop ends once
				// start passes the last point.
				start = end + 1;
			}
		} while (start <= count - 1);
	}
}
