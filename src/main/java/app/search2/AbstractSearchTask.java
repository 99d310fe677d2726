package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractSearchTask<T> {
	public Object current;
	private boolean ready;

	public boolean checkReady() { return false; }

	public boolean isReady() { return this.ready; }

	public void interpolate2(RenderTask task, CurveFitter2 bounds) { SplineInterpolator.create(this, task); }
}
