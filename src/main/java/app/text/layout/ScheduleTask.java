package app.text.layout;

import lib.common.core.Profiler;
import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Owner;

/**
 * Walks the lookup table in blocks and hands each block to {@link SplineInterpolator}.
 * Implements {@link Runnable} by forwarding to its {@link Owner}.
 */
public final class ScheduleTask implements Runnable {

    public final Owner worker;

    public ScheduleTask(Owner worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.execute();
    }

    /**
     * Steps through the lookup table block by block and dispatches each block to
     * {@link SplineInterpolator#createRange} or {@link SplineInterpolator#createValue}.
     * If the interpolator has no scale yet, it is only initialized.
     * @param task The task passed on to the interpolator.
     * @param fitter Not used.
     */
    public void processSegment(RenderTask task, CurveFitter2 fitter) {
        // Without a scale only initialization happens
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int firstBlock = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            double value;
            int endBlock;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Target sits a thousandth of the scale below the first table value.
                target = first - SplineInterpolator.scale * 0.001;
                endBlock = firstBlock;
                // Extends the block while the following entry stays below the table's first value,
                // stopping at the last index so endBlock + 1 stays within the limit.
                while (endBlock < limit - 1 && TableLookup.values[endBlock + 1] < first) {
                    endBlock++;
                }
                value = first;
            } else {
                // Without a phase the block spans floor(scale) entries, e.g. scale 4.0 from block
                // 0 ends at block 3, so the next block starts at 4.
                endBlock = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + firstBlock - 1;
                value = TableLookup.values[firstBlock];
                if (endBlock < limit) {
                    target = TableLookup.values[endBlock];
                }
            }

            // Set when the block was handed over as a range, so the next block starts after it
            boolean advance = false;
            // A block ending at or past the limit is not dispatched; it only moves firstBlock on.
            if (endBlock < limit) {
                if (SplineInterpolator.sampling != Mode.FIRST) {
                    if (SplineInterpolator.sampling == Mode.LAST) {
                        value = target;
                    } else {
                        // Any sampling other than FIRST or LAST uses the midpoint, e.g. 2.0 and
                        // 4.0 give 3.0.
                        value = 0.5 * (target + value);
                    }
                }
                // Under PARTIAL a block starting below the first value is handed over as a range.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[firstBlock] < first) {
                    advance = true;
                }
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createRange(task, value, firstBlock, endBlock);
                } else {
                    SplineInterpolator.createValue(RenderTask.current(), value, 0.0);
                }
            }

            // Range dispatches move the start past the block; otherwise firstBlock moves on by one
            // entry.
            firstBlock = SplineInterpolator.mode == Phase.NONE || advance ? endBlock + 1 : firstBlock + 1;
            // Stops once the next block would begin past the last valid index.
            if (firstBlock > limit - 1) {
                return;
            }
        }
    }

}
