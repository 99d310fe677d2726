/*
 * Walks a table of values in spans, choosing a level for each span and emitting it through
 * SplineInterpolator as either a range or a point, with the span rule and level choice set by
 * SplineInterpolator's mode, sampleMode and tolerance.
 */
package app.curve16;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve.HeightRange;

import curve3.RangeImpl;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app9.curve9.Ranges;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.AbstractCurve;

public final class ResampleStream extends AbstractCurve {

	public ResampleStream(String id) {
		super(id, null);
	}

	@Override
	public HeightRange open(long time) {
		return new RangeImpl(Ranges.defaults());
	}

	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole render to SplineInterpolator.create and skips the span
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		// The target is read once from the first entry and stays fixed for every span.
		double target = TableLookup.values[0];
		m.a();
		while (true) {
			double lower = 0.0;
			int end;
			double level;
			if (SplineInterpolator.mode != ap.a) {
				lower = target - SplineInterpolator.tolerance * 0.001;
				// advance over the following entries that stay below the target
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				level = target;
			} else {
				// The span is at least one entry wide; for example, width 3 from start 0 gives end
				// 2.
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			int next;
			if (end >= count) {
				next = SplineInterpolator.mode == ap.a ? end + 1 : start;
			} else {
				if (SplineInterpolator.sampleMode != ao.a) {
					if (SplineInterpolator.sampleMode == ao.c) {
						level = lower;
					} else {
						// This is the midpoint of both bounds; for example, lower 2 and level 4
						// give 3.
						level = 0.5 * (lower + level);
					}
				}
				boolean below = SplineInterpolator.mode == ap.b
						&& TableLookup.values[start] < target;
				if (SplineInterpolator.mode == ap.a || below) {
					SplineInterpolator.emitRange(task, level, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.current(), level, 0.0);
				}
				// outside the default mode the start moves past the span only after it was emitted, otherwise by one entry
				if (SplineInterpolator.mode != ap.a && !below) {
					next = start + 1;
				} else {
					next = end + 1;
				}
			}
			// The loop stops once the next start would pass the last entry; for example, next 3
			// with count 3 returns.
			if (next > count - 1) {
				return;
			}
			start = next;
		}
	}
}
