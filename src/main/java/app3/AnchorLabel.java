package app3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.Bounds;
import app.render.LayerKind;

public class AnchorLabel {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public AnchorLabel() {
		this.arguments = new Object[0];
	}

	public AnchorLabel(String string, Bounds bounds, Bounds bounds2) {
		this.arguments = new Object[] {string, bounds, bounds2};
	}

	public boolean accepts(LayerKind kind) {
		return false;
	}

	public void paint(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
