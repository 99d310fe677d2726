/*
 * Processes a grid stored as interleaved value pairs, one line at a time: run copies each line
 * within a half-open row range into a scratch buffer, passes it to the grid's sampler, and writes
 * the pairs back in place. fillCurve separately walks the shared TableLookup values up to the
 * buffer limit. It groups entries into ranges and reports one combined value per range through
 * SplineInterpolator, whose static tolerance, mode and kind settings choose how entries are
 * grouped and combined.
 */
package app.curve18;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.options.Mode;
import engine.core.util.options.Phase;

import app.curve3.Grid;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineRenderer implements Runnable {
    private static String[] labels;

    /**
     * Passed unchanged to the sampler's fill call for every line.
     */
    public final boolean closed;
    public final Sink4 output;
    public final Grid curve;
    public final long end;
    /**
     * run processes rows from start inclusive to end exclusive.
     */
    public final long start;

    public SplineRenderer(Grid curve, long start, long end, Sink4 output, boolean closed) {
        this.curve = curve;
        this.start = start;
        this.end = end;
        this.output = output;
        this.closed = closed;
    }

    public void fillCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands all the work to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0D;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the reference: tolerance 5 with
                // reference 2.0 gives 1.995.
                lower = reference - SplineInterpolator.tolerance * 0.001D;
                int cursor = index;
                // advance while the following entry stays below the reference value
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < reference) {
                    cursor++;
                }
                value = reference;
                last = cursor;
            } else {
                // In NONE mode the window covers floor(tolerance) entries, at least one: tolerance
                // 3.7 at index 4 ends the window at 6, while tolerance 0.4 ends it at index
                // itself.
                int cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                last = cursor;
                if (cursor < limit) {
                    // Past the limit, lower stays 0.0, but that case never reaches the combination
                    // step.
                    lower = TableLookup.values[cursor];
                }
            }
            int next;
            if (last >= limit) {
                // In NONE mode a window that runs past the limit pushes next beyond limit - 1,
                // which ends the walk.
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the two bounds: value 2.0 and lower 4.0 give 3.0.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(task, value, index, last);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0D);
                }
                // outside NONE mode the index moves past the range once an entry fell below the
                // reference; otherwise index moves on by one entry
                next = (SplineInterpolator.mode == Phase.NONE || below) ? last + 1 : index + 1;
            }
            index = next;
            // The walk stops once next passes limit - 1, the last valid entry.
            if (next > limit - 1) {
                return;
            }
        }
    }

    @Override
    public void run() {
        // The scratch buffer holds one line of sizeX pairs and is reused for every line.
        Sink4 line = new Sink4(2L * Grid.sizeX(this.curve), false);
        for (long row = this.start; row < this.end; row++) {
            long rowBase = row * Grid.outerStride(this.curve);
            for (long column = 0L; column < Grid.sizeY(this.curve); column++) {
                long columnOffset = 2L * column;
                // gather the line into an interleaved pair buffer
                for (long k = 0L; k < Grid.sizeX(this.curve); k++) {
                    // Element k of the line lies k strides past the row base, plus two slots for
                    // each column.
                    long index = k * Grid.stride(this.curve) + rowBase + columnOffset;
                    long slot = 2L * k;
                    line.write(slot, this.output.read(index));
                    line.write(slot + 1L, this.output.read(index + 1L));
                }
                // The sampler works on the contiguous copy, so it never sees the strided layout of
                // output.
                Grid.getSampler(this.curve).fill(line, this.closed);
                // write the processed pairs back to their original positions
                for (long k = 0L; k < Grid.sizeX(this.curve); k++) {
                    long index = k * Grid.stride(this.curve) + rowBase + columnOffset;
                    long slot = 2L * k;
                    this.output.write(index, line.read(slot));
                    this.output.write(index + 1L, line.read(slot + 1L));
                }
            }
        }
    }
}
