/*
 * Defines a runtime exception that carries an int code, zero unless one is given, plus a search
 * method over TableLookup.values up to RenderTask's buffer limit. For each offset, search uses
 * SplineInterpolator's shared static scale, mode and filter to choose a range end and a target,
 * then passes them to a SplineInterpolator create overload.
 */
package app.search;

import lib.base.core.model.Mode;
import lib.base.core.model.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchException extends RuntimeException {

	private static final long serialVersionUID = 7906596804233893092L;
	
	private static String[] labels;

	private final int code;

	public SearchException(final int code) {
		super();
		this.code = code;
	}
	
	public SearchException() {
		super();
		code = 0;
	}
	
	public int getCode() {
		return code;
	}

	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole task over at once.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		final int length = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		do {
			double probe = 0.0;
			double target;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Probe lies scale thousandths below first, so scale 2.0 and first 5.0 give 4.998.
				probe = first - SplineInterpolator.scale * 0.001;
				last = offset;
				// skip the entries that are still below first
				while (last < length - 1 && TableLookup.values[last + 1] < first) {
					++last;
				}
				target = first;
			}
			else {
				// The width never drops below 1, so last is at least offset; a rounded width of 3
				// at offset 4 gives last 6.
				last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + offset - 1;
				target = TableLookup.values[offset];
				if (last < length) {
					probe = TableLookup.values[last];
				}
			}
			boolean advance = false;
			// When last reaches length, no create call happens, yet offset still moves on below.
			if (last < length) {
				if (SplineInterpolator.filter != Mode.EXACT) {
					if (SplineInterpolator.filter != Mode.SURFACE) {
						// Any filter other than EXACT or SURFACE averages the two, so probe 2.0
						// and target 4.0 give 3.0.
						target = 0.5 * (probe + target);
					}
					else {
						target = probe;
					}
				}
				advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[offset] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, target, offset, last);
				}
				else {
					SplineInterpolator.create(RenderTask.isEnabled(), target, 0.0);
				}
			}
			// A handled range moves offset past it; otherwise offset moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				offset = last + 1;
			}
			else {
				++offset;
			}
		} while (offset <= length - 1);
	}
}
