/*
 * Walks the samples in TableLookup.values from index 0 up to the render buffer limit, splitting
 * them into ranges and passing each to SplineInterpolator to draw. SplineInterpolator's static
 * tolerance, mode and kind decide how a range is sized, which value is drawn, and whether it is
 * drawn as a range or as a single level.
 */
package app.sampling;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.layout.DataSource;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app2.Transition;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeScanner {
    private static String[] names;
    public boolean enabled;
    public final DataSource source;
    public Transition window;

    public RangeScanner(DataSource dataSource, boolean z) {
        this.source = dataSource;
        this.window = new Transition(250, 0);
        this.enabled = z;
    }

    public void scan(RenderTask renderTask, Bounds2 bounds2) {
        // A zero tolerance goes to create instead.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Every comparison below is against this first sample, not against the sample at the
        // current start.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double level = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, level sits tolerance thousandths below first: first 5.0 with
                // tolerance 200 gives 4.8.
                level = first - SplineInterpolator.tolerance * 0.001d;
                // extend the range while the following samples stay below the first one
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed window of at least one entry. If tolerance rounds to 3, start 0 gives end
                // 2, and the next window begins at 3.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    level = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // A window that runs past the buffer end is not drawn; start then moves past the limit
            // and the loop returns.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LEVEL) {
                        // Midpoint of both ends, so value 2 and level 4 draw at 3.
                        value = 0.5d * (level + value);
                    } else {
                        value = level;
                    }
                }
                // False at start 0, because values[0] is first itself.
                ranged = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0d);
                }
            }
            // move past the range when it was drawn as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
