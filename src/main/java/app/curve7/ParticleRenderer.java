/*
 * Abstract particle that draws itself as a four-corner textured quad positioned relative to the
 * camera, and replaces collision movement with a scan over the shared TableLookup.values table.
 * render takes the position from MathUtil.lerp of the previous and current coordinates by
 * partialTicks, sets up an orientation, places four corners and writes them to the Brush.
 * Subclasses supply the texture bounds.
 */
package app.curve7;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.util.MathHelper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.Camera;
import app.render2.World;

import app.curve13.Axis;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render5.Vec3;

import app.render6.MathUtil;

public abstract class ParticleRenderer extends Particle {
	/**
	 * rand.nextFloat() lies in [0, 1), so the factor lies in [0.5, 1) and scale starts in [0.1,
	 * 0.2).
	 */
	public float scale = 0.1F * (rand.nextFloat() * 0.5F + 0.5F) * 2.0F;

	public ParticleRenderer(final World world, final double x, final double y, final double z) {
		super(world, x, y, z);
	}

	public ParticleRenderer(final World world, final double x, final double y, final double z, final double vx, final double vy, final double vz) {
		super(world, x, y, z, vx, vy, vz);
	}

	@Override
	public void render(final Brush buffer, final Camera camera, final float partialTicks) {
		final Vec3 vec = camera.getPos();
		final float x = (float)(MathUtil.lerp(partialTicks, this.prevPosX, this.posX) - vec.getX());
		final float y = (float)(MathUtil.lerp(partialTicks, this.prevPosY, this.posY) - vec.getY());
		final float z = (float)(MathUtil.lerp(partialTicks, this.prevPosZ, this.posZ) - vec.getZ());
		final Vertex look;
		// A nonzero lightLevel serves as a rotation: a new Vertex built from the camera's is
		// turned about X by an angle lerped from randomOffset to lightLevel. Zero uses the
		// camera's vertex unchanged.
		if (this.lightLevel != 0.0F) {
			look = new Vertex(camera.getVertex());
			final float angle = MathUtil.lerp(partialTicks, this.randomOffset, this.lightLevel);
			look.rotate(Axis.X.angle(angle));
		} else {
			look = camera.getVertex();
		}
		new Axis(-1.0F, -1.0F, 0.0F).apply(look);
		final Axis[] axes = new Axis[] {new Axis(-1.0F, -1.0F, 0.0F), new Axis(-1.0F, 1.0F, 0.0F), new Axis(1.0F, 1.0F, 0.0F), new Axis(1.0F, -1.0F, 0.0F)};
		final float size = this.getScale(partialTicks);
		// Each corner goes through apply, setAngle and setOffset in that order, so the offset is
		// set last.
		for (int i = 0; i < axes.length; i++) {
			final Axis axis = axes[i];
			axis.apply(look);
			axis.setAngle(size);
			axis.setOffset(x, y, z);
		}
		final float minU = this.getMinU();
		final float maxU = this.getMaxU();
		final float minV = this.getMinV();
		final float maxV = this.getMaxV();
		final int light = this.getBrightnessForRender(partialTicks);
		// Texture mapping: corner (-1,-1) takes (maxU,maxV), (-1,1) takes (maxU,minV), (1,1) takes
		// (minU,minV) and (1,-1) takes (minU,maxV).
		buffer.pos(axes[0].getX(), axes[0].getY(), axes[0].getZ()).tex(maxU, maxV).color(this.red, this.green, this.blue, this.alpha).lightmap(light).endVertex();
		buffer.pos(axes[1].getX(), axes[1].getY(), axes[1].getZ()).tex(maxU, minV).color(this.red, this.green, this.blue, this.alpha).lightmap(light).endVertex();
		buffer.pos(axes[2].getX(), axes[2].getY(), axes[2].getZ()).tex(minU, minV).color(this.red, this.green, this.blue, this.alpha).lightmap(light).endVertex();
		buffer.pos(axes[3].getX(), axes[3].getY(), axes[3].getZ()).tex(minU, maxV).color(this.red, this.green, this.blue, this.alpha).lightmap(light).endVertex();
	}

	public float getScale(final float partialTicks) {
		return this.scale;
	}

	/**
	 * Scaling compounds: a scale of 0.15 scaled by 2 becomes 0.3 before the superclass call.
	 */
	@Override
	public Particle scaleSize(final float scale) {
		this.scale *= scale;
		return super.scaleSize(scale);
	}

	public abstract float getMinU();

	public abstract float getMaxU();

	public abstract float getMinV();

	public abstract float getMaxV();

	@Override
	public void moveWithCollision(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole move to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Read once, so every comparison uses the table's first entry; an empty table throws here.
		final double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double previous = 0.0;
			double a;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// The scan stops at limit - 1 so that values[index + 1] stays inside the buffer.
				// It stops on the last entry before a value that reaches first.
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					++index;
				}
				a = first;
			} else {
				// Fixed window: tolerance 3.7 at start 0 gives index 0 + 3 - 1 = 2, so a =
				// values[0] and previous = values[2].
				index = Math.max(MathHelper.floor(SplineInterpolator.tolerance), 1) + start - 1;
				a = TableLookup.values[start];
				// Guards the read, since the window can run past limit near the end.
				if (index < limit) {
					previous = TableLookup.values[index];
				}
			}
			boolean b = false;
			if (index < limit) {
				if (SplineInterpolator.kind != Mode.NONE) {
					// Outside OCEAN_FLOOR a becomes the midpoint, so previous 4 and a 2 give 3;
					// OCEAN_FLOOR takes previous.
					a = (SplineInterpolator.kind != Mode.OCEAN_FLOOR) ? 0.5 * (previous + a) : previous;
				}
				// True only in PARTIAL mode when the entry at start is below the first entry.
				b = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || b) {
					SplineInterpolator.report(task, a, start, index);
				} else {
					// Other modes report the enabled flag with a and 0.0 instead of an index
					// range.
					SplineInterpolator.report(RenderTask.isEnabled(), a, 0.0);
				}
			}
			// the start index moves past the range in NONE mode or after a PARTIAL report;
			// otherwise start moves on by one entry
			start = (SplineInterpolator.mode == Phase.NONE || b) ? index + 1 : start + 1;
		} while (start <= limit - 1);
	}
}
