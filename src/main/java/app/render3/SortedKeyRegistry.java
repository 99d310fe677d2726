/*
 * Registers handlers and listeners on a Bootstrap under fixed keys, and walks the shared
 * Samples.values array in segments whose end and emitted value depend on the step, phase and mode
 * held in SearchSettings. The static registry is built once when the class loads. searchSorted
 * keeps only local state; its results depend on SearchSettings, RenderTask.count() and
 * Samples.values at the time of the call.
 */
package app.render3;

import app.BisectSearch;
import app.CurveInterpolator;
import app.TypeDescriptor;
import app.search.sorted.CurveSampler3;
import app.curve21.Bootstrap;
import data.Samples;
import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import events.EventKey;
import fitting.CurveFitter2;
import fitting.FitListener;
import app.curve3.TableLookup;
import app2.PageRenderer;
import app.curve14.RangeSearcher2;
import ranges.bounds.BoundsResolver;
import search.RangeSearcher;
import search.SearchSettings;
import app.curve23.SplineSolver;
import app.curve4.Stage;
import tasks.render.HandlerKey;
import app.curve15.RenderTask;
import tasks.timing.handlers.TimingHandler;
import app.curve12.SequenceView;

public class SortedKeyRegistry {
	private static String[] stringTable;

	public static final Stage<Byte, Short> registry;

	static {
		// Built once at class initialization from TypeDescriptor.defaults and shared by every user
		// of the class.
		registry = new RangeSearcher2(TypeDescriptor.defaults);
	}

	public SortedKeyRegistry() {
	}

	public static void registerAll(final Bootstrap bootstrap) {
		bootstrap.register(HandlerKey.PAGE, new PageRenderer());
		bootstrap.register(HandlerKey.INTERPOLATE, new CurveInterpolator());
		bootstrap.register(HandlerKey.SAMPLE, new CurveSampler3());
		bootstrap.register(HandlerKey.RANGE, new RangeSearcher());
		bootstrap.register(HandlerKey.SPLINE, new SplineSolver());
		// Unlike the other handlers, BisectSearch receives the bootstrap itself.
		bootstrap.register(HandlerKey.BISECT, new BisectSearch(bootstrap));
		bootstrap.register(HandlerKey.TABLE, new TableLookup());
		bootstrap.exclude(HandlerKey.RESERVED);
		bootstrap.register(HandlerKey.BOUNDS, new BoundsResolver());
		bootstrap.register(HandlerKey.TIMING, new TimingHandler());
		bootstrap.listen(EventKey.FIT, new FitListener());
		bootstrap.listen(EventKey.SEQUENCE, new SequenceView());
	}

	/**
	 * Walks the sorted sample values in segments and emits one value per
	 * segment, chosen according to the current search phase and mode.
	 */
	public void searchSorted(RenderTask task, CurveFitter2 fitter) {
		// A zero step goes to the idle handler instead of the walk below.
		if (SearchSettings.step == 0.0) {
			SearchSettings.handleIdle(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		// Index 0 is read before count is checked, so Samples.values must not be empty; first
		// stays fixed for the whole walk.
		double first = Samples.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			int index;
			double value;
			int end;
			if (SearchSettings.phase != Phase.STRIDE) {
				lower = first - SearchSettings.step * 0.001;
				index = start;
				// Example: values 2, 1, 3 with start 0 gives index 1, because values[1] is below
				// first (2) and values[2] is not.
				while (index < count - 1 && Samples.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// fixed-width segment of the step's integer size
				index = Math.max(MathUtil.floor(SearchSettings.step), 1) + start - 1;
				value = Samples.values[start];
				end = index;
				if (index < count) {
					lower = Samples.values[index];
				}
			}
			boolean advance;
			// Only STRIDE can end past the array; nothing is emitted, and next then exceeds count
			// - 1, ending the walk.
			if (end >= count) {
				advance = false;
			} else {
				if (SearchSettings.mode != Mode.FIRST) {
					if (SearchSettings.mode == Mode.SECOND) {
						value = lower;
					} else {
						// Midpoint of the two candidates; e.g. lower 1.0 and value 3.0 give 2.0.
						value = 0.5 * (lower + value);
					}
				}
				advance = SearchSettings.phase == Phase.SCAN && Samples.values[start] < first;
				if (SearchSettings.phase == Phase.STRIDE || advance) {
					SearchSettings.emit(task, value, start, end);
				} else {
					SearchSettings.emitSingle(RenderTask.current(), value, 0.0);
				}
			}
			// Only STRIDE or an emitted range moves start past the segment. Otherwise start moves
			// on by one entry.
			int next = SearchSettings.phase == Phase.STRIDE || advance ? end + 1 : start + 1;
			start = next;
			// A count of 1 returns after a single pass.
			if (next > count - 1) {
				return;
			}
		}
	}
}
