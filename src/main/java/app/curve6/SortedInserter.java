/*
 * Stores Direction keys in a DataStream and reads them back by class, and resolve returns the key
 * unchanged. The insert method walks TableLookup.values from the first entry and splits it into
 * ranges whose shape depends on SplineInterpolator's phase. It picks a reported value from the
 * range ends according to the mode. Each range is passed to reportRange, or a single value to
 * reportValue, and start then moves past the range or on by one entry.
 */
package app.curve6;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.curve18.Direction;

import app.render7.Store;

public final class SortedInserter implements Store<Direction> {
    private static String[] names;

    public SortedInserter() {
    }

    @Override
    public void put(final DataStream stream, final Direction key) {
        stream.add(key);
    }

    @Override
    public Direction get(final DataStream stream) {
        return stream.getValue(Direction.class);
    }

    @Override
    public Direction resolve(final Direction key) {
        return key;
    }

    public void insert(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips the scan entirely and hands the whole task to report.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        // The table must hold at least one entry, since its first value is read unconditionally.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double other = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                other = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // Skip forward while the next table value is still below the first one.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Taking at least one keeps the range non-empty: if toIndex gives 3 and start is
                // 0, the range covers entries 0 through 2.
                index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    other = TableLookup.values[index];
                }
            }

            // An end past the table reports nothing, and index is cleared so the advance below
            // either ends the loop in the indexed phase or steps on by one.
            if (end >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Any mode other than START or END uses the midpoint, so ends of 2 and 4
                        // give 3.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // Here index is reused as a flag, set only in the bounded phase when the start
                // entry lies below the first value.
                if (SplineInterpolator.phase != Phase.BOUNDED || !(TableLookup.values[start] < first)) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }

            // Advance past the handled range when it was reported by index; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
