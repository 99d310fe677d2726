/*
 * Draws a curve by walking the shared TableLookup.values table in index runs, with settings read
 * from static SplineInterpolator fields, and forwards exceptions passed to the callback to the
 * stored reporter. A zero tolerance hands the whole job to SplineInterpolator.create.
 */
package app.render6;

import engine.common.core.Engine;
import engine.common.core.math.MathUtil;
import engine.common.core.types.Mode;
import engine.common.core.types.Phase;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SafeCurveTask implements RenderCallback
{
    public final ErrorReporter reporter;
    
    public SafeCurveTask(ErrorReporter reporter) {
        super();
        this.reporter = reporter;
    }
    
    @Override
    public void invoke(final Object... array) {
        // Expects an Exception as the first argument; any other type fails the cast.
        ErrorReporter.report(this.reporter, (Exception)array[0]);
    }
    
    public void drawCurve(final RenderTask task, final CurveFitter2 curveFitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Engine.prepare();
        while (true) {
            double end = 0.0;
            int last;
            double value;
            // Outside NONE, the run grows while the next entry stays below values[0] and stops at
            // bufferLimit - 1, so it is always drawn.
            if (SplineInterpolator.mode != Phase.NONE) {
                end = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                while (last < bufferLimit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            }
            else {
                // Example: tolerance 3.7 at start 4 gives three entries, last = 6; a tolerance
                // below 1 still gives one.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, nothing is drawn, end stays 0.0 and the
                // loop then returns.
                if (last < bufferLimit) {
                    end = TableLookup.values[last];
                }
            }
            boolean advance = false;
            if (last < bufferLimit) {
                // START keeps the start value, END takes the end value, anything else uses the midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (end + value);
                    }
                    else {
                        value = end;
                    }
                }
                // In PARTIAL mode only runs starting below values[0] draw a range; the rest draw a
                // single point.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, value, start, last);
                }
                else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }
            // Move past the drawn range; otherwise start moves on by one entry
            final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? last + 1 : start + 1;
            start = next;
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
