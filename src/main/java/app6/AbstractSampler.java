package app6;

import app.CurveSampler6;
import app.curve.CurveRenderer4;
import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve2.ListenerKind;
import app.curve5.CurveFitter2;
import app.search.SortedSeeker;
import services.core.locator.ServiceLocator;

public class AbstractSampler {
	public Object addListenerResult;

	public AbstractSampler() {
	}

	public Object addListener(ListenerKind listenerKind, int second, int third, CurveRenderer4 curveRenderer4) {
		return this.addListenerResult;
	}

	public void registerListener(ListenerKind listenerKind, int second, int third, app.curve16.TransformPipeline pipeline) {
	}

	public void registerDefaultListener(ListenerKind listenerKind, int second, int third) {
	}

	public void registerDefaultSink(ListenerKind listenerKind, int second, int third) {
	}

	public void registerSink(ListenerKind listenerKind, int second, int third, SortedSeeker sortedSeeker) {
	}

	public void initialize() {
	}

	public void prepare(Buffer directBuffer) {
	}

	public void registerServices(ServiceLocator serviceLocator) {
	}

	public void sampleRange(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void onEnable() {
	}

	/** Handles a packet of the given listener kind in the given mode; the base handles nothing itself. */
	public void handleEvent(display.Mode mode, ListenerKind listenerKind, app.layout.Settings settings) throws Exception {
	}
}
