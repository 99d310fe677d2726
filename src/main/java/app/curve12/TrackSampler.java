/*
 * Splits a value buffer into segments and emits one level per segment through SplineInterpolator,
 * after setupLayout has wired dispatcher handlers, a worker and a sampler into a ModuleLoader.
 * interpolate reads shared static state (SplineInterpolator scale, phase and mode, plus
 * TableLookup.values), so that state must be set before it is called.
 */
package app.curve12;

import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import app.TypeDescriptor;

import app.layout.AudioMixer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SearchWorker;

import app.render.Dispatcher;

import app.curve10.SplineInterpolator;

import app.curve11.Marker;

import app.curve15.RenderTask;

import app.sampling.CurveSampler4;

import app6.CacheOwner;

import app.render6.ModuleLoader;

public class TrackSampler {
	private static String[] names;

	public TrackSampler() {
	}

	public static void setupLayout(ModuleLoader model) {
		Dispatcher dispatcher = new Dispatcher(model, AudioMixer::resetChannel,
				AudioMixer::muteChannel);
		dispatcher.spline(CacheOwner.OPEN, TypeDescriptor.sqlTypeA);
		dispatcher.flatten(CacheOwner.SAVE, TypeDescriptor.sqlTypeArrayA);
		dispatcher.solve(CacheOwner.CLOSE, TypeDescriptor.sqlTypeA);
		model.addWorker(CacheOwner.SELECT, new SearchWorker());
		model.addSampler(Marker.SOURCE, new CurveSampler4());
		dispatcher.scheduleCheck(Marker.PROBE, TypeDescriptor.sqlTypeA);
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// The loop always runs at least one pass, and it ends once startIndex passes endIndex - 1.
		int startIndex = 0;
		int endIndex = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		for (;;) {
			double delta = 0.0;
			double y0;
			int segmentEnd;
			if (SplineInterpolator.phase != Phase.NONE) {
				// With a phase set, delta is first lowered by scale thousandths: first 2.0 and
				// scale 500 give 1.5.
				delta = first - SplineInterpolator.scale * 0.001;
				segmentEnd = startIndex;
				// Grows the segment while the next value stays below first; the endIndex - 1 bound
				// keeps segmentEnd + 1 inside the buffer.
				while (segmentEnd < endIndex - 1 && TableLookup.values[segmentEnd + 1] < first) {
					segmentEnd++;
				}
				y0 = first;
			} else {
				// Segments are at least one value wide; if toIndex gives 3 from startIndex 4,
				// segmentEnd is 6.
				segmentEnd = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + startIndex - 1;
				y0 = TableLookup.values[startIndex];
				if (segmentEnd < endIndex) {
					delta = TableLookup.values[segmentEnd];
				}
			}

			// the start only moves past the segment when no phase is set or the partial segment was reached
			int next;
			if (segmentEnd >= endIndex) {
				// With a phase set, segmentEnd only reaches endIndex once startIndex has, so
				// keeping startIndex still ends the loop.
				next = SplineInterpolator.phase == Phase.NONE ? segmentEnd + 1 : startIndex;
			} else {
				// START keeps y0, END takes delta, and any other mode takes the midpoint: y0 1.0
				// and delta 3.0 give 2.0.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						y0 = 0.5 * (delta + y0);
					} else {
						y0 = delta;
					}
				}
				boolean reached = SplineInterpolator.phase == Phase.PARTIAL
						&& TableLookup.values[startIndex] < first;
				if (SplineInterpolator.phase == Phase.NONE || reached) {
					SplineInterpolator.emit(task, y0, startIndex, segmentEnd);
				} else {
					// The point goes to RenderTask.current() rather than the task argument, and
					// the start then advances by one.
					SplineInterpolator.emitPoint(RenderTask.current(), y0, 0.0);
				}
				next = SplineInterpolator.phase == Phase.NONE || reached ? segmentEnd + 1 : startIndex + 1;
			}

			startIndex = next;
			if (startIndex > endIndex - 1) {
				return;
			}
		}
	}
}
