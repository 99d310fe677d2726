package app.search4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.Bounds2;

public class BaseInterpolator {
	private Object value;

	public BaseInterpolator() {
	}

	public BaseInterpolator(Object value) {
		this.value = value;
	}

	public void applyInterpolation(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }
}
