package app.curve23;

import app.engine.core.Profiler;

import app.engine.core.option.Mode;

import app.engine.core.option.Phase;

import app.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve4.EntryListBuilder;

import app.curve5.CurveFitter2;

import app.cache.loader.PathStyle;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.Combinable;

import app.animation.curve.EntryFilter;
import app.animation.curve.Block;

/**
 * Builds entry filters for a source block and walks the shared value table, rendering each range
 * selected by the current phase, mode and offset of SplineInterpolator.
 */
public class SourceCursorFactory implements Combinable {

    private final Block source;
    /**
     * Stays DEFAULT until setState is called; create() reads it at call time, so the order of
     * calls matters.
     */
    private PathStyle state = PathStyle.DEFAULT;
    private static String[] labels;

    public SourceCursorFactory(Block source) {
        this.source = source;
    }

    /**
     * Copies only the holder's path style and returns this so calls can be chained.
     */
    public SourceCursorFactory setState(EntryListBuilder holder) {
        state = holder.getPathStyle();
        return this;
    }

    @Override
    public ItemFilter create() {
        return new EntryFilter(source, state, null);
    }

    public void seek(RenderTask task, CurveFitter2 fitter) {
        // Without an offset the default rendering is used.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            double value;
            int index;
            if (SplineInterpolator.phase != Phase.STEP) {
                // The offset is scaled by 0.001, so with first 10.0 and offset 500 the target is
                // 9.5.
                target = first - SplineInterpolator.offset * 0.001;
                index = start;
                // Advance while the following entry still lies before the first value.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // The max with 1 keeps index at or after start, so a range always has at least one
                // entry; if the floored offset is 3 and start is 2, index is 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                // Past the table end, target stays 0.0 and nothing is rendered on this pass.
                if (index < count) {
                    target = TableLookup.values[index];
                }
            }
            boolean matched = false;
            if (index < count) {
                // START keeps value, END takes target, and any other mode averages them: value 4
                // and target 6 give 5.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Only the SCAN phase can match, and only when the entry at start lies below
                // first.
                matched = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEP || matched) {
                    SplineInterpolator.render(task, value, start, index);
                } else {
                    SplineInterpolator.renderAt(RenderTask.fallback(), value, 0.0);
                }
            }
            // Moves past the rendered range when one was rendered through render(); otherwise
            // start moves on by one entry.
            int next = SplineInterpolator.phase == Phase.STEP || matched ? index + 1 : start + 1;
            start = next;
            // next is always greater than start, so the loop always ends; with count 0 or 1 it
            // stops after one pass.
            if (next > count - 1) {
                return;
            }
        }
    }

}
