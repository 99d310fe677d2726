package app.curve6;

import lib.numeric.core.options.Mode;
import lib.numeric.core.options.Phase;
import lib.numeric.core.util.MathUtil;
import lib.numeric.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CodedException extends Exception {

	private static final long serialVersionUID = 7330519489840500997L;
	
	private static String[] labels;
	private final int code;
	
	public CodedException(int code) {
		this.code = code;
	}

	public CodedException(int code, String message) {
		super(message);
		this.code = code;
	}

	public CodedException(int code, Throwable cause) {
		super(cause);
		this.code = code;
	}

	public CodedException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public void writeRecord(RenderTask task, Bounds2 bounds) {
		// without a tolerance the interpolator handles the whole record
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int b = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double v = 0.0;
			int j;
			double q;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// extend the segment while the following samples stay below the start value
				v = first - SplineInterpolator.tolerance * 1.0E-3;
				j = b;
				while (j < limit - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}
				q = first;
			} else {
				// fixed-length segment derived from the tolerance
				j = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + b - 1;
				q = TableLookup.values[b];
				if (j < limit) {
					v = TableLookup.values[j];
				}
			}
			boolean advance = false;
			// A segment reaching past the buffer limit emits nothing, so v is only read when j <
			// limit.
			if (j < limit) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						q = v;
					} else {
						// Neither START nor END takes the midpoint, e.g. v = 2 and q = 4 give 3.
						q = 0.5 * (v + q);
					}
				}
				advance = SplineInterpolator.mode == Phase.LEVEL && TableLookup.values[b] < first;
				if (SplineInterpolator.mode == Phase.FIXED || advance) {
					SplineInterpolator.emit(task, q, b, j);
				} else {
					SplineInterpolator.emitValue(RenderTask.isEnabled(), q, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.FIXED || advance) {
				// The start moves past the segment in FIXED mode or when advance is set; otherwise
				// b moves on by one entry.
				b = j + 1;
			} else {
				b++;
			}
			// Stops once the start passes the last index, limit - 1.
			if (b > limit - 1) {
				return;
			}
		}
	}
}
