/*
 * Walks TableLookup.values from index 0 up to the RenderTask buffer limit, grouping entries into
 * spans and emitting one value per span through SplineInterpolator. Its static step, mode and
 * positionMode settings decide every branch. A zero step hands the whole job to
 * SplineInterpolator.create. Otherwise the loop ends once the cursor passes the last index below
 * the limit.
 */
package app.curve13;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.ConvexHull;

public class LineBreaker {
    private static String[] labels;

    public int breakStart;
    public int lastBreak;
    public int prevBreak;
    public int lineIndex;
    public boolean finished;
    public final ConvexHull settings;

    public LineBreaker(ConvexHull settings) {
        // All four indices start at -1, and breakLine never updates them.
        this.breakStart = -1;
        this.lastBreak = -1;
        this.prevBreak = -1;
        this.lineIndex = -1;
        this.settings = settings;
    }

    public void breakLine(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero step hands creation to SplineInterpolator, and nothing is emitted here.
        if (SplineInterpolator.step == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double nextValue = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                nextValue = first - (SplineInterpolator.step * 0.001d);
                end = start;
                // With a phase set, the span grows over following entries smaller than the first
                // table value, stopping one short of the limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed width is floorIndex(step), clamped to at least 1, so a width of 3 from
                // start 4 gives end 6.
                end = Math.max(MathUtil.floorIndex(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    nextValue = TableLookup.values[end];
                }
            }
            boolean advance;
            // A span reaching the limit emits nothing, but the cursor still moves so the loop can
            // end.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.positionMode != Mode.START) {
                    if (SplineInterpolator.positionMode != Mode.END) {
                        // Neither START nor END takes the midpoint, so entries 2.0 and 4.0 give
                        // 3.0.
                        value = 0.5d * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                } else {
                    // When not advancing, a single point with a zero second argument goes to the
                    // active task.
                    SplineInterpolator.emitPoint(RenderTask.getActive(), value, 0.0d);
                }
            }
            // Without a phase the span always moves on; otherwise when the entry lies before the cursor
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                // Moving by one lets the next pass rescan from the following entry.
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
