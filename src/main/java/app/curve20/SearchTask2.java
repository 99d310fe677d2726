/*
 * Splits TableLookup.samples, up to RenderTask's buffer limit, into spans and emits each through
 * SplineInterpolator, choosing emitFlash or emitLevel by its mode and anchor. A zero scale hands
 * the job to SplineInterpolator.create instead. build registers a FlowRenderer bound to this
 * pipeline.
 */
package app.curve20;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.FlowRenderer;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class SearchTask2 extends TransformPipeline {

	private static String[] labels;
	public final Stroke2	source;

	public SearchTask2(final Stroke2 source) { this.source = source; }

	@Override
	public void build () {

		mapValues(new FlowRenderer(this));
	}

	@Override
	public void partition (final RenderTask task, final CurveFitter2 fitter) {

		if (SplineInterpolator.scale == .0d) {

			SplineInterpolator.create(this, task);
			return;
		}

		int _i = 0, limit = RenderTask.getBufferLimit(), target;
		// _y stays samples[0] for the whole scan, so every comparison is against the first sample.
		double _y = TableLookup.samples[0], _y_, threshold;

		m.a();

		do {

			threshold = .0d;

			if (SplineInterpolator.mode != ap.a) {

				threshold = _y - SplineInterpolator.scale * 0.001;

				// extend the run while the following samples stay below the first one
				for (target = _i; target < limit - 1 && TableLookup.samples[target + 1] < _y; target++);

				_y_ = _y;
			}
			else {

				// If d.a gives 3 at _i = 0, target is 2, a span of samples 0 to 2; max keeps the
				// span at least one sample wide.
				target = Math.max(d.a(SplineInterpolator.scale), 1) + _i - 1;
				_y_ = TableLookup.samples[_i];

				if (target < limit) threshold = TableLookup.samples[target];
			}

			boolean found = false;

			if (target < limit) {

				if (SplineInterpolator.anchor != ao.a) {

					// ao.c takes the threshold itself; any anchor other than ao.a and ao.c takes
					// the midpoint of threshold and value.
					_y_ = SplineInterpolator.anchor != ao.c ? 0.5 * (threshold + _y_) : threshold;
				}

				found = SplineInterpolator.mode == ap.b && TableLookup.samples[_i] < _y;

				if (SplineInterpolator.mode == ap.a || found) SplineInterpolator.emitFlash(task, _y_, _i, target);
				else SplineInterpolator.emitLevel(RenderTask.getActive(), _y_, 0.0);
			}

			// The scan resumes after the emitted span, otherwise one sample on.
			if (SplineInterpolator.mode == ap.a || found) _i = target + 1;
			else _i++;

		} while (_i <= limit - 1);
	}
}
