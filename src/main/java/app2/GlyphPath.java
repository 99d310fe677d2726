package app2;

import a.b.c.f.ao;
import a.b.c.f.ap;

import a.b.c.j.d;

import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Host;

import app5.AbstractCurveVisitor;

import app.curve18.DomNode;

import app7.Handle;

public class GlyphPath extends AbstractCurveVisitor {

	public final Host owner;

	public GlyphPath(Host owner) {
		this.owner = owner;
	}

	@Override
	public Object read(DomNode source) {
		owner.accept((Handle) source);
		return null;
	}

	@Override
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to prepare and builds no segments here.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.prepare(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double previous = 0d;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != ap.a) {
				// The lower bound sits a thousandth of scale below the first table value; scale
				// 500 gives first minus 0.5.
				previous = first - SplineInterpolator.scale * 0.001D;
				end = start;
				// advance while the following entry is still below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// In mode ap.a each segment covers d.a(scale) entries starting at start.
				end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}
			boolean advance;
			// A segment ending at or beyond the buffer limit is dropped instead of built.
			if (last >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.filter != ao.a) {
					if (SplineInterpolator.filter != ao.c) {
						// Any filter other than ao.a or ao.c averages the two bounds, so 2 and 4
						// give 3.
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || advance) {
					SplineInterpolator.construct(task, value, start, last);
				} else {
					SplineInterpolator.constructSingle(RenderTask.isEnabled(), value, 0d);
				}
			}
			int next;
			if (SplineInterpolator.mode == ap.a || advance) {
				next = last + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// Stops once the next start passes the last buffer index.
			if (next > limit - 1) {
				return;
			}
		}
	}

}
