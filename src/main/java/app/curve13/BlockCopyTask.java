/*
 * Gathers column groups from a row-major matrix held in a Sink4 into a scratch buffer, passes each
 * column to the batch writer, then copies the buffer back into the same matrix positions; fit
 * separately walks the TableLookup values in windows and reports each window to
 * SplineInterpolator. run takes the row count, column count and writer from the Batch, starting at
 * the column group chosen by step and jumping pitch groups each pass. The gather, write and
 * scatter must happen in that order for each group.
 */
package app.curve13;

import core.common.util.Profiler;
import core.common.util.types.Mode;
import core.common.util.types.Phase;
import core.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class BlockCopyTask implements Runnable {

    //region properties

    public final long base;
    /**
     * A value of -1 routes every write through writeRow; any other value routes them through
     * writeColumn.
     */
    public final int limit;
    /**
     * Index of the first column group: run starts at column 4*step, or at 2*step when the matrix
     * has exactly two columns.
     */
    public final long step;
    /**
     * Distance between processed groups, counted in groups of four columns.
     */
    public final long pitch;
    /**
     * Element (i, c) lives at i*columns + c; run reads from it and then overwrites the same
     * positions.
     */
    public final Sink4 sink;
    public final boolean flag;
    public final Batch batch;

    //endregion

    //region operations

    public BlockCopyTask(Batch batch, long base, int limit, long step, long pitch, Sink4 sink, boolean flag) {

        this.batch = batch;

        this.base = base;
        this.limit = limit;
        this.step = step;
        this.pitch = pitch;

        this.sink = sink;
        this.flag = flag;

    } // BlockCopyTask

    @Override
    public void run() {

        // Holds one group with its columns back to back, column j of the group at offset j*rows.
        Sink4 buffer = new Sink4(this.base);

        if (Batch.getColumns(this.batch) > 2L) {

            // four columns per pass, laid out one after another in the buffer
            if (this.limit == -1) {
                // With rows=3, columns=8, step=0 and pitch=1, k takes 0 then 4; for i=1, k=4 the
                // reads are sink[12..15], stored at buffer[1], [4], [7] and [10].
                for (long k = 4L * this.step; k < Batch.getColumns(this.batch); k += 4L * this.pitch) {

                    for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                        long idx1 = i * Batch.getColumns(this.batch) + k;
                        long idx2 = Batch.getRows(this.batch) + i;
                        buffer.set(i, this.sink.get(idx1));
                        buffer.set(idx2, this.sink.get(idx1 + 1L));
                        buffer.set(idx2 + Batch.getRows(this.batch), this.sink.get(idx1 + 2L));
                        buffer.set(idx2 + 2L * Batch.getRows(this.batch), this.sink.get(idx1 + 3L));
                    } // for

                    // Each call starts at the offset of one gathered column, so the four calls
                    // cover buffer[0, 4*rows).
                    Batch.getWriter(this.batch).writeRow(buffer, 0L, this.flag);
                    Batch.getWriter(this.batch).writeRow(buffer, Batch.getRows(this.batch), this.flag);
                    Batch.getWriter(this.batch).writeRow(buffer, 2L * Batch.getRows(this.batch), this.flag);
                    Batch.getWriter(this.batch).writeRow(buffer, 3L * Batch.getRows(this.batch), this.flag);

                    // Scatter uses the same index math as the gather, so each value returns to the
                    // cell it came from.
                    for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                        long idx1 = i * Batch.getColumns(this.batch) + k;
                        long idx2 = Batch.getRows(this.batch) + i;
                        this.sink.set(idx1, buffer.get(i));
                        this.sink.set(idx1 + 1L, buffer.get(idx2));
                        this.sink.set(idx1 + 2L, buffer.get(idx2 + Batch.getRows(this.batch)));
                        this.sink.set(idx1 + 3L, buffer.get(idx2 + 2L * Batch.getRows(this.batch)));
                    } // for

                } // for
            } else {
                for (long k = 4L * this.step; k < Batch.getColumns(this.batch); k += 4L * this.pitch) {

                    for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                        long idx1 = i * Batch.getColumns(this.batch) + k;
                        long idx2 = Batch.getRows(this.batch) + i;
                        buffer.set(i, this.sink.get(idx1));
                        buffer.set(idx2, this.sink.get(idx1 + 1L));
                        buffer.set(idx2 + Batch.getRows(this.batch), this.sink.get(idx1 + 2L));
                        buffer.set(idx2 + 2L * Batch.getRows(this.batch), this.sink.get(idx1 + 3L));
                    } // for

                    // This first call uses the overload without an offset; the other three pass
                    // the start of their column.
                    Batch.getWriter(this.batch).writeColumn(buffer, this.flag);
                    Batch.getWriter(this.batch).writeColumn(buffer, Batch.getRows(this.batch), this.flag);
                    Batch.getWriter(this.batch).writeColumn(buffer, 2L * Batch.getRows(this.batch), this.flag);
                    Batch.getWriter(this.batch).writeColumn(buffer, 3L * Batch.getRows(this.batch), this.flag);

                    for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                        long idx1 = i * Batch.getColumns(this.batch) + k;
                        long idx2 = Batch.getRows(this.batch) + i;
                        this.sink.set(idx1, buffer.get(i));
                        this.sink.set(idx1 + 1L, buffer.get(idx2));
                        this.sink.set(idx1 + 2L, buffer.get(idx2 + Batch.getRows(this.batch)));
                        this.sink.set(idx1 + 3L, buffer.get(idx2 + 2L * Batch.getRows(this.batch)));
                    } // for

                } // for
            } // if

        } else if (Batch.getColumns(this.batch) == 2L) {

            // two columns, the second one placed after the first in the buffer
            for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                // Only one pair is handled, the columns 2*step and 2*step+1; pitch is not used
                // here.
                long idx1 = i * Batch.getColumns(this.batch) + 2L * this.step;
                buffer.set(i, this.sink.get(idx1));
                buffer.set(i + Batch.getRows(this.batch), this.sink.get(idx1 + 1L));
            } // for

            if (this.limit == -1) {
                Batch.getWriter(this.batch).writeRow(buffer, 0L, this.flag);
                Batch.getWriter(this.batch).writeRow(buffer, Batch.getRows(this.batch), this.flag);
            } else {
                Batch.getWriter(this.batch).writeColumn(buffer, 0L, this.flag);
                Batch.getWriter(this.batch).writeColumn(buffer, Batch.getRows(this.batch), this.flag);
            } // if

            for (long i = 0L; i < Batch.getRows(this.batch); i++) {
                long idx1 = i * Batch.getColumns(this.batch) + 2L * this.step;
                this.sink.set(idx1, buffer.get(i));
                this.sink.set(idx1 + 1L, buffer.get(i + Batch.getRows(this.batch)));
            } // for

        } // if

    } // run

    //endregion

    //region entry point

    public void fit(RenderTask task, CurveFitter2 fitter) {

        // A zero prominence reports the whole task at once.
        if (SplineInterpolator.prominence == 0.0) {
            // Passes this object along with the task, and no windows are computed.
            SplineInterpolator.report(this, task);
            return;
        } // if

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table value is read once and stays the reference for every window.
        double first = TableLookup.values[0];

        Profiler.begin();

        for (; ; ) {

            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.prominence * 0.001;
                end = start;
                // The window grows for as long as the following entries stay below the first
                // value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                } // while
                value = first;
            } else {
                // Fixed-width window of max(toIndex(prominence), 1) entries; if toIndex gives 3,
                // start 0 covers entries 0 to 2.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.prominence), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                } // if
            } // if

            boolean found = false;

            // A window running past count is not reported; start still advances, so the loop ends.
            if (end < count) {

                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        // Neither START nor END takes the midpoint, for example value 2.0 and next
                        // 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    } // if
                } // if

                // Only in FALLING mode, and only while the entry at start is below the first
                // value, does the window count as found.
                found = SplineInterpolator.mode == Phase.FALLING && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                } // if

            } // if

            // the start moves past the current range when it was reported against the task;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                // end is never below start, so start grows by at least one per pass and the loop
                // ends after at most count passes.
                start = end + 1;
            } else {
                start++;
            } // if

            if (start > count - 1) {
                return;
            } // if

        } // for

    } // fit

    //endregion

} // BlockCopyTask
