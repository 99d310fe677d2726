/*
 * Renders a task by walking the entries of TableLookup.values and handing SplineInterpolator one
 * plotted value per window, with SplineInterpolator's static scale, phase and kind settings
 * deciding how each window is sized and which value it gets. A PageRenderer keeps the position,
 * cursor polyline, viewport and document transform passed to its constructor and returns them
 * through getters. paint is the one method that does real work: it passes this renderer to
 * SplineInterpolator.create when the scale is 0.0 and otherwise runs its own loop. That loop reads
 * the static state of SplineInterpolator, TableLookup and RenderTask rather than instance fields,
 * so that state has to be set before paint is called.
 */
package app.curve10;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Viewport2;

import app.curve15.RenderTask;

import app6.Polyline;

import app7.Transform;

public class PageRenderer {
	private static String[] lineCache;
	static {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
	}
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;
	public static final int MODE_FOUR = 4;
	public static final int MODE_FIVE = 5;
	/**
	 * The four instance fields are assigned only in the constructor and no method here changes
	 * them, so a renderer keeps the values it was built with.
	 */
	private int position;
	private Polyline cursor;
	private Viewport2 viewport;
	private Transform document;

	// @formatter:off
	public PageRenderer(int position, Polyline cursor,
			Viewport2 viewport, Transform document)
	// @formatter:on
	{

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
		this.cursor = cursor;
		this.viewport = viewport;
		this.position = position;
		this.document = document;
	}

	public Transform getDocument() {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
		return document;
	}

	public int getPosition() {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
		return position;
	}

	public Polyline getCursor() {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
		return cursor;
	}

	public Viewport2 getViewport() {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}
		return viewport;
	}

	/**
	 * Walks the buffer from entry 0 to RenderTask.getBufferLimit() - 1, choosing a window [start,
	 * index] on each pass, deriving one value for it and plotting that value. Windows are skipped
	 * past as a whole only in the INDEXED phase or when bounded holds; in every other case they
	 * overlap, because start then moves on by a single entry.
	 */
	public void paint(final RenderTask task, final CurveFitter2 fitter) {

		int state = 0b110110;
		while (true) {
			switch (state) {
			case 0b000000:
				assert (false);
				state = 0b100000;
				continue;
			case 0b100000:
				state = 0b100001;
				System.out.println("#0");
				continue;
			case 0b000001:
				state = 0b100001;
				assert (false);
				continue;
			case 0b100001:
				state = 0b100010;
				System.out.println("#1");
				continue;
			case 0b000010:
				state = 0b100010;
				assert (false);
				continue;
			case 0b100010:
				state = 0b100011;
				System.out.println("#2");
				continue;
			case 0b000011:
				state = 0b100011;
				assert (false);
				continue;
			case 0b100011:
				state = 0b100100;
				System.out.println("#3");
				continue;
			case 0b000100:
				state = 0b100100;
				assert (false);
				continue;
			case 0b100100:
				state = 0b100101;
				System.out.println("#4");
				continue;
			case 0b000101:
				state = 0b100101;
				assert (false);
				continue;
			case 0b100101:
				state = 0b100110;
				System.out.println("#5");
				continue;
			case 0b000110:
				assert (false);
			case 0b100110:
				break;
			}
			break;
		}

		// without a scale the whole task is handed to the interpolator
		if (SplineInterpolator.scale == 0.0) {
			// Returning here means this path never reads the buffer limit or any table entry.
			SplineInterpolator.create(this, task);
			return;
		}

		// TableLookup.values must hold at least one entry, because origin reads entry 0 before
		// limit is checked. With a limit of 0 the first pass plots nothing and the method returns.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double origin = TableLookup.values[0];
		Profiler.mark();
		// On every pass index is never below start, and in the INDEXED branch the max with 1 keeps
		// that true even for a scale below 1. So start grows by at least one each pass, and the
		// loop ends after at most limit passes.
		while (true) {
			double next = 0.0;
			double value;
			int index;
			// Outside the INDEXED phase, next lies scale thousandths below origin: origin 3.0 with
			// scale 500 gives 2.5. value starts out as origin.
			if (SplineInterpolator.phase != Phase.INDEXED) {
				next = origin - SplineInterpolator.scale * 0.001;
				// For example, values {3, 1, 2, 4} and start 0 give origin 3. The scan moves to
				// index 1 and then index 2, and stops there because entry 3, which holds 4, is not
				// below 3.
				index = start;
				// advance while the following entry is still below the origin
				while (index < limit - 1 && TableLookup.values[index + 1] < origin) {
					index++;
				}
				value = origin;
			} else {
				// The window covers floor(scale) entries, at least one, and ends at this index. For
				// example, scale 4.7 and start 8 give index 4 + 8 - 1 = 11, so entries 8 through 11
				// are covered.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// If the window runs past the buffer, next stays 0.0 and nothing below is plotted.
				// start then lands beyond limit - 1, so the method returns.
				if (index < limit) {
					next = TableLookup.values[index];
				}
			}

			boolean bounded = false;
			if (index < limit) {
				// Mode NONE keeps value as it is, NEXT replaces it with next, and any other mode
				// takes the midpoint. With value 3.0 and next 2.5 the midpoint is 2.75.
				if (SplineInterpolator.kind != Mode.NONE) {
					if (SplineInterpolator.kind == Mode.NEXT) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// bounded requires both the BOUNDED phase and a start entry below origin. Only in
				// that case, or in the INDEXED phase, does plot receive the task together with the
				// window range. Every other case sends just the value, with 0.0, to
				// RenderTask.getTarget() through plotValue.
				bounded = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < origin;
				if (SplineInterpolator.phase == Phase.INDEXED || bounded) {
					SplineInterpolator.plot(task, value, start, index);
				} else {
					SplineInterpolator.plotValue(RenderTask.getTarget(), value, 0.0);
				}
			}

			// start moves past the window only in the INDEXED phase or when bounded is true. In
			// every other case start moves on by one entry.
			if (SplineInterpolator.phase == Phase.INDEXED || bounded) {
				start = index + 1;
			} else {
				start = start + 1;
			}
			// start > limit - 1 is the same test as start >= limit, so the last window may begin
			// at entry limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}

}
