/*
 * Renders this segment by walking the shared TableLookup sample table window by window and
 * emitting one spline or constant piece per window, driven by static settings in
 * SplineInterpolator. A zero tolerance hands the task to renderDirect instead. In NONE mode each
 * window has a fixed width. Other modes compare samples against the first sample.
 */
package app.curve;

import lib.gfx.core.Profiler;
import lib.gfx.core.enums.Mode;
import lib.gfx.core.enums.Phase;
import lib.gfx.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Anchor;

import app.curve7.Bounds;

import render.segment.base.AbstractSegment;
import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

public final class CurveSegment extends AbstractSegment {
    private static String[] stringTable;

    public CurveSegment(Bounds first, Bounds second) {
        super(first, second);
    }

    @Override
    public boolean matches(Anchor anchor) {
        // Only the DEFAULT anchor matches, compared by reference.
        return Anchor.DEFAULT == anchor;
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance skips the windowed walk entirely.
        if(SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        // walk the sample table one segment at a time
        while(true) {
            double target = 0.0;
            int end;
            double value;
            if(SplineInterpolator.mode != Phase.NONE) {
                // Target sits tolerance thousandths below the first sample, e.g. first 2.0 and
                // tolerance 5 give 1.995.
                target = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the next sample stays below the first one
                while(end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Window width is MathUtil.floor of the tolerance, never below 1, so width 3 from
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A fixed-width window running past the limit emits nothing.
            if(end < limit) {
                // SURFACE keeps value, END takes target, other kinds average them, e.g. 1.0 and
                // 3.0 give 2.0.
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind == Mode.END) {
                        value = target;
                    }
                    else {
                        value = 0.5 * (target + value);
                    }
                }
                // Advancing past the window happens only in STRICT mode when the start sample lies
                // below the first.
                advance = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first;
                if(SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    SplineInterpolator.createConstant(RenderTask.isEnabled(), value, 0.0);
                }
            }
            int next;
            // Either the whole window is consumed or the walk moves on by one sample.
            if(SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            }
            else {
                next = start + 1;
            }
            start = next;
            if(next > limit - 1) {
                return;
            }
        }
    }
}
