/*
 * RangeTask copies indices start (inclusive) to end (exclusive) from a ChannelLayout into a sink.
 * It also scans TableLookup.values in consecutive ranges, passing each range and a derived value
 * to SplineInterpolator. The scan is steered by SplineInterpolator's static tolerance, mode and
 * kind.
 */
package app6;

import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class RangeTask implements Runnable {
    @Override
    public void run() {
        // If start is at least end, nothing is copied.
        for (long i = start; i < end; i++) {
            // The destination offset is the index times the layout stride; with stride 4, index 3
            // writes at offset 12.
            ChannelLayout.select(source).copyTo(sink, i * ChannelLayout.stride(source));
        }
    }

    public void scanBounds(RenderTask task,
            Bounds2 bounds) {
        // A zero tolerance skips the scan and hands the work to init.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }
        int from = 0;
        int count = RenderTask.size();
        // TableLookup.values must hold at least one entry here.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double upper = 0.0;
            int index;
            double value;
            int to;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below first; with first 10 and
                // tolerance 50 it is 9.95.
                upper = first - SplineInterpolator.tolerance * 0.001;
                index = from;
                // extend the range while the following entries stay below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                to = index;
            } else {
                // The rounded tolerance, at least 1, is the range length; with tolerance 2.6 and
                // from 0 the range is 0 to 2.
                index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + from - 1;
                value = TableLookup.values[from];
                to = index;
                if (index < count) {
                    upper = TableLookup.values[index];
                }
            }
            // Only the NONE branch can overrun the table; from then passes the end and the scan
            // stops.
            if (to >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.UPPER) {
                        value = upper;
                    } else {
                        // With upper 9.95 and value 10 the midpoint is 9.975.
                        value = 0.5 * (upper + value);
                    }
                }
                // index now serves as a flag for filling the range.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.fill(task, value, from, to);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // the scan moves past the range when it was filled; otherwise from moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                from = to + 1;
            } else {
                from++;
            }
            // The loop ends once from passes the last entry.
            if (from > count - 1) {
                return;
            }
        }
    }

    public RangeTask(ChannelLayout source, long start, long end, Sink4 sink) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.sink = sink;
    }
    public final ChannelLayout source;
    public final long start;
    public final long end;
    public final Sink4 sink;
}
