/*
 * Walks the shared value table in windows and reports where each window lands to the interpolator,
 * using static settings on the interpolator to size and place each window. partition steps a start
 * index through the table up to the buffer limit. In phased modes a window stretches over the
 * entries lying below the table's first value. Otherwise a window is a fixed count of entries
 * taken from scale.
 */
package app.curve14;

import shared.base.core.Profiler;
import shared.base.core.modes.Mode;
import shared.base.core.modes.Phase;
import shared.base.core.util.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Host;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class CurveRenderer2 extends TransformPipeline {
    private static String[] labels;
    public final Host host;

    public CurveRenderer2(Host control) {
        this.host = control;
    }

    @Override
    public void build() {
        this.mapTypes(TypeDescriptor.longType, TypeDescriptor.holderType);
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // With a zero scale the range is built elsewhere and nothing is partitioned here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // first is read once and never reassigned, so every phased window is measured against the
        // table's first entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double limit = 0.0;
            double from;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: first 10 and scale 500 give limit 9.5.
                limit = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Extend the range over the following values that lie below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                from = first;
            } else {
                // Example: if scale floors to 3 and start is 4, end is 6; the max keeps a window
                // at least one entry wide.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                from = TableLookup.values[start];
                if (end < count) {
                    limit = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Only a fixed-count window can run past the buffer limit; it is then skipped and
            // limit stays 0.
            if (end < count) {
                if (SplineInterpolator.alignment != Mode.START) {
                    if (SplineInterpolator.alignment != Mode.END) {
                        // Centre alignment: from 2 and limit 6 give 4.
                        from = 0.5 * (limit + from);
                    } else {
                        from = limit;
                    }
                }
                // advance can only be true in BELOW mode.
                advance = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, from, start, end);
                } else {
                    SplineInterpolator.reportState(RenderTask.isEnabled(), from, 0.0);
                }
            }
            int next;
            // The start moves past the reported window in NONE mode or when advance is set;
            // otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The loop ends once start moves past the last index below the buffer limit.
            if (next > count - 1) {
                return;
            }
        }
    }
}
