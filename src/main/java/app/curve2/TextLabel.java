package app.curve2;

import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import sampling.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

import app7.TextRenderer2;

public class TextLabel extends TextRenderer2 {
	private static String[] labels;
	private String text;

	public TextLabel(Buffer pointBuffer) {
		super(pointBuffer);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** Sets the text as a held value is set; null clears it. */
	public void set(String text) {
		this.setText(text);
	}

	@Override
	public void layoutText(RenderTask renderTask, CurveFitter2 fitter) {
		// A zero tolerance hands the whole layout to the interpolator and skips segmenting.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Read once before the loop, so every segment is compared against the first sample, not
		// its own start.
		double first = Samples.values[0];
		Profiler.update();
		while (true) {
			double end = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10.0 and tolerance 5 give end 9.995.
				end = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following samples stay below the first one
				last = start;
				while (last < limit - 1 && Samples.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// Fixed-width segment of tolerance samples: tolerance 4 from start 0 gives last 3.
				last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				// A segment running past the limit keeps end at 0.0 and emits nothing.
				if (last < limit) {
					end = Samples.values[last];
				}
			}
			boolean advance = false;
			if (last < limit) {
				// START keeps the segment's first value, END takes its last one, other kinds use the midpoint
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5 * (end + value);
					} else {
						value = end;
					}
				}
				advance = SplineInterpolator.mode == Phase.TERMINAL
						&& Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(renderTask, value, start, last);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// The next segment starts after this one only in NONE mode or when advance is set,
			// otherwise one entry on.
			int next = SplineInterpolator.mode == Phase.NONE || advance ? last + 1 : start + 1;
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
