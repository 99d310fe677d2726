/*
 * Walks TableLookup.values from index 0 up to the RenderTask buffer limit, splitting it into
 * segments and handing each segment's chosen x to SplineInterpolator. BY_INDEX mode makes
 * fixed-length segments from the step; the other modes extend a segment while entries stay below
 * the first value. The dirty flag is set by reset and reported to the source Mob by commit.
 */
package app.text.layout;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Mob;

public class AdaptiveSearch {

	private static String[] labels;

	public boolean dirty;
	private final Mob source;

	public AdaptiveSearch(Mob mob) {
		this.source=mob;
	}

	public void reset() {
		dirty=true;
	}

	public void commit() {
		// The source sees true once after a reset, then false on later commits until the next
		// reset.
		source.apply(dirty);
		this.dirty=false;
	}

	public void locateSegment(final RenderTask task, final CurveFitter2 fitter) {
		// With a zero step the interpolator is created instead of searched.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex=0;
		final int endIndex=RenderTask.getBufferLimit();
		final double first=TableLookup.values[0];
		Profiler.start();

		for (;;) {
			double endX=0.0;
			double startX;
			int lastIndex;
			if (SplineInterpolator.mode != Mode.BY_INDEX) {
				endX=first-SplineInterpolator.step*1e-03;
				int i=startIndex;
				// The segment grows while the next entry is below the first table value, never
				// past the last buffer entry.
				while (i < endIndex-1 && TableLookup.values[i+1] < first) {
					i++;
				}
				startX=first;
				lastIndex=i;
			} else {
				// A segment spans floor(step) entries, at least one; if floor gives 3 and
				// startIndex is 4, lastIndex is 6.
				lastIndex=Math.max(MathUtil.floor(SplineInterpolator.step),1)+startIndex-1;
				startX=TableLookup.values[startIndex];
				if (lastIndex < endIndex) {
					endX=TableLookup.values[lastIndex];
				}
			}

			boolean advance=false;
			// A segment ending past the buffer limit emits nothing, yet startIndex still moves on
			// below.
			if (lastIndex < endIndex) {
				// pick the start, the end or the middle of the segment, as the phase asks
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						startX=0.5*(endX+startX);
					} else {
						startX=endX;
					}
				}
				advance=SplineInterpolator.mode == Mode.BY_VALUE
						&& TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Mode.BY_INDEX || advance) {
					SplineInterpolator.emit(task, startX, startIndex, lastIndex);
				} else {
					SplineInterpolator.emitAt(RenderTask.getBufferStart(), startX, 0.0);
				}
			}

			// move on past the segment; otherwise startIndex moves on by one entry
			if (SplineInterpolator.mode == Mode.BY_INDEX || advance) {
				startIndex=lastIndex+1;
			} else {
				startIndex++;
			}
			// Stops once startIndex passes the last buffer entry.
			if (startIndex > endIndex-1) {
				return;
			}
		}
	}
}
