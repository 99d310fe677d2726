/*
 * Runs a block merge over part of two buffers as a Runnable, and separately scans a shared
 * position table to apply ranges or single values to a render task. run narrows the block size in
 * quarter steps through MergeOps.runner, merges the last block, then merges each earlier segment
 * at an offset from MergeOps.computeOffset. fit reads static settings on SplineInterpolator and
 * TableLookup, which decide how far its index moves each pass.
 */
package app7.curve21;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.curve20.MergeOps;

public final class MergeTask implements Runnable {

    private static String[] stringPool;

    public final long start;

    public final long length;

    public final long step;

    public final Buffer input;

    public final Buffer output;

    public final long total;

    public MergeTask(final long start, final long length, final long step, final Buffer input, final Buffer output,
                     final long total) {
        this.start = start;
        this.length = length;
        this.step = step;
        this.input = input;
        this.output = output;
        this.total = total;
    }

    @Override
    public void run() {
        // This local is the end of the range, not its size; start 100 with length 2048 gives 2148.
        long length = start + this.length;

        long step = this.step;
        // Shrink the block size by a factor of four while it is above 512, handing each level to the runner.
        while (step > 512L) {
            // Step 4096 drops to 1024 and then to 256, so runner is called twice and the final
            // step is at most 512.
            step >>= 2;
            MergeOps.runner(step, input, length - step, output, total - (step >> 1));
        }

        MergeOps.merge(step, 1L, input, length - step, total, output);

        // Adding segmentLength to this later gives start minus step plus segmentLength as each
        // segment's position.
        long median = start - step;

        long segmentLength = this.length - step;
        long segmentNum = 0;
        // One pass per remaining block: length 2048 with step 256 starts at 1792 and runs seven
        // times.
        while (segmentLength > 0) {
            segmentNum++;
            long otherStart = MergeOps.computeOffset(step, segmentLength, segmentNum, input, start, total, output);
            MergeOps.merge(step, otherStart, input, median + segmentLength, total, output);
            segmentLength -= step;
        }
    }

    public void fit(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero closingPct hands the whole job to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.closingPct == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int index = 0;
        int count = RenderTask.entryCount();
        // The reference is the first position and stays fixed for the whole scan.
        double reference = TableLookup.positions[0];
        Profiler.tick();

        while (true) {
            double second = 0.0;
            double first;
            int end;

            if (SplineInterpolator.phase != Phase.INDEXED) {
                second = reference - SplineInterpolator.closingPct * 0.001;
                end = index;
                // Advance while the next position is still below the reference value.
                while (end < count - 1 && TableLookup.positions[end + 1] < reference) {
                    end++;
                }
                first = reference;
            } else {
                // The window spans floor(closingPct) entries, at least one; closingPct 3.7 at
                // index 5 gives end 7.
                end = Math.max(MathUtil.floor(SplineInterpolator.closingPct), 1) + index - 1;
                first = TableLookup.positions[index];
                if (end < count) {
                    second = TableLookup.positions[end];
                }
            }

            boolean bounded = false;
            if (end < count) {
                // Mode FIRST keeps first, SECOND takes second, and any other mode uses their
                // midpoint.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.SECOND) {
                        first = 0.5 * (second + first);
                    } else {
                        first = second;
                    }
                }

                bounded = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.positions[index] < reference;

                if (SplineInterpolator.phase == Phase.INDEXED || bounded) {
                    SplineInterpolator.applyRange(renderTask, first, index, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), first, 0.0);
                }
            }

            // Ranged passes jump past end, while single-value passes advance by one entry; the
            // loop ends once index passes the last entry.
            if (SplineInterpolator.phase == Phase.INDEXED || bounded) {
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
