/*
 * Orders TreeNode pairs by the sum of origin X and weight, and sweeps the shared
 * TableLookup.values buffer in spans, sending each span's value to SplineInterpolator.
 * SplineInterpolator's static tolerance, mode and kind fields steer the whole sweep, so they must
 * be set before calling it.
 */
package app.search3;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.PathFinder;

import app.render6.TreeNode;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SpanComparator implements Comparator {
    private static String[] tags;

    static {
        int flags = 0x9242009 & 0xfb6e7119;
    }

    public final PathFinder owner;

    public SpanComparator(PathFinder owner) {
        this.owner = owner;
    }

    // The difference is truncated to int, so sums closer than 1 compare equal: 3.5 against 4.0
    // gives (int) -0.5, which is 0.
    public int compare(TreeNode first, TreeNode second) {
        return (int) ((first.getOriginX() + first.getWeight()) - (second.getOriginX() + second.getWeight()));
    }

    @Override
    public int compare(Object o, Object o1) {
        // Arguments that are not TreeNode instances throw ClassCastException here.
        return compare((TreeNode) o, (TreeNode) o1);
    }

    public void sweep(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the interpolator handles the task on its own.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every span is measured against the first table entry, which stays fixed for the whole
        // sweep.
        double reference = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double bound = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance counts thousandths here: a tolerance of 5 puts the bound 0.005 below
                // the reference.
                bound = reference - SplineInterpolator.tolerance * 0.001;
                int end = start;
                // Extend the span while the following values stay below the reference.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
                last = end;
            } else {
                // Spans hold floor(tolerance) entries but never fewer than one: tolerance 2.7 from
                // start 4 gives last 5, and tolerance 0.4 gives last equal to start.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    bound = TableLookup.values[last];
                }
            }
            boolean below = false;
            // A span ending past the buffer limit emits nothing, but start still advances below.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    // END takes the bound itself, any other kind the midpoint.
                    value = SplineInterpolator.kind != Mode.END ? 0.5 * (bound + value) : bound;
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    // This path writes to the current render task rather than the task passed in.
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // Start moves past the span on the emit path. Otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Last is never below start, so each pass moves start on by at least one and the loop
            // ends once start reaches the limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
