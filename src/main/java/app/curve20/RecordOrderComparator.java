/*
 * Orders records by descending order, then name, then key, and separately walks TableLookup.values
 * in ranges, emitting one sampled value per range through SplineInterpolator. Range size, sampled
 * value and emit choice follow SplineInterpolator's static step, mode and sampling settings.
 */
package app.curve20;

import engine.common.util.Profiler;
import engine.common.util.state.Mode;
import engine.common.util.state.Phase;
import engine.common.util.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import util.CurveFitter;

import app2.Record;

import app.curve10.Flags;
import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Compares records first on order (descending), then on name and then on key
 */

public class RecordOrderComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) { 
		Record r1 = (Record) o1; 
		Record r2 = (Record) o2;
		if (r1.order != r2.order){
			// Positive when r2 has the higher order, so higher orders sort first.
			return r2.order - r1.order;
		}
		// Names decide only when Flags.equals reports them different; otherwise the key breaks the
		// tie.
		return Flags.equals(r1.name, r2.name) ? r1.key.compareTo(r2.key) : r1.name.compareTo(r2.name);
	}
	
	public void addSample(RenderTask task, CurveFitter fitter) {
		// A zero step hands over to SplineInterpolator.create and skips the walk.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int n = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double target = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				target = first - SplineInterpolator.step * 0.001;
				// extend the range while the following values stay below the first one
				int end = start;
				while (end < n - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// fixed-size range derived from the step
				last = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < n) {
					target = TableLookup.values[last];
				}
			}
			boolean inRange = false;
			if (last < n) {
				if (SplineInterpolator.sampling != Mode.START) {
					if (SplineInterpolator.sampling != Mode.END) {
						// Sampling other than START or END takes the midpoint, e.g. value 2 and
						// target 4 give 3.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				inRange = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || inRange) {
					SplineInterpolator.emit(task, value, start, last);
				} else {
					SplineInterpolator.emitPoint(RenderTask.getDefault(), value, 0.0);
				}
			}
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || inRange) {
				// An emitted range is consumed whole; otherwise the walk retries from the next
				// entry.
				start = last + 1;
			} else {
				start++;
			}
		} while (start <= n - 1);
	}
	private static String[] names;
}
