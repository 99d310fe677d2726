package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render5.SourceProvider;

public interface Mapper {
	default Object self() { return null; }

	default Object addItem(SourceProvider source) { return null; }

	default void fitCurve(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
