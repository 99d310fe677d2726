/*
 * Launches a RigidBody entity from a sampler-derived position, schedules a world update, and walks
 * the shared TableLookup.values samples in windows, handing each window to SplineInterpolator. The
 * traverse loop is driven by static SplineInterpolator settings (span, phase, mode), so its result
 * depends on their state when it is called.
 */
package app.sampling;

import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.World4;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.curve12.ParticleSpawner;

import app.render4.RigidBody;
import physics.Direction;

import app.curve15.RenderTask;

import app.curve17.Sampler;

import orientation.Facing;

import app6.Cursor;

public final class PathNavigator extends ParticleSpawner {

	@Override
	public Cursor prepare(RenderContext2 context, Cursor old) {
		Facing offset = context.getState().offset(Direction.DOWN);
		Sampler sampler = Direction.getSampler(context);
		// Each axis starts at a sampler bound plus 0.3 of the downward facing offset, so an offset
		// X of 1 shifts posX by 0.3.
		double posX = sampler.getLowerBound() + (offset.getX() * 0.3F);
		double posY = sampler.getUpperBound() + (offset.getY() * 0.3F);
		double posZ = sampler.getTolerance() + (offset.getZ() * 0.3F);
		World4 world = context.getWorld();
		Random random = world.random;
		// Velocity is the facing offset plus Gaussian noise with standard deviation 0.05 per axis.
		double speedVectorX = random.nextGaussian() * 0.05D + offset.getX();
		double speedVectorY = random.nextGaussian() * 0.05D + offset.getY();
		double speedVectorZ = random.nextGaussian() * 0.05D + offset.getZ();
		// The scheduled callback gives the spawned body the cursor passed in as its item.
		world.addEntity(Clock.schedule(new RigidBody(world, posX, posY, posZ, speedVectorX, speedVectorY, speedVectorZ), p -> {
			p.setItem(old);
		}));
		// The incoming cursor itself is changed and returned, after being handed to the body.
		old.setState(1);
		return old;
	}

	@Override
	public void applyEffect(RenderContext2 context) {
		World4 world = context.getWorld();
		world.scheduleUpdate(1018, context.getTime(), 0);
	}

	@Override
	public void traverse(RenderTask task, CurveFitter2 fitter) {
		// Without a span the whole task is handled in one go
		if (SplineInterpolator.span == 0.0) {
			SplineInterpolator.apply(this, task);
			return;
		}
		int index = 0;
		int count = RenderTask.count();
		double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.COUNT) {
				// Advance while the following sample still lies before the first one
				lower = first - SplineInterpolator.span * 0.001;
				end = index;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window covers floor(span) samples, at least one; span 2.7 at index 3 gives
				// end 4.
				end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + index - 1;
				value = TableLookup.values[index];
				// If the window runs past the last sample, lower stays 0.0 and nothing is applied
				// below.
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// Any other mode takes the midpoint; lower 2 and value 4 give 3.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// Outside COUNT phase, index moves past the window only in TIME phase while its
				// sample lies before the first one.
				advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.COUNT || advance) {
					SplineInterpolator.apply(task, value, index, end);
				} else {
					SplineInterpolator.apply(RenderTask.current(), value, 0.0);
				}
			}
			if (SplineInterpolator.phase == Phase.COUNT || advance) {
				// A handled window is skipped as a whole; otherwise the start moves by one sample.
				index = end + 1;
			} else {
				index++;
			}
			if (index > count - 1) {
				return;
			}
		}
	}
}
