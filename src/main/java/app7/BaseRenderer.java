package app7;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.RenderConfig;
import app.curve20.ResultSource;
import app.curve5.CurveFitter2;
import app.search5.Entity;
import app.search.sorted.BlockState;

public class BaseRenderer {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object DEFAULT;
	public Object renderer;

	public BaseRenderer() {
		this.arguments = new Object[0];
	}

	public BaseRenderer(RenderConfig renderConfig) {
		this.arguments = new Object[] {renderConfig};
	}

	public Object getRenderer() {
		return this.renderer;
	}

	public void renderOutline(Entity entity, float tickDelta, BlockState state, PathBuilder matrices, ResultSource source, int envValue) {
	}

	public void drawSegments(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
