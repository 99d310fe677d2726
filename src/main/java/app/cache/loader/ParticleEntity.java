/*
 * Builds a particle that starts with the given speeds, takes three quarters of its inherited scale
 * and lives 60 to 71 ticks. Its render pass walks a shared value table in segments. It picks each
 * segment's end and blended value from static settings in SplineInterpolator, then emits either a
 * range or a single value.
 */
package app.cache.loader;

import engine.base.core.anim.Mode;
import engine.base.core.anim.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.aim.ColoredParticle;

import app.curve15.RangeScanner;
import app4.Partition.RenderTask;

import app.render6.SequenceFactory;

public class ParticleEntity extends ColoredParticle {
	private static String[] names;

	private ParticleEntity(final World world, final double xCoord,
			final double yCoord, final double zCoord, final double xSpeed,
			final double ySpeed, final double zSpeed,
			final SequenceFactory factory) {
		super(world, xCoord, yCoord, zCoord, factory, -0.0005f);
		this.motionX = xSpeed;
		this.motionY = ySpeed;
		this.motionZ = zSpeed;
		this.scale *= 0.75f;
		// nextInt(12) yields 0 to 11, so the lifetime falls between 60 and 71.
		this.maxAge = (60 + this.rand.nextInt(12));
		this.setTargetColor(0xf2dec9);
		this.setSourceArray(factory);
	}

	@Override
	public void moveAndCollide(final double dx, final double dy, final double dz) {
		// The position is re-derived from the shifted box, so box and coordinates stay in step;
		// nothing here tests the move against the world.
		this.setBoundingBox(this.getBoundingBox().offset(dx, dy, dz));
		this.resetPositionToBB();
	}

	public ParticleEntity(final World world, final double xCoord,
			final double yCoord, final double zCoord, final double xSpeed,
			final double ySpeed, final double zSpeed,
			final SequenceFactory factory, final RangeScanner rangeScanner) {
		this(world, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, factory);
	}

	@Override
	public void moveWithCollision(final RenderTask renderTask,
			final CurveFitter2 curveFitter) {
		// A zero step emits the whole particle once instead.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.emit(this, renderTask);
			return;
		}
		// Each pass covers entries start to end of the table; start only grows, so the loop ends
		// once it passes limit - 1.
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double beta = 0.0;
			double alpha;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				beta = first - SplineInterpolator.step * 0.001;
				// advance to the last entry that is still below first
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				alpha = first;
			} else {
				// Example: step 3.7 at start 0 gives end 2, a three-entry segment; any step below
				// 1 keeps end at start.
				end = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start - 1);
				alpha = TableLookup.values[start];
				// end can reach the buffer limit; then beta stays 0 and this pass emits nothing.
				if (end < limit) {
					beta = TableLookup.values[end];
				}
			}
			boolean resume = false;
			if (end < limit) {
				if (SplineInterpolator.blendMode != Mode.NONE) {
					if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
						// Any blend mode other than NONE or PREVIOUS averages the two values, so 2
						// and 4 give 3.
						alpha = 0.5 * (beta + alpha);
					} else {
						alpha = beta;
					}
				}
				// PARTIAL continues as a range only while the start entry is still below first.
				resume = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || resume) {
					SplineInterpolator.emitRange(renderTask, alpha, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.getCurrent(), alpha, 0.0);
				}
			}
			// frame-indexed mode or a continued segment moves past the range, else start moves one entry
			final int next = (SplineInterpolator.mode == Phase.NONE || resume)
					? end + 1
					: start + 1;
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
