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

	/**
	 * The colour (red, green, blue, alpha) the sky takes near the horizon at the given time of day
	 * (0 to 1), or null while the sun is not close to the horizon.
	 */
	public float[] sampleCurve(float time, float partialTicks) {
		float height = (float) Math.cos(time * Math.PI * 2.0);
		if (height < -0.4F || height > 0.4F) {
			return null;
		}
		float t = height / 0.4F * 0.5F + 0.5F;
		float alpha = 1.0F - (1.0F - (float) Math.sin(t * Math.PI)) * 0.99F;
		return new float[] {t * 0.3F + 0.7F, t * t * 0.7F + 0.2F, 0.2F, alpha * alpha};
	}

	public void animate(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }

	public void animate(RenderTask renderTask, CurveFitter2 fitter) { SplineInterpolator.create(this, renderTask); }
}
