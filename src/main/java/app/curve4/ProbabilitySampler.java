/*
 * Builds generations from a spline fetched once at construction, and walks the shared TableLookup
 * values to report or emit interpolated values. generate pairs a cursor over that spline with a
 * default cursor, plus the fixed count, depth and rate. interpolate reads static state on
 * SplineInterpolator: while scale is zero it hands off to create and returns, otherwise it scans
 * entries from index zero up to the buffer limit, choosing an end entry and a value on each pass
 * by mode and kind.
 */
package app.curve4;

import lib.shared.core.Profiler;

import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Random;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import curve.Spline;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

public class ProbabilitySampler implements PathGenerator {

    private final Spline source;
    private final int width, count, depth;
    /**
     * Always 0.05, since the constructor sets it without taking a rate argument.
     */
    private final float rate;

    public ProbabilitySampler(SplineProvider provider, int width, int count, int depth) {
        source = provider.provideSpline();
        this.width = width;
        this.count = count;
        this.depth = depth;
        this.rate = 0.05f;
    }

    @Override
    public Generation generate(Entity entity, Random random) {
        return new Generation(
                new Cursor(source, width),
                new Cursor(Defaults.DEFAULT),
                count, depth, rate
        );
    }

    private static String[] names;

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.STEP) {
                // The target sits scale thousandths below first, so a scale of 500 puts it 0.5
                // below.
                target = first - SplineInterpolator.scale * 0.001;
                int marker = index;
                // Advances past each following entry that lies below first, never beyond limit -
                // 1, so end always stays inside the buffer here.
                while (marker < limit - 1 && TableLookup.values[marker + 1] < first) {
                    marker++;
                }
                value = first;
                end = marker;
            } else {
                // Example: with the floored scale at 3 and index 5, end is 7, so the range covers
                // entries 5 to 7; Math.max keeps at least one entry, making end equal to index.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                // In STEP mode end can run past the buffer; target then stays 0.0, and the check
                // below skips both report and emit for that pass.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }

            boolean forward = false;
            if (end < limit) {
                // DIRECT keeps value as is, TARGET replaces it, and any other kind averages the
                // two: value 2.0 and target 3.0 give 2.5.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.TARGET) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Forward only counts when the entry at index lies below first.
                forward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.STEP || forward) {
                    SplineInterpolator.report(task, value, index, end);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            // A fixed step or a forward move continues after the reported range; otherwise index moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.STEP || forward) {
                index = end + 1;
            } else {
                index++;
            }
            // Example: with limit 10, a STEP range ending at 9 sets index to 10, which ends the
            // scan.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
