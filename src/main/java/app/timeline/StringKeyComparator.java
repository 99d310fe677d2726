/*
 * Orders strings by character code from the fifth character on, treating strings that are equal
 * there as shorter-first, and walks table entries to apply interpolated values to a render task.
 * The walk reads SplineInterpolator's position, phase and mode, with TableLookup.values as the
 * data. It hands each group of entries to applyRange or each single entry to applyValue.
 */
package app.timeline;

import engine.core.shared.modes.Mode;
import engine.core.shared.modes.Phase;
import engine.core.shared.math.MathUtil;
import engine.core.shared.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import shapes.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class StringKeyComparator implements Comparator {
    private static String[] tokens;

    public StringKeyComparator() {
    }

    public int compare(String str, String str2) {
        // the first four characters are not compared
        int index = 4;
        // Strings of four or fewer characters skip the loop, so they are ordered by length alone.
        int min = Math.min(str.length(), str2.length());
        while (index < min) {
            char c1 = str.charAt(index);
            char c2 = str2.charAt(index);
            if (c1 != c2) {
                return c1 < c2 ? -1 : 1;
            }
            index++;
        }
        // Reached only when all compared characters match; for example "abcdXY" before "wxyzXYZ".
        int length = str.length();
        int length2 = str2.length();
        if (length == length2) {
            return 0;
        }
        return length < length2 ? -1 : 1;
    }

    @Override
    public int compare(Object o, Object o1) {
        // Any argument that is not a String throws ClassCastException here.
        return compare((String) o, (String) o1);
    }

    public void interpolate(RenderTask task, Bounds2 bounds) {
        // A zero position takes the preparation path instead of a walk.
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.prepare(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // The first table entry is the fixed reference for the whole walk.
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // For example, position 2.0 sets target to base minus 0.002.
                target = base - SplineInterpolator.position * 0.001;
                end = start;
                // extend the range while the following entries stay below the base value
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // The window holds floor(position) entries, at least one; position 3.7 with start
                // 0 gives end 2, and the next start is 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // DIRECT keeps value, TARGET takes target, and other modes take the midpoint, so
                // 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                advance = SplineInterpolator.phase == Phase.STEPPED && TableLookup.values[start] < base;
                if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                // An applied range moves start past its end; otherwise start moves on by one entry.
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
