/*
 * Copies a slice of a byte array into a byte sink when run, and also walks the shared sample table
 * in groups, turning each group into one value. That value goes either to the interpolator or
 * straight to the render target. Grouping and sampling follow static settings on
 * SplineInterpolator, which are read again on each pass.
 */
package app.curve23;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.ByteSink;

/**
 * <code>ChunkWriter</code> copies a range of bytes from an array into a byte sink.
 */
public final class ChunkWriter implements Runnable {
    private static String[] labels;
    public final long baseOffset, length;
    public final ByteSink sink;
    public final long sinkOffset;
    public final byte [] data;
    public final int dataOffset;
    public ChunkWriter(long baseOffset, long length, ByteSink sink, long sinkOffset, byte[] data, int dataOffset) {
        this.baseOffset = baseOffset;
        this.length = length;
        this.sink = sink;
        this.sinkOffset = sinkOffset;
        this.data = data;
        this.dataOffset = dataOffset;
    }

    @Override
    public void run() {
        // Offsets are added on both sides, so each i from baseOffset up to length, exclusive,
        // moves data[dataOffset + i] to sink position sinkOffset + i.
        for (long i = baseOffset; i < length; i++) {
            sink.write(sinkOffset + i, data[dataOffset + (int)i]);
        }
    }

    public void emitSegments(RenderTask task, CurveFitter2 fitter) {
        // Without a step there is nothing to sample; the writer is handed over instead
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getSampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double upper = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.INDEX) {
                upper = first - SplineInterpolator.step * 0.001;
                // The end index starts at index and grows only while the following sample is below
                // first and still lies inside the table.
                end = index;
                // Find the last sample still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Each group holds floor(step) samples, and at least one: with step 2.7 and index
                // 4, end is 5 and the next group starts at 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                // A short final group leaves upper at 0.0 and is skipped below, though index still
                // moves past it.
                if (end < count) {
                    upper = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // PREVIOUS keeps the group's start value, NEXT takes upper, and any other mode
                // takes their midpoint, so 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.sampleMode != Mode.PREVIOUS) {
                    if (SplineInterpolator.sampleMode != Mode.NEXT) {
                        value = 0.5 * (upper + value);
                    } else {
                        value = upper;
                    }
                }
                advance = SplineInterpolator.mode == Phase.TIME && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.INDEX || advance) {
                    SplineInterpolator.interpolate(task, value, index, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.INDEX || advance) {
                index = end + 1;
            } else {
                index++;
            }
            // Every pass moves index forward by at least one, so the loop ends once the last
            // sample has been passed.
            if (index > count - 1) {
                return;
            }
        }
    }
}
