/*
 * Turns pairs of adjacent input values into a difference stored at the front of an output region
 * and a sum stored mirrored back from the span's end, with each task covering only the index range
 * it is given. A separate process method walks the shared TableLookup weights in segments, picks a
 * level per segment from the Interpolator settings, and emits it.
 */
package app.render3;

import lib.common.core.flags.Mode;
import lib.common.core.flags.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.render7.Indexes;

public class ButterflyTask implements Runnable {

    /**
     * Written at outputOffset plus an index, both from the front and mirrored back from
     * Indexes.span(window).
     */
    public final double[] output;
    public final double[] input;
    public final int      outputOffset;
    public final int      startIndex;
    public final int      endIndex;

    public final Indexes  window;

    public ButterflyTask(Indexes task, int startIndex, int endIndex, double[] output, int outputOffset, double[] input) {
        this.window = task;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.output = output;
        this.outputOffset = outputOffset;
        this.input = input;

    }

    @Override
    public void run() {
        // Each i reads input[2i] and input[2i+1]; e.g. with values 3 and 1, span 8 and i 2,
        // output[offset+2] gets 2 and output[offset+6] gets 4.
        for (int i = startIndex; i < endIndex; i++) {
            int i2 = 2 * i;
            int i2p1 = i2 + 1;

            // difference goes to the front, sum is mirrored from the end of the span
            output[outputOffset + i] =   input[i2] - input[i2p1];
            output[outputOffset + Indexes.span(window) - i] = input[i2] + input[i2p1];

        }
    }

    public void process(RenderTask task, Bounds2 bounds) {
        // A zero step hands the whole task to Interpolator at once and skips the weight walk.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, task);
            return;
        }
        double[] weights = TableLookup.values;
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = weights[0];
        Profiler.mark();
        do {
            double next = 0.0;
            double level;
            int idx;
            if (Interpolator.mode != Phase.NONE) {
                next = first - Interpolator.step * 0.001;
                // advance while the following samples stay below the first one
                for (idx = start; idx < limit - 1 && weights[idx + 1] < first; idx++)
                    ;
                level = first;
            } else {
                // The segment covers at least one sample; with toIndex returning 3 and start 4,
                // idx is 6.
                idx = Math.max(MathUtil.toIndex(Interpolator.step), 1) + start - 1;
                level = weights[start];
                // next is read only while idx is below limit; otherwise it stays 0.0.
                if (idx < limit) {
                    next = weights[idx];
                }
            }
            int following;
            if (idx >= limit) {
                following = Interpolator.mode == Phase.NONE ? idx + 1 : start;
            } else {
                // START keeps the segment's first level, END takes next, and any other anchor uses
                // the midpoint, e.g. 2 and 4 give 3.
                if (Interpolator.anchor != Mode.START) {
                    if (Interpolator.anchor != Mode.END) {
                        level = 0.5 * (next + level);
                    } else {
                        level = next;
                    }
                }
                boolean falling = Interpolator.mode == Phase.BACKWARD && weights[start] < first;
                // Range emits resume after idx; single-level emits advance by one sample.
                if (Interpolator.mode == Phase.NONE || falling) {
                    Interpolator.emit(task, level, start, idx);
                    following = idx + 1;
                } else {
                    Interpolator.emit(RenderTask.current(), level, 0.0);
                    following = start + 1;
                }
            }
            start = following;
        } while (start <= limit - 1);
    }

}
