package app.search4;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import javax.annotation.Nullable;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve6.Goal5;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve12.SpellFangs;

import app.curve15.RenderTask;

import app.curve17.Orientation;

import app.animation.curve.Entity;

/**
 * Subclasses supply the offsets, sound and orientation, and the shared code times one cast against
 * the host's tick counter.
 */
public abstract class AnimatedTransition extends Goal5 {

	public final SpellFangs host;

	public int timer;

	/**
	 * Host tick at which checkReady may next succeed, set by reset5.
	 */
	public int limit;

	public AnimatedTransition(final SpellFangs spell) {
		host = spell;
	}

	/**
	 * True only with a living target, no active spell on the host and the tick counter at or past
	 * limit; for example, a reset at tick 500 with end offset 100 blocks until tick 600.
	 */
	@Override
	public boolean checkReady() {
		final Entity target = host.getTarget();
		if (target == null || !target.isAlive()) {
			return false;
		}
		if (host.isSpellActive()) {
			return false;
		}
		return host.tickCount >= limit;
	}

	@Override
	public boolean isReady() {
		final Entity target = host.getTarget();
		return target != null && target.isAlive() && timer > 0;
	}

	@Override
	public void reset5() {
		// With the default duration of 20, isReady stays true until dispose drives timer to zero
		// or below.
		timer = getDuration();
		host.spellTicks = getStartOffset();
		limit = host.tickCount + getEndOffset();
		final CodecWrapper sound = getSound();
		if (sound != null) {
			host.playSound(sound, 1f, 1f);
		}
		host.setSourcePos(getTexture());
	}

	@Override
	public void dispose() {
		// The expiry action and attack sound run only on the call where timer lands exactly on
		// zero.
		timer -= 0x0853 & 0x2021;
		if (timer == 0) {
			onTimerExpired();
			host.playSound(host.createAttack(), 1f, 1f);
		}
	}

	public abstract void onTimerExpired();

	public int getDuration() {
		return 20;
	}

	public abstract int getStartOffset();

	public abstract int getEndOffset();

	public @Nullable abstract CodecWrapper getSound();

	public abstract Orientation getTexture();

	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		// This local limit is the render buffer size and shadows the cooldown field.
		final int limit = RenderTask.getBufferLimit();
		final double lower = Samples.values[0];
		Profiler.begin();
		// Walks the samples segment by segment and hands each one to the interpolator
		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.DISCRETE) {
				next = lower - SplineInterpolator.tolerance * 1E-3;
				end = start;
				// In non-discrete mode the segment stretches over the following samples that stay
				// below the first sample.
				while (end < limit - 1 && Samples.values[end + 1] < lower) {
					end++;
				}
				value = lower;
			} else {
				// Discrete segments span floor(tolerance) samples, at least one; tolerance 3.7
				// from start 0 gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				if (end < limit) {
					next = Samples.values[end];
				}
			}
			boolean advance = false;
			if (end < limit) {
				// NONE keeps value, NEXT takes next, and any other kind averages the two.
				if (SplineInterpolator.kind != Mode.NONE) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.ASCENDING && Samples.values[start] < lower;
				if (SplineInterpolator.mode == Phase.DISCRETE || advance) {
					SplineInterpolator.fill(task, value, start, end);
				} else {
					SplineInterpolator.fillDefault(RenderTask.getDefault(), value, 0.0);
				}
			}
			// A filled segment is skipped whole, otherwise the walk moves one sample, and it ends
			// once start passes the last buffer index.
			if (SplineInterpolator.mode == Phase.DISCRETE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}

}
