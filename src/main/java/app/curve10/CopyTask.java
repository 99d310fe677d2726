/*
 * Copies a range of elements from one ByteSink to another at fixed offsets, and walks the
 * TableLookup.values table in spans, passing each span to SplineInterpolator as a filled range or
 * a single point. The walk depends on the static tolerance, mode and anchor settings of
 * SplineInterpolator.
 */
package app.curve10;

import lib.core.engine.Profiler;
import lib.core.engine.modes.Mode;
import lib.core.engine.modes.Phase;
import lib.core.engine.util.MathUtil;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import fitting.CurveFitter;

import app.curve15.RenderTask;

public final class CopyTask implements Runnable {
	public final long start;
	public final long end;
	public final ByteSink target;
	public final long targetOffset;
	public final ByteSink source;
	public final long sourceOffset;

	public CopyTask(final long start, final long end, final ByteSink target,
			final long targetOffset, final ByteSink source,
			final long sourceOffset) {
		this.start = start;
		this.end = end;
		this.target = target;
		this.targetOffset = targetOffset;
		this.source = source;
		this.sourceOffset = sourceOffset;
	}

	@Override
	public void run() {
		// The index is shifted by each side's own offset: with start=2, end=4, sourceOffset 0 and
		// targetOffset 10, reads 2 and 3 go to writes 12 and 13.
		for (long i = start; i < end; i++) {
			target.write(targetOffset + i, source.read(sourceOffset + i));
		}
	}

	public void interpolate(final RenderTask region,
			final CurveFitter fitter) {
		// A zero tolerance skips the span walk and leaves the work to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, region);
			return;
		}
		int first = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table entry is the threshold for every span in this call.
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				last = first;
				// extend the span while the next entry stays below the threshold
				while (last < limit - 1
						&& TableLookup.values[last + 1] < threshold) {
					last++;
				}
				value = threshold;
			} else {
				// Fixed-width span: tolerance 2.4 rounds to 2, so first=0 gives last=1. The width
				// is at least one entry.
				last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + first - 1;
				value = TableLookup.values[first];
				if (last < limit) {
					lower = TableLookup.values[last];
				}
			}
			boolean matched = false;
			// A span that ends past the limit is dropped. In NONE mode, first then moves past the
			// limit and the loop ends.
			if (last < limit) {
				if (SplineInterpolator.anchor != Mode.START) {
					if (SplineInterpolator.anchor == Mode.END) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}
				matched = SplineInterpolator.mode == Phase.RANGE
						&& TableLookup.values[first] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.fillRange(region, value, first, last);
				} else {
					SplineInterpolator.addPoint(RenderTask.getBufferIndex(),
							value, 0.0);
				}
			}
			// move past the handled span; otherwise first moves on by one entry
			first = (SplineInterpolator.mode == Phase.NONE || matched) ? last + 1
					: first + 1;
			if (first > limit - 1) {
				return;
			}
		}
	}
}
