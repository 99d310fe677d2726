/*
 * Sends each cell of a row range of a three-dimensional value grid, together with the strict flag,
 * to the owner's sink when run, and separately walks the shared TableLookup values up to the
 * render buffer limit. The walk either creates a window over several indices or emits one point
 * per index, as chosen by SplineInterpolator's static scale, mode and kind.
 */
package app.curve7;

import engine.core.common.enums.Mode;
import engine.core.common.enums.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class RowRangeTask implements Runnable {

	public final int startRow;

	public final int endRow;

	public final double values[][][];

	public final boolean strict;

	public final SampleSource owner;

	/**
	 * stopRow becomes endRow and padding becomes strict.
	 */
	public RowRangeTask(SampleSource owner, int startRow, int stopRow, double values[][][], boolean padding) {
		this.owner = owner;
		this.startRow = startRow;
		this.endRow = stopRow;
		this.values = values;
		this.strict = padding;
	}

	@Override
	public void run() {
		// endRow is exclusive, so when startRow is at least endRow nothing is sent.
		for (int y = this.startRow; y < this.endRow; y++) {
			for (int x = 0; x < SampleSource.getColumnCount(this.owner); x++)
				SampleSource.getSink(this.owner).accept(this.values[y][x], this.strict);
		}
	}

	public void process(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the task is handed to submit and no walk happens.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.submit(this, task);
			return;
		}
		int mc = 0;
		int limit = RenderTask.getBufferLimit();
		// Index 0 must exist in the shared values.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double startX = 0.0;
			double endX;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The window starts scale thousandths below first, so a scale of 500 gives first - 0.5.
				startX = first - SplineInterpolator.scale * 0.001;
				// advance while the following sample is still below the first one
				end = mc;
				// The bound limit - 1 keeps end + 1 inside the buffer.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				endX = first;
			} else {
				// The window spans floor(scale), at least one, indices: scale 3.7 from mc 4 gives
				// end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + mc - 1;
				endX = TableLookup.values[mc];
				if (end < limit)
					startX = TableLookup.values[end];
			}
			int next;
			if (end >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : mc;
			} else {
				if (SplineInterpolator.kind != Mode.FIRST) {
					// OCEAN_FLOOR uses startX and other non-FIRST kinds the midpoint, so startX 2
					// and endX 4 give 3.
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						endX = startX;
					else
						endX = 0.5 * (startX + endX);
				}
				// In LIMITED mode a window is created only when the value at mc is below first.
				boolean below = SplineInterpolator.mode == Phase.LIMITED && TableLookup.values[mc] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.create(task, endX, mc, end);
					next = end + 1;
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), endX, 0.0);
					next = mc + 1;
				}
			}
			if (next > limit - 1)
				return;
			mc = next;
		}
	}

}
