package app.curve14.aim;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.BooleanNode;

import app.render3.SolveMode;

import app.curve15.RenderTask;

import app.curve16.Property;

public class OptionGroup extends BooleanNode {

	private static String[] strings;

	public OptionGroup(final String name, final String description, final boolean flag, final Property... array) {
		super(name, description, SolveMode.DEFAULT, flag, array);
	}

	public OptionGroup(final String name, final String description, final boolean flag, final List< Property > collection) {
		super(name, description, SolveMode.DEFAULT, flag, collection);
	}

	@Override
	public void render(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the
		// sampling loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int head = 0;
		final int limit = RenderTask.getSampleCount();
		// The first sample's value stays fixed for the whole loop and serves as the reference for
		// every block.
		final double reference = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double lower = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower value sits one thousandth of the tolerance below the first sample, for
				// example 2.0 - 5 * 0.001 = 1.995.
				lower = reference - SplineInterpolator.tolerance * 0.001;
				end = head;

				// Advance while the following sample still lies below the first one.
				while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}

				value = reference;
			} else {
				// The block spans floor(tolerance) samples from head, so tolerance 4.7 with head 2
				// gives end 5, covering samples 2 to 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + head - 1;
				value = TableLookup.values[head];

				// Past the last sample, lower stays 0.0 and nothing is emitted for this block.
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean ranged = false;

			if (end < limit) {
				// Pick the emitted value: unchanged, the next sample, or the mean of both.
				if (SplineInterpolator.kind != Mode.CURRENT) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}

				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[head] < reference;

				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.emit(task, value, head, end);
				} else {
					SplineInterpolator.emitPoint(task.getTarget(), value, 0.0);
				}
			}

			// Move past the current block when a range was emitted; otherwise head moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				head = end + 1;
			} else {
				head++;
			}

			// The loop ends once head moves beyond the last sample index.
			if (head > limit - 1) {
				return;
			}
		}
	}
}
