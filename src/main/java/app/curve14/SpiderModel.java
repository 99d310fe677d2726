/*
 * Builds a spider-like model from a box body with six flat legs attached to it and two separate
 * upright parts, then poses them each frame from limb swing and age. Walking rolls and bobs the
 * body, swings the two upright parts in opposite phase and flaps the legs, with a slow idle wobble
 * added on top. The subdivide override walks TableLookup.values from index 0, groups entries into
 * spans according to SplineInterpolator's phase, mode and tolerance, and passes each span or
 * sample time to SplineInterpolator.
 */
package app.curve14;

import engine.client.core.Profiler;
import engine.client.core.numeric.Rounding;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;

import com.google.common.collect.ImmutableList;

import world.entity.creature.Creature2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import game.Entity;

import app.curve10.SplineInterpolator;

import render.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import util.math.MathUtil;

public class SpiderModel<T extends Creature2> extends BaseModel
{
	private final ModelPart neckLeft;
	private final ModelPart neckRight;
	private final ModelPart body;
	private final ModelPart leftLegFront;
	private final ModelPart leftLegMiddle;
	private final ModelPart leftLegBack;
	private final ModelPart rightLegBack;
	private final ModelPart rightLegMiddle;
	private final ModelPart rightLegFront;

	public SpiderModel()
	{
		this.textureWidth = 64;
		this.textureHeight = 128;
		this.neckLeft = new ModelPart(this, 0, 32);
		this.neckLeft.setRotationPoint(-4.0F, 8.0F, 0.0F);
		this.neckLeft.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F);
		this.neckRight = new ModelPart(this, 0, 55);
		this.neckRight.setRotationPoint(4.0F, 8.0F, 0.0F);
		this.neckRight.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F);
		this.body = new ModelPart(this, 0, 0);
		this.body.setRotationPoint(0.0F, 1.0F, 0.0F);
		this.body.addBox(-8.0F, -6.0F, -8.0F, 16.0F, 14.0F, 16.0F, 0.0F);
		// Left legs are mirrored boxes reaching toward negative x and share texture offsets with
		// their right counterparts. Their resting tilts of 70, 65 and 50 degrees, in radians, are
		// the same values restored each frame in setCreatureRotationAngles.
		this.leftLegFront = new ModelPart(this, 16, 65);
		this.leftLegFront.setRotationPoint(-8.0F, 4.0F, -8.0F);
		this.leftLegFront.addBoxWithMirror(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F, true);
		this.setRotation(this.leftLegFront, 0.0F, 0.0F, -1.2217305F);
		this.leftLegMiddle = new ModelPart(this, 16, 49);
		this.leftLegMiddle.setRotationPoint(-8.0F, -1.0F, -8.0F);
		this.leftLegMiddle.addBoxWithMirror(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F, true);
		this.setRotation(this.leftLegMiddle, 0.0F, 0.0F, -1.134464F);
		this.leftLegBack = new ModelPart(this, 16, 33);
		this.leftLegBack.setRotationPoint(-8.0F, -5.0F, -8.0F);
		this.leftLegBack.addBoxWithMirror(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F, true);
		this.setRotation(this.leftLegBack, 0.0F, 0.0F, -0.87266463F);
		this.rightLegBack = new ModelPart(this, 16, 33);
		this.rightLegBack.setRotationPoint(8.0F, -6.0F, -8.0F);
		this.rightLegBack.addBox(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F);
		this.setRotation(this.rightLegBack, 0.0F, 0.0F, 0.87266463F);
		this.rightLegMiddle = new ModelPart(this, 16, 49);
		this.rightLegMiddle.setRotationPoint(8.0F, -2.0F, -8.0F);
		this.rightLegMiddle.addBox(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F);
		this.setRotation(this.rightLegMiddle, 0.0F, 0.0F, 1.134464F);
		this.rightLegFront = new ModelPart(this, 16, 65);
		this.rightLegFront.setRotationPoint(8.0F, 3.0F, -8.0F);
		this.rightLegFront.addBox(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, 0.0F);
		this.setRotation(this.rightLegFront, 0.0F, 0.0F, 1.2217305F);

		// The legs become children of body, so they follow its rotation and bob and are reached
		// through it rather than through children().
		this.body.addChild(this.leftLegFront);
		this.body.addChild(this.leftLegMiddle);
		this.body.addChild(this.leftLegBack);
		this.body.addChild(this.rightLegBack);
		this.body.addChild(this.rightLegMiddle);
		this.body.addChild(this.rightLegFront);
	}

	/**
	 * Sets this entity's model rotation angles
	 */
	public void setCreatureRotationAngles(Creature2 creature, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Caps the swing strength at 0.25 so every walk term below stays bounded; a
		// limbSwingAmount of 0.8 is treated as 0.25, while 0.1 passes through unchanged.
		float amount = Math.min(0.25F, limbSwingAmount);

		// 有乘客时身体保持正向，否则跟随头部朝向
		if (creature.getPassengers().size() > 0)
		{
			body.rotateAngleX = 0.0F;
			body.rotateAngleY = 0.0F;
		}
		else
		{
			// 0.017453292 is π/180, which converts the head angles from degrees to radians.
			body.rotateAngleX = headPitch * 0.017453292F;
			body.rotateAngleY = netHeadYaw * 0.017453292F;
		}

		// At the 0.25 cap the side roll peaks at 0.1 radians.
		body.rotateAngleZ = 0.1F * MathUtil.cos(limbSwing * 1.5F) * 4.0F * amount;
		// 身体上下摇摆
		body.rotationPointY =2;
		// The value is reset to 2 first so the offset does not build up across frames; with amount
		// 0.25 the pivot ranges from 1 to 3.
		body.rotationPointY -=2.0F * MathUtil.sin(limbSwing * 1.5F) * 2 * amount;

		// Both parts swing at half the body frequency and half a cycle apart through the added π;
		// at the cap each reaches ±0.5 radians.
		neckRight.rotateAngleX = MathUtil.cos(limbSwing* 1.5F * 0.5F) * 2.0F * amount;
		neckLeft.rotateAngleX = MathUtil.cos(limbSwing* 1.5F * 0.5F + (float)Math.PI) * 2.0F * amount;

		neckRight.rotateAngleZ = 0.17453292F * MathUtil.sin(limbSwing* 1.5F * 0.5F) * amount;
		neckLeft.rotateAngleZ = 0.17453292F * MathUtil.sin(limbSwing* 1.5F * 0.5F + (float)Math.PI) * amount;

		// The pivot heights move around 8 in opposite phase, staying between 7 and 9 at the cap.
		neckRight.rotationPointY = 8.0F + 2.0F * MathUtil.cos(limbSwing* 1.5F * 0.5F + (float)Math.PI) * 2.0F * amount;
		neckLeft.rotationPointY = 8.0F + 2.0F * MathUtil.cos(limbSwing* 1.5F * 0.5F) * 2.0F * amount;
		// The += steps below build on these resting angles, so they must be restored first or the
		// legs would drift further every frame.
		this.leftLegFront.rotateAngleZ = -1.2217305F;
		this.leftLegMiddle.rotateAngleZ = -1.134464F;
		this.leftLegBack.rotateAngleZ = -0.87266463F;
		this.rightLegBack.rotateAngleZ = 0.87266463F;
		this.rightLegMiddle.rotateAngleZ = 1.134464F;
		this.rightLegFront.rotateAngleZ = 1.2217305F;
		// All legs share one walk flap, scaled by 1.3 at the front and 0.6 at the back; at the cap
		// the front legs move up to 0.325 radians.
		float tz = MathUtil.sin(limbSwing* 1.5F + (float)Math.PI) * amount;
		float tw = 1.3F;
		leftLegFront.rotateAngleZ += tw*tz;
		leftLegMiddle.rotateAngleZ += 1.2F*tz;
		leftLegBack.rotateAngleZ += 0.6F*tz;
		rightLegBack.rotateAngleZ += 0.6F*tz;
		rightLegMiddle.rotateAngleZ += 1.2F*tz;
		rightLegFront.rotateAngleZ += tw*tz;

		 // tz and tw are reused as unit scales for the idle wobble, which depends only on
		 // ageInTicks and so keeps going while standing still. The front legs' -2/5 matches the
		 // back legs' frequency because cosine is even.
		 tz = 1.0F;
		 tw = 1.0F;

		leftLegFront.rotateAngleZ += tz * 0.05F * MathUtil.cos(ageInTicks * tw * (-2.0F / 5.0F));
		leftLegMiddle.rotateAngleZ += tz * 0.10F * MathUtil.cos(ageInTicks * tw * (1.0F / 5.0F));
		leftLegBack.rotateAngleZ += tz * 0.1F * MathUtil.cos(ageInTicks * tw * (2.0F / 5.0F));
		rightLegBack.rotateAngleZ += tz * 0.1F * MathUtil.cos(ageInTicks * tw * (2.0F / 5.0F));
		rightLegMiddle.rotateAngleZ += tz * 0.1F * MathUtil.cos(ageInTicks * tw * (1.0F / 5.0F));
		rightLegFront.rotateAngleZ += tz * 0.05F * MathUtil.cos(ageInTicks * tw * (-2.0F / 5.0F));
	}

	public void setRotation(ModelPart part, float angleX, float angleY, float angleZ)
	{
		part.rotateAngleX = angleX;
		part.rotateAngleY = angleY;
		part.rotateAngleZ = angleZ;
	}

	@Override
	public Iterable<ModelPart> children()
	{
		return ImmutableList.of(body, neckRight, neckLeft);
	}

	@Override
	public void setRotationAngles(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The cast is direct, so any entity that is not a Creature2 throws ClassCastException.
		this.setCreatureRotationAngles((Creature2)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	@Override
	public void subdivide(RenderTask task, CurveFitter2 fitter)
	{
		// A tolerance of exactly zero hands the whole model to SplineInterpolator.create and skips
		// the table walk.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int max = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();

		while (true)
		{
			double bound = 0.0D;
			int end;
			double time;

			if (SplineInterpolator.phase != Phase.COUNT)
			{
				// bound is first minus a thousandth of tolerance; for first 10 and tolerance 5 it
				// is 9.995.
				bound = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// 向后查找最后一个小于起始值的位置
				while (end < max - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				time = first;
			}
			else
			{
				// Each span holds floor(tolerance) entries, with at least one. Tolerance 3.7 from
				// start 4 gives end 6, while 0.5 gives a one-entry span where end equals start.
				end = Math.max(Rounding.floor(SplineInterpolator.tolerance), 1) + start - 1;
				time = TableLookup.values[start];
				if (end < max)
				{
					bound = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			// In COUNT phase a final span reaching past max is not sampled; with max 10, start 8
			// and tolerance 3, end is 10, then start jumps to 11 and the walk returns.
			if (end < max)
			{
				// 按模式选取采样时间
				if (SplineInterpolator.mode != Mode.START)
				{
					if (SplineInterpolator.mode == Mode.END)
					{
						time = bound;
					}
					else
					{
						// Takes the midpoint of the span, so time 2 and bound 4 give 3.
						time = 0.5D * (bound + time);
					}
				}

				// ranged holds only in TIME phase for an entry below first; any other non-COUNT
				// entry is applied by itself to the render target.
				ranged = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;

				if (SplineInterpolator.phase == Phase.COUNT || ranged)
				{
					SplineInterpolator.interpolate(task, time, start, end);
				}
				else
				{
					SplineInterpolator.apply(RenderTask.getTarget(), time, 0.0D);
				}
			}

			// start moves past the span in COUNT phase or for a ranged span; otherwise start moves
			// on by one entry.
			if (SplineInterpolator.phase == Phase.COUNT || ranged)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			// end is never less than start, so start grows by at least one each pass and the walk
			// stops once it passes max - 1.
			if (start > max - 1)
			{
				return;
			}
		}
	}
}
