package app.search4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.render.Direction;
import app.render5.Vec3;

public class CurveShape {
	private float value;
	private boolean value2;
	private Direction direction;
	private boolean value3;
	private boolean value4;

	public CurveShape() {
	}

	public CurveShape(float value, boolean value2, Direction direction, boolean value3, boolean value4) {
		this.value = value;
		this.value2 = value2;
		this.direction = direction;
		this.value3 = value3;
		this.value4 = value4;
	}

	public Vec3 adjust(Vec3 vec3, float f) { return null; }

	public boolean canStep(int n, int n2) { return false; }

	public void animate(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }

	public void animate(RenderTask renderTask, CurveFitter2 worldMap) { SplineInterpolator.create(this, renderTask); }
}
