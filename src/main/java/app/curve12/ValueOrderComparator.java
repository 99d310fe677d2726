/*
 * Orders Record objects by primary key ascending, then secondary key descending, then label, then
 * name. locateBoundary walks TableLookup.values from index 0 up to the buffer limit and groups
 * entries into runs or fixed-size windows. For each group whose end lies inside the limit, it
 * picks a boundary value and hands it to SplineInterpolator.
 */
package app.curve12;

import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Record;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class ValueOrderComparator implements Comparator
{
	private static String[] labels;

	@Override
	public int compare(Object a, Object b)
	{
		Record A = (Record) a;
		Record B = (Record) b;
		if (A.primaryKey == B.primaryKey) {
			// ties on the primary key order the secondary key descending
			if (A.secondaryKey != B.secondaryKey) {
				return B.secondaryKey - A.secondaryKey;
			}
			if (!A.label.equals(B.label)) {
				return A.label.compareTo(B.label);
			}
			return A.name.compareTo(B.name);
		}
		return A.primaryKey - B.primaryKey;
	}

	public void locateBoundary(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first keeps the value at index 0 for the whole scan, and every run is measured against
		// it.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double upper = 0D;
			double value;
			int end;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10 and tolerance 500 give upper 9.5.
				upper = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following values stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			}
			else {
				// The window holds at least one entry: a stepIndex of 4 with start 0 gives end 3,
				// so it covers four entries.
				end = Math.max(MathUtil.stepIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < limit) {
					upper = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			// If the window ends at or past the limit, nothing is emitted, but start still
			// advances.
			if (last < limit) {
				// pick the boundary value according to the edge mode
				if (SplineInterpolator.edgeMode != Mode.LOWER) {
					if (SplineInterpolator.edgeMode == Mode.UPPER) {
						value = upper;
					}
					else {
						value = 0.5 * (upper + value);
					}
				}
				ranged = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.emit(task, value, start, last);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.launch(), value, 0D);
				}
			}
			// a range-based step moves past the current run; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				start = last + 1;
			}
			else {
				start++;
			}
			// The loop stops only once start passes the last index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
