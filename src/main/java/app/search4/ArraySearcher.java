package app.search4;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import app.Constants2;
import app.layout.Settings;

import dsp.Samples;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.CurveRenderer;

/**
 * Adapts a CurveRenderer to the Renderer3 interface and scans Samples.values in windows to render
 * them through SplineInterpolator.
 */
public class ArraySearcher implements Renderer3 {
	public final CurveRenderer source;
	private static String[] names;

	public ArraySearcher(CurveRenderer source) {
		this.source = source;
	}

	// Consumes every entry's fields and writes back a zero for each.
	@Override
	public void perform(Settings o) throws Exception {
		o.read(Constants2.Buffers);
		// The leading Buffers value is read and dropped; the short read next sets how many entries
		// follow, so zero or a negative count reads nothing more.
		short count = (Short)o.read(Constants2.shortType);
		for (int index = 0; index < count; index++) {
			o.read(Constants2.sqlTypeC);
			o.read(Constants2.sqlTypeC);
			// The third sqlTypeC field is present only when the boolean flag before it is true.
			if (o.read(Constants2.booleanType)) {
				o.read(Constants2.sqlTypeC);
			}
			o.read(Constants2.booleanType);
			o.read(Constants2.integerType);
			o.read(Constants2.integerType);
			o.read(Constants2.integerType);
			o.read(Constants2.integerType);
			o.read(Constants2.objectTypeA);
			o.write(Constants2.integerType, 0);
		}
	}

	public void search(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample is the reference every window is compared against, so Samples.values
		// must not be empty.
		double first = Samples.values[0];
		Profiler.begin();
		while (true) {
			double bound = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With tolerance 5 and a first sample of 2.0, bound is 1.995.
				bound = first - SplineInterpolator.tolerance * 1.0E-3;
				end = start;
				while (end < limit - 1 && Samples.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// A fixed window of at least one sample: tolerance 3 at start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				if (end < limit) {
					bound = Samples.values[end];
				}
			}
			boolean below = false;
			// A window running past the limit renders nothing, but start still moves on below.
			if (end < limit) {
				// SURFACE keeps value, OCEAN_FLOOR takes bound, and any other kind takes their
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (bound + value);
					} else {
						value = bound;
					}
				}
				below = SplineInterpolator.mode == Phase.BELOW && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.renderRange(task, value, start, end);
				} else {
					// When this branch runs, start moves on by one sample.
					SplineInterpolator.renderConstant(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// a rendered range moves the start past it, anything else by one sample
			if (SplineInterpolator.mode == Phase.NONE || below) {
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
