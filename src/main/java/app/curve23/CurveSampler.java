package app.curve23;

import engine.core.util.Profiler;
import engine.core.util.modes.Mode;
import engine.core.util.modes.Phase;
import engine.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve23.RenderContext;

import app.curve23.Bounds;

import app.curve23.BaseTask;

import app.curve23.RepaintTask;

/**
 * Samples TableLookup.values from index 0 up to the buffer limit and plots each segment through
 * SplineInterpolator.
 */
public class CurveSampler extends BaseTask {

    public final RenderContext source;

    public CurveSampler(RenderContext source) {
        this.source = source;
    }

    @Override
    public void build() {
        mapValues(new RepaintTask(this));
    }

    @Override
    public void partition(RenderTask canvas, Bounds b) {
        // The first call only sets up the interpolator.
        if (SplineInterpolator.scale == 0.0) {
            // A scale of 0.0 marks the interpolator as not yet created, so nothing is plotted on
            // this call.
            SplineInterpolator.create(this, canvas);
            return;
        }
        int start = 0;
        // Segment indices stay below this limit, so limit - 1 is the last usable index.
        int limit = RenderTask.getBufferLimit();
        // Read once from the first entry and held fixed for the whole call.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Sits scale thousandths below first; for example, first 2.0 and scale 50 give
                // 1.95.
                target = first - SplineInterpolator.scale * 0.001;
                last = start;
                // Extends the segment while the following entry stays below first, never past
                // limit - 1.
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The segment spans round(scale) entries; for example, scale 4 and start 8 give
                // last 11.
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // When the segment runs past the buffer, target stays 0.0 and the segment is not
                // plotted.
                if (last < limit) {
                    target = TableLookup.values[last];
                }
            }
            boolean split;
            if (last >= limit) {
                split = false;
            } else {
                if (SplineInterpolator.kind != Mode.NORMAL) {
                    if (SplineInterpolator.kind == Mode.SOLID) {
                        value = target;
                    } else {
                        // Midpoint of both ends; for example, 1.0 and 3.0 give 2.0.
                        value = 0.5 * (target + value);
                    }
                }
                split = SplineInterpolator.mode == Phase.ANY && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.plot(canvas, value, start, last);
                } else {
                    SplineInterpolator.plotLevel(RenderTask.getRepaint(), value, 0.0);
                }
            }
            // Advance past the current segment when it was plotted as a range; otherwise start
            // moves on by one entry.
            int next;
            if (SplineInterpolator.mode != Phase.NONE && !split) {
                next = start + 1;
            } else {
                next = last + 1;
            }
            start = next;
            // The loop ends only once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
