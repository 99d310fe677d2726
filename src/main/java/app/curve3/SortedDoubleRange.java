package app.curve3;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.RangeBase;

public class SortedDoubleRange extends RangeBase {
    private static String[] tags;

    /**
     * The middle argument passed to the base constructor always evaluates to 0.
     */
    public SortedDoubleRange(int low, int high) {
        super(low, ~0x2e6b & 0x2e62, high);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public void refine(RenderTask task, CurveFitter2 fitter) {
        // A scale of exactly 0.0 hands the whole task to SplineInterpolator.create instead of
        // walking the table.
        boolean pending = (SplineInterpolator.scale != 0.0);
        if (!pending) {
            SplineInterpolator.create(this, task);
            return;
        }
        // The scan starts at index 0, and cut is the first table value.
        int ptr = 0x674a & ~0x67ca;
        int limit = RenderTask.getBufferLimit();
        double cut = TableLookup.values[~0x116e & 0x1166];
        Profiler.mark();
        while (true) {
            double queue = 0.0;
            int min;
            double level;
            boolean check = (SplineInterpolator.mode != Phase.NONE);
            if (check) {
                // queue here is cut lowered by one thousandth of scale. For example, a scale of
                // 200 with a cut of 5.0 gives 4.8.
                queue = cut - SplineInterpolator.scale * 0.001;
                min = ptr;
                // advance while the following entry is still below the cut
                while (min < limit - (0xa01 & 0x15c3)
                        && TableLookup.values[min + (0xc ^ 0xd)] < cut) {
                    min++;
                }
                level = cut;
            } else {
                // The window end is scale truncated to int, plus ptr, minus 1. For example, a
                // scale of 4 from ptr 10 gives min 13.
                min = Math.max(ptr, MathUtil.toInt(SplineInterpolator.scale) + ptr - (0xffff8830 ^ 0xffff8831));
                level = TableLookup.values[ptr];
                // The table is read only when min is below limit, so queue stays 0.0 past the end.
                if (min < limit) {
                    queue = TableLookup.values[min];
                }
            }
            boolean below = false;
            if (min < limit) {
                // START keeps the current level, END takes the next one, anything else averages both
                if (SplineInterpolator.selection != Mode.START) {
                    if (SplineInterpolator.selection != Mode.END) {
                        level = 0.5 * (queue + level);
                    } else {
                        level = queue;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ptr] < cut;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(task, level, ptr, min);
                } else {
                    SplineInterpolator.apply(RenderTask.current(), level, 0.0);
                }
            }
            // move past the handled range, or on to the next start index
            int next = (SplineInterpolator.mode == Phase.NONE || below)
                    ? min + (0x203f & 0x4301)
                    : ptr + 1;
            ptr = next;
            // The loop ends once next reaches limit, the buffer limit.
            if (next > limit - (0x3014 ^ 0x3015)) {
                return;
            }
        }
    }
}
