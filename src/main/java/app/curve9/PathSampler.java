/*
 * Walks the sample table in TableLookup.values up to the render task's buffer limit, cutting it
 * into ranges and emitting each range or a single value through SplineInterpolator. How a range
 * ends and which value represents it depend on the shared static tolerance, mode and phase read
 * from SplineInterpolator.
 */
package app.curve9;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.loader.LineStyle;

import app.curve10.SplineInterpolator;

import app.render3.LayoutMath;

import app.aim.Painter3;

import app.curve15.RenderTask;

public class PathSampler extends Painter3 {

    private static String[] tags;

    public PathSampler() {
        super();
    }

    @Override
    public LineStyle findSpec(int index) {
        return LayoutMath.styleAt(index);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the task is handed over as a whole
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // buffer_start is the first table index of the current range, and limit caps every index
        // read.
        int buffer_start = 0;
        int limit = RenderTask.getBufferLimit();
        // values[0] is read before any bound check, so the table needs at least one entry.
        double first = TableLookup.values[0];
        Profiler.mark();

        do {
            double buffer_limit_data = 0.0;
            int buffer_index;
            double buffer_index_data;

            if (SplineInterpolator.mode != Mode.NONE) {
                // The threshold lies tolerance thousandths below first, e.g. first 2.0 with
                // tolerance 5 gives 1.995.
                buffer_limit_data = first - SplineInterpolator.tolerance * 0.001;
                int buffer = buffer_start;
                // advance while the next sample is still below the first one
                while (buffer < limit - 1 && TableLookup.values[buffer + 1] < first) {
                    buffer++;
                }
                buffer_index_data = first;
                buffer_index = buffer;
            } else {
                // A fixed-width range of tolerance entries, at least one, e.g. tolerance 3 from
                // start 4 ends at index 6, so the next range starts at 7.
                buffer_index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + buffer_start - 1;
                buffer_index_data = TableLookup.values[buffer_start];
                if (buffer_index < limit) {
                    buffer_limit_data = TableLookup.values[buffer_index];
                }
            }

            boolean split = false;
            // A range ending at or past limit emits nothing, though the loop still advances.
            if (buffer_index < limit) {
                // UPPER keeps buffer_index_data, LOWER replaces it with buffer_limit_data, and any
                // other phase takes their mean, e.g. 2.0 and 1.995 give 1.9975.
                if (SplineInterpolator.phase != Phase.UPPER) {
                    if (SplineInterpolator.phase == Phase.LOWER) {
                        buffer_index_data = buffer_limit_data;
                    } else {
                        buffer_index_data = 0.5 * (buffer_limit_data + buffer_index_data);
                    }
                }

                // In SPLIT mode a whole range is emitted only while its start sample lies below
                // first; otherwise a single value goes to the current task.
                split = SplineInterpolator.mode == Mode.SPLIT
                        && TableLookup.values[buffer_start] < first;
                if (SplineInterpolator.mode == Mode.NONE || split) {
                    SplineInterpolator.emitRange(task, buffer_index_data, buffer_start, buffer_index);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), buffer_index_data, 0.0);
                }
            }

            // the mode is read again after the emit call
            if (SplineInterpolator.mode == Mode.NONE || split) {
                // Otherwise buffer_start moves on by one entry.
                buffer_start = buffer_index + 1;
            } else {
                // Outside NONE mode and split ranges, each start advances by one index, so
                // successive scans overlap.
                buffer_start++;
            }
        } while (buffer_start <= limit - 1);
    }
}
