/*
 * Implements a page source that never offers candidates and whose getters return the outline,
 * listener, bitmap and flag given to the constructor. fillPath walks TableLookup.values from index
 * 0 toward the render task's buffer limit. For each slice it picks a split index and a threshold,
 * then passes them to SplineInterpolator, whose static tolerance, mode and kind steer every step.
 * A zero tolerance skips the loop and hands the whole task to SplineInterpolator.create.
 */
package app.curve8;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.layout.Outline;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Point4;

import app.text.layout.PageSource;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import image.Bitmap;

import app.curve18.Direction;
import app.curve18.Listener2;

public class RouteBuilder implements PageSource {

	private static String[] tags;

	private final Outline source;
	private final Listener2 handler;
	private final Bitmap config;
	private final boolean enabled;

	public RouteBuilder(Outline outline, Listener2 listener, Bitmap bitmap, boolean enabled) {
		this.source = outline;
		this.handler = listener;
		this.config = bitmap;
		this.enabled = enabled;
	}

	@Override
	public List<Point4> selectCandidates(BlockState blockState, Direction direction, Random random) {
		return Collections.emptyList();
	}

	@Override
	public boolean isReady() {
		return (0x1c3 &~ 0x5c7) != 0;
	}

	@Override
	public boolean isClosed() {
		return (0x220 ^ 0x221) != 0;
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public boolean hasPending() {
		return (0xa09 & 0x5145) != 0;
	}

	@Override
	public Bitmap getOptions() {
		return this.config;
	}

	@Override
	public Outline defaultState() {
		return this.source;
	}

	@Override
	public Listener2 getListener() {
		return this.handler;
	}

	/**
	 * Generates the interior fill for the shape, slice by slice over the lookup table.
	 *
	 * <p>Without a tolerance the whole task is handed to the {@link SplineInterpolator}.
	 */
	public void fillPath(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index                    = 0;
		int limit                    = RenderTask.getBufferLimit();
		// target is taken once from the first sample and never changes, so every slice in a
		// non-NONE mode is compared against this same value.
		double target                = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double densityExcess     = 0.0;
			double threshold;
			int split;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The excess is target minus a thousandth of the tolerance; tolerance 200 with
				// target 1.0 gives 0.8.
				densityExcess = target - SplineInterpolator.tolerance * 0.001;
				split = index;
				// advance while the next sample is still below the target
				while (split < limit - 1 && TableLookup.values[split + 1] < target) {
					split++;
				}
				threshold = target;
			} else {
				// MathUtil's result is raised to at least 1, so a slice covers at least one
				// sample; a result of 3 at index 4 gives split 6.
				split = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + index - 1;
				threshold = TableLookup.values[index];
				if (split < limit) {
					densityExcess = TableLookup.values[split];
				}
			}

			int next;
			// Past the limit nothing is drawn: NONE mode jumps beyond split, and other modes keep
			// index, which the end check then rejects.
			if (split >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? split + 1 : index;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						threshold = densityExcess;
					} else {
						// Kinds other than SURFACE and OCEAN_FLOOR use the midpoint, so 0.2 and
						// 0.6 give 0.4.
						threshold = 0.5 * (densityExcess + threshold);
					}
				}

				// partial is computed before the interpolator runs, so it reflects the mode from
				// before that call.
				boolean partial = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[index] < target;

				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.createRange(task, threshold, index, split);
				} else {
					SplineInterpolator.createSpan(RenderTask.isEnabled(), threshold, 0.0);
				}

				// the interpolator may have switched modes during the call above
				next = SplineInterpolator.mode == Phase.NONE || partial ? split + 1 : index + 1;
			}

			index = next;
			// The loop ends once next passes the last valid index; with a limit of 0 it returns
			// after a single pass.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
