/*
 * Walks the shared Samples.values array in index spans and hands each span, with a derived value,
 * to SplineInterpolator for a render task. SplineInterpolator's static tolerance, phase and mode
 * decide where spans end and which value is emitted. The static block sets the three descriptors
 * at class load.
 */
package app.cache.loader;

import lib.gfx.base.state.Mode;
import lib.gfx.base.state.Phase;
import lib.gfx.base.math.MathUtil;
import lib.gfx.base.Profiler;

import java.util.List;

import app.TypeDescriptor;
import app.curve.PathRenderer;

import data.Samples;

import geom.Bounds2;

import app.cache.PagerCurve;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.LineBreaker;
import app.search3.Curve;

import app.curve19.Item2;

public class Layer2 {
    public static final TypeDescriptor<List<Item2>> entries;
    public static final TypeDescriptor<Item2> loader;
    public static final TypeDescriptor<Curve> pager;

    public void render(RenderTask task, Bounds2 bounds) {
        // Zero tolerance skips span walking and hands this layer and the task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every span compares against this first sample.
        double threshold = Samples.values[0];
        Profiler.begin();
        do {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Threshold 5.0 and tolerance 200 give a lower bound of 4.8.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                // extend the span while the following samples stay below the threshold
                end = start;
                while (end < limit - 1 && Samples.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Spans hold floor(tolerance) samples, at least one: tolerance 3.7 from start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < limit) {
                    low = Samples.values[end];
                }
            }
            // Spans past the buffer limit are not emitted; in FIXED phase the jump ends the loop.
            if (end >= limit) {
                if (SplineInterpolator.phase == Phase.FIXED) {
                    start = end + 1;
                }
            } else {
                // DIRECT keeps value, LOWER takes low, other modes average them: low 2.0 and value
                // 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only PARTIAL phase tests the span's first sample; a hit renders the span as
                // FIXED does.
                boolean below = SplineInterpolator.phase == Phase.PARTIAL
                        && Samples.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
                // a rendered span moves the start index past its end, any other by one entry
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    start = end + 1;
                } else {
                    start++;
                }
            }
        } while (start <= limit - 1);
    }
    private static String[] names;

    static {
        entries = new PathRenderer();
        loader = new LineBreaker();
        pager = new PagerCurve();
    }
}
