package app5;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve22.JsonCodec;
import curve5.Bounds2;

public class ScanTask<T> {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ScanTask() {
		this.arguments = new Object[0];
	}

	public ScanTask(JsonCodec jsonCodec) {
		this.arguments = new Object[] {jsonCodec};
	}

	public void searchRange(RenderTask task, Bounds2 bounds) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
