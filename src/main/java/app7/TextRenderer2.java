package app7;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

public class TextRenderer2 {

	static private String[] segmentNames;

	private final Buffer source;

	public TextRenderer2(Buffer source) {
		this.source = source;
	}

	public Buffer getSource() {
		return source;
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// without a position the interpolator is only set up for this renderer
		if (SplineInterpolator.position == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		// The first table entry is read once and serves as the reference for the whole pass.
		final double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double upper = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.matchPhase != Phase.NONE) {
				// Upper bound lies position thousandths below the first table entry, e.g. position
				// 500 gives first minus 0.5.
				upper = first - SplineInterpolator.position * 0.001;
				index = start;
				// advance while the following table entry is still below the first one
				while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// Segment end covers floor(position) entries from start, e.g. position 3.7 and
				// start 4 give end 6, so entries 4 to 6.
				index = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < bufferLimit) {
					upper = TableLookup.values[index];
				}
			}
			// A segment running past the buffer limit is neither matched nor reported.
			if (end >= bufferLimit) {
				index = 0;
			} else {
				// pick the lower value, the upper value or their midpoint
				if (SplineInterpolator.mode != Mode.LOWER) {
					if (SplineInterpolator.mode == Mode.UPPER) {
						value = upper;
					} else {
						value = 0.5 * (upper + value);
					}
				}
				// From here index only acts as a flag: 1 when a partial match begins on an entry
				// below the first one.
				if (SplineInterpolator.matchPhase == Phase.PARTIAL && TableLookup.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.matchPhase == Phase.NONE || index != 0) {
					SplineInterpolator.matchSegment(task, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// the start moves on past the segment end when a segment was matched; otherwise start
			// moves on by one entry
			if (SplineInterpolator.matchPhase == Phase.NONE || index != 0) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= bufferLimit - 1);
	}

	/** The walk as its subclasses name it; this one hands the whole table on at once. */
	public void layoutText(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
