/*
 * Draws a model part for a living, non-spectator player holding something in the main hand with a
 * fishing hook out, and splits a shared value table into segments for a render task. renderHook
 * turns the player's interpolated motion into three angles, eases the angles stored on the player
 * toward them on every call, and draws with the buffer looked up for the hook; render only casts
 * its entity and forwards. renderLayer walks TableLookup.values in windows controlled by
 * SplineInterpolator's static scale, mode and kind.
 */
package app.render4;

import lib.interp.core.Profiler;
import lib.interp.core.types.Mode;
import lib.interp.core.types.Phase;
import lib.interp.core.math.MathUtil;

import app.animation.curve.AbstractClientPlayer;
import app.animation.curve.Attribute2;
import app.animation.curve.SpanRenderer;
import app.curve.Provider;
import app.curve10.Flags;
import app.curve10.SplineInterpolator;
import app.curve13.Axis;
import app.curve14.Defaults;
import app.curve15.RenderTask;
import app.curve20.ResultSource;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve7.Slot;
import app.curve8.Style2;
import app.render6.MathHelper;
import app.search2.Brush;
import app.search5.TileRenderer;
import app3.Entity;
import app7.ModelPlayer;
import app7.PathBuilder;

public class FishingHookRenderer extends SpanRenderer {

	private static String[] labels;

	public FishingHookRenderer(Provider dispatcher) {
		super(dispatcher);
	}

	public void renderHook(PathBuilder matrixStack, ResultSource vertexConsumerProvider, int light,
			AbstractClientPlayer playerEntity, float limbAngle, float limbDistance, float tickDelta,
			float animationProgress, float headYaw, float headPitch) {
		if (playerEntity.isAlive() && !playerEntity.isSpectator()
				&& playerEntity.isHolding(Slot.MAIN_HAND)
				&& playerEntity.getFishingHook() != null
				&& playerEntity.getAttribute(Attribute2.LUCK).getValue() != Defaults.EMPTY) {
			// The translation and rotations below are undone by the matching popToStash, so they
			// never leak to later parts drawn on the same stack.
			matrixStack.pushToStash();
			matrixStack.translate(0.0, 0.0, 0.125);

			double k = MathHelper.lerp(tickDelta, playerEntity.prevX, playerEntity.x)
					- MathHelper.lerp(tickDelta, playerEntity.prevZ, playerEntity.getZ());
			double l = MathHelper.lerp(tickDelta, playerEntity.prevY, playerEntity.y)
					- MathHelper.lerp(tickDelta, playerEntity.prevHeight, playerEntity.getHeight());
			double m = MathHelper.lerp(tickDelta, playerEntity.prevTilt, playerEntity.tilt)
					- MathHelper.lerp(tickDelta, playerEntity.prevYaw, playerEntity.getYaw());
			// Like the positions above, this scales the yaw change by tickDelta,
			// so it runs from prevBodyYaw to bodyYaw.
			float n = playerEntity.prevBodyYaw
					+ tickDelta * (playerEntity.bodyYaw - playerEntity.prevBodyYaw);
			// The constant converts the degree-based body yaw to radians, giving the facing
			// direction as (o, p).
			double o = MathHelper.sin(n * 0.017453292F);
			double p = -MathHelper.cos(n * 0.017453292F);
			float q = MathHelper.clamp((float) l * 10.0F, -6.0F, 32.0F);
			// r is the motion projected onto the facing direction and s the sideways part, each
			// scaled by 100 and clamped.
			float r = MathHelper.clamp((float) (k * o + m * p) * 100.0F, 0.0F, 150.0F);
			float s = MathHelper.clamp((float) (k * p - m * o) * 100.0F, -20.0F, 20.0F);
			if (r < 0.0F) {
				r = 0.0F;
			}
			if (r > 165.0F) {
				r = 165.0F;
			}
			// After the earlier clamp, q ends in the range -5 to 32 before the swing term is
			// added.
			if (q < -5.0F) {
				q = -5.0F;
			}

			// The swing term adds up to 32 degrees, scaled by the interpolated dist.
			q += MathHelper.sin(MathHelper.lerp(tickDelta, playerEntity.prevSwing, playerEntity.swing) * 6.0F)
					* 32.0F * MathHelper.lerp(tickDelta, playerEntity.prevDist, playerEntity.dist);
			if (playerEntity.isLeftHanded()) {
				q += 25.0F;
			}

			// smooth the stored angles towards the new targets
			float t = Flags.clamp(Flags.getTickDelta() * 20.0F, 0.02F, 1.0F);
			// The blend factor is the frame delta times 20, clamped to 0.02..1, so a delta of
			// 0.025 moves each angle halfway to its target; the results persist on the player for
			// the next call.
			playerEntity.hookX = MathHelper.lerp(t, playerEntity.hookX, 6.0F + r / 2.0F + q);
			playerEntity.hookY = MathHelper.lerp(t, playerEntity.hookY, s / 2.0F);
			playerEntity.hookZ = MathHelper.lerp(t, playerEntity.hookZ, 180.0F - s / 2.0F);
			matrixStack.applyTransform(Axis.X.rotationDegrees(playerEntity.hookX));
			matrixStack.applyTransform(Axis.Y.rotationDegrees(playerEntity.hookY));
			matrixStack.applyTransform(Axis.Z.rotationDegrees(playerEntity.hookZ));
			Brush vertexConsumer = vertexConsumerProvider.lookup(Style2.of(playerEntity.getFishingHook()));
			((ModelPlayer) current()).renderHat(matrixStack, vertexConsumer, light,
					TileRenderer.PACKED_DEFAULT);

			matrixStack.popToStash();
		}
	}

