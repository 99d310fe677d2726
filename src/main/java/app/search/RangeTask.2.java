package app.search;

import base.shared.core.Profiler;
import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve7.Channel3;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Copies a range of values into a channel and resolves spans of the lookup table.
 */
public final class RangeTask implements Runnable {

    /** Inclusive start offset. */
    public final long start;

    /** Exclusive end offset. */
    public final long end;

    /** Offset applied when writing into the target range. */
    public final long offset;

    /** Index into the backing value array that corresponds to the start of the range. */
    public final int baseIndex;

    /** Backing value array. */
    public final long[] data;

    /** Channel receiving the copied values. */
    public final Channel3 target;

    /**
     * Create a new evaluation task.
     *
     * @param start     inclusive start offset.
     * @param end       exclusive end offset.
     * @param target    output channel.
     * @param offset    destination offset in the channel.
     * @param data      backing value array.
     * @param baseIndex base index into the backing value array.
     */
    public RangeTask(long start, long end, Channel3 target, long offset, long[] data, int baseIndex) {
        this.start = start;
        this.end = end;
        this.target = target;
        this.offset = offset;
        this.data = data;
        this.baseIndex = baseIndex;
    }

    @Override
    public void run() {
        for (long i = start; i < end; i++) {
            // The index is cast to int, so baseIndex plus each value in start..end must be a valid
            // index into data; the value is written at offset plus the same i.
            target.put(offset + i, data[baseIndex + ((int)i)]);
        }
    }

    /**
     * Walks the lookup table span by span and emits one value per span.
     *
     * @param span   render task providing the buffer.
     * @param bounds bounds of the span (not read).
     */
    public void processSpan(RenderTask span, Bounds2 bounds) {
        // A tolerance of exactly zero hands the whole span to the dispatcher and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.dispatch(this, span);
            return;
        }
        int lowIndex = 0;
        final int count = RenderTask.getBufferLimit();
        // The first table value is read once and serves as the fixed reference for every span in
        // this walk.
        final double low = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double high = 0.0;
            int highIndex;
            double value;
            int lastIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // High sits just under the reference value; a tolerance of 2.0 gives low minus
                // 0.002.
                high = low - SplineInterpolator.tolerance * 0.001;
                // extend the span while the following entries stay below the first table value
                highIndex = lowIndex;
                while (highIndex < count - 1 && TableLookup.values[highIndex + 1] < low) {
                    highIndex++;
                }
                value = low;
                lastIndex = highIndex;
            } else {
                // The span covers floor(tolerance) entries; a tolerance of 3.7 from lowIndex 4
                // gives highIndex 6, covering entries 4 to 6.
                highIndex = MathUtil.floorIndex(SplineInterpolator.tolerance) + lowIndex - 1;
                value = TableLookup.values[lowIndex];
                lastIndex = highIndex;
                // Past the buffer, high stays 0.0; the check at the next guard keeps it from being
                // emitted.
                if (highIndex < count) {
                    high = TableLookup.values[highIndex];
                }
            }
            boolean below = false;
            if (lastIndex < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.UPPER) {
                        value = high;
                    } else {
                        // Any mode other than SURFACE or UPPER uses the midpoint of the span's two
                        // ends.
                        value = 0.5 * (high + value);
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lowIndex] < low;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(span, value, lowIndex, lastIndex);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // The walk moves past lastIndex only in NONE mode or when below held; otherwise it
            // restarts at lowIndex.
            int nextIndex = SplineInterpolator.mode != Phase.NONE && !below ? lowIndex : lastIndex + 1;
            lowIndex = nextIndex;
            // With a buffer limit of 0 or 1, the walk ends after its first pass.
            if (nextIndex > count - 1) {
                return;
            }
        }
    }
}
