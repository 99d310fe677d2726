package app.base;

import app.curve.CurveFitter;
import app.curve15.RenderTask;
import app.curve16.TransformPipeline;

public class BaseRenderer extends TransformPipeline {
	public void build() {
	}

	public void partition(RenderTask renderTask, CurveFitter curveFitter) {
	}
}
