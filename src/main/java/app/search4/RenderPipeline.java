/*
 * Walks the entries of TableLookup.values in windows and hands each window to SplineInterpolator,
 * which draws it as a range or a point. The window size, the value drawn and how far the start
 * moves all depend on the interpolator's shared static scale, mode and phase. The provider output
 * methods have empty bodies.
 */
package app.search4;

import lib.engine.base.Profiler;
import lib.engine.base.state.Phase;
import lib.engine.base.state.Mode;
import lib.engine.base.numeric.MathUtil;

import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.SourceProvider;

import app.sampling.ResourceFinder;

import app.curve22.FileSpan;

public class RenderPipeline implements SourceProvider {
	private static String[] labels;

	/**
	 * Single shared instance; the private constructor allows no others.
	 */
	public static final RenderPipeline INSTANCE = new RenderPipeline();

	private RenderPipeline() {}

	@Override public void flush() { }

	@Override public void clear() { }

	@Override public void write(String text) { }

	@Override
	public void write(Supplier<String> supplier) { }

	@Override public void endLine() { }

	@Override public void writeLine(String text) { }

	@Override
	public void writeLine(Supplier<String> supplier) { }

	@Override
	public void writeHeader(String text) { }

	@Override
	public void writeDeferred(Supplier<String> block) { }

	@Override
	public FileSpan getSource() {
		return ResourceFinder.INSTANCE;
	}

	public void drawSegment(RenderTask task, CurveFitter2 fitter) {
		// without a scale the interpolator takes the task over and nothing is drawn here
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double next = 0.0;
			double value;
			int last;

			// In any mode but NONE, the window grows while the next entry is still below the first
			// table value, and the drawn value starts as that first value.
			if (SplineInterpolator.mode != Mode.NONE) {
				next = first - SplineInterpolator.scale * 0.001;
				int end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// In NONE mode the window spans max(int of scale, 1) entries, so scale 3 at start
				// 4 gives last 6, value values[4] and next values[6].
				int end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			boolean drawn;
			// A window reaching past count draws nothing, but start still advances below.
			if (last >= count) {
				drawn = false;
			} else {
				// START keeps the value, END takes next, and any other phase uses their midpoint.
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				// Only in THRESHOLD mode, and only when the start entry lies below the first
				// value.
				drawn = SplineInterpolator.mode == Mode.THRESHOLD && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Mode.NONE || drawn) {
					SplineInterpolator.drawRange(task, value, start, last);
				} else {
					SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// a drawn range moves the start past its last sample; otherwise start moves on by one
			// entry
			int nextStart;
			if (SplineInterpolator.mode == Mode.NONE || drawn) {
				nextStart = last + 1;
			} else {
				nextStart = start + 1;
			}
			start = nextStart;

			if (start > count - 1) {
				return;
			}
		}
	}
}
