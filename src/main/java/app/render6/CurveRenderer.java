package app.render6;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer {
	private static String[] lookupTable;

	public void drawSegments(RenderTask task,
			Bounds2 bounds) {
		// A zero scale means the interpolator is not set up yet, so it is created and nothing is
		// drawn this call.
		if( SplineInterpolator.scale == 0.0 ) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();

		while(true) {
			double scale = 0.0;
			double value;
			int segmentEnd;
			if( SplineInterpolator.mode != Phase.NONE ) {
				// The offset is scale divided by 1000. For example, first 2.0 with scale 500 gives
				// 1.5.
				scale = first - SplineInterpolator.scale * 0.001;

				// advance while the next table entry is still below the reference value
				int cursor = index;
				while( cursor < limit - 1 && TableLookup.values[cursor + 1] < first ) {
					++cursor;
				}

				value = first;
				segmentEnd = cursor;
			} else {
				// The segment spans floor(scale) entries starting at index. For example, scale 4.7
				// at index 10 ends at 13.
				segmentEnd = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				value = TableLookup.values[index];
				if( segmentEnd < limit ) {
					scale = TableLookup.values[segmentEnd];
				}
			}

			boolean partial = false;
			// A segment ending at or past limit is skipped, but index still moves past it in range
			// mode.
			if( segmentEnd < limit ) {
				if( SplineInterpolator.kind != Mode.SURFACE ) {
					if( SplineInterpolator.kind != Mode.OCEAN_FLOOR ) {
						// Other kinds use the midpoint of the start and end values. SURFACE keeps
						// the start value, and OCEAN_FLOOR takes the end value.
						value = 0.5 * (scale + value);
					} else {
						value = scale;
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;

				if( SplineInterpolator.mode == Phase.NONE || partial ) {
					SplineInterpolator.drawRange(task, value, index, segmentEnd);
				} else {
					SplineInterpolator.drawLevel(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// move past the segment when it was drawn as a range; otherwise index moves on by one
			// entry
			if( SplineInterpolator.mode == Phase.NONE || partial ) {
				index = segmentEnd + 1;
			} else {
				index++;
			}

			if( index > limit - 1 ) {
				return;
			}
		}
	}
}
