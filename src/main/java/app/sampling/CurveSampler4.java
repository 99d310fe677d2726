/*
 * Samples a lookup table into a render task as a transform pipeline stage. build declares the
 * descriptors the stage requires and attaches a path flattener. report walks TableLookup.values
 * window by window, taking each value from the window start, end or midpoint according to
 * SplineInterpolator.mode, and emits it as a range or a single point. Behaviour depends on static
 * state in SplineInterpolator and TableLookup, which must be set before report runs.
 */
package app.sampling;

import shared.base.core.Profiler;
import shared.base.core.options.Mode;
import shared.base.core.options.Phase;
import shared.base.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.cache.loader.PathFlattener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveSampler4 extends TransformPipeline {

    private static String[] labels;

    public CurveSampler4() {
        super();
    }

    @Override
    public void build() {
        require(TypeDescriptor.SOURCE);
        require(TypeDescriptor.INPUT);
        require(TypeDescriptor.RANGE);
        require(TypeDescriptor.INPUT);
        require(TypeDescriptor.TARGET);
        require(TypeDescriptor.OUTPUT);
        setFlattener(new PathFlattener(this));
    }

    @Override
    public void report(final RenderTask task, final Bounds2 bounds) {
        // A zero interval resets the interpolator and emits nothing.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        // Walk the table window by window and emit one value for each window
        while (true) {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.SAMPLES) {
                // Outside the SAMPLES phase, the bound sits 0.001 of an interval below the first
                // table value; for example, first 10 and interval 100 give 9.9.
                bound = first - SplineInterpolator.interval * 0.001;
                end = start;
                // The window grows over the following entries that are smaller than first,
                // stopping at the last index inside the buffer limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In the SAMPLES phase a window spans the rounded interval, at least one entry;
                // for example, interval 3.0 with start 0 gives end 2.
                end = Math.max(MathUtil.round(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                // A window running past the limit keeps bound 0 and emits nothing below.
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Any mode other than START or END uses the midpoint; value 4 with bound 8
                        // gives 6.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // In the DURATION phase, a start entry below first is emitted as a range and its
                // whole window is skipped.
                advance = SplineInterpolator.phase == Phase.DURATION && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // Otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last valid index, including when a window
            // overshoots it.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
