/*
 * Keeps a session and token together with a deadline fixed at construction, and draws a curve by
 * walking TableLookup.values in segments. When SplineInterpolator.scale is zero, drawing goes to
 * SplineInterpolator.create instead. Otherwise each segment's level is chosen by the
 * interpolator's mode and alignment and then reported.
 */
package app.search3;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.PageWriter.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.Session;
import app.curve15.RenderTask;

public class ExpiringCurve {

	private static String[] labels;

	public final Session session;

	private long expiresAt;
	private NodeVisitor token;

	public ExpiringCurve(Session session, NodeVisitor token, long length) {
		this.session = session;
		this.token = token;
		expiresAt =  System.currentTimeMillis() + length;
	}

	/**
	 * Subtracting before comparing keeps the test correct across long wraparound; expiresAt 1000
	 * and now 1001 give -1, so it is expired.
	 */
	public boolean isExpired() { return expiresAt - System.currentTimeMillis() < 0L; }
	public NodeVisitor getToken() { return token; }
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {

		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		// The first table value serves as the threshold for every run in non-NONE modes.
		double base = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double low = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = base - SplineInterpolator.scale * .001;
				end = start;
				// extend the run while the following point stays below the base value
				while (end < count - 1 && TableLookup.values[end + 1] < base) end++;
				level = base;
			} else {
				// fixed-width segment
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count) low = TableLookup.values[end];
			}

			boolean advance = false;
			if (end < count) {
				// START keeps level, END takes low, and any other alignment averages the two.
				if (SplineInterpolator.alignment != Mode.START) {
					if (SplineInterpolator.alignment != Mode.END) level = 0.5 * (low + level); // midpoint
					else level = low;
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.NONE || advance) SplineInterpolator.report(task, level, start, end);
				else SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
			}

			// move past the segment; otherwise start moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			// The loop stops once start passes the last index of the buffer.
			if (start > count - 1) return;
		}

	}

}
