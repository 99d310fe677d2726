/*
 * Builds a small jointed model out of boxed parts and poses it from a canvas's state flags, and
 * separately splits a sample series into segments for a spline interpolator. The constructor sets
 * each part's rest position and hangs four parts under base. The render and setAngles overloads
 * cast the entity to Canvas and map its flags to an AnimationState. applyAnimation then resets the
 * resting rotations and applyPose adds head turn, bob and swing on top. subdivide reads
 * SplineInterpolator's static scale, mode and kind to choose segment ends and the value handed
 * over for each segment.
 */
package app.curve;

import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.types.Mode;
import common.base.core.types.Phase;

import com.google.common.collect.ImmutableList;
import app.search2.Brush;

import app10.Entity;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.Samples;
import app.curve5.CurveFitter2;

import app.render3.ModelPart;

import app.aim.BaseModel;

import app.search5.Canvas;
import app7.PathBuilder;

import app.render7.AnimationState;

public class ArmchairModel extends BaseModel {

	private static String[] strings;
	private final ModelPart headPart;
	private final ModelPart backrest;
	private final ModelPart head;
	private final ModelPart rightArmPart;
	private final ModelPart base;
	private final ModelPart baseBrace;
	private final ModelPart frontCrossbar;
	private final ModelPart backCrossbar;
	private final ModelPart cushion;
	private final ModelPart hat;
	private final ModelPart hipPart;

