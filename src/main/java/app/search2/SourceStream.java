package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.io.InputStream;

public class SourceStream {
	private InputStream inputStream;
	private Object value;
	private long value2;

	public SourceStream() {
	}

	public SourceStream(InputStream inputStream, Object value, long value2) {
		this.inputStream = inputStream;
		this.value = value;
		this.value2 = value2;
	}

	public Object getFormat() { return null; }

	public void decodeNext() {}

	public void renderSamples(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
