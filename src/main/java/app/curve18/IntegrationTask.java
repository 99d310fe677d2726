/*
 * Copies a slice of an int array into an accumulator, and separately walks a shared lookup table
 * in ranges. The run method feeds sink one entry per position from start up to end. The integrate
 * method reads static settings from SplineInterpolator and TableLookup, picks a range from first
 * to last, and either emits it to the render task or sends a single value as an update.
 */
package app.curve18;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve23.Accumulator;

public final class IntegrationTask implements Runnable {
    public final Accumulator sink;
    public final long offset;
    public final int[] values;
    public final int index;
    public final long start;
    public final long end;

    public IntegrationTask(final long start, final long end,
                             final Accumulator sink, final long offset,
                             final int[] values, final int index) {
        this.start = start;
        this.end = end;
        this.sink = sink;
        this.offset = offset;
        this.values = values;
        this.index = index;
    }

    @Override
    public void run() {
        // Positions run from start inclusive to end exclusive, so start >= end adds nothing; the
        // sink key is shifted by offset while the array read is shifted by index.
        long i = this.start;
        while (i < this.end) {
            this.sink.add(this.offset + i, this.values[this.index + (int) i]);
            ++i;
        }
    }

    public void integrate(final RenderTask task,
                          final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int first = 0;
        final int limit = RenderTask.getBufferLimit();
        final double target = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // lower sits a thousandth of the tolerance below the table's first entry, e.g.
                // target 5.0 with tolerance 2.0 gives 4.998.
                lower = target - SplineInterpolator.tolerance * 0.001;
                last = first;
                // advance while the following entry is still below the target
                while (last < limit - 1 && TableLookup.values[last + 1] < target) {
                    last++;
                }
                value = target;
            } else {
                // FIXED mode takes a window of at least one entry starting at first, e.g.
                // tolerance 3 and first 4 give last 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + first - 1;
                value = TableLookup.values[first];
                if (last < limit) {
                    lower = TableLookup.values[last];
                }
            }

            boolean matched;
            // A window that runs past the buffer limit emits nothing; in FIXED mode the step below
            // then ends the loop, since next becomes last + 1.
            if (last >= limit) {
                matched = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        // Other kinds take the midpoint, e.g. lower 2.0 and value 4.0 give 3.0;
                        // SURFACE keeps value unchanged.
                        value = 0.5 * (lower + value);
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[first] < target;
                if (SplineInterpolator.mode == Phase.FIXED || matched) {
                    SplineInterpolator.emit(task, value, first, last);
                } else {
                    SplineInterpolator.update(RenderTask.getDefault(), value, 0.0);
                }
            }

            // a handled range moves first past it; otherwise first moves on by one entry
            int next;
            if (SplineInterpolator.mode != Phase.FIXED && !matched) {
                next = first + 1;
            } else {
                next = last + 1;
            }
            first = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
