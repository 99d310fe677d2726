package app7;

import app.curve10.SplineInterpolator;
import app.curve14.MessageSink;
import app.curve15.RenderTask;
import app.render.curve.ResourceStore;
import curve5.Bounds2;

public class AsyncPipeline {
	public AsyncPipeline() {
	}

	public Object fetch(ResourceStore resourceStore, MessageSink messageSink) {
		return null;
	}

	public void write(Object o, ResourceStore resourceStore, MessageSink messageSink) {
	}

	public void sampleSegment(RenderTask task, Bounds2 bounds2) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
