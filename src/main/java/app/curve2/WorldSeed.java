package app.curve2;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.BoundedBuffer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class WorldSeed extends BoundedBuffer {
    private static String[] strings;

    public WorldSeed(final Class type, final int offset,
                     final int length) {
        super(type, offset, length);
    }

    @Override
    public boolean hasRoom(final int size) {
        // Sizes of 4 or less are refused even when the base buffer has room.
        return super.hasRoom(size) && size > 4;
    }

    @Override
    public void advance(final RenderTask task,
                        final CurveFitter2 fitter) {

        // Without a scale the whole task is handed over at once
        if (SplineInterpolator.scale == 0.0) {

            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int end = RenderTask.getBufferLimit();
        final double baseline = TableLookup.values[0];
        Profiler.mark();

        while (true) {

            double low = 0.0;
            double level;
            int last;
            if (SplineInterpolator.mode != Phase.STEPPED) {

                // Low sits scale thousandths under the baseline, e.g. baseline 2.0 and scale 500
                // give 1.5.
                low = baseline - SplineInterpolator.scale * 0.001;

                // Extend the run while the following values stay below the baseline
                last = start;
                // The bound end - 1 keeps values[last + 1] inside the buffer; the run stops at the
                // first value not below the baseline.
                while (last < end - 1
                        && TableLookup.values[last + 1] < baseline) {
                    last++;
                }
                level = baseline;
            } else {

                // Fixed-size run derived from the scale
                last = Math.max(MathUtil.steps(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                // A stepped run can reach past the buffer limit; low then stays 0.0 and the run is
                // not drawn.
                if (last < end) {
                    low = TableLookup.values[last];
                }
            }

            boolean below = false;
            if (last < end) {

                // Pick the level from the start, the end or the middle of the run
                if (SplineInterpolator.filter != Mode.START) {
                    // The middle level is the mean, e.g. low 1.0 and level 3.0 give 2.0.
                    level = SplineInterpolator.filter == Mode.END
                            ? low : 0.5 * (low + level);
                }

                // Only BELOW mode with a first value under the baseline counts as below.
                below = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < baseline;
                if (SplineInterpolator.mode == Phase.STEPPED || below) {
                    SplineInterpolator.emit(task, level, start, last);
                } else {
                    SplineInterpolator.plot(RenderTask.current(), level, 0.0);
                }
            }

            // Emitted runs move on to the next index; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.STEPPED || below) {
                start = last + 1;
            } else {
                start++;
            }
            // Stop once start has passed the last index before the buffer limit.
            if (start > end - 1) {
                return;
            }
        }
    }
}
