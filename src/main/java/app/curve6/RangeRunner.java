/*
 * Holds a context, sink and step range for two jobs: run writes each scaled step to the sink, and
 * process walks TableLookup.values in runs, picks one value per run and passes it to
 * SplineInterpolator.emit. Static settings on SplineInterpolator choose the run length, the value
 * and where it is emitted.
 */
package app.curve6;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.Path6;

import app.curve19.Context;

public class RangeRunner implements Runnable {
    private static String[] strings;

    public final Context context;
    public final long multiplier;
    public final Sink4 sink;
    public final long start;
    public final long end;

    public RangeRunner(Context context, long start, long end, Sink4 sink, long multiplier) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.sink = sink;
        this.multiplier = multiplier;
    }

    @Override
    public void run() {
        // Writes start*multiplier up to (end-1)*multiplier; e.g. start 2, end 5, multiplier 10
        // writes 20, 30, 40, and an end at or below start writes nothing.
        for (long step = start; step < end; ++step) {
            Context.bind(context).write(sink, step * multiplier);
        }
    }

    public void process(final Path6 path6, final CurveFitter2 curveFitter2) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the run
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, path6);
            return;
        }
        int startIndex = 0;
        int count = Path6.count();
        double first = TableLookup.values[0];
        Profiler.get();
        while (true) {
            double lower = 0.0;
            int endIndex;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance/1000 under first, e.g. first 10 and tolerance
                // 5 give 9.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                endIndex = startIndex;
                // extend the run while the following entries stay below first
                while (endIndex < count - 1 && TableLookup.values[endIndex + 1] < first) {
                    endIndex++;
                }
                value = first;
            } else {
                // Runs hold floor(tolerance) entries, at least one; e.g. tolerance 3.7 from
                // startIndex 4 gives endIndex 6, and lower becomes that run's last entry.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                value = TableLookup.values[startIndex];
                if (endIndex < count) {
                    lower = TableLookup.values[endIndex];
                }
            }

            int next;
            // A run reaching past the table is not emitted; in NONE mode next then lies beyond
            // count, which ends the loop.
            if (endIndex >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : startIndex;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes lower, and any other kind takes their
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < first;
                // NONE mode, and PARTIAL runs starting below first, emit their index span on path6
                // and then skip past the run; any other case emits to Path6's target and advances
                // by one entry.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(path6, value, startIndex, endIndex);
                } else {
                    SplineInterpolator.emit(Path6.getTarget(), value, 0.0);
                }
                next = (SplineInterpolator.mode == Phase.NONE || below) ? endIndex + 1 : startIndex + 1;
            }

            startIndex = next;
            if (startIndex > count - 1) {
                return;
            }
        }
    }
}
