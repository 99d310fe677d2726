/*
 * Splits the lookup table into runs and sends each run, or a single point, to SplineInterpolator,
 * as its static tolerance, mode and kind direct; pickSlot separately maps the panel's scroll
 * offset to a cursor.
 */
package app.render4;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Bounds;

import app.util.IndexMath;

import app6.Cursor;
import app.curve20.ListPanel;

public class PathLayout {
	public final ListPanel position;
	private final Bounds path;
	private final int count;
	private final int offset;

	public PathLayout(ListPanel listPanel, Bounds path, int count, int offset) {
		this.position = listPanel;
		this.path = path;
		this.count = count;
		this.offset = offset;
	}

	public int getCount() {
		return count;
	}

	public int getOffset() {
		return offset;
	}

	public Cursor pickSlot() {
		Cursor[] values = path.getCursors();
		// Each 30 units of scroll offset step to the next cursor, and the modulo wraps back to the
		// first.
		return values[IndexMath.toIndex(ListPanel.getScrollOffset(position) / 30.0F) % values.length];
	}

	public void layoutPath(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips run splitting and reports the whole layout at once.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double origin = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double low = 0.0;
			int last;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is read in thousandths, e.g. tolerance 5 gives origin minus 0.005.
				low = origin - SplineInterpolator.tolerance * 0.001;
				last = start;
				// extend the run while the following entries stay below the origin
				while (last < limit - 1 && TableLookup.values[last + 1] < origin) {
					last++;
				}
				value = origin;
			} else {
				// fixed-size run derived from the tolerance
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < limit) {
					low = TableLookup.values[last];
				}
			}
			boolean advance;
			if (last >= limit) {
				// A run past the buffer is not reported; in NONE mode it advances past limit,
				// ending the loop.
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// FLAT keeps value, SURFACE takes low, and other kinds use the midpoint.
				if (SplineInterpolator.kind != Mode.FLAT) {
					if (SplineInterpolator.kind == Mode.SURFACE) {
						value = low;
					} else {
						value = 0.5 * (low + value);
					}
				}
				advance = SplineInterpolator.mode == Phase.NONE
						|| (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < origin);
				if (advance) {
					SplineInterpolator.reportRange(task, value, start, last);
				} else {
					SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
				}
			}
			// an advancing run moves past its last entry; otherwise start moves on by one entry
			start = advance ? last + 1 : start + 1;
			if (start > limit - 1) {
				return;
			}
		}
	}

}
