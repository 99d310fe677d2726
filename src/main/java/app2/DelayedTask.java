/*
 * Holds a Runnable with an int delay, and walks TableLookup.values from index 0 up to RenderTask's
 * buffer limit, emitting either a curve or a single point through SplineInterpolator at each step.
 * The scan compares values against the first entry, and SplineInterpolator's mode, kind and
 * tolerance choose how each segment is sized and which value it uses.
 */
package app2;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class DelayedTask implements Runnable {
	
	/**
	 * Only stored and returned by getDelay; run ignores it.
	 */
	private final int delay;
	private final Runnable task;

	public DelayedTask(final int delay, final Runnable task) {
		this.delay = delay;
		this.task = task;
	}
	
	@Override
	public void run() {
        this.task.run();
	}

	public int getDelay() {
		return this.delay;
	}

    public void step(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // Zero tolerance hands the work to schedule instead of scanning.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.schedule(this, renderTask);
            return;
        }
        int offset = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        m.a();
        while (true) {
            double minDeltaSum = 0.0;
            int maxDelta;
            double mean;
            int endIndex;
            if (SplineInterpolator.mode != ap.a) {
                // In any mode except ap.a, the segment extends from offset over the following
                // values that are below first, and stops at index bufferLimit - 1.
                minDeltaSum = first - SplineInterpolator.tolerance * 0.001;
                maxDelta = offset;
                while (maxDelta < bufferLimit - 1 && TableLookup.values[maxDelta + 1] < first) {
                    ++maxDelta;
                }
                mean = first;
                endIndex = maxDelta;
            }
            else {
                // Math.max keeps the segment at least one sample wide, so the loop always moves
                // forward. For example, a width of 3 at offset 4 gives endIndex 6 and next 7.
                maxDelta = Math.max(d.a(SplineInterpolator.tolerance), 1) + offset - 1;
                mean = TableLookup.values[offset];
                endIndex = maxDelta;
                if (maxDelta < bufferLimit) {
                    minDeltaSum = TableLookup.values[maxDelta];
                }
            }
            boolean advance;
            // A segment that runs past the buffer emits nothing. In mode ap.a, next then exceeds
            // the limit and the loop ends.
            if (endIndex >= bufferLimit) {
                advance = false;
            }
            else {
                // Kind ao.a keeps mean, ao.c uses minDeltaSum, and any other kind averages the
                // two, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        mean = 0.5 * (minDeltaSum + mean);
                    }
                    else {
                        mean = minDeltaSum;
                    }
                }
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    // Create the curve
                    SplineInterpolator.create(renderTask, mean, offset, endIndex);
                }
                else {
                    SplineInterpolator.createPoint(RenderTask.getCurrent(), mean, 0.0);
                }
            }
            // Move past the segment only in mode ap.a or when it was flagged to advance
            final int next;
            if (SplineInterpolator.mode == ap.a || advance) {
                next = endIndex + 1;
            }
            else {
                // Otherwise the scan steps one sample at a time, so each offset can emit its own
                // point.
                next = offset + 1;
            }
            offset = next;
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
