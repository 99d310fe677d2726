/*
 * Walks strided slots of a SampleBuffer2 and fits segments over TableLookup.values. run covers
 * indices start, start+stride, and so on below the buffer's capacity, passing each slot's offset
 * (index times sample size) to one writer operation picked by total and mode. interpolate steps an
 * index through the table up to RenderTask.count(), grouping entries into segments by
 * SplineInterpolator's phase and mode and handing each to create or apply.
 */
package app.search5;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class PollTask implements Runnable {

    private static String[] tags;
    public final long total;
    public final int mode;
    public final int start;
    public final int stride;
    public final Buffer2 channel;
    public final boolean flush;
    public final SampleBuffer2 buffer;

    public PollTask(SampleBuffer2 buffer, long total, int mode, int start, int stride, Buffer2 channel, boolean flush) {
        this.buffer = buffer;
        this.total = total;
        this.mode = mode;
        this.start = start;
        this.stride = stride;
        this.channel = channel;
        this.flush = flush;
    }

    @Override
    public void run() {
        // A zero total picks reset (mode -1) or write; a nonzero total picks refresh (mode 1) or
        // update, so each mode value only matters within its branch.
        if (total == 0L) {
            if (mode == -1) {
                // For start 1, stride 4 and capacity 10 this visits indices 1, 5 and 9; the offset
                // is computed in long, so large index times size does not overflow int.
                for (long i = start; i < SampleBuffer2.capacity(buffer); i += stride) {
                    SampleBuffer2.writer(buffer).reset(channel, i * SampleBuffer2.sampleSize(buffer));
                }
                return;
            }
            for (long i = start; i < SampleBuffer2.capacity(buffer); i += stride) {
                SampleBuffer2.writer(buffer).write(channel, i * SampleBuffer2.sampleSize(buffer), flush);
            }
            return;
        }
        if (mode == 1) {
            for (long i = start; i < SampleBuffer2.capacity(buffer); i += stride) {
                SampleBuffer2.writer(buffer).refresh(channel, i * SampleBuffer2.sampleSize(buffer));
            }
            return;
        }
        for (long i = start; i < SampleBuffer2.capacity(buffer); i += stride) {
            SampleBuffer2.writer(buffer).update(channel, i * SampleBuffer2.sampleSize(buffer), flush);
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero position hands the whole job to begin and skips the table walk.
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, previous is first lowered by position thousandths, e.g. first 2.0
                // and position 500 give 1.5.
                previous = first - SplineInterpolator.position * 0.001;
                // advance over the entries that lie below the first value
                end = index;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // For position 3.7 and index 2, end is 2 + 3 - 1 = 4, a three-entry segment;
                // position below 1 still gives a one-entry segment.
                end = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean scanned = false;
            if (end < count) {
                // DIRECT keeps value, PREVIOUS takes previous, and any other mode takes their
                // midpoint.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                // Only the SCAN phase can mark an entry below first as scanned.
                scanned = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.FIXED || scanned) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    SplineInterpolator.apply(RenderTask.current(), value, 0.0);
                }
            }
            // a created segment moves on to the next index; otherwise index moves on by one entry
            if (SplineInterpolator.phase == Phase.FIXED || scanned) {
                index = end + 1;
            } else {
                index++;
            }
            if (index > count - 1) {
                return;
            }
        }
    }
}
