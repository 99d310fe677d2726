/*
 * Feeds a slice of point arrays into a sample buffer when run, and walks the shared
 * TableLookup.values table in drawCurve. The walk groups indices into ranges or single steps
 * according to the static SplineInterpolator settings. The constructor fixes the buffer, the
 * half-open range [start, end) and the point arrays. drawCurve reads static fields of
 * SplineInterpolator and TableLookup rather than instance state.
 */
package app.render6;

import lib.base.core.Profiler;

import lib.base.core.state.Mode;

import lib.base.core.state.Phase;

import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class PathWalker3 implements Runnable {
    private static String[] labels;

    public final SampleBuffer2 renderer;

    public final int           start;

    public final int           end;

    public final float[][]     points;

    public PathWalker3(final SampleBuffer2 renderer,
            final int start,
            final int end,
            final float[][] points) {
        this.renderer = renderer;
        this.start = start;
        this.end = end;
        this.points = points;
    }

    @Override
    public void run() {
        // Each index from start to end - 1 passes its point array to a new beginPath call on the
        // same renderer, so start >= end adds nothing.
        int i = this.start;
        while (i < this.end) {
            SampleBuffer2.beginPath(this.renderer).addPoint(this.points[i]);
            i++ ;
        }
    }

    public void drawCurve(final RenderTask task,
            final CurveFitter2 fitter) {
        // A zero scale calls create instead, and nothing is walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // These masks evaluate to index 0 and reference = values[0], so the walk starts at the
        // head of the table and compares against its first entry.
        int index = 0x690b & ~0x6d0f;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[~0x33d5 & 0x33d0];
        Profiler.push();
        while (true) {
            double other = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In any mode other than NONE, the run can only grow while last < limit - 1, so
                // last stays below limit whenever index does.
                other = reference - SplineInterpolator.scale * 0.001;
                last = index;
                // advance while the following sample is still below the reference
                while ((last < limit - (0x5529 & 0x2241))
                        && (TableLookup.values[last + (0x43 & 0x11)] < reference)) {
                    last++ ;
                }
                value = reference;
            } else {
                // For example, scale 3 at index 4 gives last = 4 + 3 - 1 = 6, a three-sample
                // window. A scale that rounds below 1 is clamped to a one-sample window at index.
                last = Math.max(index, index + MathUtil.round(SplineInterpolator.scale)
                        - (0x1902 ^ 0x1903));
                value = TableLookup.values[index];
                if (last < limit) {
                    other = TableLookup.values[last];
                }
            }
            int next;
            if (last >= limit) {
                // nothing left to draw in this range
                if (SplineInterpolator.mode == Phase.NONE) {
                    next = last + (0x4400 ^ 0x4401);
                } else {
                    next = index;
                }
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Any kind besides SURFACE and OCEAN_FLOOR averages the two ends, so 2.0
                        // and 4.0 give 3.0.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < reference;
                // A range draw jumps past last, while a single value draw steps one index, so each
                // pass that draws moves index forward.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(task, value, index, last);
                    next = last + (0x4400 ^ 0x4401);
                } else {
                    SplineInterpolator.drawValue(RenderTask.isEnabled(), value, 0.0);
                    next = index + (0x1902 ^ 0x1903);
                }
            }
            index = next;
            // This mask reduces to limit - 1, so the loop returns once index reaches limit.
            if (index > limit - (0x159 & 0x621)) {
                return;
            }
        }
    }
}
