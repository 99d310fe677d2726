package app6;

import engine.runtime.core.mode.Mode;
import engine.runtime.core.mode.Phase;
import engine.runtime.core.math.MathUtil;
import engine.runtime.core.Profiler;

import javax.annotation.Nullable;

import app.layout.Span;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve17.SplineCodec;

public abstract class InterpolationSearch {
	public abstract SplineCodec<?> newCursor();

	@Nullable
	public abstract Span probe(PathGraph data, Vector3 r, Vector3 knot, Span target, Span spans, Context root);

	public void search(RenderTask task, CurveFitter2 fitter) {
		// Without a scale the task is handed over in one piece.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);

			return;
		}

		int avg = 0;

		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double k = 0.0, q;

			int sample, i;

			if (SplineInterpolator.phase != Phase.STEPPED) {
				k = first - SplineInterpolator.scale * 0.001;

				// Scans forward from avg for the first index whose next value is no longer below
				// first. It stops at limit - 1, so the value it reads at sample + 1 stays inside the
				// buffer limit.
				for (sample = avg; sample < limit - 1; ++sample)
					if (!(TableLookup.values[sample + 1] < first))
						break;

				q = first;

				i = sample;
			} else {
				// The end index spans the scale, as an index, from avg. For example, if toIndex
				// gives 4 and avg is 10, the end index is 13.
				sample = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + avg - 1;

				q = TableLookup.values[avg];

				i = sample;

				// Past the limit k stays 0.0, but the check on i below then skips every use of it.
				if (sample < limit)
					k = TableLookup.values[sample];
			}

			// Set when the end index is accepted and the search moves past it.
			boolean advance;

			if (i >= limit) {
				advance = false;
			} else {
				// START keeps the sampled value, END takes the other one, anything else averages both.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END)
						q = 0.5 * (k + q);
					else
						q = k;
				}

				advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[avg] < first;

				if (SplineInterpolator.phase == Phase.STEPPED || advance)
					SplineInterpolator.createVector(task, q, avg, i);
				else
					SplineInterpolator.createPoint(RenderTask.getDefault(), q, 0.0);
			}

			// An accepted end index moves the search on; otherwise avg moves on by one entry.
			int next = SplineInterpolator.phase == Phase.STEPPED || advance ? i + 1 : avg + 1;

			avg = next;

			// The search ends once the next start passes the last index, limit - 1.
			if (next > limit - 1)
				return;
		}
	}

	/** The walk as its subclasses name it; this one hands the whole table on at once. */
	public void fill(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
