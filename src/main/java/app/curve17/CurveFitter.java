/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit(), each
 * pass choosing a span of entries and a distance and passing them to SplineInterpolator as a range
 * or a single point. The static mode, kind and tolerance settings on SplineInterpolator decide the
 * span length, how the distance is blended and how far the start index moves.
 */
package app.curve17;

import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {
	public void fitSegments(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance delegates the whole fit to create, and nothing below runs.
		if (SplineInterpolator.tolerance == 0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double initialDistance = 0d;
			double distance;
			int lastIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With first at 2.0 and tolerance 500, initialDistance becomes 1.5.
				initialDistance = first - SplineInterpolator.tolerance * 0.001;
				// skip forward while the next entry is still below the first value
				int scanIndex = startIndex;
				while (scanIndex < count - 1 && TableLookup.values[scanIndex + 1] < first) {
					scanIndex++;
				}
				distance = first;
				lastIndex = scanIndex;
			} else {
				// If toInt yields 3 and startIndex is 4, lastIndex is 6, a span of three entries;
				// a result below 1 still gives one entry.
				lastIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
				distance = TableLookup.values[startIndex];
				if (lastIndex < count) {
					initialDistance = TableLookup.values[lastIndex];
				}
			}
			boolean advance = false;
			// A span running past the buffer is not fitted, but the index still advances below.
			if (lastIndex < count) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						// For any kind but START or END the distance is the midpoint, so 1.5 and
						// 2.0 give 1.75.
						distance = 0.5 * (initialDistance + distance);
					} else {
						distance = initialDistance;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.createRange(task, distance, startIndex, lastIndex);
				} else {
					SplineInterpolator.createPoint(RenderTask.current(), distance, 0.0);
				}
			}
			// move past the fitted range; otherwise startIndex moves on by one entry
			int nextIndex;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				nextIndex = lastIndex + 1;
			} else {
				nextIndex = startIndex + 1;
			}
			startIndex = nextIndex;
			// The loop ends once the start index passes count - 1, the last valid entry.
			if (nextIndex > count - 1) {
				return;
			}
		}
	}
}
