package app6;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class KeyValuePair<T, K> {
	private final T first;
	private final K second;

	public KeyValuePair(final T first, final K second) {
		this.first = first;
		this.second = second;
	}

	public K getSecond() {
		return this.second;
	}

	public T getFirst() {
		return this.first;
	}

	public void sortRange(final RenderTask task, final CurveFitter2 fitter) {
		// A tolerance of zero hands the whole job to create and skips the range loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		final int count = RenderTask.getCount();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double unit = 0.0;
			double end;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by a thousandth, so tolerance 10 lowers first by 0.01.
				unit = first - SplineInterpolator.tolerance * 0.001;
				int next = index;
				// move forward while the following value is still below the first value
				while (next < count - 1 && TableLookup.values[next + 1] < first) {
					next++;
				}
				end = first;
				last = next;
			} else {
				// fixed-size chunks of the tolerance's integer part
				last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				end = TableLookup.values[index];
				if (last < count) {
					unit = TableLookup.values[last];
				}
			}
			boolean advance;
			// A final chunk that runs past count applies nothing.
			if (last >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.LAST) {
						end = unit;
					} else {
						// The midpoint of the two bounds, e.g. unit 2 and end 4 give 3.
						end = 0.5 * (unit + end);
					}
				}
				advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, end, index, last);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), end, 0.0);
				}
			}
			// The index moves past the chunk when the range was applied in chunk mode or
			// advance held; otherwise index moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				index = last + 1;
			} else {
				index++;
			}
			if (index > count - 1) {
				return;
			}
		}
	}
}
