/*
 * Walks the shared TableLookup.values samples and groups them into ranges or single points, using
 * the static SplineInterpolator settings, then hands each group to SplineInterpolator. The static
 * initializer assigns a TextRenderer to INSTANCE once. Subclasses supply render, and they may
 * override setStyle.
 */
package app5;

import core.engine.shared.Profiler;
import core.engine.shared.math.MathUtil;
import core.engine.shared.state.Mode;
import core.engine.shared.state.Phase;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import output.TextSink;
import app.render.PageCache;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app.curve20.TextRenderer;

import java.io.IOException;

public abstract class TextLayout {
    public static final TextLayout INSTANCE;

    public abstract void render(TextSink sink_) throws IOException;

    public void setStyle(final PageCache style) {
        // No-op by default.
    }

    public void breakLines(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance skips the sampling loop and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first sample is the reference level for the whole pass, so index 0 must exist.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low sits tolerance/1000 below first; for example, first 10.0 and tolerance 50
                // give 9.95.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Advance while the following sample is still below the first one.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(tolerance) samples, at least one; for example, tolerance
                // 3.7 and start 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }
            boolean startsBelow = false;
            // When the window's end reaches limit, nothing is emitted, but start still advances
            // below.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than DEFAULT and OCEAN_FLOOR take the midpoint of low and
                        // value.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                startsBelow = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || startsBelow) {
                    SplineInterpolator.createRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || startsBelow) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop stops once start passes the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }

    static {
        INSTANCE = new TextRenderer();
    }

    public TextLayout() {
    }
}
