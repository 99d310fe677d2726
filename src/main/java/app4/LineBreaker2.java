/*
 * Splits a render task into blocks over the shared TableLookup.values array and hands a value for
 * each block to SplineInterpolator, whose static tolerance, mode and kind settings decide both the
 * block bounds and the value. With zero tolerance the interpolator handles the task in one call.
 * Otherwise fitPath walks indices from 0 to RenderTask.count() - 1, emitting a range or a single
 * point per step.
 */
package app4;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Phase;
import lib.shared.core.types.SurfaceMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.MarkedToken;

import common.curve21.Mode;

public final class LineBreaker2 extends MarkedToken {

    public LineBreaker2(Bounds first, Bounds second) {
        super(first, second);
    }

    @Override
    public Mode createCursor() {
        return Mode.DEFAULT;
    }

    @Override
    public void fitPath(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole task is handled in one step.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // The first table value stays the reference for every block, because nothing in the loop
        // updates it.
        double reference = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Offsets the reference down by tolerance/1000; for example, reference 10 and
                // tolerance 500 give 9.5.
                next = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the range over the following entries that lie below the reference value.
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // Fixed-width blocks of at least one entry; for example, tolerance 3 and start 0
                // give end 2, and the next block starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the block runs past count, nothing is emitted for it and the loop then ends,
                // so a short trailing block is dropped.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < count) {
                // Pick the start value, the end value or their midpoint.
                if (SplineInterpolator.kind != SurfaceMode.SURFACE) {
                    if (SplineInterpolator.kind != SurfaceMode.EDGE) {
                        // Midpoint; for example, start value 2 and next value 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Outside NONE mode, a range is emitted only in PARTIAL mode when the block's
                // first entry is below the reference; otherwise a single point goes to the current
                // task.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createAt(RenderTask.current(), value, 0.0);
                }
            }

            int nextStart;
            // Blocks emitted as a range move on past their end; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }
            start = nextStart;
            // Stops once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
