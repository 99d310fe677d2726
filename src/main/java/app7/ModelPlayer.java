package app7;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search2.Brush;
import game.world.entity.Entity;
import pages.PageItem;

public class ModelPlayer<T> extends ParticleModel<T> {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int textureWidth;
	public int textureHeight;
	public model.ModelPart body;
	public model.ModelPart head;
	public model.ModelPart extraPart;
	public model.ModelPart leftArm;
	public model.ModelPart rightArm;
	public float swingProgress;
	public model.ModelPart leftLeg;
	public model.ModelPart leftPants;
	public model.ModelPart rightPants;
	public model.ModelPart rightLeg;
	public model.ModelPart leftSleeve;
	public model.ModelPart rightSleeve;
	public model.ModelPart jacket;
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

	/**
	 * Poses the humanoid parts for one frame: the head follows the look angles (given in degrees)
	 * and arms and legs swing against each other with the walk.
	 */
	public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		final float toRadians = (float) (Math.PI / 180.0);
		final float swing = limbSwing * 0.6662F;
		if (this.head != null) {
			this.head.rotateAngleY = netHeadYaw * toRadians;
			this.head.rotateAngleX = headPitch * toRadians;
		}
		if (this.rightArm != null) {
			this.rightArm.rotateAngleX = (float) Math.cos(swing + Math.PI) * limbSwingAmount;
		}
		if (this.leftArm != null) {
			this.leftArm.rotateAngleX = (float) Math.cos(swing) * limbSwingAmount;
		}
		if (this.rightLeg != null) {
			this.rightLeg.rotateAngleX = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
		}
		if (this.leftLeg != null) {
			this.leftLeg.rotateAngleX = (float) Math.cos(swing + Math.PI) * 1.4F * limbSwingAmount;
		}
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
