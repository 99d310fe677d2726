/*
 * Splits a render task into ranges of sample indices and emits each range through Interpolator,
 * with a value chosen from the shared Samples array by Interpolator's mode and filter. sortRange
 * moves a start index forward from zero and builds one range per pass, stopping once the index
 * passes the buffer's last slot.
 */
package app.curve6;

import lib.gfx.core.config.Mode;
import lib.gfx.core.config.Phase;
import lib.gfx.core.math.MathUtil;
import lib.gfx.core.Profiler;

import common.Constants2;

import curve3.Samples;

import curve5.Bounds2;

import curve10.Interpolator;

import app.text.layout.BaseSorter;
import app.curve15.RenderTask;

public class RangeSorter extends BaseSorter {
	public RangeSorter() {
		super(262144);
	}

	@Override
	public Class<? extends Constants2> getTypeClass() {
		return BaseSorter.class;
	}

	@Override
	public void sortRange(RenderTask task, Bounds2 bounds) {
		// A zero step emits the whole task at once.
		if (Interpolator.step == 0.0) {
			Interpolator.emit(this, task);
			return;
		}
		int eIdx = 0;
		int limit = RenderTask.getBufferLimit();
		double mark = Samples.values[0];
		Profiler.mark();
		while (true) {
			double beta = 0.0;
			double sample;
			int bIdx;
			int last;
			if (Interpolator.mode != Phase.NONE) {
				// The value sits a thousandth of a step below mark: a mark of 2.0 with a step of
				// 10 gives 1.99.
				beta = mark - Interpolator.step * 0.001;
				bIdx = eIdx;
				// move past the samples that lie below the first sample value
				while (bIdx < limit - 1 && Samples.values[bIdx + 1] < mark) {
					++bIdx;
				}
				sample = mark;
				last = bIdx;
			} else {
				// The range covers max(roundStep(step), 1) entries from eIdx, so a rounded step of
				// 4 at eIdx 0 ends at index 3.
				bIdx = Math.max(MathUtil.roundStep(Interpolator.step), 1) + eIdx - 1;
				sample = Samples.values[eIdx];
				last = bIdx;
				if (bIdx < limit) {
					beta = Samples.values[bIdx];
				}
			}
			boolean advance;
			// A range that runs past the buffer emits nothing, but the index still moves on.
			if (last >= limit) {
				advance = false;
			} else {
				if (Interpolator.filter != Mode.UNDERSHOOT) {
					if (Interpolator.filter != Mode.OVERSHOOT) {
						// The default filter averages the two values, so 1.99 and 2.0 give 1.995.
						sample = 0.5 * (beta + sample);
					} else {
						sample = beta;
					}
				}
				advance = Interpolator.mode == Phase.FULL && Samples.values[eIdx] < mark;
				if (Interpolator.mode == Phase.NONE || advance) {
					Interpolator.emit(task, sample, eIdx, last);
				} else {
					Interpolator.emit(RenderTask.getDefault(), sample, 0.0);
				}
			}
			// continue after the emitted range, or move on by one entry
			int next = (Interpolator.mode == Phase.NONE || advance) ? last + 1 : eIdx + 1;
			eIdx = next;
			if (eIdx > limit - 1) {
				return;
			}
		}
	}
}
