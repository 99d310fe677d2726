/*
 * Describes item arrays and resolves them by walking the shared TableLookup.values buffer, up to
 * RenderTask's buffer limit, in windows, emitting one span or level per window through
 * SplineInterpolator. The static tolerance, mode and anchor of SplineInterpolator steer the walk.
 * A zero tolerance hands the whole job to SplineInterpolator.create. NONE mode uses fixed-width
 * windows, and the other modes compare each window against the buffer's first value.
 */
package app.curve17;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.TypeDescriptor;
import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class SortedArraySearch extends TypeDescriptor<Item[]> {

    public SortedArraySearch() {
        super(Item[].class);
    }

    public SortedArraySearch(String s) {
        super(s, Item[].class);
    }

    @Override
    public Class<? extends TypeDescriptor> getTypeClass() {
        return SortedArraySearch.class;
    }

    @Override
    public void resolve(RenderTask renderTask, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Every comparison outside NONE mode is made against this first buffer value, read once
        // before the loop.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double end = 0.0;
            int at;
            double endValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end sits a thousandth of the tolerance below first; a tolerance of 5 gives
                // first - 0.005.
                end = first - SplineInterpolator.tolerance * 0.001;
                at = index;
                // skip ahead while the following values stay below the first one
                while (at < limit - 1 && TableLookup.values[at + 1] < first) {
                    at++;
                }
                endValue = first;
            } else {
                // Fixed-width window: the tolerance, truncated to an int and raised to at least 1,
                // is its width. With tolerance 3 and index 4, at is 6, so values[4] and values[6]
                // bound the window.
                at = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                endValue = TableLookup.values[index];
                if (at < limit) {
                    end = TableLookup.values[at];
                }
            }
            int next = at + 1;
            // A window that runs past the limit emits nothing. In NONE mode next then exceeds
            // limit - 1, and the loop returns.
            if (at >= limit) {
                if (SplineInterpolator.mode != Phase.NONE) {
                    next = index;
                }
            } else {
                // take the value at the start, at the end, or halfway between
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        endValue = 0.5 * (end + endValue);
                    } else {
                        endValue = end;
                    }
                }
                // In PARTIAL mode, a span is emitted only when the window's first value lies below
                // first; otherwise a level is emitted instead.
                boolean isBelow = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || isBelow) {
                    SplineInterpolator.createSpan(renderTask, endValue, index, at);
                } else {
                    SplineInterpolator.createLevel(RenderTask.current(), endValue, 0.0);
                }
                // Outside NONE mode, a level advances by a single slot, while a span jumps past
                // the run of below-first values found by the skip above.
                if (SplineInterpolator.mode != Phase.NONE && !isBelow) {
                    next = index + 1;
                }
            }
            index = next;
            if (index > limit - 1) {
                return;
            }
        }
    }
}