	@Override
	public void render(PathBuilder matrixStack, ResultSource vertexConsumerProvider, int light, Entity entity,
			float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw,
			float headPitch) {
		// The cast throws ClassCastException for any entity that is not an AbstractClientPlayer.
		renderHook(matrixStack, vertexConsumerProvider, light, (AbstractClientPlayer) entity, limbAngle,
				limbDistance, tickDelta, animationProgress, headYaw, headPitch);
	}

	@Override
	public void renderLayer(RenderTask task, CurveFitter2 fitter) {
		// A zero scale gives no window size, so the work goes to SplineInterpolator.create
		// instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		// Reading index 0 requires the table to hold at least one entry.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double maxX = 0.0;
			int endIndex;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				maxX = first - SplineInterpolator.scale * 0.001;
				endIndex = startIndex;
				// advance to the last entry still below the first value
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first) {
					endIndex++;
				}
				value = first;
			} else {
				// Fixed-width windows of at least one entry: with scale 3.7 and startIndex 0,
				// endIndex is 2.
				endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				// When the window runs past the limit, maxX stays 0.
				if (endIndex < limit) {
					maxX = TableLookup.values[endIndex];
				}
			}

			int nextIndex;
			if (endIndex < limit) {
				// SURFACE keeps the window's start value, END uses maxX, and every other kind
				// takes the midpoint, e.g. 0.5 * (2 + 4) = 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.END) {
						value = maxX;
					} else {
						value = 0.5 * (maxX + value);
					}
				}
				boolean ahead = SplineInterpolator.mode == Phase.ACTIVE
						&& TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || ahead) {
					SplineInterpolator.apply(task, value, startIndex, endIndex);
				} else {
					// Entries not ahead of the first value are applied to the default task at
					// offset 0.
					SplineInterpolator.applyAt(RenderTask.getDefault(), value, 0.0);
				}
				// Outside NONE mode, when, startIndex moves on by one entry.
				nextIndex = SplineInterpolator.mode == Phase.NONE || ahead ? endIndex + 1 : startIndex + 1;
			} else {
				// In NONE mode a window past the limit still moves startIndex beyond it, which
				// ends the loop below.
				nextIndex = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : startIndex;
			}

			startIndex = nextIndex;
			// The loop stops only once the next start leaves the buffer limit.
			if (nextIndex > limit - 1) {
				return;
			}
		}
	}

}
