package renderer.base;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class BaseRenderer4 {
	public abstract void build();

	public abstract void partition(RenderTask cursor, CurveFitter2 bounds);
}
