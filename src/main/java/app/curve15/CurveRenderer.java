/*
 * Splits the shared TableLookup.values table into runs and emits one value or range per run
 * through SplineInterpolator. SplineInterpolator's static tolerance, mode and kind settings decide
 * how long each run is and what value it carries. partition walks the table from index 0 up to the
 * task's buffer limit.
 */
package app.curve15;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.PathRenderer2;

import app.curve16.BaseRenderer4;

public final class CurveRenderer extends BaseRenderer4 {
    private static String[] stringTable;

    public CurveRenderer() {
    }

    @Override
    public void build() {
        // Registers two integer descriptors and one enum-array descriptor in that order, then a
        // PathRenderer2 bound to this renderer.
        map5(TypeDescriptor.integerType);
        map5(TypeDescriptor.integerType);
        map5(TypeDescriptor.enumTypeArray);
        this.mapValues(new PathRenderer2(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips partitioning and hands the task to SplineInterpolator.report
        // instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Runs are compared against the first table entry, which is read once before the loop.
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of the tolerance below the first value, so
                // first 5.0 with tolerance 200 gives 4.8.
                lower = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extend the run while the following entries stay below the first table value
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Run length is taken from the tolerance itself
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    lower = TableLookup.values[last];
                }
            }
            int next;
            if (last >= count) {
                // Nothing left to emit for this run
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
            } else {
                // SURFACE keeps the value, OCEAN_FLOOR uses the lower bound, and other kinds take
                // the midpoint, so lower 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                // Every run in NONE mode is emitted as a range, and so is a PARTIAL run whose
                // start entry lies below the first value; other runs emit one value.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
                // Ranged runs resume after last, and single-value runs advance one entry.
                next = (SplineInterpolator.mode == Phase.NONE || below) ? last + 1 : start + 1;
            }
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
