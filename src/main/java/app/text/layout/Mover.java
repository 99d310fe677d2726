/*
 * Runs a path walker with a random lifetime that dies on its collision check once flagged for
 * release, and that moves by stepping an index over the shared sample array and emitting spline
 * segments through SplineInterpolator, whose static tolerance, mode and kind steer every pass.
 */
package app.text.layout;

import engine.base.core.Profiler;
import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;

import app.layout.AbstractNavigation;

import sampling.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.curve20.PathWalker;

public class Mover extends PathWalker {

	private Mover(World world, double x, double y, double z, AbstractNavigation velocity) {
		super(world, x, y, z, velocity, null);
		// The divisor lies in [0.2, 1.0), so maxAge runs from 64 to 320; a random 0.5 gives 64 /
		// 0.6 = 106.
		this.maxAge = ((int)(64.0D / (Math.random() * 0.8D + 0.2D)));
	}

	@Override
	public void checkCollisions() {
		if (this.needsRelease) {
			setDead();
		}
	}

	public Mover(World world, double x, double y, double z, AbstractNavigation velocity, LineBreaker breaker) {
		this(world, x, y, z, velocity);
	}

	@Override
	public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
		// Zero tolerance hands the whole task to one create call instead of windowing.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getSampleCount();
		double time = Samples.values[0];
		Profiler.start();
		do {
			double previous = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = time - SplineInterpolator.tolerance * 0.001D;
				// skip ahead to the last sample that lies before the current time
				end = start;
				while (end < limit - 1 && Samples.values[end + 1] < time) {
					end++;
				}
				value = time;
			} else {
				// The window spans floor(tolerance) samples, at least one: tolerance 3.7 at start
				// 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				if (end < limit) {
					previous = Samples.values[end];
				}
			}
			boolean advance = false;
			// A window reaching past the last sample emits nothing.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than SURFACE and OCEAN_FLOOR blend to the midpoint, while
						// SURFACE keeps value unchanged.
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Phase.UPPER && Samples.values[start] < time;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.current(), value, 0.0D);
				}
			}
			// the start index moves past a segment emitted for it, otherwise on by one sample
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}
}
