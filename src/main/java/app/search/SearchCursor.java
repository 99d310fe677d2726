package app.search;

import common.support.tools.Profiler;
import common.support.tools.types.Mode;
import common.support.tools.types.Phase;
import common.support.tools.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.SearchOptions;

import app.curve15.RenderTask;

public class SearchCursor {
	public final SearchOptions options;
	public volatile Long startOffset, endOffset;

	//----------------------------------------------------------------------------------------------

	public SearchCursor(SearchOptions options) {
		this.options = options;
		this.startOffset = Long.valueOf(0);
		this.endOffset = Long.valueOf(0);
	}

	//----------------------------------------------------------------------------------------------

	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole search to SplineInterpolator.create with this cursor, and
		// no table scan runs.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int firstIndex = 0;
		final int endIndex = RenderTask.getBufferLimit();

		// The first table sample is the reference level that every later comparison and match
		// uses.
		final double first = TableLookup.values[0];

		Profiler.mark();
		while (true) {
			double position = 0.0;
			double value;
			int lastIndex;

			if (SplineInterpolator.mode != Phase.NONE) {
				position = first - SplineInterpolator.scale * 0.001;
				lastIndex = firstIndex;
				// Extends the window while the next sample is still below the reference, never
				// past the last buffer index.
				while (lastIndex < endIndex - 0x1 && TableLookup.values[lastIndex + 0x1] < first)
					lastIndex++;
				value = first;
			}

			else {
				// Fixed-width window of floor(scale) samples, e.g. scale 4.7 with firstIndex 10
				// gives lastIndex 13.
				lastIndex = Math.max(firstIndex, MathUtil.floor(SplineInterpolator.scale) + firstIndex - 0x1);

				value = TableLookup.values[firstIndex];
				// If the window runs past the buffer end, position stays 0.0.
				if (lastIndex < endIndex)
					position = TableLookup.values[lastIndex];
			}

			boolean below = false;
			// A window that ends past the buffer limit creates nothing.
			if (lastIndex < endIndex) {
				// the sample handed on is the first one, the last one or the midpoint of both
				if (SplineInterpolator.anchor != Mode.FIRST) {
					if (SplineInterpolator.anchor != Mode.LAST)
						value = 0.5 * (position + value);
					else
						value = position;
				}

				below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[firstIndex] < first;

				if (SplineInterpolator.mode == Phase.NONE || below)
					SplineInterpolator.create(task, value, firstIndex, lastIndex);
				else
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
			}

			// outside Phase.NONE the cursor moves past the range after a match below the first
			// sample; otherwise firstIndex moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below)
				firstIndex = lastIndex + 0x1;
			else
				firstIndex = firstIndex + 0x1;

			// The scan ends once the next window would start beyond the last valid index.
			if (firstIndex > endIndex - 0x1)
				return;
		}
	}

	//----------------------------------------------------------------------------------------------

	private static String[] labels;
}
