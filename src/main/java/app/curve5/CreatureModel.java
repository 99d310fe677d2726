/*
 * Builds a creature model as one part tree rooted at the head, animates it from the entity's pose
 * and motion, and splits a lookup table into segments for emission through SplineInterpolator. The
 * ear, both arms, neck (carrying the tail) and snout (carrying the horn tip) all hang under the
 * head, so children() exposes the whole tree through that single root.
 */
package app.curve5;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.Rounding;
import engine.shared.core.Profiler;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import entity.Entity;

import app.curve10.SplineInterpolator;

import parts.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import helpers.math.MathUtil;

public class CreatureModel<T extends Entity> extends BaseModel<T> {
	/**
	 * Head, neck and tail are kept as fields because setRotationAngles animates them; the other
	 * parts are reachable only through the tree.
	 */
	private final ModelPart head;
	private final ModelPart neck;
	private final ModelPart tail;

	public CreatureModel() {
		maxDepth = 64;
		maxSteps = 64;

		head = new ModelPart(this, 22, 0);
		head.addBox(-4.0F, -7.0F, 0.0F, 8.0F, 7.0F, 13.0F);
		head.setRotationPoint(0.0F, 22.0F, -5.0F);

		ModelPart ear = new ModelPart(this, 51, 0);
		ear.addBox(-0.5F, 0.0F, 8.0F, 1.0F, 4.0F, 5.0F);
		ear.rotateAngleX = (float) (Math.PI / 3.0);
		head.addChild(ear);

		ModelPart leftArm = new ModelPart(this, 48, 20);
		// The left arm shares the right arm's texture offset and box, with mirror set for this
		// side.
		leftArm.mirror = true;
		leftArm.addBox(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 7.0F);
		leftArm.setRotationPoint(2.0F, -2.0F, 4.0F);
		leftArm.rotateAngleX = (float) (Math.PI / 3.0);
		leftArm.rotateAngleZ = (float) (Math.PI * 2.0 / 3.0);
		head.addChild(leftArm);

		ModelPart rightArm = new ModelPart(this, 48, 20);
		rightArm.addBox(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 7.0F);
		rightArm.setRotationPoint(-2.0F, -2.0F, 4.0F);
		rightArm.rotateAngleX = (float) (Math.PI / 3.0);
		rightArm.rotateAngleZ = (float) (-Math.PI * 2.0 / 3.0);
		head.addChild(rightArm);

		neck = new ModelPart(this, 0, 19);
		neck.addBox(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 11.0F);
		neck.setRotationPoint(0.0F, -2.5F, 11.0F);
		neck.rotateAngleX = -0.10471976F;
		head.addChild(neck);

		tail = new ModelPart(this, 19, 20);
		tail.addBox(-5.0F, -0.5F, 0.0F, 10.0F, 1.0F, 6.0F);
		tail.setRotationPoint(0.0F, 0.0F, 9.0F);
		tail.rotateAngleX = 0.0F;
		neck.addChild(tail);

		ModelPart snout = new ModelPart(this, 0, 0);
		snout.addBox(-4.0F, -3.0F, -3.0F, 8.0F, 7.0F, 6.0F);
		snout.setRotationPoint(0.0F, -4.0F, -3.0F);

		ModelPart hornTip = new ModelPart(this, 0, 13);
		hornTip.addBox(-1.0F, 2.0F, -7.0F, 2.0F, 2.0F, 4.0F);
		snout.addChild(hornTip);
		head.addChild(snout);
	}

	@Override
	public Iterable<ModelPart> children() {
		return ImmutableList.of(head);
	}

	@Override
	public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Pitch and yaw arrive in degrees and are converted to radians, so a 90 degree pitch
		// becomes about 1.571.
		head.rotateAngleX = headPitch * ((float) Math.PI / 180.0F);
		head.rotateAngleY = netHeadYaw * ((float) Math.PI / 180.0F);
		// Only while moving, all three parts sway on the same cosine of ageInTicks*0.3, and the
		// head gains between -0.1 and 0 radians.
		if (Entity.magnitude(entity.getVelocity()) > 1e-7) {
			head.rotateAngleX += -0.05F + -0.05F * MathUtil.cos(ageInTicks * 0.3F);
			neck.rotateAngleX = -0.1F * MathUtil.cos(ageInTicks * 0.3F);
			tail.rotateAngleX = -0.2F * MathUtil.cos(ageInTicks * 0.3F);
		}
	}

	@Override
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips
		// segmentation.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int j = RenderTask.count();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double ymin = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// extend the segment while the next table entry stays below the target
				ymin = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < j - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// fixed-length segment
				end = Math.max(Rounding.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < j) {
					ymin = TableLookup.values[end];
				}
			}

			boolean advance;
			// A segment running past the last index emits nothing.
			if (end >= j) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// OCEAN_FLOOR emits ymin, and other non-NONE kinds emit the midpoint, so ymin 2
				// and value 6 give 4.
				if (SplineInterpolator.kind != Mode.NONE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (ymin + value);
					} else {
						value = ymin;
					}
				}
				advance = SplineInterpolator.mode == Phase.NONE
						|| (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first);
				if (advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.getTarget(), value, 0.0);
				}
			}

			// Both branches leave end at or after start, so start grows on each pass and the loop
			// ends once it passes j-1.
			if (advance) {
				start = end + 1;
			} else {
				++start;
			}
			if (start > j - 1) {
				return;
			}
		}
	}
}
