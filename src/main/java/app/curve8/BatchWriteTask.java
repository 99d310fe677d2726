/*
 * Copies a slice of boolean flags into a ByteSink and resamples TableLookup.values into segments.
 * run writes flags[base + pos] to sink address offset + pos for each pos from start up to but not
 * including end. resample walks the samples from index 0, cutting segments and handing each to
 * SplineInterpolator. The shared static scale, mode and kind decide how segments are cut and
 * valued.
 */
package app.curve8;

import shared.engine.core.mode.Mode;
import shared.engine.core.mode.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class BatchWriteTask implements Runnable {
    public final long start;
    public final long end;
    public final ByteSink sink;
    public final long offset;

     /**
      * Read at index base + pos, so it must cover base + start through base + end - 1.
      */
     public final boolean[] flags;
    public final int base;

    public BatchWriteTask(long start, long end, ByteSink sink, long offset, boolean[] flags, int base) {
        this.start = start;
        this.end = end;
        this.sink = sink;
        this.offset = offset;
        this.flags = flags;
        this.base = base;
    }

    @Override
    public void run() {
        for (long pos = start; pos < end; pos++) {
            // The long position is narrowed to int only for the array index; the sink address
            // stays long.
            sink.write(offset + pos, flags[base + (int) pos]);
        }
    }


    public void resample(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips segment
        // scanning.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int pos;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = threshold - SplineInterpolator.scale * 0.001;
                pos = start;
                // advance while the following sample stays below the first one
                while (pos < end - 1 && TableLookup.values[pos + 1] < threshold) {
                    pos++;
                }
                value = threshold;
            } else {
                // Without a phase each segment spans max(floor(scale), 1) samples: scale 3.7 with
                // start 0 gives pos 2, covering samples 0 to 2.
                pos = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (pos < end) {
                    next = TableLookup.values[pos];
                }
            }
            int stop = pos;
            if (stop >= end) {
                pos = 0;
            } else {
                // DIRECT keeps value, SURFACE takes next, and any other kind averages them, e.g.
                // value 4 and next 2 give 3.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // pos is reused as a flag: when it stays 0 under a phase, only a single point is
                // emitted and start moves by one.
                if (SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < threshold) {
                    pos = 1;
                } else {
                    pos = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                    SplineInterpolator.emit(task, value, start, stop);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // without a phase the segment always advances; otherwise after an emitted segment
            if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                start = stop + 1;
            } else {
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }

}
