/*
 * Walks the shared TableLookup.values buffer from index 0 up to the render task's buffer limit,
 * and for each window either adds a segment or a point through SplineInterpolator. The window is
 * fixed-width in Phase.NONE and otherwise searched against the first table entry. The filter mode
 * then picks the emitted value: the lower bound, the start value, or their average.
 */
package app.render6;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Range;

import app.curve5.CurveFitter2;

import app.curve10.Registry;
import app.curve10.SplineInterpolator;

import app.curve11.Marker;

import app.curve15.RenderTask;

import app.curve18.Event;

import app.render5.Handler;

public class SearchTask2 extends Registry<Range, Event, Marker, Handler> {
    private static String[] labels;
    public SearchTask2() {
        // Passes the class tokens in the same order as the type parameters.
        super(Range.class, Event.class, Marker.class, Handler.class);
    }
    @Override public void render() {
        setHandler(Handler.DEFAULT);
    }
    @Override public void execute(RenderTask task, CurveFitter2 fitter) {
        // A scale of exactly 0.0 skips the walk entirely and hands creation to SplineInterpolator
        // instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int xOffset = 0;
        final int size = RenderTask.getBufferLimit();
        // Reading index 0 requires a non-empty table.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double valueMinFound = 0.0;
            double valueCurr;
            int xMaxMatch;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale thousandths below the reference, e.g. scale 500 gives
                // first - 0.5.
                valueMinFound = first - SplineInterpolator.scale * 0.001;
                int xMinMatch = xOffset;
                // advance while the next entry is still below the reference value
                while (xMinMatch < size - 1 && TableLookup.values[xMinMatch + 1] < first) xMinMatch++;
                valueCurr = first;
                // The window collapses to the last entry found below the reference.
                xMaxMatch = xMinMatch;
            } else {
                // fixed-width step of scale entries
                xMaxMatch = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + xOffset - 1;
                valueCurr = TableLookup.values[xOffset];
                // A window running past the buffer leaves valueMinFound at 0.0 and emits nothing.
                if (xMaxMatch < size)
                    valueMinFound = TableLookup.values[xMaxMatch];
            }
            boolean partialBelow = false;
            if (xMaxMatch < size) {
                if (SplineInterpolator.filter == Mode.SURFACE) {
                    valueCurr = valueMinFound;
                } else if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                    // For example, a lower bound of 2 and a current value of 4 give 3.
                    valueCurr = 0.5 * (valueMinFound + valueCurr);
                }
                partialBelow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[xOffset] < first;
                if (SplineInterpolator.mode == Phase.NONE || partialBelow) {
                    SplineInterpolator.addSegment(task, valueCurr, xOffset, xMaxMatch);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getCurrent(), valueCurr, 0.0);
                }
            }
            // outside the fixed-step mode the offset moves past the range after a segment was
            // added; otherwise xOffset moves on by one entry
            int next;
            // Each branch advances by at least one entry, because xMaxMatch is never below
            // xOffset, so the loop always ends.
            if (SplineInterpolator.mode != Phase.NONE && !partialBelow) {
                next = xOffset + 1;
            } else {
                next = xMaxMatch + 1;
            }
            xOffset = next;
            if (xOffset > size - 1) return;
        }
    }
}
