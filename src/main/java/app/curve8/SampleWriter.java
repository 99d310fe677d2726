/*
 * Turns a numeric table into render output, and also copies a slice of doubles into a Buffer when
 * run as a task. The run method copies only the fields' index range, while render ignores those
 * fields and steps through TableLookup.table from index 0. On each pass, render picks a group of
 * entries, derives one value for the group from the Mode, and adds it to the task as a range or as
 * a single point. It then moves to the next start index.
 */
package app.curve8;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class SampleWriter implements Runnable {
    private static String[] labels;
    public final long start;
    public final long end;
    public final Buffer target;
    public final long offset;
    public final double[] values;
    public final int valueBase;

    public SampleWriter(final long start, final long end, final Buffer target, final long offset, final double[] values, final int valueBase) {
        this.start = start;
        this.end = end;
        this.target = target;
        this.offset = offset;
        this.values = values;
        this.valueBase = valueBase;
    }

    @Override
    public void run() {
        // Copies the half-open range [start, end). Each pos is read at valueBase + pos and written
        // at offset + pos, so valueBase + pos must fit in an int.
        for (long pos = start; pos < end; ++pos)
            target.put(offset + pos, values[valueBase + (int) pos]);
    }

    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands all the work to renderAll, and none of the grouping below runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderAll(this, task);
            return;
        }
        // This local start shadows the field and counts table indices from 0.
        int start = 0;
        final int count = RenderTask.sampleCount();
        final double first = TableLookup.table[0];
        Profiler.tick();
        while (true) {
            double previous = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.SAMPLES) {
                // For example, first 10 and tolerance 500 give previous 9.5.
                previous = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance while the following entry still lies before the first one
                while (last < count - 1 && TableLookup.table[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // the tolerance is taken as a number of samples here
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.table[start];
                if (last < count) {
                    previous = TableLookup.table[last];
                }
            }
            int next;
            if (last >= count) {
                // In SAMPLES, last + 1 is at least count, so the loop ends without adding the
                // unfinished group.
                next = SplineInterpolator.phase == Phase.SAMPLES ? last + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Any other mode takes the midpoint; previous 9.5 and value 10 give 9.75.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                final boolean before = SplineInterpolator.phase == Phase.SPAN && TableLookup.table[start] < first;
                // A range covers the whole group and skips past it, while a point advances by one
                // index.
                if (SplineInterpolator.phase == Phase.SAMPLES || before) {
                    SplineInterpolator.addRange(task, value, start, last);
                    next = last + 1;
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}
