/*
 * Applies a grid's transform in place to strided lines of a shared Buffer2 over a range of rows,
 * and separately walks TableLookup.values to emit filtered samples for a render task. run copies
 * each line into one scratch buffer, transforms it, then writes it back to the same indices.
 * sample is driven entirely by SplineInterpolator's static step, mode and filter, and a zero step
 * hands the whole job to SplineInterpolator.submit.
 */
package app2;

import engine.base.common.Profiler;
import engine.base.common.enums.Mode;
import engine.base.common.enums.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.Grid;

public class GridWorker implements Runnable
{
    private static String[] strings;
    public final Buffer2 data;
    /**
     * Inclusive first row; run stops before row to, so from equal to to does nothing.
     */
    public final long from;
    public final long to;
    public final boolean transformFlag;
    public final Grid grid;
    
    public GridWorker(final Grid grid, final long from, final long to, final Buffer2 data, final boolean transformFlag) {
        this.grid = grid;
        this.from = from;
        this.to = to;
        this.data = data;
        this.transformFlag = transformFlag;
    }
    
    @Override
    public void run() {
        // One scratch buffer sized to a single line is reused for every line this worker touches.
        Buffer2 buffer = new Buffer2(Grid.lineLength(this.grid), false);
        for (long row = this.from; row < this.to; ++row) {
            final long rowOffset = row * Grid.rowStride(this.grid);
            for (long column = 0L; column < Grid.lineCount(this.grid); ++column) {
                // gather one strided line into the scratch buffer
                for (long k = 0L; k < Grid.lineLength(this.grid); ++k) {
                    // Example: rowOffset 32, elementStride 4 and column 1 read indices 33, 37, 41
                    // and so on.
                    final long index = rowOffset + k * Grid.elementStride(this.grid) + column;
                    buffer.set(k, this.data.get(index));
                }
                // The transform only sees the contiguous copy, and the flag is passed to it
                // unchanged.
                Grid.transform(this.grid).apply(buffer, this.transformFlag);
                // write the transformed line back
                for (long k = 0L; k < Grid.lineLength(this.grid); ++k) {
                    final long index = rowOffset + k * Grid.elementStride(this.grid) + column;
                    this.data.set(index, buffer.get(k));
                }
            }
        }
    }
    
    public void sample(final RenderTask task, final Bounds2 bounds) {
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // Outside INDEXED mode the window ends at the last entry reached before one is no
                // longer below first.
                next = first - SplineInterpolator.step * 0.001;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            }
            else {
                // Example: step 3.7 and start 0 give floor 3, so index 2, value values[0] and next
                // values[2]; any step below 1 still yields a one-entry window.
                index = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    next = TableLookup.values[index];
                }
            }
            boolean advance;
            // A window running past the table emits nothing; in INDEXED mode start then jumps to
            // end + 1, which ends the loop.
            if (end >= count) {
                advance = false;
            }
            else {
                // HOLD keeps the current value, NEXT takes the following one, anything else averages both
                if (SplineInterpolator.filter != Mode.HOLD) {
                    if (SplineInterpolator.filter == Mode.NEXT) {
                        value = next;
                    }
                    else {
                        value = 0.5 * (next + value);
                    }
                }
                // advance holds only in TIMED mode, and only while the entry at start is below
                // first.
                advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.INDEXED || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                }
                else {
                    // Otherwise a single value goes to the current task, with 0.0 as its second
                    // argument.
                    SplineInterpolator.emitSingle(RenderTask.current(), value, 0.0);
                }
            }
            // After an emitted window, sampling resumes just past its end; otherwise start
            // moves on by one entry. The loop ends once start passes the last table index.
            final int nextStart = (SplineInterpolator.mode == Phase.INDEXED || advance) ? end + 1 : start + 1;
            start = nextStart;
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}
