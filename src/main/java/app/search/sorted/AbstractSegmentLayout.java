/*
 * Supplies an item source whose settings are fixed at construction and returned unchanged by the
 * getters, with a single bounds entry and a range check that accepts every elevation and zoom. Its
 * apply method walks the shared TableLookup values from index 0 up to RenderTask.getCount(). It
 * groups them into ranges whose shape depends on the static SplineInterpolator scale, mode and
 * kind, and hands each range to SplineInterpolator as a segment or a point.
 */
package app.search.sorted;

import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.curve17.ItemStore;
import app.search5.Bounds;

import app6.Cursor;
import app.curve20.Result;

import app.curve21.ItemSource;
import app7.Defaults;

import app.curve22.Input;

abstract public class AbstractSegmentLayout implements ItemSource<ItemStore> {
    private final Defaults<?> defaults;
    private final Result<?> result;
    public final Input input;
    public final String label;
    public final Bounds bounds;
    public final Cursor cursor;

    public AbstractSegmentLayout(Defaults<?> defaults, Result<?> result, Input input, String label, Bounds bounds, Cursor cursor) {
        this.defaults = defaults;
        this.result = result;
        this.input = input;
        this.label = label;
        this.bounds = bounds;
        this.cursor = cursor;
    }

    @Override
    public Defaults<?> getRange() {
        return defaults;
    }

    @Override
    public Result<?> getOrder() {
        return result;
    }

    @Override
    public Input getConfig() {
        return input;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Cursor makeItem() {
        return cursor;
    }

    @Override
    public FilledList<Bounds> listEntries() {
        // Builds a fresh list on each call, holding only the bounds given to the constructor.
        FilledList<Bounds> entries = FilledList.ofEmpty();
        entries.add(bounds);
        return entries;
    }

    @Override
    public boolean isInRange(int elev, int zoom) {
        return true;
    }

    @Override
    public Cursor toItem(ItemStore memo) {
        // Ignores the store passed in and returns the result of cursor.copy() rather than the
        // stored cursor itself.
        return cursor.copy();
    }

    public void apply(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the walk entirely and lets SplineInterpolator.create build the result
        // from this layout and the task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getCount();
        // The value at index 0 is the reference for the whole walk; it is read once and never
        // updated inside the loop.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double low = 0.0;
            int pos;
            double param;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low sits below first by a thousandth of the scale: with scale 2.0 and first 10.0
                // it is 9.998.
                low = first - SplineInterpolator.scale * 0.001;
                pos = start;
                // skip ahead while the following entries stay below the first one
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                param = first;
            } else {
                // Without a phase the range is a fixed window of floor(scale) entries, and at
                // least one: scale 3.7 and start 4 give pos 6, covering indices 4 to 6.
                pos = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                param = TableLookup.values[start];
                if (pos < limit) {
                    low = TableLookup.values[pos];
                }
            }
            boolean advance = false;
            if (pos < limit) {
                // START keeps param as chosen above, END takes low, and any other kind uses their
                // midpoint; with low 4.0 and param 6.0 that is 5.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        param = 0.5 * (low + param);
                    } else {
                        param = low;
                    }
                }
                // In PARTIAL mode a range counts as handled only when its first entry is below the
                // reference value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addSegment(task, param, start, pos);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), param, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            start = SplineInterpolator.mode == Phase.NONE || advance ? pos + 1 : start + 1;
            // Every pass moves start forward by at least one, since pos is never below start, so
            // the loop ends once start passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
