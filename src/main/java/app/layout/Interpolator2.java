/*
 * Emits segments or points over TableLookup.values up to RenderTask's buffer limit. Entries are
 * grouped either in fixed-width runs or by comparison with the first entry, depending on
 * SplineInterpolator's shared mode, kind and scale. A zero scale hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.layout;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;
import app.curve2.InterpolationSearch;
import app.curve10.SplineInterpolator;
import app.curve18.RangeBase;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Interpolator2 extends RangeBase {
	private static String[] strings;
	public static final InterpolationSearch	LEFT = new InterpolationSearch(1);
	public static final InterpolationSearch	RIGHT = new InterpolationSearch(3);
	public static final InterpolationSearch	MIN = new InterpolationSearch(4);
	public static final InterpolationSearch	MAX = new InterpolationSearch(2);

	/**
	 * The variate reaches the base as its index from InterpolationSearch.getIndex, alongside the
	 * range and a zero.
	 */
	public Interpolator2(int range, InterpolationSearch variate) {
		super(range, InterpolationSearch.getIndex(variate), 0);
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	@Override
	public boolean equals(Object other) {
		return super.equals(other);
	}
	
	@Override
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double bound = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != ap.a) {
				bound = first - SplineInterpolator.scale * 0.001;
				index = start;
				// advance while the next table entry is still below the first one
				while (index < count - 1 && TableLookup.values[index + 1] < first)
					index++;
				value = first;
				end = index;
			} else {
				// The floor of 1 keeps end at or beyond start, so next = end + 1 always moves
				// forward; if d.a returns 3 at start 0, the run covers entries 0 to 2.
				index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count)
					bound = TableLookup.values[index];
			}
			boolean matched;
			if (end < count) {
				// Kind ao.a keeps value, ao.c takes bound, and any other kind averages them, e.g.
				// bound 4 and value 2 give 3.
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c)
						value = 0.5 * (bound + value);
					else
						value = bound;
				}
				matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || matched)
					SplineInterpolator.createSegment(task, value, start, end);
				else
					SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
			} else {
				matched = false;
			}
			int next;
			// Segments skip past their last entry, while single points advance one entry at a
			// time; the loop ends once next passes the last index.
			if (SplineInterpolator.mode == ap.a || matched)
				next = end + 1;
			else
				next = start + 1;
			start = next;
			if (next > count - 1)
				return;
		}
	}
}
