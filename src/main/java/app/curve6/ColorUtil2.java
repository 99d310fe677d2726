/*
 * Packs and unpacks 8-bit ARGB channels in an int, multiplies colors channel by channel, and walks
 * the shared TableLookup.values table under SplineInterpolator's settings, reporting or recording
 * one level per step.
 */
package app.curve6;

import engine.core.shared.Profiler;
import engine.core.shared.math.MathUtil;
import engine.core.shared.mode.Mode;
import engine.core.shared.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ColorUtil2 {
	private static String[] labels;

	/**
	 * Unsigned shift, so alpha stays 0–255 even when the top bit is set.
	 */
	public static int alpha(final int argb) {
		return argb >>> 24;
	}

	/**
	 * Each channel mask evaluates to 0xff.
	 */
	public static int red(final int argb) {
		return (argb >> 16) & (0x18ff & 0xff);
	}

	public static int green(final int argb) {
		return (argb >> 8) & (0x51f ^ 0x5e0);
	}

	public static int blue(final int argb) {
		return argb & (0x77 ^ 0x88);
	}

	/**
	 * Components are not masked, so each must be 0–255 to stay in its own byte.
	 */
	public static int pack(final int alpha, final int red, final int green, final int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | (blue);
	}

	/**
	 * Each divisor evaluates to 255, so 255 times 128 gives 128, and 0 with anything gives 0.
	 */
	public static int multiply(int argb1, int argb2) {
		return pack(alpha(argb1) * alpha(argb2) / (0x4ff&0x68ff),
				red(argb1) * red(argb2) / (0x40bc^0x4043),
				green(argb1) * green(argb2) / (0x2ff&0x50ff),
				blue(argb1) * blue(argb2) / (0xc07^0xcf8));
	}

	/**
	 * Steps thisId through the table up to limit-1; a zero tolerance hands the whole job to
	 * SplineInterpolator.create.
	 */
	public void drawPath(RenderTask task, CurveFitter2 curveFitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int thisId = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		do {
			double local = 0.0;
			double level;
			int x;

			if (SplineInterpolator.mode != Phase.NONE) {
				local = first - SplineInterpolator.tolerance * 0.001;
				x = thisId;
				// skip entries that stay below the first value
				while (x < limit - 1 && TableLookup.values[x + 1] < first) {
					x++;
				}
				level = first;
			} else {
				// Window of round(tolerance) entries, at least one: tolerance 3 at thisId 0 gives
				// x = 2.
				x = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + thisId - 1;
				level = TableLookup.values[thisId];

				if (x < limit) {
					local = TableLookup.values[x];
				}
			}

			int last = x;
			int next;

			if (last >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? last + 1 : thisId;
			} else {
				// SURFACE keeps the start value, OCEAN_FLOOR takes the window's end value, and
				// other kinds average both.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						level = local;
					} else {
						level = 0.5 * (local + level);
					}
				}

				boolean marked = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[thisId] < first;

				// Reported windows jump past last; otherwise the start moves on by one.
				if (SplineInterpolator.mode == Phase.NONE || marked) {
					SplineInterpolator.report(task, level, thisId, last);
					next = last + 1;
				} else {
					// the segment moves on by one entry here
					SplineInterpolator.record(RenderTask.isEnabled(), level, 0.0);
					next = thisId + 1;
				}
			}

			thisId = next;
		} while (thisId <= limit - 1);
	}
}
