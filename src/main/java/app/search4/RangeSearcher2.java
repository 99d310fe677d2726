package app.search4;

import lib.core.base.Profiler;
import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.util.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;
import app.curve2.TextLabel;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.SamplerTask;

import app.curve15.RenderTask;

public class RangeSearcher2 implements ThrowingAction {
	private static String[] names;

	public final SamplerTask owner;

	public RangeSearcher2(final SamplerTask owner) {
		this.owner = owner;
	}

	@Override
	public void perform(final Settings param) throws Exception {
		String nom = param.getString(TypeDescriptor.LABEL, 0);
		param.getCanvas().find(TextLabel.class).setText(nom);
	}

	public void fillSegment(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the work to create and skips the walk entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int begin = 0;
		final int end = RenderTask.getBufferLimit();
		// Every comparison in the walk uses this first table value, never the value at begin.
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double thelastone = 0.0;
			double last;
			int next;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The end value sits scale/1000 below the first value, e.g. scale 2000 gives
				// first - 2.
				thelastone = first - SplineInterpolator.scale * 0.001;
				// extend the run while the following values stay below the first one
				next = begin;
				while (next < end - 1 && TableLookup.values[next + 1] < first) {
					next++;
				}
				last = first;
			} else {
				// The window spans round(scale) values from begin, e.g. scale 4.6 and begin 10
				// give next 14.
				next = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + begin - 1;
				last = TableLookup.values[begin];
				// If the window runs past end, the end value stays 0.0 and nothing is emitted.
				if (next < end) {
					thelastone = TableLookup.values[next];
				}
			}

			boolean below = false;
			if (next < end) {
				// choose the start value, the end value or their midpoint
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.END) {
						last = 0.5 * (thelastone + last);
					} else {
						last = thelastone;
					}
				}
				below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[begin] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(task, last, begin, next);
				} else {
					SplineInterpolator.plot(RenderTask.getActive(), last, 0.0);
				}
			}

			// The next run starts after this one when it was reported; otherwise begin moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				begin = next + 1;
			} else {
				begin++;
			}
			// The walk stops once begin reaches end.
			if (begin > end - 1) {
				return;
			}
		}
	}
}
