package app7;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search2.Brush;
import game.world.entity.Entity;
import pages.PageItem;

public class ModelPlayer<T> {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object textureWidth;
	public Object textureHeight;
	public Object body;
	public Object head;
	public Object extraPart;
	public Object leftArm;
	public Object rightArm;
	public double swingProgress;
	public Object leftLeg;
	public Object leftPants;
	public Object rightPants;
	public Object rightLeg;
	public Object leftSleeve;
	public Object rightSleeve;
	public Object jacket;
	public Object renderHatResult;

	public ModelPlayer() {
		this.arguments = new Object[0];
	}

	public ModelPlayer(float value, boolean flag) {
		this.arguments = new Object[] {value, flag};
	}

	public Object renderHat(PathBuilder pathBuilder, Brush brush, int third, int fourth) {
		return this.renderHatResult;
	}

	public void setRotationAngles(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public void renderWithSwing(Entity entity, float ageInTicks) {
	}

	public void setRotationAngles(PageItem entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
