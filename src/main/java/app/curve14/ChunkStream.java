/*
 * Adapts an abstract chunk source to calls that never throw: read and write catch IOException from
 * readChunk and writeChunk and record it in failed, which checkFailed reports as 1 or 0. Rendering
 * hands the stream and task to SplineInterpolator, either whole or, with a nonzero tolerance, as
 * runs cut from the shared TableLookup.values array up to the buffer limit.
 */
package app.curve14;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.SegmentSolver;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public abstract class ChunkStream implements AutoCloseable {

    /**
     * Set on a caught IOException and never cleared here, so checkFailed keeps returning 1 after
     * later successes.
     */
    public boolean failed;

    public abstract int readChunk(long offset, int length) throws IOException;

    public abstract void writeChunk(int value) throws IOException;

    @Override
    public abstract void close() throws IOException;

    private ChunkStream() {
        init();
    }

    private void init() {
    }

    public ChunkStream(SegmentSolver solver) {
        init(solver);
    }

    private void init(SegmentSolver solver) {
        init();
    }

    /**
     * Returns 0 when readChunk throws, so callers must check failed to tell an error from a real
     * zero result.
     */
    public int read(long position, long offset, int length) {
        int result = 0;
        try {
            result = this.readChunk(offset, length);
        } catch (IOException ex) {
            this.failed = true;
        }
        return result;
    }

    public void write(long position, int cc) {
        try {
            this.writeChunk(cc);
        } catch (IOException ex) {
            this.failed = true;
        }
    }

    public int checkFailed(long position) {
        return this.failed ? 1 : 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Streams that read through bounds cut it into segments.
     */
    public void render(RenderTask task, app.curve5.util.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and renders the table whole, as the bounds overload
        // does.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double low = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following values stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Runs here have fixed length toIndex(tolerance), at least 1: with length 4 and
                // start 0, end is 3, value is values[0], low is values[3], and the next run starts
                // at 4.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= limit) {
                // In the non-NONE modes end equals start on this branch, so start is already past
                // the last index and the walk stops.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // pick the sample value: start, end or the midpoint of both
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                // first is values[0], so found is false on the first pass and only a later entry
                // below it counts.
                boolean found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // Outside a run the default task gets the sample value with 0.0 instead of the
                    // run indices, and start advances by one.
                    SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
                }
                // NONE mode or a found run moves start forward; otherwise start moves on by one
                // entry.
                next = (SplineInterpolator.mode == Phase.NONE || found) ? end + 1 : start + 1;
            }

            start = next;
            // Ends once start passes the last index below limit.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
