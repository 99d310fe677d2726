package app2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Track {
	public Track() {
	}

	public double getEndX() {
		return 0.0;
	}

	public double getEndY() {
		return 0.0;
	}

	public void fitCurve(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
