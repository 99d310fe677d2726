package app6;

import app.curve10.PathSource;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.Transform;

public class Polyline {
	public boolean dirty;
	public float[] points;
	public float minX;
	public float minY;
	public float maxX;
	public float maxY;
	public float[] centroid;
	public PathSource hull;
	public float x;
	public float y;

	public Polyline() {
	}

	public float getMinX() {
		return this.minX;
	}

	public float getMinY() {
		return this.minY;
	}

	public float getMaxX() {
		return this.maxX;
	}

	public float getMaxY() {
		return this.maxY;
	}

	public float[] getPoints() {
		return this.points;
	}

	public float[] getCentroid() {
		return this.centroid;
	}

	public PathSource getHull() {
		return this.hull;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public void recompute() {
	}

	public Polyline transform(Transform transform) {
		return null;
	}

	public boolean isClosed() {
		return false;
	}

	public void stroke(RenderTask renderTask, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, renderTask);
	}
}
