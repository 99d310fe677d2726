/*
 * A long-to-float linked hash map that also keeps a panel and has rehashing switched off. Its
 * balance method walks TableLookup.values up to the buffer limit, picking one range at a time, and
 * reports each range or value to SplineInterpolator. How it does this depends on static state in
 * SplineInterpolator: the scale, the mode and the anchor.
 */
package app3;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import it.unimi.dsi.fastutil.longs.Long2FloatLinkedOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LinkedLongFloatMap extends Long2FloatLinkedOpenHashMap {
    public final BasePanel store;

    public LinkedLongFloatMap(final BasePanel store, final int expectedSize, final float loadFactor) {
        super(expectedSize, loadFactor);
        this.store = store;
    }

    // Rehashing is disabled for this map.
    @Override
    public void rehash(final int n) {
    }

    public void balance(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero scale hands building to create instead, and no ranges are reported.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the reference that later entries are compared against when mode
        // is not NONE.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next sits below first by scale thousandths; for example, first 10 and scale 500
                // give 9.5.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Extend the range while the following entries stay below the first value.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // This is a fixed window of floor(scale) entries, at least one. For example, scale
                // 2.7 at start 0 gives end 1, so value is values[0] and next is values[1].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            final boolean advance;
            // A range that runs past the buffer is not reported. In NONE mode start then jumps
            // past it, which ends the walk.
            if (end >= bufferLimit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        // This is the midpoint anchor: value 4 and next 6 give 5.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // At start 0 this is false, because values[0] is first itself.
                final boolean inRange = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    // Anything outside these cases is reported as a single value, with 0.0,
                    // instead of as a range.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
                advance = SplineInterpolator.mode == Phase.NONE || inRange;
            }
            // Move past the current range when it was reported as a range; otherwise start moves on
            // by one entry.
            if (advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk stops once start passes the last buffer index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
