/*
 * Walks TableLookup.values in windows and reports one value per window through SplineInterpolator.
 * The constructor passes scene setup and reset hooks that act only when the flag is true. When the
 * tolerance is zero, diffuse hands all work to SplineInterpolator.create. Otherwise each pass
 * picks a window, derives its value and reports a span or a single value, until start passes the
 * buffer limit.
 */
package app.curve11;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.render5.SceneRenderer;
import app.search.BakeTask;
import app.curve3.TableLookup;

public class DiffuseLighting extends BakeTask {
    /**
     * The hooks test the same flag that goes to the parent, so a false flag makes setup and reset
     * do nothing.
     */
    public DiffuseLighting(boolean b) {
        super("diffuse_lighting",
            () -> {
            if(b) {
                SceneRenderer.setupScene();
            }
        }, () -> {
            if(b) {
                SceneRenderer.resetScene();
            }
        }, b);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    @Override
    public void diffuse(final RenderTask task, final CurveFitter2 fitter) {
        if(SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Non-surface windows all compare against this first entry, so values must hold at least
        // one element.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while(true) {
            double lower = 0.0;
            double value;
            int last;
            if(SplineInterpolator.kind != Mode.SURFACE) {
                // In non-surface kinds, lower sits tolerance*0.001 below the first value;
                // tolerance 5 puts it 0.005 under.
                lower = first - SplineInterpolator.tolerance * 0.001;
                int end = start;
                // advance while the next entry is still below the first value
                while(end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Surface windows hold max(floor(tolerance),1) entries: with start 0 and tolerance
                // 2.7, last is 1, and with tolerance 0.4, last equals start.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When last is outside the buffer, lower stays 0.0 and this pass reports nothing.
                if(last < limit) {
                    lower = TableLookup.values[last];
                }
            }
            boolean spanned = false;
            if(last < limit) {
                // FULL keeps value, LOWER takes lower, and any other phase uses the midpoint, so
                // lower 2 and value 4 give 3.
                if(SplineInterpolator.mode != Phase.FULL) {
                    if(SplineInterpolator.mode != Phase.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // spanned can be true only in curve kind, when the window's first entry lies below
                // the first value.
                spanned = SplineInterpolator.kind == Mode.CURVE && TableLookup.values[start] < first;
                if(SplineInterpolator.kind == Mode.SURFACE || spanned) {
                    SplineInterpolator.reportSpan(task, value, start, last);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // surface mode and spans move past the last index; otherwise start moves on by one
            // entry
            if(SplineInterpolator.kind == Mode.SURFACE || spanned) {
                start = last + 1;
            } else {
                start++;
            }
            if(start > limit - 1) {
                return;
            }
        }
    }
}
