/*
 * Curve2 is a serializable Shape2 whose constructors pass straight to Shape2. Its renderSegments
 * walks the shared TableLookup values over Cursor.size() entries, picks one value per step from
 * SplineInterpolator's tolerance, phase and mode, and hands it to SplineInterpolator to emit.
 */
package app.curve15;

import lib.core.util.Profiler;
import lib.core.util.mode.Mode;
import lib.core.util.mode.Phase;
import lib.core.util.math.MathUtil;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.Shape2;

public class Curve2 extends Shape2 implements Serializable {
	private static String[] names;
	public static final long serialVersionUID = 7998248474800032487L;

	public Curve2(Curve2 curve2) {
		super(curve2);
	}

	public Curve2(Shape2 shape) {
		super(shape);
	}

	public Curve2() {
		super();
	}

	public Curve2(float value1, float value2) {
		super(value1, value2);
	}

	public Curve2(float[] array) {
		super(array);
	}

	@Override
	public void renderSegments(Cursor cursor, CurveFitter2 curveFitter2) {
		// A zero tolerance skips the table walk and lets SplineInterpolator.create build the
		// output from this curve and the cursor.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, cursor);
			return;
		}
		int start = 0;
		int count = Cursor.size();
		// The first table entry is the reference for every step outside INDEX phase, so the table
		// must hold at least one value.
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double endValue = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.INDEX) {
				// Outside INDEX phase the end value sits a thousandth of the tolerance below the
				// first entry: tolerance 2 and first 5.0 give 4.998.
				endValue = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the next table entry still lies before the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// INDEX steps cover windows of max(tolerance, 1) entries: tolerance 3 from start 0
				// gives end 2, pairing values[0] with values[2].
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					endValue = TableLookup.values[end];
				}
			}
			int next;
			if (end >= count) {
				next = SplineInterpolator.phase == Phase.INDEX ? end + 1 : start;
			} else {
				// pick the start value, the end value or their midpoint
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						value = 0.5 * (endValue + value);
					} else {
						value = endValue;
					}
				}
				boolean leading = SplineInterpolator.phase == Phase.BEFORE
						&& TableLookup.values[start] < first;
				// INDEX windows and BEFORE-phase entries below the first value emit a whole range
				// and then jump to end + 1; other steps emit one value at the cursor and advance
				// by one entry.
				if (SplineInterpolator.phase == Phase.INDEX || leading) {
					SplineInterpolator.emitRange(cursor, value, start, end);
				} else {
					SplineInterpolator.emitValue(Cursor.current(), value, 0.0);
				}
				if (SplineInterpolator.phase == Phase.INDEX || leading) {
					next = end + 1;
				} else {
					next = start + 1;
				}
			}
			start = next;
			// The walk stops once the next start passes the last index.
			if (next > count - 1) {
				return;
			}
		}
	}

}
