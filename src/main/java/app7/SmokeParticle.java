/*
 * A particle that drifts sideways at random, sinks under a tiny gravity, shrinks near the end of
 * its life and dies when its age runs out or its scale reaches zero. Its moveWithCollision walks
 * the shared Samples buffer in ranges set by SplineInterpolator's static tolerance, mode and kind,
 * and passes each range or point to SplineInterpolator.
 */
package app7;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.render2.World5;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import app.render.curve.RenderType;
import app.render.curve.RangeSeeker;

public class SmokeParticle extends CurveSampler {
	private static String[] tags;

	private SmokeParticle(final World5 world, final double x, final double y,
			final double z, final double posX2, final double posY2,
			final double posZ2, final boolean isLongLived) {
		super(world, x, y, z);
		this.scaleSize(3.0f);
		this.setSize(0.25f, 0.25f);
		if (!isLongLived) {
			// nextInt(50) gives 0 to 49, so a short life lasts 80 to 129 updates; the long-lived
			// branch gives 280 to 329.
			this.maxAge = this.rand.nextInt(50) + 80;
		} else {
			this.maxAge = this.rand.nextInt(50) + 280;
		}

		this.gravity = 3.0E-6f;
		this.posX2 = posX2;
		// Adds less than 0.002 to the vertical value, since nextFloat stays below 1.
		this.posY2 = posY2 + this.rand.nextFloat() / 500.0f;
		this.posZ2 = posZ2;
	}

	@Override
	public void update() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		// Age is compared before it is incremented, so the particle runs maxAge updates; a scale2
		// at or below zero ends it early.
		if (this.age++ < this.maxAge && !(this.scale2 <= 0.0f)) {
			// small random drift sideways on x and z
			this.posX2 += this.rand.nextFloat() / 5000.0f
					* (this.rand.nextBoolean() ? 1 : -1);
			this.posZ2 += this.rand.nextFloat() / 5000.0f
					* (this.rand.nextBoolean() ? 1 : -1);
			this.posY2 -= (double) this.gravity;
			this.moveAndCollide(this.posX2, this.posY2, this.posZ2);
			// Shrinking starts 60 updates before maxAge, taking 0.015 per update while scale2
			// stays above 0.01.
			if (this.age >= this.maxAge - 60 && this.scale2 > 0.01f) {
				this.scale2 -= 0.015f;
			}
		} else {
			this.setDead();
		}
	}

	@Override
	public RenderType getRenderType() {
		return RenderType.PARTICLE;
	}

	public SmokeParticle(final World5 world, final double x, final double y,
			final double z, final double posX2, final double posY2,
			final double posZ2, final boolean isLongLived,
			final RangeSeeker rangeSeeker) {
		this(world, x, y, z, posX2, posY2, posZ2, isLongLived);
	}

	@Override
	public void moveWithCollision(final RenderTask task,
			final Bounds2 bounds) {
		// With zero tolerance the whole task goes to create and the buffer is not walked.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double fraction = Samples.values[0];
		Profiler.start();
		// walk the sample buffer in ranges, rendering each range or a single point
		do {
			double min = 0.0;
			double max;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				min = fraction - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extends the range over following samples that lie below fraction, the buffer's
				// first value.
				while (end < limit - 1 && Samples.values[end + 1] < fraction) {
					end++;
				}
				max = fraction;
			} else {
				// Spans floor(tolerance) samples, at least one: tolerance 3.7 from start 0 gives
				// end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				max = Samples.values[start];
				if (end < limit) {
					min = Samples.values[end];
				}
			}
			boolean segment = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.PREVIOUS) {
						// Other kinds use the midpoint: min 2 and max 4 give 3.
						max = 0.5 * (min + max);
					} else {
						max = min;
					}
				}
				segment = SplineInterpolator.mode == Phase.PARTIAL
						&& Samples.values[start] < fraction;
				if (SplineInterpolator.mode == Phase.NONE || segment) {
					SplineInterpolator.renderRange(task, max, start, end);
				} else {
					SplineInterpolator.renderPoint(RenderTask.getCurrent(), max, 0.0);
				}
			}
			// A full range advances past its end; otherwise the walk moves one sample at a time.
			if (SplineInterpolator.mode == Phase.NONE || segment) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}

}
