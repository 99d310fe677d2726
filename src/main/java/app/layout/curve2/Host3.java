/*
 * Splits the shared TableLookup value table into windows and reports one level per window through
 * SplineInterpolator, or hands the task to SplineInterpolator.create when the scale is zero. build
 * registers the node types and buffers and installs a DoubleSearcher bound to this pipeline.
 * partition reads SplineInterpolator's static scale, mode and kind on every pass, so they must be
 * set before it runs.
 */
package app.layout.curve2;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.animation.curve.DoubleSearcher;

public final class Host3 extends TransformPipeline {

    public Host3() {
        super();
    }

    @Override
    public void build() {
        map3(Constants2.nodeTypeA, Constants2.nodeTypeB);
        map5(Constants2.Buffers);
        mapValues(new DoubleSearcher(this));
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips partitioning and goes straight to SplineInterpolator.create below.
        if (SplineInterpolator.scale != 0.0) {
            int start = 0;
            int limit = RenderTask.getBufferLimit();
            // Outside NONE mode, every window is compared against this first table entry, not
            // against its own start entry.
            double first = TableLookup.values[0];
            Profiler.begin();
            while (true) {
                double bound = 0.0;
                double level;
                int end;
                if (SplineInterpolator.mode != Phase.NONE) {
                    bound = first - SplineInterpolator.scale * 0.001;
                    end = start;
                    // Grows the window over the following entries that are below first, never past
                    // index limit - 1.
                    while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                        end++;
                    }
                    level = first;
                } else {
                    // Fixed windows span floor(scale) entries, with a minimum of one: scale 3.7
                    // from start 4 gives end 6, and scale 0.4 gives end equal to start.
                    end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                    level = TableLookup.values[start];
                    if (end < limit) {
                        bound = TableLookup.values[end];
                    }
                }

                int next;
                if (end >= limit) {
                    // Outside NONE mode, end reaches limit only when limit is zero or less, so
                    // keeping start still lets the exit check below end the loop.
                    next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
                } else {
                    // LOWER keeps the start value, HIGHER takes the bound, anything else averages both
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        if (SplineInterpolator.kind != Mode.HIGHER) {
                            level = 0.5 * (bound + level);
                        } else {
                            level = bound;
                        }
                    }
                    boolean below = SplineInterpolator.mode == Phase.RELATIVE
                            && TableLookup.values[start] < first;
                    // Fixed windows, and RELATIVE windows whose start entry is below first, report
                    // the range start..end and skip past it; any other case reports one level and
                    // advances a single entry.
                    if (SplineInterpolator.mode == Phase.NONE || below) {
                        SplineInterpolator.report(task, level, start, end);
                        next = end + 1;
                    } else {
                        SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
                        next = start + 1;
                    }
                }

                start = next;
                // The loop ends once start passes the last buffer index.
                if (start > limit - 1) {
                    return;
                }
            }
        }
        SplineInterpolator.create(this, task);
    }

}
