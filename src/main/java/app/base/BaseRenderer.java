package app.base;

import app.curve.CurveFitter;
import app.curve15.RenderTask;

public class BaseRenderer {
	public void build() {
	}

	public void partition(RenderTask renderTask, CurveFitter curveFitter) {
	}
}
