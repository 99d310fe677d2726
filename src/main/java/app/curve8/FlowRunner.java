/*
 * Wires two curve renderers into a scene's event flow, and walks the shared sample table
 * TableLookup.values in ranges, sending each range or value to SplineInterpolator. fillCurve
 * depends on static state held by SplineInterpolator: scale, mode and envelope.
 */
package app.curve8;

import base.core.common.state.Mode;
import base.core.common.state.Phase;
import base.core.common.util.MathUtil;
import base.core.common.Profiler;

import app.curve3.TableLookup;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app.curve12.CurveRenderer4;

import app.curve5.CurveFitter2;

import app.render2.EventType;

import app.render4.Scene2;

import app.curve15.RenderTask;

import app.curve17.CurveRenderer;

import app.sampling.RangeSearchTask;

public class FlowRunner {
    private static String[] labels;

    public FlowRunner() {
    }

    public static void start(RangeSearchTask searchHandle) {
        // Both renderers are built around this scene, so it is looked up first.
        Scene2 scene = searchHandle.lookup(Scene2.class);
        searchHandle.register(EventType.INIT, new CurveRenderer(scene));
        scene.setEvent(EventType.SETUP);
        searchHandle.register(EventType.RENDER, new CurveRenderer4(scene));

        scene.attach(EventType.FINISH, PageLayout.entries);
    }

    public void fillCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create, so no range is reported here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the reference value that non-fixed modes compare every later sample
        // against.
        double base = TableLookup.values[0];
        Profiler.begin();
        do {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                low = base - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the range while the next sample stays below the base value
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // Each fixed range holds round(scale) samples, with at least one. For example, a
                // rounded scale of 3 from start 0 gives end 2, and the next range starts at 3.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // end can run past the buffer limit, so low is read only while end is in range.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A range ending at or past the limit reports nothing, though start still advances.
            if (end < limit) {
                // pick the value reported for this range
                if (SplineInterpolator.envelope != Mode.START) {
                    if (SplineInterpolator.envelope == Mode.END) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // Only THRESHOLD mode can mark a range as below. Other non-fixed ranges report a
                // single value with no index bounds.
                below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.FIXED || below) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // advance past the current range in fixed mode or when it started below the base value
            if (SplineInterpolator.mode == Phase.FIXED || below) {
                start = end + 1;
            } else {
                // Ranges that are not below move ahead by one sample, so their runs are scanned
                // again from the next index.
                start++;
            }
        } while (start <= limit - 1);
    }
}
