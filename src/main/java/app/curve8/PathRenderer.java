/*
 * Splits a render task into segments or single points by walking the shared sample array under
 * SplineInterpolator's tolerance, mode and smoothing settings. When performed with settings, it
 * copies the configured chunk count into the ChunkHolder service.
 */
package app.curve8;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.Constants2;
import app.layout.Settings;
import app.layout.ChunkHolder;

import curve3.Samples;

import app.curve4.ThrowingAction;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.BufferSeeker;

public class PathRenderer implements ThrowingAction {
    private static String[] tags;

    public final BufferSeeker context;

    public PathRenderer(BufferSeeker context) {
        this.context = context;
    }

    @Override
    public void perform(Settings canvas) throws Exception {
        // The chunk count is read with a default of 0 and stored in the ChunkHolder taken from the
        // settings' services.
        canvas.getServices().get(ChunkHolder.class)
                .setChunkCount(canvas.getInteger(Constants2.CHUNK_COUNT, 0).intValue());
    }

    public void interpolate(RenderTask task,
                            Bounds2 bounds) {
        // without a tolerance the task is handed over as a whole
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference is the first sample and stays fixed for the whole walk; only start and end
        // move.
        double reference = Samples.values[0];
        m.a();

        while (true) {
            double next = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // next sits just below the reference, lowered by a thousandth of the tolerance, so
                // a reference of 10 and a tolerance of 500 give 9.5.
                next = reference - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // skip the samples that are still below the reference value
                while (end < count - 1 && Samples.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // The window always spans at least one entry: a d.a result of 3 with start 4 gives
                // end 6, and a result of 0 or less gives end equal to start.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    next = Samples.values[end];
                }
            }

            boolean useSegment = false;
            // When end lies past the buffer, nothing is written on this pass.
            if (end < count) {
                if (SplineInterpolator.smoothing != ao.a) {
                    if (SplineInterpolator.smoothing != ao.c) {
                        // Averages the two values, so 2 and 4 give 3.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }
                useSegment = SplineInterpolator.mode == ap.b && Samples.values[start] < reference;
                if (SplineInterpolator.mode == ap.a || useSegment) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0D);
                }
            }

            // a written segment moves the start past its end, anything else on by one entry
            if (SplineInterpolator.mode == ap.a || useSegment) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk stops once start passes the last index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
