/*
 * Runs a curve task that registers seven handlers on init, hands each buffer a new Command, and
 * renders by walking TableLookup.values from index 0 up to the render task's buffer limit.
 * Rendering reads shared static settings on SplineInterpolator: scale, mode and sampleMode. In
 * Phase.NONE the table is cut into fixed-size ranges, each filled with one sampled value. In other
 * modes each entry is either filled or applied to the render target.
 */
package app.render.curve;

import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import java.util.List;

import sampling.Constants2;
import app.curve2.ListenerKind;

import app.curve3.TableLookup;
import app.curve3.SampleInterpolator;

import app.curve4.CurveSampler;
import app.curve4.Stage;
import app.curve4.CanvasPainter;

import app.curve5.CurveFitter2;

import search.Interpolator;

import app.curve10.SplineInterpolator;
import spline.BaseTask2;

import app.curve12.LinePainter;

import app.curve13.Buffer;
import app.curve13.CacheKey;

import app.curve14.Command;

import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;
import app.search3.CurveSmoother;
import app4.PathElementHandler;

import app.curve18.CurveRenderer2;

import app.curve19.Item2;

import app6.CacheOwner;
import app.animation.curve.CurveSampler2;

public class SampleCache extends BaseTask2<CacheOwner, CacheOwner, CacheKey, CacheKey> {
    private static String[] stringTable;
    public static final Stage<Short, Float> sampleStage = new SampleInterpolator(Constants2.objectTypeA);
    public static final Stage<List<Item2>, List<Item2>> listCache = new CurveSmoother(CurveSampler3.itemList);

    public SampleCache() {
        super(CacheOwner.class, CacheOwner.class, CacheKey.class, CacheKey.class);
    }

    @Override
    public void init() {
        // Each handler gets this task and the same number twice; the last one goes through
        // registerAt rather than register.
        register(ListenerKind.DEFAULT, 25, 25, new CurveRenderer2(this));
        register(ListenerKind.DEFAULT, 70, 70, new CurveSampler2(this));
        register(ListenerKind.DEFAULT, 57, 57, new PathElementHandler(this));
        register(ListenerKind.DEFAULT, 3, 3, new Interpolator(this));
        register(ListenerKind.DEFAULT, 5, 5, new CanvasPainter(this));
        register(ListenerKind.DEFAULT, 50, 50, new LinePainter(this));
        registerAt(ListenerKind.DEFAULT, 22, 22, new CurveSampler(this));
    }

    /**
     * Shifts an index by a fixed offset for every threshold it reaches.
     */
    public int adjust(int idx) {
        // Offsets add up, so idx 300 passes 24, 248 and 296 and gives 300+1+4+6 = 311, idx 23
        // stays 23, and any idx from 372 up gains 19; the result never decreases as idx grows.
        int factor = idx;
        if (idx >= 24) {
            factor = factor + 1;
        }
        if (idx >= 248) {
            factor = factor + 4;
        }
        if (idx >= 296) {
            factor = factor + 6;
        }
        if (idx >= 354) {
            factor = factor + 4;
        }
        if (idx >= 372) {
            factor = factor + 4;
        }
        return factor;
    }

    @Override
    public void process(Buffer buffer) {
        buffer.submit(new Command(buffer));
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // Without a scale the task is only set up.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // The base is read once and stays fixed for the whole loop.
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.mark();
        // The loop always ends because end is never below start, so start grows by at least one
        // each pass.
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = base - SplineInterpolator.scale * 0.001;
                end = start;
                // End grows over the following entries below base but stops at limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // Ranges are floor(scale) entries long, with at least one, so scale 3.7 at start 0
                // gives end 2 and scale 0.5 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // Past the limit, next stays 0.0 and the range is not written below.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean fillRange = false;
            if (end < limit) {
                // START keeps value, END takes next, and any other mode takes the midpoint, so
                // values 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode == Mode.END) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // In PARTIAL mode only ranges whose first entry lies below base are filled; the
                // rest are applied.
                fillRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || fillRange) {
                    SplineInterpolator.fill(task, value, start, end);
                } else {
                    SplineInterpolator.apply(RenderTask.getTarget(), value, 0.0);
                }
            }

            // The start moves past the range once it has been filled; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || fillRange) {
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
