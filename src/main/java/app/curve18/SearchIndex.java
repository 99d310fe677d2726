/*
 * Walks the shared TableLookup.samples table from index zero, cutting it into index ranges and
 * passing each range, or a single value, to SplineInterpolator according to that class's static
 * mode, interpolation and offset settings. When the offset is zero, the whole job is handed to
 * SplineInterpolator.create.
 */
package app.curve18;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;

public class SearchIndex {
	private static String[] cache;
	public static final int[] $SwitchMap$navigation$SearchKind;

	static {
		$SwitchMap$navigation$SearchKind = new int[SearchKind.values().length];

		try {
			// Each assignment sits in its own try so that a constant missing at runtime leaves its
			// slot at zero instead of failing class initialisation.
			$SwitchMap$navigation$SearchKind[SearchKind.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$navigation$SearchKind[SearchKind.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$navigation$SearchKind[SearchKind.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$navigation$SearchKind[SearchKind.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}

	public SearchIndex() {
	}

	public void searchRange(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.samples[0];
		m.a();

		while (true) {
			double next = 0.0;
			int end;
			double value;

			if (SplineInterpolator.mode != ap.a) {
				next = first - SplineInterpolator.offset * 0.001;
				end = start;
				// The range grows while the following samples stay below the first sample, so it
				// always holds at least the start index.
				while (end < count - 1 && TableLookup.samples[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// This gives a fixed-width window of at least one entry; for example, a width of 3
				// from start 4 gives end 6.
				end = Math.max(d.a(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.samples[start];
				if (end < count) {
					next = TableLookup.samples[end];
				}
			}

			boolean matched = false;
			if (end < count) {
				if (SplineInterpolator.interpolation != ao.a) {
					if (SplineInterpolator.interpolation != ao.c) {
						// Uses the midpoint of the window's bounding values.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				matched = SplineInterpolator.mode == ap.b && TableLookup.samples[start] < first;
				if (SplineInterpolator.mode == ap.a || matched) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
				}
			}

			// the start index advances past the range when the mode is ap.a or a match was found, otherwise by one entry
			if (SplineInterpolator.mode == ap.a || matched) {
				start = end + 1;
			} else {
				start++;
			}

			// Start rises by at least one on every pass, because end is never below start, so the
			// loop always ends.
			if (start > count - 1) {
				return;
			}
		}
	}
}
