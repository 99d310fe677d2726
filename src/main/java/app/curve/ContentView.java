package app.curve;

import engine.base.common.Profiler;
import engine.base.common.type.Mode;
import engine.base.common.type.Phase;
import engine.base.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.PageSnapper;

import sampling.CurveFactory;

import app.curve22.Mob;

public class ContentView extends PageSnapper {
    private static String[] strings;
    public final CurveFactory curveFactory;

    public ContentView(CurveFactory curveFactory, Mob mob) {
        super(mob);
        this.curveFactory = curveFactory;
    }

    @Override
    public void step() {
    }

    /**
     * Walks the lookup table from the start of the buffer and draws it piece by piece,
     * either as segments or as single points depending on the interpolator's settings.
     */
    @Override
    public void drawCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole drawing to create and returns, so none of the table
        // walk below runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // This stays the table's first entry for the whole walk, however far start moves.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int terminalIndex;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 2 puts next 0.002 below first.
                next = first - SplineInterpolator.tolerance * 0.001;
                terminalIndex = start;
                // advance while the following entry is still below the first table value
                while (terminalIndex < limit - 1 && TableLookup.values[terminalIndex + 1] < first) {
                    terminalIndex++;
                }
                value = first;
            } else {
                // The run covers floor(tolerance) entries. For example, tolerance 3.7 with start 4
                // gives terminalIndex 6, so entries 4 to 6.
                terminalIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (terminalIndex < limit) {
                    next = TableLookup.values[terminalIndex];
                }
            }

            boolean segment;
            // Once the run reaches past the buffer limit, nothing is drawn for it.
            if (terminalIndex >= limit) {
                segment = false;
            } else {
                // SURFACE keeps value as it is, EDGE takes next, and any other kind takes the
                // midpoint. For example, value 2 and next 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.EDGE) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // Only PARTIAL mode counts as a segment, and only while the current entry lies
                // below first.
                segment = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || segment) {
                    SplineInterpolator.drawSegment(task, value, start, terminalIndex);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            // without a drawn segment, start moves on by one entry
            if (SplineInterpolator.mode != Phase.NONE && !segment) {
                start = start + 1;
            } else {
                start = terminalIndex + 1;
            }
            // The walk ends once start passes the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
