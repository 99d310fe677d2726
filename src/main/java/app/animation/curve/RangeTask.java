package app.animation.curve;

import lib.shared.common.types.Mode;
import lib.shared.common.types.Phase;
import lib.shared.common.math.MathUtil;
import lib.shared.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

/**
 *  Copies data values from a {@link SampleSource} to a {@link Sink4}, stepping through
 *  the source's sample range. Values are written through the writer returned by
 *  {@link SampleSource#getWriter(SampleSource)}.
 */
public class RangeTask implements Runnable {
    /** First sample index to copy */
    public final long start;

    /** Sample increment between copies */
    public final int step;

    /** Destination sink */
    public final Sink4 target;

    /** Source of the samples */
    public final SampleSource source;

    /** Selects the upper bound used by {@link #run()}; -1 uses {@link SampleSource#limit(SampleSource)} */
    public final int mode;

    /** Flag passed on to each write */
    public final boolean force;

    public RangeTask(final SampleSource source,
              final int mode,
              final long start,
              final int step,
              final Sink4 target,
              final boolean force) {

        this.source = source;
        this.mode = mode;
        this.start = start;
        this.step = step;
        this.target = target;
        this.force = force;
        
        return;
    }

    /**
     *  Copies samples from {@link #source} to {@link #target}.
     */
    @Override
    public void run() {
        if (mode != -1) {
            for (long i = start; i < SampleSource.size(source); i += step) {
                // Sample index i is scaled by the stride to give the write offset, e.g. index 3
                // with stride 4 writes at 12.
                SampleSource.getWriter(source).write(target, i * SampleSource.getStride(source), force);
            }

        } else {

            // In mode -1 the bound comes from limit rather than size, and values go through
            // writeFixed instead of write.
            for (long i = start; i < SampleSource.limit(source); i += step) {
                SampleSource.getWriter(source).writeFixed(target, i * SampleSource.getStride(source), force);
            }
        }
        return;
    }

    private static String[] labels;

    /**
     *  Walks the lookup table in windows and hands each window to {@link SplineInterpolator}.
     *  With a zero tolerance the whole task is handed over at once.
     *
     *  @param task Render task receiving the windows
     *  @param fitter Curve fitter (not used here)
     */
    public void processChunk(final RenderTask task,
                             final CurveFitter2 fitter) {

        // A zero tolerance bypasses windowing, so the profiler is never started on this path.
        if (SplineInterpolator.ANIMATION_TOLERANCE == 0.0) {
            SplineInterpolator.process(this, task);
            return;
        }

        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.start();

        // Repeats until the window start passes the buffer limit; the window start only
        // skips a whole window when it was emitted with its index range.
        while (true) {
            double start2 = 0.0;
            int end;
            double point;

            if (SplineInterpolator.ANIMATION_MODE != Phase.COUNT) {
                // window by time: tolerance is given in milliseconds
                start2 = first - SplineInterpolator.ANIMATION_TOLERANCE * 0.001;
                end = index;
                // Extends the window while the next table value is still below first, never past the
                // last buffer index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                point = first;
            } else {
                // window by sample count
                end = Math.max(MathUtil.toIndex(SplineInterpolator.ANIMATION_TOLERANCE), 1) + index - 1;
                point = TableLookup.values[index];
                if (end < limit) {
                    start2 = TableLookup.values[end];
                }
            }

            boolean indexed = false;
            // A window whose end reaches the buffer limit is not emitted, but index may still
            // advance past it and end the loop.
            if (end < limit) {
                // END keeps the current point, START uses the window start and any other mode
                // takes the midpoint, e.g. 2.0 and 3.0 give 2.5.
                if (SplineInterpolator.SAMPLE_MODE != Mode.END) {
                    if (SplineInterpolator.SAMPLE_MODE != Mode.START) {
                        point = 0.5 * (start2 + point);
                    } else {
                        point = start2;
                    }
                }

                indexed = SplineInterpolator.ANIMATION_MODE == Phase.STEPPED
                        && TableLookup.values[index] < first;

                if (SplineInterpolator.ANIMATION_MODE == Phase.COUNT || indexed) {
                    SplineInterpolator.emitRange(task, point, index, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.getDefault(), point, 0.0);
                }
            }

            // Count windows and stepped windows that started before first move the window start;
            // otherwise index moves on by one entry.
            if (SplineInterpolator.ANIMATION_MODE == Phase.COUNT || indexed) {
                index = end + 1;
            } else {
                index++;
            }
            // The loop ends here.
            if (index > limit - 1) {
                return;
            }
        }
    }

}
