package app.curve8;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.IndexedStore;
import app.search3.ModeScope.Buffer4;

/**
 * Single-slot index store that also splits the sample table into ranges
 * and reports each range to {@link SplineInterpolator}.
 */
public class SearchCursor2 implements IndexedStore {

    public final Buffer4 buffer;

    /**
     * Constructor of this class simply stores the buffer reference.
     *
     * @param buffer to be set.
     */
    public SearchCursor2(final Buffer4 buffer) {

        this.buffer = buffer;
    }

    @Override
    public int findIndex(final int pIx) {

        // only slot 0 is backed by the buffer

        return (pIx != 0) ? 0
                : Buffer4.get(this.buffer);
    }

    @Override
    public void swap(final int ixP, final int ixQ) {

        // Only slot 0 can be written, and it stores ixQ.
        if (ixP == 0) {

            Buffer4.set(this.buffer, ixQ);
        }
    }

    @Override
    public int size() {

        // This store always holds exactly one slot.
        return 1;
    }

    /**
     * Split the sample table into ranges and report each range.
     *
     * @param task passed along with each reported range.
     * @param fitter   not used.
     */
    public void seek(final RenderTask task,
            final CurveFitter2 fitter) {

        // A zero tolerance skips splitting and reports the whole store in one call.
        if (SplineInterpolator.tolerance == 0.0) {

            SplineInterpolator.report(this, task);

            return;
        }

        int start = 0;

        final int count = RenderTask.count();

        final double first = TableLookup.values[0];

        Profiler.mark();

        while (true) {

            double low = 0.0;

            int end;

            double value;

            if (SplineInterpolator.mode != Phase.NONE) {

                // The lower bound sits just below the first sample, e.g. tolerance 2.0 gives first
                // minus 0.002.
                low = first - (SplineInterpolator.tolerance * 1.0E-3d);

                // extend the range while the next sample stays below the first one

                end = start;

                while (end < count - 1
                        && TableLookup.values[end + 1] < first) {

                    ++end;
                }

                value = first;

            } else {

                // fixed range length taken from the tolerance

                end = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1)
                        + start - 1;

                value = TableLookup.values[start];

                if (end < count) {

                    low = TableLookup.values[end];
                }
            }

            boolean advance = false;

            // A trailing range that runs past the table is not reported, but start still moves
            // beyond it below.
            if (end < count) {

                // START keeps the value, LOW uses the lower bound, and any other mode takes the
                // midpoint, e.g. low 2 and value 4 give 3.
                if (SplineInterpolator.smoothing != Mode.START) {

                    if (SplineInterpolator.smoothing == Mode.LOW) {

                        value = low;

                    } else {

                        value = 0.5 * (low + value);
                    }
                }

                // In FORWARD mode, only a start sample below the first sample counts as a full
                // range.
                advance = SplineInterpolator.mode == Phase.FORWARD
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {

                    SplineInterpolator.report(task, value, start, end);

                } else {

                    // Ranges that are not taken are reported against the current task with a zero
                    // value and no bounds.
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }

            // move past the range, otherwise move on by one entry

            if (SplineInterpolator.mode == Phase.NONE || advance) {

                start = end + 1;
            } else {
                ++start;
            }

            // The loop ends only once start has passed the last sample index.
            if (start > count - 1) {

                return;
            }
        }
    }

}
