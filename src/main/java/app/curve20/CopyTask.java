/*
 * Copies a band of rows from a flat float array into per-sample arrays and passes each copied
 * slice to the layout's sink. Separately, refine walks TableLookup.values and sends either ranges
 * or single points to SplineInterpolator, chosen by its static tolerance, phase and mode.
 */
package app.curve20;

import engine.core.common.Profiler;
import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class CopyTask implements Runnable {

	public final boolean enabled;
	public final SampleBuffer layout;
	public final float values[];
	public final float offsets[][][];
	public final int startRow;
	public final int endRow;
	
	public CopyTask(SampleBuffer layout, int startRow, int endRow, float values[], float offsets[][][], boolean enabled) {
		this.layout = layout;
		this.startRow = startRow;
		this.endRow = endRow;
		this.values = values;
		this.offsets = offsets;
		this.enabled = enabled;
	}
	@Override
	public void run() {
		
		// Rows run from startRow inclusive to endRow exclusive. With rowStride 12 and columnStride
		// 4, row 2 sample 1 copies from index 28.
		for (int i = startRow; i < endRow; i++ ) {
			int rowOffset = i * SampleBuffer.rowStride(layout);
			for (int j = 0; j < SampleBuffer.sampleCount(layout); j++ ) {
				System.arraycopy(values, rowOffset + j * SampleBuffer.columnStride(layout), offsets[i][j], 0, SampleBuffer.copyLength(layout));
				SampleBuffer.sink(layout).accumulate(offsets[i][j], enabled);
			}
		}
		
	}
	static private  String[] debugLabels;
	public void refine(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double other = 0.0;
			double value;
			int index;
			if (SplineInterpolator.phase != Phase.NONE) {
				other = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// skip ahead while the following entry is still below the first value
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
			}
			else {
				// The index sits indexOf(tolerance) - 1 entries past start and is never before
				// start. With indexOf giving 3 and start 5, index is 7.
				index = Math.max(MathUtil.indexOf(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < limit) {
					other = TableLookup.values[index];
				}
			}
			boolean advance;
			// An index at or beyond the buffer limit emits nothing for this start.
			if (index >= limit) {
				advance = false;
			}
			else {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// midpoint of both values
						value = 0.5 * (other + value);
					}
					else {
						value = other;
					}
				}
				// In PARTIAL phase a range is emitted only while the start entry is below the
				// first table value.
				advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.NONE || advance) {
					SplineInterpolator.addRange(task, value, start, index);
				}
				else {
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
				}
			}
			int nextStart;
			// A handled range moves start past it; otherwise start moves on by one entry.
			if (SplineInterpolator.phase == Phase.NONE || advance) {
				nextStart = index + 1;
			}
			else {
				nextStart = start + 1;
			}
			start = nextStart;
			// The scan ends once start passes the last usable entry, limit - 1.
			if (nextStart > limit - 1) {
				return;
			}
		}
	}
}
