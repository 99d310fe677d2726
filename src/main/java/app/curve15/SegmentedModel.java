/*
 * Builds a five-part model whose head, arms, body and tail hang from pivots stacked down the Y
 * axis, and poses them each frame from two angle inputs. The subdivide method walks
 * TableLookup.values from index 0 up to the RenderTask buffer limit. It groups the entries into
 * segments according to the SplineInterpolator settings and renders each segment with renderRange
 * or renderAt. A zero tolerance skips that walk and hands the work to SplineInterpolator.create.
 */
package app.curve15;

import lib.base.core.flow.Mode;
import lib.base.core.flow.Phase;
import lib.base.core.Profiler;
import lib.base.core.math.NumberUtil;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.aim.BaseModel;

import app.render6.MathUtil;

public class SegmentedModel<T extends Entity> extends BaseModel<T> {
	private static String[] labels;

	private final ModelPart body;
	private final ModelPart tail;
	private final ModelPart head;
	private final ModelPart leftArm;
	private final ModelPart rightArm;

	public SegmentedModel() {
		super();
		float scale = 4.0F; float amplitude = 0.0F;
		// Every part uses a 64 by 64 texture and a box inflation of -0.5. The pivots sit at Y 4,
		// 6, 6, 13 and 24 from head to tail.
		head = new ModelPart(this, 0x3A19 & ~0x3A39, 0x5271 & ~0x5271).setTextureSize(64, 64);
		head.addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F);
		head.setRotationPoint(0.0F, 4.0F, 0.0F);
		leftArm = new ModelPart(this, 32, 0x2B18 & ~0x2BD8).setTextureSize(64, 64);
		leftArm.addBox(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F);
		leftArm.setRotationPoint(0.0F, 6.0F, 0.0F);
		rightArm = new ModelPart(this, 32, 0x32CC & ~0x3BFC).setTextureSize(64, 64);
		rightArm.addBox(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F);
		rightArm.setRotationPoint(0.0F, 6.0F, 0.0F);
		body = new ModelPart(this, 0x55A8 & ~0x55BC, 16).setTextureSize(64, 64);
		body.addBox(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, -0.5F);
		body.setRotationPoint(0.0F, 13.0F, 0.0F);
		tail = new ModelPart(this, 0x2632 & ~0x2632, 36).setTextureSize(64, 64);
		tail.addBox(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, -0.5F);
		tail.setRotationPoint(0.0F, 24.0F, 0.0F);
	}

	@Override
	public void setRotationAngles(T e, float p1, float p2, float p3, float p4, float p5) {
		// Multiplying by 0.017453292 converts degrees to radians, so p4 = 90 gives about 1.571.
		head.rotateAngleX = p4 * 0.017453292F;
		head.rotateAngleY = p5 * 0.017453292F;
		// The body pitches a quarter as far as the head, so p4 = 40 gives about 0.1745 rad.
		body.rotateAngleX = p4 * 0.017453292F * 0.25F;
		float rx = MathUtil.sin(this.body.rotateAngleX), rz = MathUtil.cos(this.body.rotateAngleX);
		leftArm.rotateAngleZ = 1.0F;
		rightArm.rotateAngleZ = -1.0F;
		leftArm.rotateAngleX = 0.0F + body.rotateAngleX;
		// The extra pi turns the right arm over, so it mirrors the left arm about the body.
		rightArm.rotateAngleX = (float) Math.PI + body.rotateAngleX;
		// The arm pivots ride a circle of radius 5 that follows the body pitch. At pitch 0, sin is
		// 0 and cos is 1, so the left arm sits at Z = 5 and the right arm at Z = -5, both with X =
		// 0.
		leftArm.rotationPointZ = rz * 5.0F;
		leftArm.rotationPointX = -rx * 5.0F;
		rightArm.rotationPointZ = -rz * 5.0F;
		rightArm.rotationPointX = rx * 5.0F;
	}

	@Override
	public Iterable<ModelPart> children() {
		return ImmutableList.of(body, tail, head, leftArm, rightArm);
	}

	public ModelPart getHead() {
		return this.head;
	}

	@Override
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to create and skips segmentation.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int len = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double previous = 0.0D;
			int end;
			double t;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here the tolerance counts thousandths, so a tolerance of 250 looks back 0.25
				// from first.
				previous = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// advance to the last entry that still lies before the current time
				while (end < len - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				t = first;
			} else {
				// a fixed number of entries per segment
				end = Math.max(NumberUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				t = TableLookup.values[start];
				if (end < len) {
					previous = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			// When end runs past the buffer, this pass renders nothing, but start still advances
			// below.
			if (end < len) {
				if (SplineInterpolator.blend != Mode.CURRENT) {
					if (SplineInterpolator.blend != Mode.PREVIOUS) {
						// Any blend other than CURRENT or PREVIOUS takes the midpoint, so previous
						// 2 and t 4 give 3.
						t = 0.5D * (previous + t);
					} else {
						t = previous;
					}
				}
				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.renderRange(task, t, start, end);
				} else {
					SplineInterpolator.renderAt(RenderTask.current(), t, 0.0D);
				}
			}
			// Start advances when a range was consumed; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk stops once start passes the last index.
			if (start > len - 1) {
				return;
			}
		}
	}


}
