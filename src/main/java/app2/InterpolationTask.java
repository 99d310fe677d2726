package app2;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Transposes pairs of doubles for the rows in [rowStart, rowEnd) and writes each finished row to
 * the context writer.
 */
public class InterpolationTask implements Runnable {

	public final Context						store;
	public final int 							rowStart, rowEnd;
	public final double[][] 					output, input;
	public final boolean 						accumulate;
	
	public InterpolationTask(Context i, int r0, int r1, double[][] o, double[][] v, boolean b) {
		store = i;
		rowStart = r0;
		rowEnd = r1;
		output = o;
		input = v;
		accumulate = b;
	}
	
	@Override
	public void run() {
		for (int y = rowStart; y < rowEnd; y++) {
			// Row y reads the pair at offsets 2*y and 2*y+1 of each input column, so y = 3 reads
			// input[x][6] and input[x][7].
			final int v = 2 * y;
			/*
			 * Entries are pairs of doubles: read column-wise from input,
			 * stored row-wise in output.
			 */
			for (int x = 0; x < Context.columns(store); x++) {
				final int u = 2 * x;
				output[y][u] = input[x][v];
				output[y][u + 1] = input[x][v + 1];
			}
			// A row is handed to the writer only after all its columns are filled.
			Context.writer(store).write(output[y], accumulate);
		}
	}
	
	/**
	 * Walks the sample times from the first one and emits a value for each
	 * group of samples.
	 * 
	 * @param task render task to emit to
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter) { 
		// A zero tolerance bypasses grouping, and every sample is emitted through emitAll.
		if (SplineInterpolator.tolerance == 0.0) { 
			SplineInterpolator.emitAll(this, task); 
			return;
		}
		
		final int end = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		int index = 0;
		m.a();
		
		while (true) {
			double t = 0.0;
			double value;
			int last;
			
			/*
			 * Find the last sample of the current group.
			 */
			if (SplineInterpolator.kind != ap.a) {
				t = first - SplineInterpolator.tolerance * 0.001;
				last = index;
				while (last < end - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			}
			else { 
				// Under ap.a the group length comes from d.a(tolerance), and last is inclusive,
				// hence the minus one.
				last = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				if (last < end) {
					t = TableLookup.values[last];
				}
			}
			
			boolean matched = false;
			// A group whose last index reaches the buffer limit emits nothing.
			if (last < end) {
				if (SplineInterpolator.pick != ao.a) {
					if (SplineInterpolator.pick == ao.c) {
						value = t;
					}
					else {
						// Takes the midpoint between the group's end time and its start value.
						value = 0.5 * (t + value);
					}
				}
				matched = SplineInterpolator.kind == ap.b && TableLookup.values[index] < first;
				if (SplineInterpolator.kind == ap.a || matched) {
					SplineInterpolator.emit(task, value, index, last);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			
			/*
			 * Advance past the group only when it was emitted as a range.
			 */
			if (SplineInterpolator.kind == ap.a || matched) {
				index = last + 1;
			} else {
				index++;
			}
			// Stops once index passes end - 1, the last valid slot.
			if (index > end - 1) {
				return;
			}
		}
	}
}
