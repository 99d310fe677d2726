/*
 * Walks a shared value table in spans and reports one blended sample per span to
 * SplineInterpolator, whose static tolerance, phase and kind choose the span rule and the blend.
 * The two constructors set the same defaults and differ only in how the listener is supplied.
 * sampleCurve reads no instance field and is driven entirely by static state in SplineInterpolator
 * and TableLookup.
 */
package app.render3;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.CurveSampler5;

import app.curve10.SplineInterpolator;

import app.curve11.SelectionState;

import app.render4.CurveSolver;

import app.curve15.RenderTask;

public class CurveSampler4 {
    private static String[] labels;
    public int offset;
    public boolean enabled;
    public boolean dirty;
    public boolean closed;
    public boolean locked;
    public boolean reversed;
    public int limit;
    public SelectionState source;
    public CurveSolver listener;

    /**
     * Wraps the target's location in a new CurveSampler5 to serve as the listener, so target must
     * not be null.
     */
    public CurveSampler4(SelectionState source, SelectionState target) {
        this.offset = 7000;
        this.enabled = false;
        this.dirty = false;
        this.closed = false;
        this.locked = false;
        this.reversed = false;
        this.limit = 100;
        this.source = source;
        this.listener = new CurveSampler5(target.location, false);
    }

    /**
     * Same defaults as the other constructor, but the caller supplies the listener directly.
     */
    public CurveSampler4(SelectionState source, CurveSolver listener) {
        this.offset = 7000;
        this.enabled = false;
        this.dirty = false;
        this.closed = false;
        this.locked = false;
        this.reversed = false;
        this.limit = 100;
        this.source = source;
        this.listener = listener;
    }

    /**
     * A zero tolerance hands the whole job to SplineInterpolator.create and skips the table walk;
     * otherwise the loop runs at least once over entries from index 0 to count minus one.
     */
    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.getBufferLimit();
        // The start value stays fixed for the whole walk, so every non-indexed span is measured
        // against this same entry.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double neighbor = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The neighbor sits just below first by a thousandth of the tolerance, e.g.
                // tolerance 2.0 and first 5.0 give 4.998.
                neighbor = first - SplineInterpolator.tolerance * 0.001;
                // Walk forward while the next table entry is still below the start value
                int position = index;
                // Bounding by count minus one keeps position+1 inside the buffer limit, so end
                // never reaches count in this phase.
                while (position < count - 1 && TableLookup.values[position + 1] < first) {
                    position++;
                }
                value = first;
                end = position;
            } else {
                // The tolerance gives the span length directly
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                // With tolerance 3.7 at index 4, end is 3+4-1 = 6 and the span covers entries 4 to
                // 6; past the buffer the neighbor stays 0.0.
                if (end < count) {
                    neighbor = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A span ending beyond the buffer is not reported; the advance below then passes count
            // and the method returns.
            if (end < count) {
                // SURFACE keeps the unblended value, OCEAN_FLOOR takes the neighbor, and other
                // kinds average them, e.g. value 4.0 and neighbor 6.0 give 5.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (neighbor + value);
                    } else {
                        value = neighbor;
                    }
                }
                // This holds only in the CLAMPED phase when the entry at index lies below first.
                matched = SplineInterpolator.phase == Phase.CLAMPED && TableLookup.values[index] < first;
                // Whole spans go out with their bounds; otherwise only a single value is sent with
                // the enabled flag.
                if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                    SplineInterpolator.report(task, value, index, end);
                } else {
                    SplineInterpolator.reportSingle(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Move past the sampled span; otherwise index moves on by one entry
            int next;
            if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            // Stop once the next start would lie outside the buffer.
            if (next > count - 1) {
                return;
            }
        }
    }
}
