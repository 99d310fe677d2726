/*
 * Splits batch submission into row ranges that can run as Runnable tasks: run sends each row from
 * startIndex up to but not including endIndex to the batch from Batch.begin(owner), with the
 * shared normalize flag. refineBound walks TableLookup.values from index 0 toward the render
 * buffer limit, choosing a range and a value per step from SplineInterpolator's static settings
 * and handing each to the interpolator.
 */
package app.search4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

/**
 * Submits a range of rows to a batch.
 **/
public class RowWorker implements Runnable {
    private static String[] strings;
    public final int startIndex;
    public final int endIndex;
    public final double[][] rows;
    public final boolean normalize;
    public final Batch owner;

    public RowWorker(final Batch owner2, final int startIndex2, final int endIndex2,
                     final double[][] rows2, final boolean normalize2) {
        this.owner = owner2;
        this.startIndex = startIndex2;
        this.endIndex = endIndex2;
        this.rows = rows2;
        this.normalize = normalize2;
    }

    @Override
    public void run() {
        // An empty or inverted range (startIndex >= endIndex) submits nothing; rows must hold
        // every index below endIndex.
        for (int i = startIndex; i < endIndex; i++) {
            Batch.begin(owner).submit(rows[i], normalize);
        }
    }

    public void refineBound(final RenderTask task,
                            final CurveFitter2 fitter) {
        // a zero span is handled by the interpolator as a whole
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        m.a();
        while (true) {
            double other = 0.0;
            int end;
            double value;
            if (SplineInterpolator.a != ap.a) {
                // Other sits a thousandth of the span below the first table value, e.g. threshold
                // 10 and span 50 give 9.95.
                other = threshold - SplineInterpolator.span * 0.001;
                end = start;
                // Grows the range while the next entry stays below the threshold, stopping at
                // limit - 1 so end never passes the last buffer index.
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // The range covers at least one entry: if d.a gives 3 with start 0, end is 2.
                end = Math.max(d.a(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A range running past the limit applies nothing, though start still advances below.
            if (end < limit) {
                if (SplineInterpolator.i != ao.a) {
                    if (SplineInterpolator.i != ao.c) {
                        // Midpoint of the two ends, e.g. other 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                matched = SplineInterpolator.a == ap.b && TableLookup.values[start] < threshold;
                if (SplineInterpolator.a == ap.a || matched) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // move past the range when it was applied as a range, otherwise by one entry
            if (SplineInterpolator.a == ap.a || matched) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
