/*
 * Defines an abstract item that supplies cursor predicates and draws itself from the shared sample
 * table in TableLookup.values. Subclasses provide createFilter and computeWeight. The static
 * select helper picks an entity's start or end cursor using a predicate. process reads the global
 * scale, phase and mode of SplineInterpolator and walks the table up to the buffer limit, drawing
 * either ranges or single points.
 */
package app.search2;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;

import java.util.function.Predicate;

import app6.Cursor;
import app.animation.curve.Entity;
import app7.CursorTags;
import app.curve21.Config;
import app.curve10.SplineInterpolator;
import app.curve11.Item2;
import app.curve14.Defaults;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;

public abstract class RuleFilter2 extends Item2 {
    public static final Predicate<Cursor> primaryFilter = new Predicate<Cursor>() {
        @Override
        public boolean test(Cursor cursor) {
            return cursor.getState().matches(CursorTags.ANY);
        }
    };

    /**
     * The added test runs only when primaryFilter rejects the cursor, so a cursor passes if its
     * state matches ANY or is the SPECIAL default.
     */
    public static final Predicate<Cursor> eitherFilter = RuleFilter2.primaryFilter.or(new Predicate<Cursor>() {
        @Override
        public boolean test(Cursor cursor) {
            return cursor.getState() == Defaults.SPECIAL;
        }
    });

    public RuleFilter2(Config config) {
        super(config);
    }

    /**
     * Calls createFilter on every request; nothing is cached here.
     */
    public Predicate<Cursor> getFilter() {
        return createFilter();
    }

    public abstract Predicate<Cursor> createFilter();

    /**
     * The start cursor wins when op accepts it; otherwise the end cursor if accepted, else
     * Cursor.EMPTY.
     */
    public static Cursor select(Entity cell, Predicate<Cursor> op) {
        if (!op.test(cell.get(Cursor2.START_KEY))) {
            Cursor selected;
            if (op.test(cell.get(Cursor2.END_KEY))) {
                selected = cell.get(Cursor2.END_KEY);
            } else {
                selected = Cursor.EMPTY;
            }
            return selected;
        }
        return cell.get(Cursor2.START_KEY);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    public abstract int computeWeight();

    // Walks the sample table from the start and draws each span until the end of the buffer is passed.
    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero scale draws the whole item in one call instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.drawItem(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // first stays fixed at the first table entry for the whole walk.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.STEP) {
                // low sits just under first, e.g. first 2.0 and scale 5 give 1.995; end then grows
                // over following entries that are below first.
                low = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Spans floor(scale) entries, at least one: scale 2.7 from start 4 gives end 5. If
                // end passes the buffer, low stays 0.0.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance;
            // A span past the buffer draws nothing; in STEP it still advances past end, which ends
            // the loop.
            if (end >= count) {
                advance = SplineInterpolator.phase == Phase.STEP;
            } else {
                if (SplineInterpolator.mode != Mode.RAW) {
                    if (SplineInterpolator.mode != Mode.LOW) {
                        // Other modes average, e.g. low 1.995 and value 2.0 give 1.9975.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                boolean trailing = SplineInterpolator.phase == Phase.TRAILING
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEP || trailing) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
                advance = SplineInterpolator.phase == Phase.STEP || trailing;
            }
            // Without an advance, start moves on by one entry.
            int next = advance ? end + 1 : start + 1;
            start = next;
            // With count 0 or 1 the body runs once before this exit.
            if (next > count - 1) {
                return;
            }
        }
    }
}
