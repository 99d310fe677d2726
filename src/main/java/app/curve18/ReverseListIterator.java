/*
 * Adapts a ListIterator into a plain Iterator that walks toward the front, mapping hasNext, next
 * and remove onto hasPrevious, previous and remove. It also scans TableLookup.values in groups up
 * to the render buffer limit and sends one value per group to SplineInterpolator, unless tolerance
 * is zero, when SplineInterpolator.create takes over.
 */
package app.curve18;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.Iterator;
import java.util.ListIterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.TextureStitcher;

/**
 * Iterates the wrapped list iterator backwards.
 */
public class ReverseListIterator implements Iterator {
    private static String[] strings;

    public final TextureStitcher stitcher;
    /**
     * Iteration ends when this iterator has no previous element, so its cursor must start at the
     * end for the whole list to be visited.
     */
    public final ListIterator listIterator;

    public ReverseListIterator(TextureStitcher stitcher, ListIterator listIterator) {
        this.stitcher = stitcher;
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return this.listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return this.listIterator.previous();
    }

    @Override
    public void remove() {
        // Removes the element last returned by next, because next was served by the wrapped
        // iterator's previous call.
        this.listIterator.remove();
    }

    /**
     * Walks the lookup table in groups and reports one value per group.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every non-fixed group is compared with this first table entry, which the loop never
        // updates.
        double first = TableLookup.values[0];
        Profiler.start();

        do {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.FIXED) {
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Grows the group while the following entry is below first, stopping at index
                // limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // groups of ceil(tolerance) entries
                end = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A fixed group ending at or past limit reports nothing; SURFACE keeps value,
            // OCEAN_FLOOR takes lower and other kinds average the two.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportFallback(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the start moves past the group in fixed mode or after a reported partial group;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
