package app.search2;

import app.curve10.SplineInterpolator;
import app.curve10.math.BoundingBox;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import game.entity.base.BaseEntity;

public class EntitySampler<T> {
	public Object owner;
	public Object target;
	public Object source;
	public Object pathDebug;
	public Object target3;
	private double tolerance;

	public void findTarget() {}

	public double getTolerance() { return this.tolerance; }

	public void setTarget(BaseEntity baseEntity) { this.target = baseEntity; }

	public boolean checkReady() { return false; }

	public void reset5() {}

	public void update() {}

	public boolean isReady() { return false; }

	public void dispose() {}

	public void interpolate2(RenderTask info, CurveFitter2 height) { SplineInterpolator.create(this, info); }

	public BoundingBox computeWeight(double x) { return null; }
}
