/*
 * Parses a fixed-order text header into public fields, then walks the shared TableLookup.values
 * array in windows and passes a value for each window to SplineInterpolator. The constructor
 * consumes nine lines in order: a title, six integers and two ignored lines. interpolate is driven
 * entirely by the static state in SplineInterpolator (scale, mode, kind). When scale is zero, all
 * the work goes to SplineInterpolator.create.
 */
package app.layout;

import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import java.io.BufferedReader;
import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import engine.Engine;

import app.curve15.RenderTask;

/**
 * Setting reader
 */
public class SettingsReader {

	private static String names[];
	public int rows;
	public int cols;
	public int depth;
	public int pages;
	public int minLevel;
	public int maxLevel;
	public String title;
	public final Engine engine;

	/**
	 * If the stream ends early, readLine returns null and trim throws NullPointerException; a
	 * non-integer line throws NumberFormatException.
	 */
	public SettingsReader(final Engine engine, final BufferedReader reader) throws IOException {
		this.engine = engine;
		
		this.title = reader.readLine().trim();
		this.rows = Integer.parseInt(reader.readLine().trim());
		this.cols = Integer.parseInt(reader.readLine().trim());
		this.depth = Integer.parseInt(reader.readLine().trim());
		this.pages = Integer.parseInt(reader.readLine().trim());
		this.minLevel = Integer.parseInt(reader.readLine().trim());
		this.maxLevel = Integer.parseInt(reader.readLine().trim());
		
		//the next 2 lines are read and ignored
		reader.readLine().trim();
		reader.readLine().trim();
		
		// Levels are clamped after parsing, so 0 or -3 becomes 1.
		minLevel = Math.max(1, minLevel);
		maxLevel = Math.max(1, maxLevel);
		
	}

	public void interpolate(final RenderTask task, final CurveFitter2 fitter) {

		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int begin = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table entry is read even when the limit is 0.
		final double pivot = TableLookup.values[0];
		Profiler.start();
		
		while(true) {
			double minimum = 0.0;
			double value;
			int last;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				//extend the run while the following values stay below the pivot
				minimum = pivot - SplineInterpolator.scale * 0.001;
				last = begin;
				while (last < limit - 1 && TableLookup.values[last + 1] < pivot) {
					last++;
				}
				value = pivot;
			} else {
				// Fixed-width window: if toIndex gives 4 and begin is 10, last is 13; the max
				// keeps the width at least 1.
				last = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + begin - 1;
				value = TableLookup.values[begin];
				if (last < limit) {
					minimum = TableLookup.values[last];
				}
			}
			
			boolean advance;
			// A window that would run past the limit applies nothing.
			if (last >= limit) {
				advance = false;
			} else {
				// START keeps value, END uses minimum, and any other kind averages them, so 2.0
				// and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						value = minimum;
					} else {
						value = 0.5 * (minimum + value);
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[begin] < pivot;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, value, begin, last);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			
			//without a fixed window, begin moves on by one entry
			final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? last + 1 : begin + 1;
			begin = next;
			// The loop stops once begin passes the last index below the limit.
			if (next > limit - 1) {
				return;
			}
		}
	}

}
