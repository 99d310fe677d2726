package Phases;

import app.curve10.SplineInterpolator;
import app.curve17.Sampler;
import app.curve5.CurveFitter2;
import app2.Context;
import app4.Partition.RenderTask;
import app6.Cursor;
import app7.Creature;

public class Modifier2 {
	public Creature submit(Context context, Sampler sampler, Cursor cursor) { return null; }

	public void traverse(RenderTask renderTask, CurveFitter2 fitter) { SplineInterpolator.create(this, renderTask); }
}
