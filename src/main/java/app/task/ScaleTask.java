/*
 * Scales a span of a SampleBuffer when run, and separately walks TableLookup.values in groups,
 * reporting one value per group through SplineInterpolator. Each group's end is chosen either by a
 * count taken from SplineInterpolator.scale or by comparing entries against the first table value.
 * render reads shared static state from SplineInterpolator, TableLookup and RenderTask, which must
 * be set before it is called.
 */
package app.task;

import lib.shared.base.Profiler;
import lib.shared.base.mode.Mode;
import lib.shared.base.mode.Phase;
import lib.shared.base.math.MathUtil;

import app.curve3.TableLookup;

import geometry.Bounds;

import buffer.SampleBuffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class ScaleTask implements Runnable {
    private static String[] tags;

	public final long start;

	public final long end;

	public final SampleBuffer target;

	public final double scale;

	public ScaleTask(long start, long end, SampleBuffer target, double scale) {
         for (;;) {
             for (;;) {
                  {
                 this.start  = start;
                 this.end    = end;
                 this.target = target;
                 this.scale  = scale;
                 break;
                 }
             }
             break;
         }
    }

	@Override
	public void run() {
         for (;;) {
             for (;;) {
                  {
                 // The range is half-open, so start 2, end 5 and scale 2 double samples 2, 3 and
                 // 4; start >= end writes nothing.
                 for(long i = start; i < end; i++) {
                     target.write(i, target.sample(i) * scale);
                 }
                 break;
                 }
             }
             break;
         }
    }

	public void render(final RenderTask task, final Bounds bounds) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips grouping.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int idx = 0;
        final int limit     = RenderTask.getBufferLimit();
        final double target = TableLookup.values[0];

        Profiler.begin();

        for (;;) {
            double rateY = 0.0;
            int last;
            double rateX;

            if (SplineInterpolator.mode != Phase.NONE) {
                rateY = target - SplineInterpolator.scale * 0.001;
                last = idx;
                // The group grows while the next entry is still below target, stopping at limit -
                // 1.
                while (last < limit - 1 && TableLookup.values[last + 1] < target)
                    last++;
                rateX = target;
            } else {
                // The group covers max(scale, 1) entries, so idx 4 with scale 3 gives last 6, and
                // a scale below 1 still takes one entry.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + idx - 1;
                rateX = TableLookup.values[idx];
                if (last < limit)
                    rateY = TableLookup.values[last];
            }

            // A group that would pass the buffer limit ends rendering unreported.
            if (last >= limit)
                return;

            // pick the start value, the end value or their midpoint
            if (SplineInterpolator.kind == Mode.END) {
                rateX = rateY;
            } else if (SplineInterpolator.kind != Mode.START) {
                rateX = 0.5 * (rateY + rateX);
            }

            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx] < target;

            int nextIdx;
            // A reported group moves idx past its last entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                SplineInterpolator.report(task, rateX, idx, last);
                nextIdx = last + 1;
            } else {
                // the next pass starts one entry later
                SplineInterpolator.reportValue(RenderTask.getOutput(), rateX, 0.0);
                nextIdx = idx + 1;
            }

            idx = nextIdx;
            if (nextIdx > limit - 1)
                return;
        }
     }
}
