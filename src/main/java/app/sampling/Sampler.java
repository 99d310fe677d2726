/*
 * Runs a processing pass over a block of rows in a shared Buffer2: for each row and lane, it
 * copies that lane's cells into a scratch buffer, hands the buffer to the dataset's series fill,
 * and writes the buffer back to the same positions. interpolate walks TableLookup.values from
 * index 0, picking a span each pass by SplineInterpolator's mode and value mode, and emits either
 * a range or a single value until the start index passes the last entry.
 */
package app.sampling;

import engine.core.common.Profiler;
import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class Sampler implements Runnable {
    /**
     * run covers rows from startIndex up to but not including endIndex.
     */
    public final long startIndex, endIndex;
    public final Buffer2 grid;
    public final SampleBuffer dataset;

    public Sampler(SampleBuffer source, long first, long last, Buffer2 target) {
        dataset = source;
        startIndex = first;
        endIndex = last;
        grid = target;
    }

    @Override
    public void run() {
        // One scratch buffer, sized to the column count, is reused for every lane of every row.
        Buffer2 buffer = new Buffer2(SampleBuffer.getColumnCount(dataset), false);

        for (long row = startIndex; row < endIndex; row++) {
            long base = row * SampleBuffer.getPitch(dataset);

            for (long lane = 0; lane < SampleBuffer.getLaneCount(dataset); lane++) {
                // gather one lane of the row into the scratch buffer
                for (long cell = 0; cell < SampleBuffer.getColumnCount(dataset); cell++) {
                    // The flat index is row * pitch + cell * stride + lane; for example, pitch 12,
                    // stride 3, row 2, cell 1 and lane 0 give 27.
                    long index = base + cell * SampleBuffer.getStride(dataset) + lane;
                    buffer.set(cell, grid.get(index));
                }

                // Whatever fill leaves in the scratch buffer is what the next loop writes back to
                // the grid.
                SampleBuffer.getSeries(dataset).fill(buffer);

                // write the processed lane back
                for (long cell = 0; cell < SampleBuffer.getColumnCount(dataset); cell++) {
                    long index = base + cell * SampleBuffer.getStride(dataset) + lane;
                    grid.set(index, buffer.get(cell));
                }
            }
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero interval hands the whole task to processDirect and skips the stepping loop.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.processDirect(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            int end;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.FIXED_STEP) {
                next = first - SplineInterpolator.interval * 0.001;
                end = start;
                // extend over the run of entries that lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // A fixed step spans floor(interval) entries, with a minimum of one; interval 2.7
                // with start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                // next is read only when end is inside the table; otherwise it stays 0.0.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            int following;
            if (last >= count) {
                following = SplineInterpolator.mode == Phase.FIXED_STEP ? last + 1 : start;
            } else {
                if (SplineInterpolator.valueMode != Mode.FIRST) {
                    if (SplineInterpolator.valueMode != Mode.LAST) {
                        // Any mode other than FIRST or LAST takes the midpoint; next 3 and value 5
                        // give 4.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.FIXED_STEP || below) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
                }

                // After a range, the loop continues past its last entry; after a single value, it
                // moves on by one.
                following = SplineInterpolator.mode == Phase.FIXED_STEP || below ? last + 1 : start + 1;
            }

            start = following;
            // The loop ends once start is past the final index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
