package app.curve2;

import common.engine.core.Profiler;
import common.engine.core.options.Mode;
import common.engine.core.options.Phase;
import common.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import output.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Runnable that writes every step-th block of a context to a sink.
 */
public class BlockWriter implements Runnable {

    public final Context source; //Context whose blocks are written
    public final long offset;    //Selects the write method together with remaining
    public final int remaining;  //Selects the write method together with offset
    public final Sink4 sink;     //Output the blocks are written to
    public final int first;      //Index of the first block to write
    public final int step;       //Distance between two written blocks
    public final boolean flush;

    /**
     * Creates a new writer
     * @param source Context whose blocks are written
     * @param offset Selects the write method together with remaining
     * @param remaining Selects the write method together with offset
     * @param sink Output the blocks are written to
     * @param first Index of the first block to write
     * @param step Distance between two written blocks
     * @param flush Flag passed on to the flushing writes
     */
    public BlockWriter(final Context source, final long offset,
                       final int remaining, final int first,
                       final int step, final Sink4 sink, final boolean flush) {
        this.source = source;
        this.offset = offset;
        this.remaining = remaining;
        this.first = first;
        this.step = step;
        this.sink = sink;
        this.flush = flush;
    }

    /**
     * Writes the blocks with the method chosen by offset and remaining
     */
    @Override
    public void run() {

        // A nonzero offset selects the tail writes. Within each branch, remaining picks the
        // variant: 1 selects writeTailAt and -1 selects writeAt, neither of which receives the
        // flush flag.
        if (offset != 0L) {
            if (remaining == 1) {
                // The byte position is block times sample size, computed as a long. For example,
                // block 3 with sample size 8 gives 24. Blocks first, first+step and so on are
                // written while they stay below the context length, so step must be positive for
                // the loop to end.
                for (long block = first; block < Context.length(source); block = block + step) {
                    Context.storage(source).writeTailAt(sink, block * Context.sampleSize(source));
                }
            } else {
                for (long block = first; block < Context.length(source); block = block + step) {
                    Context.storage(source).writeTail(sink, block * Context.sampleSize(source), flush);
                }
            }
        } else if (remaining == -1) {
            for (long block = first; block < Context.length(source); block = block + step) {
                Context.storage(source).writeAt(sink, block * Context.sampleSize(source));
            }
        } else {
            for (long block = first; block < Context.length(source); block = block + step) {
                Context.storage(source).write(sink, block * Context.sampleSize(source), flush);
            }
        }

    }

    /**
     * Steps through the table values and passes each selected value on to the interpolator
     */
    public void copySamples(RenderTask task, CurveFitter2 fitter) {

        // A zero span hands the work to the fallback.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.fallback(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double previous = 0.0;
            int cursor;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside count mode, previous sits one thousandth of the span below the
                // reference. For example, span 2.0 and reference 5.0 give 4.998.
                previous = reference - SplineInterpolator.span * 0.001;
                cursor = index;
                // The loop stops at limit - 1 so that reading cursor + 1 stays inside the buffer.
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < reference) {
                    cursor++;
                }
                value = reference;
                end = cursor;
            } else {
                // In count mode the window covers floor(span) values starting at index. For
                // example, span 3.7 at index 10 ends at 12. The end can pass the limit; previous
                // then stays 0.0 and nothing is interpolated.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + index - 1;
                value = TableLookup.values[index];
                end = cursor;
                if (cursor < limit) {
                    previous = TableLookup.values[cursor];
                }
            }

            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LAGGED) {
                        // With neither DIRECT nor LAGGED set, the value becomes the midpoint of
                        // previous and the current value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                matched = SplineInterpolator.phase == Phase.STRICT && TableLookup.values[index] < reference;
                if (SplineInterpolator.phase == Phase.COUNT || matched) {
                    SplineInterpolator.interpolateRange(task, value, index, end);
                } else {
                    SplineInterpolator.interpolatePoint(RenderTask.getDefault(), value, 0.0);
                }
            }

            // Without a match outside count mode, index moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || matched) {
                // The next window starts right after the one just handled.
                index = end + 1;
            } else {
                index++;
            }
            // Processing stops once index moves past the last buffer slot.
            if (index > limit - 1) {
                return;
            }
        }

    }
}
