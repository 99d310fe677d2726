/*
 * Walks a shared table of values from its first entry, grouping entries into ranges and reporting
 * each range, or a single value, through shared static reporting methods. The static settings pick
 * the path: a zero tolerance reports the whole task at once, the surface kind uses fixed-width
 * windows, and other kinds extend a run while the following entries stay below the first table
 * value.
 */
package app.curve11;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.BaseSearcher;

public class DoubleRangeSearch extends BaseSearcher {
    private static String[] cachedNames;
    private static final long SEED = 2146314636913113935L;

    public DoubleRangeSearch(String n, Bounds b, String n0, Bounds b0) {
        super(n, b, n0, b0);
    }

    @Override
    public void search(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the whole task is reported at once
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // The threshold is fixed at the first table entry for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            boolean found;
            if (SplineInterpolator.kind != Mode.SURFACE) {
                // Outside surface mode the range end value sits a thousandth of the tolerance
                // below the threshold.
                endValue = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next entry stays below the threshold
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // fixed-size window whose length is the truncated tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            // A window running past the last entry reports nothing.
            if (end >= count) {
                found = false;
            } else {
                // With phase NONE the value is kept as it is, with END it becomes the end value,
                // and any other phase uses the midpoint.
                if (SplineInterpolator.mode != Phase.NONE) {
                    if (SplineInterpolator.mode != Phase.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Only the FLOOR kind can report a range outside surface mode, and only when the
                // start entry is below the threshold.
                found = SplineInterpolator.kind == Mode.FLOOR && TableLookup.values[start] < threshold;
                if (SplineInterpolator.kind == Mode.SURFACE || found) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // After a reported range, resume just past its end; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.kind == Mode.SURFACE || found) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Since end is never less than start, each pass moves start forward by at least one,
            // so the loop always ends.
            if (start > count - 1) {
                return;
            }
        }
    }
}
