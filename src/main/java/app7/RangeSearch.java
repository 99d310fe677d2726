package app7;

import lib.base.core.Profiler;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class RangeSearch {

    /** Maximum value for 32 bit unsigned integer */
    private static final long MAX_UINT = 4294967295l;

    private static String[] tokens;

    public RangeSearch() { }

    /**
     * Encode the low 15 bits as three characters of five bits each, offset from '`'.
     *
     * @param int64 the value to be encoded
     */
    public static String toAlphaString(long int64) {

        // Each character takes five bits, so it ranges from '`' to '`'+31; bits above the low 15
        // are dropped. For example, 1057 = 1*1024 + 1*32 + 1 gives "aaa".
        char firstChar = (char)('`' + (int64 >> 10 & 0b11111));
        char secondChar = (char)('`' + (int64 >> 5 & 0b11111));
        char thirdChar = (char)('`' + (int64 & 0b11111));

        char[] charArray = new char[3];
		charArray[0] = firstChar;
        charArray[1] = secondChar;
        charArray[2] = thirdChar;
        String alphaStr = new String(charArray);

        return alphaStr;
    }

    /**
     * Map the unsigned 32 bit maximum to -1; any other value is returned as is.
     *
     * @param int32 the value to be mapped
     */
    public static long fromUnsignedInt(long int32) {

		// Only the exact value 4294967295 becomes -1; larger values pass through unchanged.
		long value = int32 != MAX_UINT ? int32 : -1L;

        return value;
    }

    /**
     * Step through the lookup table from its first entry and render each step.
     *
     * @param task task to render into
     * @param bounds not used
     */
    public void scanRange(final RenderTask task, final Bounds2 bounds) {

		final double depth;
		double min;
		int start;
		int end;
		int index;
		int stepEnd;
		double compare;

		// No step size: hand the whole task over at once
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}

		start = 0;
		end = RenderTask.getBufferLimit();
		// Every step compares against this first entry, not the current one.
		depth = TableLookup.values[0];

		Profiler.start();

		do {
			min = 0.0;
			if (SplineInterpolator.phase != Phase.NONE) {
				min = depth - SplineInterpolator.step * 0.001;
				index = start;
				// Skip entries that stay below the first value
				while (index < end - 1 && TableLookup.values[index + 1] < depth) {
					++index;
				}
				compare = depth;
				stepEnd = index;
			} else {
				// The step covers ceil(step) entries from start. For example, step 2.5 and start 4
				// give index 6, so entries 4 to 6 are covered.
				index = Math.max(MathUtil.ceil(SplineInterpolator.step), 1) + start - 1;
				compare = TableLookup.values[start];
				stepEnd = index;
				if (index < end) {
					min = TableLookup.values[index];
				}
			}

			// A step reaching past the buffer renders nothing, and index 0 marks it as such.
			if (stepEnd >= end) {
				index = 0;
			} else {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// With a mode other than START or END, the midpoint of both bounds is
						// used; START keeps the first entry's value.
						compare = 0.5 * (min + compare);
					} else {
						compare = min;
					}
				}
				// index is reused here as a flag for a full render.
				if (SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < depth) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.phase == Phase.NONE || index != 0) {
					SplineInterpolator.render(task, compare, start, stepEnd);
				} else {
					SplineInterpolator.renderAt(RenderTask.current(), compare, 0.0);
				}
			}

			// Move past the step after a full render; otherwise start moves on by one entry
			if (SplineInterpolator.phase == Phase.NONE || index != 0) {
				start = stepEnd + 1;
			} else {
				++start;
			}
		} while (start <= end - 1);
    }

}
