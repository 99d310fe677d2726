package app.render2;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app10.Entity;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app.render3.ModelPart;

import app.aim.BaseModel;

import app4.Partition.RenderTask;

import common.math.MathHelper;

public class FishModel<T extends Entity> extends BaseModel<T> {
	private final ModelPart body;
	private final ModelPart leftEar;
	private final ModelPart rightEar;
	private final ModelPart jaw;
	private final ModelPart head;
	private final ModelPart tail;
	private final ModelPart leftWing;
	private final ModelPart rightWing;
	private final ModelPart leftFin;
	private final ModelPart rightFin;
	private final ModelPart leftTailFin;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	public FishModel() {
		this.textureWidth = 32;
		this.textureHeight = 32;
		this.head = new ModelPart(this, 0, 0);
		this.head.addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.head.setPosition(0.0F, 22.0F, 0.0F);
		this.leftEar = new ModelPart(this, 24, 0);
		this.leftEar.addBox(-2.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F);
		this.leftEar.setPosition(-4.0F, 15.0F, -2.0F);
		this.rightEar = new ModelPart(this, 24, 3);
		this.rightEar.addBox(0.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F);
		this.rightEar.setPosition(4.0F, 15.0F, -2.0F);
		this.jaw = new ModelPart(this, 15, 17);
		this.jaw.addBox(-4.0F, -1.0F, 0.0F, 8.0F, 1.0F, 0.0F);
		this.jaw.setPosition(0.0F, 14.0F, -4.0F);
		// 0.7853982 is pi/4, a 45 degree tilt; the signs mirror paired parts.
		this.jaw.rotateAngleX = 0.7853982F;
		this.body = new ModelPart(this, 14, 16);
		this.body.addBox(-4.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F);
		this.body.setPosition(0.0F, 14.0F, 0.0F);
		this.tail = new ModelPart(this, 23, 18);
		this.tail.addBox(-4.0F, -1.0F, 0.0F, 8.0F, 1.0F, 0.0F);
		this.tail.setPosition(0.0F, 14.0F, 4.0F);
		this.tail.rotateAngleX = -0.7853982F;
		this.leftWing = new ModelPart(this, 5, 17);
		this.leftWing.addBox(-1.0F, -8.0F, 0.0F, 1.0F, 8.0F, 0.0F);
		this.leftWing.setPosition(-4.0F, 22.0F, -4.0F);
		this.leftWing.rotateAngleZ = -0.7853982F;
		this.rightWing = new ModelPart(this, 1, 17);
		this.rightWing.addBox(0.0F, -8.0F, 0.0F, 1.0F, 8.0F, 0.0F);
		this.rightWing.setPosition(4.0F, 22.0F, -4.0F);
		this.rightWing.rotateAngleZ = 0.7853982F;
		this.leftFin = new ModelPart(this, 15, 20);
		this.leftFin.addBox(-4.0F, 0.0F, 0.0F, 8.0F, 1.0F, 0.0F);
		this.leftFin.setPosition(0.0F, 22.0F, -4.0F);
		this.leftFin.rotateAngleX = -0.7853982F;
		this.rightFin = new ModelPart(this, 15, 20);
		this.rightFin.addBox(-4.0F, 0.0F, 0.0F, 8.0F, 1.0F, 0.0F);
		this.rightFin.setPosition(0.0F, 22.0F, 0.0F);
		this.leftTailFin = new ModelPart(this, 15, 20);
		this.leftTailFin.addBox(-4.0F, 0.0F, 0.0F, 8.0F, 1.0F, 0.0F);
		this.leftTailFin.setPosition(0.0F, 22.0F, 4.0F);
		this.leftTailFin.rotateAngleX = 0.7853982F;
		this.leftLeg = new ModelPart(this, 9, 17);
		this.leftLeg.addBox(-1.0F, -8.0F, 0.0F, 1.0F, 8.0F, 0.0F);
		this.leftLeg.setPosition(-4.0F, 22.0F, 4.0F);
		this.leftLeg.rotateAngleZ = 0.7853982F;
		this.rightLeg = new ModelPart(this, 9, 17);
		this.rightLeg.addBox(0.0F, -8.0F, 0.0F, 1.0F, 8.0F, 0.0F);
		this.rightLeg.setPosition(4.0F, 22.0F, 4.0F);
		this.rightLeg.rotateAngleZ = -0.7853982F;
	}

	@Override
	public Iterable<ModelPart> children() {
		// Every part must be listed here to be drawn; the order is the draw order.
		return ImmutableList.of(this.head, this.leftEar, this.rightEar, this.jaw, this.body, this.tail, this.leftWing, this.rightWing, this.leftFin, this.leftTailFin, this.rightFin, this.leftLeg, this.rightLeg);
	}

	@Override
	public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Ears swing in opposite directions: left yaw ranges from -0.6 to 0.2, right from -0.2 to
		// 0.6 radians.
		this.leftEar.rotateAngleY = -0.2F + 0.4F * MathHelper.cos(0.2F * ageInTicks);
		this.rightEar.rotateAngleY = 0.2F - 0.4F * MathHelper.cos(0.2F * ageInTicks);
	}

	@Override
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the whole task is reported at once instead.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.report(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double anchor = TableLookup.values[0];
		Profiler.begin();
		// Walks the sample table segment by segment and reports one value per segment.
		while (true) {
			double lower = 0.0D;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the anchor, e.g. tolerance 5
				// gives anchor - 0.005.
				lower = anchor - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// Extends the segment over following samples below the anchor, stopping at the
				// last buffer index, so end stays below limit here.
				while (end < limit - 1 && TableLookup.values[end + 1] < anchor) {
					end++;
				}
				value = anchor;
				last = end;
			} else {
				// Fixed-width segments: tolerance 3.7 at start 4 gives end 6, covering indices 4
				// to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			// A segment that runs past the buffer is not reported; in fixed-width mode next then
			// exceeds the limit and the loop ends.
			if (last >= limit) {
				end = 0;
			} else {
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						// Neither UPPER nor LOWER uses the midpoint of the bound and the segment
						// value.
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}

				// From here end is a flag: 1 only when ACTIVE and the segment's first sample lies
				// below the anchor.
				if (SplineInterpolator.mode != Phase.ACTIVE || !(TableLookup.values[start] < anchor)) {
					end = 0;
				} else {
					end = 1;
				}

				if (SplineInterpolator.mode == Phase.NONE || end != 0) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// Without a step taken, start moves on by one entry.
			int next;
			// A handled range moves start past it; otherwise start moves on by one entry.
			if (SplineInterpolator.mode != Phase.NONE && end == 0) {
				next = start + 1;
			} else {
				next = last + 1;
			}

			start = next;
			if (start > limit - 1) {
				return;
			}
		}
	}
}
