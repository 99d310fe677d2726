/*
 * Steps through the sample table in runs and draws each run as a range or as a single point, with
 * the rules for runs and values read from static settings on SplineInterpolator. A zero tolerance
 * hands the whole task to SplineInterpolator.create instead, and load hands the output to a
 * Dumper.
 */
package app.curve3;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import java.io.IOException;

import app.curve5.CurveFitter2;

import app.curve9.IoAction;

import app.curve10.SplineInterpolator;

import app.aim.Dumper;

import app.curve15.RenderTask;

import app.render.curve.CurveRenderer3;

import app.render6.Output;

public class CurveSampler3 implements IoAction {

	final public Output output;
	private static String[] labels;

	private CurveSampler3(final Output dataSource) {
		output = dataSource;
	}

	@Override
	public void load() throws IOException {
		new Dumper(output, true).load();
	}

	public CurveSampler3(final Output dataSource, final CurveRenderer3 options) {
		this(dataSource);
	}

	public void render(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.sampleCount();
		// The threshold is the table's first entry and is read once, before the loop.
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the threshold, so a threshold
				// of 2.0 with a tolerance of 500 gives 1.5.
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				last = start;
				// extend the run while the next sample stays below the threshold
				while (last < count - 1 && TableLookup.values[last + 1] < threshold) {
					last++;
				}
				value = threshold;
			} else {
				// fixed-size runs of floor(tolerance) samples
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					lower = TableLookup.values[last];
				}
			}

			boolean advance;
			if (last >= count) {
				// A run that passes the table's end draws nothing, but start still moves on below,
				// so the loop ends.
				advance = false;
			} else {
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						// START keeps value and END takes lower; any other mode uses their
						// midpoint.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// In GROUPED mode, only runs that begin below the threshold are drawn as ranges.
				advance = SplineInterpolator.mode == Phase.GROUPED && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.drawRange(task, value, start, last);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
				}
			}

			// start moves past the run in NONE mode or after a drawn GROUPED range. Otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = last + 1;
			} else {
				start++;
			}
			// With a count of zero, this returns after the first pass.
			if (start > count - 1) {
				return;
			}
		}
	}

}