	public ArmchairModel() {
		this.maxDepth = 32;
		this.maxSteps = 32;
		this.headPart = new ModelPart(this, 2, 8);
		this.headPart.addBox(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F);
		this.headPart.setPos(0.0F, 16.5F, -3.0F);
		this.backrest = new ModelPart(this, 22, 1);
		this.backrest.addBox(-1.5F, -1.0F, -1.0F, 3.0F, 4.0F, 1.0F);
		this.backrest.setPos(0.0F, 21.07F, 1.16F);
		this.head = new ModelPart(this, 19, 8);
		this.head.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F);
		this.head.setPos(1.5F, 16.94F, -2.76F);
		this.rightArmPart = new ModelPart(this, 19, 8);
		this.rightArmPart.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F);
		this.rightArmPart.setPos(-1.5F, 16.94F, -2.76F);
		this.base = new ModelPart(this, 2, 2);
		this.base.addBox(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F);
		this.base.setPos(0.0F, 15.69F, -2.76F);
		this.baseBrace = new ModelPart(this, 10, 0);
		this.baseBrace.addBox(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F);
		this.baseBrace.setPos(0.0F, -2.0F, -1.0F);
		// baseBrace, frontCrossbar, backCrossbar and cushion are added to base with addChild, so
		// children() leaves them out and lists only the seven top-level parts.
		this.base.addChild(this.baseBrace);
		this.frontCrossbar = new ModelPart(this, 11, 7);
		this.frontCrossbar.addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F);
		this.frontCrossbar.setPos(0.0F, -0.5F, -1.5F);
		this.base.addChild(this.frontCrossbar);
		this.backCrossbar = new ModelPart(this, 16, 7);
		this.backCrossbar.addBox(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
		this.backCrossbar.setPos(0.0F, -1.75F, -2.45F);
		this.base.addChild(this.backCrossbar);
		this.cushion = new ModelPart(this, 2, 18);
		this.cushion.addBox(0.0F, -4.0F, -2.0F, 0.0F, 5.0F, 4.0F);
		this.cushion.setPos(0.0F, -2.15F, 0.15F);
		this.base.addChild(this.cushion);
		this.hat = new ModelPart(this, 14, 18);
		this.hat.addBox(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
		this.hat.setPos(1.0F, 22.0F, -1.05F);
		this.hipPart = new ModelPart(this, 14, 18);
		this.hipPart.addBox(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
		this.hipPart.setPos(-1.0F, 22.0F, -1.05F);
	}

	@Override
	public Iterable<ModelPart> children() {
		return ImmutableList.of(this.headPart, this.head, this.rightArmPart, this.backrest, this.base, this.hat, this.hipPart);
	}

	/**
	 * The five floats reach applyPose as limbSwing, limbSwingAmount, roll, headYaw and headPitch,
	 * with poseIndex as the age.
	 */
	public void render(Canvas canvas, float f, float g, float h, float i, float j) {
		applyPose(pickResult(canvas), canvas.poseIndex, f, g, h, i, j);
	}

	/**
	 * The three angles are not used; only the state picked from the canvas matters here.
	 */
	public void setAngles(Canvas canvas, float pitch, float yaw, float roll) {
		applyAnimation(pickResult(canvas));
	}

	// Poses the model in its idle state and renders every top-level part.
	public void renderAnimated(PathBuilder matrixStack, Brush buffer, int light, int overlay, float pitch, float rotX, float rotY, float i, int frames) {
		applyAnimation(AnimationState.IDLE);
		// IDLE matches none of the cases in either method, so the lower parts stay straight, dy
		// stays 0 and only the backrest swings by pitch and rotX.
		applyPose(AnimationState.IDLE, frames, pitch, rotX, 0.0f, rotY, i);
		this.children().forEach(modelPart -> modelPart.render(matrixStack, buffer, light, overlay));
	}

	/**
	 * The inactive flag is checked first, and primary before secondary, so a canvas with both
	 * flags gets PRIMARY.
	 */
	private static AnimationState pickResult(Canvas imgs) {
		if (!imgs.isInactive()) {
			if (imgs.isPrimaryState()) {
				return AnimationState.PRIMARY;
			}
			if (imgs.isSecondaryState()) {
				return AnimationState.SECONDARY;
			}
			return AnimationState.NEUTRAL;
		}
		return AnimationState.INACTIVE;
	}

	// Puts the parts back in the resting pose of the state: the side parts folded back, the two
	// lower parts straight under the body, tucked up in SECONDARY and spread in PRIMARY.
	private void applyAnimation(AnimationState state) {
		// applyPose adds to hat and hipPart xRot, so these absolute values are the base that its
		// swing builds on.
		this.cushion.xRot = -0.22F;
		this.headPart.xRot = 0.49F;
		this.head.xRot = -0.7F;
		this.head.yRot = (float) -Math.PI;
		this.rightArmPart.xRot = -0.7F;
		this.rightArmPart.yRot = (float) -Math.PI;
		this.hat.xRot = -0.03F;
		this.hipPart.xRot = -0.03F;
		this.hat.zRot = 0.0F;
		this.hipPart.zRot = 0.0F;
		this.hat.y = 22.0F;
		this.hipPart.y = 22.0F;
		if (state == AnimationState.PRIMARY) {
			this.hat.zRot = -0.35F;
			this.hipPart.zRot = 0.35F;
		} else if (state == AnimationState.SECONDARY) {
			// From the -0.03 rest this gives 0.67 for both lower parts.
			this.hat.xRot += 0.7F;
			this.hipPart.xRot += 0.7F;
		}
	}

	// Turns the top part by the head angles (degrees) and moves the rest for the state: PRIMARY
	// sways with the age, INACTIVE stays put, the others bob by roll and NEUTRAL also steps the
	// two lower parts with the limb swing. Roll opens the side parts.
	private void applyPose(AnimationState state, int age, float limbSwing, float limbSwingAmount, float roll, float headYaw, float headPitch) {
		// For example, a headYaw of 90 gives a base yRot of about 1.571.
		final float toRadians = (float) Math.PI / 180.0F;
		this.base.xRot = headPitch * toRadians;
		this.base.yRot = headYaw * toRadians;
		this.base.zRot = 0.0F;
		this.base.x = 0.0F;
		this.headPart.x = 0.0F;
		this.backrest.x = 0.0F;
		this.head.x = 1.5F;
		this.rightArmPart.x = -1.5F;
		// INACTIVE keeps the head turn and the reset x values, but leaves every y and the backrest
		// tilt as they were.
		if (state == AnimationState.INACTIVE) {
			return;
		}
		float dx = 0.0F;
		// A roll of 1 adds 0.3 to the y of every moved part.
		float dy = roll * 0.3F;
		if (state == AnimationState.PRIMARY) {
			// Age is used as radians, so the parts trace a unit circle: age 0 gives dx 1 and dy 0.
			// The head turn set above is cleared here.
			dx = (float) Math.cos(age);
			dy = (float) Math.sin(age);
			this.base.xRot = 0.0F;
			this.base.yRot = 0.0F;
			this.base.zRot = (float) Math.sin(age) * 0.4F;
		} else {
			if (state == AnimationState.NEUTRAL) {
				this.hat.xRot += (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
				// Adding PI flips the cosine, so the two lower parts swing in opposite directions.
				// With limbSwing 0 and limbSwingAmount 1, hat gains 1.4 and hipPart loses 1.4.
				this.hipPart.xRot += (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			}
			// The backrest tilts around 1.015 by at most 0.3 times limbSwingAmount.
			this.backrest.xRot = 1.015F + (float) Math.cos(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
			this.hat.y = 22.0F + dy;
			this.hipPart.y = 22.0F + dy;
		}
		// PRIMARY leaves the hat and hipPart y untouched, but the parts below still move by dx and
		// dy.
		this.base.x = dx;
		this.base.y = 15.69F + dy;
		this.headPart.x = dx;
		this.headPart.y = 16.5F + dy;
		this.backrest.x = dx;
		this.backrest.y = 21.07F + dy;
		this.head.x = 1.5F + dx;
		this.head.y = 16.94F + dy;
		// The two side parts tilt by equal and opposite amounts, and roll opens them both.
		this.head.zRot = -0.0873F - roll;
		this.rightArmPart.x = -1.5F + dx;
		this.rightArmPart.y = 16.94F + dy;
		this.rightArmPart.zRot = 0.0873F + roll;
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSpeed, float age, float headYaw, float headPitch) {
		// Any entity that is not a Canvas throws ClassCastException here.
		Canvas imgs = (Canvas) entity;
		render(imgs, limbSwing, limbSpeed, age, headYaw, headPitch);
	}

	@Override
	public void setAngles(Entity entity, float limbSwing, float limbSpeed, float headYaw) {
		Canvas imgs = (Canvas) entity;
		setAngles(imgs, limbSwing, limbSpeed, headYaw);
	}

	@Override
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero scale sends the whole task to the interpolator in one call, and no segmenting
		// happens.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		// clock is the first index of the current segment. sample, the first value, is the
		// threshold used by the non-NONE modes.
		int clock = 0;
		int limit = RenderTask.getBufferLimit();
		double sample = Samples.values[0];

		Profiler.start();
		// Split the samples into segments and hand each one to the interpolator.
		while (true) {
			double falling = 0.0;
			double rising;
			int sum;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, a scale of 500 puts falling 0.5 below the first sample.
				falling = sample - (SplineInterpolator.scale * 0.001);
				// Walk forward while the samples stay below the first one.
				for (sum = clock; sum < limit - 1 && Samples.values[sum + 1] < sample; sum++) ;
				// The loop stops at limit - 1, so while clock is below limit this mode never
				// reaches the sum >= limit branch.
				rising = sample;
			}
			else {
				// The segment holds floor(scale) samples, at least 1. A scale of 3.7 with clock 4
				// gives sum 6, covering indices 4 to 6.
				sum = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + clock - 1;
				rising = Samples.values[clock];
				if (sum < limit)
					falling = Samples.values[sum];
			}

			int next;
			if (sum >= limit) {
				// In NONE mode a final segment that would run past limit is skipped, not created.
				next = SplineInterpolator.mode == Phase.NONE ? sum + 1 : clock;
			} else {
				// SURFACE keeps rising, OCEAN_FLOOR uses falling and any other kind takes the
				// midpoint. For example, rising 2 and falling 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						rising = falling;
					else
						rising = 0.5 * (falling + rising);
				}
				// partial holds only in PARTIAL mode when the value at clock is below the first
				// sample.
				boolean partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[clock] < sample;
				if (SplineInterpolator.mode == Phase.NONE || partial)
					SplineInterpolator.create(task, rising, clock, sum);
				else
					SplineInterpolator.create(RenderTask.isEnabled(), rising, 0.0);
				// NONE and partial segments jump past their end, so scale 3 with clock 4 goes to
				// 7. Other cases advance one index.
				next = (SplineInterpolator.mode != Phase.NONE && !partial) ? clock + 1 : sum + 1;
			}
			clock = next;
			// The last valid index is limit - 1.
			if (clock > limit - 1)
				return;
		}
	}
}
