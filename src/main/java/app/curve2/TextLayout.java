/*
 * Stores text display settings and lays sample data out through the static state of
 * SplineInterpolator. layoutText scans Samples.values up to RenderTask's buffer limit, groups the
 * indices into ranges according to that scale, phase and mode, and passes each range's value to
 * SplineInterpolator.create.
 */
package app.curve2;

import lib.common.core.Profiler;
import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextLayout {

	private static String[] names;

	public final boolean visible;
	public final boolean wrapping;

	public final String title;
	public final String label;
	public final boolean bold;

	public TextLayout(final boolean visible, final String title,
			final String label, final boolean wrapping, final boolean bold) {
		this.visible = visible;
		this.title = title;
		this.label = label;
		this.wrapping = wrapping;
		this.bold = bold;
	}

	/**
	 * A zero scale skips the scan entirely, and the whole layout goes to the create overload that
	 * takes this instance.
	 */
	public void layoutText(final RenderTask task, final Bounds2 bounds) {

		if (SplineInterpolator.scale == 0.0) {

			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;

		int limit = RenderTask.getBufferLimit();

		// Index zero is the reference itself, so it never counts as below the threshold.
		double threshold = Samples.values[0];

		Profiler.update();

		for (;;) {

			double next = 0.0;
			int end;
			double value;

			if (SplineInterpolator.phase != Phase.FIXED) {
				next = threshold - SplineInterpolator.scale * 0.001;
				end = start;
				// extend the range while the following sample stays below the threshold
				while (end < limit - 1 && Samples.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// The range length is floor(scale), with a minimum of one: a scale of 3.7 at start
				// 4 gives end 6, covering indices 4 to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = Samples.values[start];
				if (end < limit) {
					next = Samples.values[end];
				}
			}

			boolean advance;
			// Only a FIXED range can run past the buffer; in that case nothing is emitted, and the
			// loop ends at the check below.
			if (end >= limit) {
				advance = false;
			} else {
				// FIRST keeps the value, LAST takes the next one, anything else averages both
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				advance = SplineInterpolator.phase == Phase.BELOW && Samples.values[start] < threshold;

				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
				}
			}

			// Outside FIXED and BELOW cases start moves on by one entry.
			if (SplineInterpolator.phase == Phase.FIXED || advance) {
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
