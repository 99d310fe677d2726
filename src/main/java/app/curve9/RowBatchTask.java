/*
 * Writes a slice of float rows into a SampleBuffer2 through its row writer when run, and
 * separately walks TableLookup.values in runs starting from index 0. For each run, process picks a
 * value by SplineInterpolator.mode and phase and emits either the whole range or a single value.
 */
package app.curve9;

import lib.shared.core.Profiler;
import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class RowBatchTask implements Runnable {

	private static String[] strings;
	
	public final int start;
	public final int end;
	public final float[][] rows;
	public final boolean fill;
	public final SampleBuffer2 canvas;
	
	public RowBatchTask(SampleBuffer2 canvas, int start, int end, float[][] rows, boolean fill) {
		this.canvas = canvas;
		this.start = start;
		this.end = end;
		this.rows = rows;
		this.fill = fill;
	}
	
	@Override
	public void run() {
		// Start is inclusive and end exclusive, so rows needs at least end entries; each row is
		// written from offset 0.
		for (int r = start; r < end; ++r) {
			SampleBuffer2.getRowWriter(canvas).writeRow(rows[r], 0, fill);
		}
	}

	public void process(RenderTask renderTask, CurveFitter2 fitter) {
		// A zero tolerance hands the work to SplineInterpolator.create and skips the run walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int index = 0;
		int count = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			int last;
			double value;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// For example, tolerance 5 and reference 2.0 give lower 1.995.
				lower = reference - SplineInterpolator.tolerance * 0.001;
				last = index;
				// extend the run while the following values stay below the reference
				while (last < count - 1 && TableLookup.values[last + 1] < reference) {
					last++;
				}
				value = reference;
			} else {
				// The run spans max(floor(tolerance), 1) entries; tolerance 3.7 at index 4 gives
				// last 6, covering entries 4 to 6.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				if (last < count) {
					lower = TableLookup.values[last];
				}
			}

			boolean advance = false;
			// A run ending past count emits nothing.
			if (last < count) {
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode == Mode.LAST) {
						value = lower;
					} else {
						// For example, lower 1.0 and value 3.0 give 2.0.
						value = 0.5 * (lower + value);
					}
				}
				advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[index] < reference;
				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.emitRange(renderTask, value, index, last);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}
			if (SplineInterpolator.phase == Phase.FIXED || advance) {
				// A fixed run or a run below the reference moves index past the run; otherwise
				// index moves on by one entry.
				index = last + 1;
			} else {
				index++;
			}
			// The walk ends once index passes the last entry below count.
			if (index > count - 1) {
				return;
			}
		}
	}

}
