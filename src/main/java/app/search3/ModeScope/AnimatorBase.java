package app.search3.ModeScope;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class AnimatorBase {
	public Object name;
	private Object classValue;

	public AnimatorBase() {
	}

	public AnimatorBase(Object classValue) {
		this.classValue = classValue;
	}

	public boolean equals(Object obj) { return false; }

	public int hashCode() { return 0; }

	public String toString() { return null; }

	public void apply(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
