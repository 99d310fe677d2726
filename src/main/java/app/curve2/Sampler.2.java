package app.curve2;

import lib.base.core.fit.Mode;
import lib.base.core.fit.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.Random;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

/**
 * Base for sampled behaviours: onSample runs once every interval ticks, and the start of each
 * countdown is staggered at random.
 */
public abstract class Sampler<E extends Entity> {

	private static final Random random = new Random();

	private final int interval;

	private long countdown;

	public Sampler() {
		this(20);
	}

	public Sampler(int interval) {
		this.interval = interval;
		// A random start in [0, interval) spreads instances that were created together across
		// different ticks. Interval must be positive or nextInt throws.
		this.countdown = random.nextInt(interval);
	}

	public final void tick(Context level, E entity) {
		var c = countdown;
		// A countdown of 0 or 1 fires on this tick, so a fresh sampler with countdown 0 samples at
		// once. After that, with interval 20, it fires every 20 ticks.
		c--;
		if (c <= 0) {
			countdown = interval;
			onSample(level, entity);
		} else {
			countdown = c;
		}
	}

	public abstract void onSample(Context level, E entity);

	public abstract Set<Key<?>> getListeners();

	public void refine(RenderTask s, CurveFitter2 curve) {
		// without a scale the interpolator handles the task on its own
		if (SplineInterpolator.scale == 0.) {
			SplineInterpolator.create(this, s);
			return;
		}
		var limit = RenderTask.getBufferLimit();
		var t = TableLookup.values[0];
		Profiler.mark();

		int i = 0;
		do {
			double p = 0.;
			double v;
			int end;
			// Outside PARTIAL the window ends at the last value below t, and p sits scale * 1e-3
			// below t.
			if (SplineInterpolator.phase != Phase.PARTIAL) {
				p = t - SplineInterpolator.scale * 1e-3;
				end = i;
				while (end < limit - 1 && TableLookup.values[end + 1] < t)
					end++;
				v = t;
			} else {
				// In PARTIAL the window holds floor(scale) values, so a scale of 3 starting at i=4
				// covers indices 4 through 6.
				end = MathUtil.floor(SplineInterpolator.scale) + i - 1;
				v = TableLookup.values[i];
				if (end < limit)
					p = TableLookup.values[end];
			}

			boolean stepped = false;
			if (end < limit) {
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode == Mode.LOWER)
						v = p;
					else
						v = 0.5 * (p + v);
				}
				stepped = SplineInterpolator.phase == Phase.FULL && TableLookup.values[i] < t;
				if (SplineInterpolator.phase == Phase.PARTIAL || stepped)
					SplineInterpolator.fitRange(s, v, i, end);
				else
					SplineInterpolator.fitPoint(RenderTask.current(), v, 0.);
			}

			// otherwise the next pass starts at the same index
			if (SplineInterpolator.phase == Phase.PARTIAL || stepped)
				i = end + 1;
		} while (i <= limit - 1);
	}
}
