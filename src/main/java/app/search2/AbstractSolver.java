package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.PathBuilder;
import curve5.Bounds2;

public class AbstractSolver<T> {
	public void locate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public void scanRange(PathBuilder pathBuilder, int idx, int y1, int a, int y2, int x1, int y3, int x2, boolean processingDone, float partialTick) {}

	public boolean testFlowTriple(double a, double delta, int b) { return false; }

	public void locate(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }

	public void locate(RenderTask task, app.curve5.Bounds2 bounds) { SplineInterpolator.create(this, task); }
}
