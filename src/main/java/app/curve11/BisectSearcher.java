package app.curve11;

import engine.base.core.Profiler;
import engine.base.core.flow.Mode;
import engine.base.core.flow.Phase;
import engine.base.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.FilledList;

import app4.Partition.RenderTask;

import app.search5.InventoryContainer;
import app.search5.Dispatcher;

import app.curve19.Color3;

import app6.Cursor;

public class BisectSearcher implements Accessor {

	public final InventoryContainer range;
	public final Color3 renderer;

	public BisectSearcher(final Color3 renderer, final InventoryContainer range) {
		this.renderer = renderer;
		this.range = range;
	}

	@Override
	public void collect(final Dispatcher task, final FilledList<Cursor> cursors) {
	}

	@Override
	public void place(final Dispatcher task, final int slot, final Cursor cursor) {
	}

	@Override
	public void skipRange(final Dispatcher task, final int dentryLen, final int dirtyRangeClearLength) {
		Color3.setStart(renderer,
				range.getStart());
		Color3.setEnd(renderer,
				range.getEnd());
		Color3.setActive(renderer, true);
	}

	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale is handed to SplineInterpolator.attach instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.attach(this, task);
			return;
		}
		var bufferStart = 0;
		final var bufferLimit = RenderTask.count();
		final var value = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			var previous = 0.0;
			int next;
			double mid;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = value - SplineInterpolator.scale * 0.001;
				next = bufferStart;
				// advance while the following sample still lies before the reference value
				while (next < bufferLimit - 1 && TableLookup.values[next + 1] < value) {
					next++;
				}
				mid = value;
				end = next;
			} else {
				// A fixed-width window of floor(scale) samples: scale 4.7 with bufferStart 10
				// gives end 13, covering samples 10 to 13.
				next = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + bufferStart - 1;
				mid = TableLookup.values[bufferStart];
				end = next;
				if (next < bufferLimit) {
					previous = TableLookup.values[next];
				}
			}
			// A window running past the last sample is not interpolated.
			if (end >= bufferLimit) {
				next = 0;
			} else {
				// START keeps mid, END uses previous, and any other blend uses their average.
				if (SplineInterpolator.blend != Mode.START) {
					if (SplineInterpolator.blend != Mode.END) {
						mid = 0.5 * (previous + mid);
					} else {
						mid = previous;
					}
				}
				// next becomes 1 only in PARTIAL mode when the window's first sample lies below
				// the reference value.
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bufferStart] < value) {
					next = 1;
				} else {
					next = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || next != 0) {
					SplineInterpolator.interpolate(task, mid, bufferStart, end);
				} else {
					SplineInterpolator.interpolateAt(RenderTask.current(), mid, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || next != 0) {
				bufferStart = end + 1;
			} else {
				bufferStart = bufferStart + 1;
			}
			// The search ends once bufferStart passes the last sample index.
			if (bufferStart > bufferLimit - 1) {
				return;
			}
		}
	}
}
