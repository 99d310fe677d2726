package app.curve4;

import common.core.engine.Profiler;
import common.core.engine.state.Mode;
import common.core.engine.state.Phase;
import common.core.engine.util.MathUtil;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.search2.EntitySampler;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.render3.Axis;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app.sampling.Cache;

import app.render3.Phases;

import app.curve3.TableLookup;

public class SplineSolver extends EntitySampler<Entity> {
	public final Cache problem;

	public SplineSolver(Cache problem, Cache s2) {
		super(s2, Entity.class, true);
		this.problem = problem;
	}

	@Override
	public boolean checkReady() {
		boolean b;

		// Only a cache whose settings type is not NONE defers to the base readiness check.
		// Otherwise the sampler always reports not ready.
		if (problem.settings.getType() != Phases.NONE)
			b = super.checkReady();
		else b = false;

		return b;
	}

	@Override
	public BoundingBox computeWeight(double y) {
		Direction direction = ((Cache) source).getDirection();
		BoundingBox target;
		if (direction.getAxis() != Axis.X) {
			if (direction.getAxis() == Axis.Z) {
				target = source.getVectors().makeBox(y, y, 4.0);
			}
			else {
				target = source.getVectors().makeBox(y, 4.0, y);
			}
		}
		else {
			target = source.getVectors().makeBox(4.0, y, y);
		}

		return target;
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance renders the whole task in one call and skips the per-span loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}

		int i = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double targetValue = TableLookup.values[0];

		Profiler.beginBlock();

		while (true) {
			double endDiff = 0.0;
			int end;
			double startValue;

			if (SplineInterpolator.mode != Mode.NONE) {
				// The end value sits tolerance/1000 below the target, so a tolerance of 5 gives
				// target - 0.005.
				endDiff = targetValue - SplineInterpolator.tolerance * 0.001;

				// advance to the last entry still below the target value
				int j = i;
				while (j < bufferLimit - 1 && TableLookup.values[j + 1] < targetValue) {
					j++;
				}

				startValue = targetValue;
				end = j;
			}
			else {
				// The span length is the floored tolerance. For example, tolerance 3.7 with i = 0
				// covers entries 0 to 2, and the next span starts at 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
				startValue = TableLookup.values[i];

				if (end < bufferLimit) {
					endDiff = TableLookup.values[end];
				}
			}

			boolean inRange = false;
			// A span whose end falls past the buffer is not rendered.
			if (end < bufferLimit) {
				// pick the start value, the end value or their midpoint
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						startValue = 0.5 * (endDiff + startValue);
					}
					else {
						startValue = endDiff;
					}
				}

				inRange = SplineInterpolator.mode == Mode.RANGE && TableLookup.values[i] < targetValue;

				if (SplineInterpolator.mode == Mode.NONE || inRange) {
					SplineInterpolator.renderRange(task, startValue, i, end);
				}
				else {
					SplineInterpolator.renderValue(RenderTask.current(), startValue, 0.0);
				}
			}

			int next;
			if (SplineInterpolator.mode == Mode.NONE || inRange) {
				next = end + 1;
			}
			else {
				next = i + 1;
			}

			i = next;
			// The loop stops once the index passes the last buffer entry.
			if (i > bufferLimit - 1) {
				return;
			}
		}
	}
}
