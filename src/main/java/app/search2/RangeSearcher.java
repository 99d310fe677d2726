/*
 * Converts between DoubleHolder and the generic Converter types, and walks the shared
 * TableLookup.values buffer in ranges, reporting one value per range to SplineInterpolator. Each
 * pass reads the static SplineInterpolator settings tolerance, mode and kind; a zero tolerance
 * hands the whole task to SplineInterpolator.create instead.
 */
package app.search2;

import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.DoubleHolder;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

public class RangeSearcher implements Converter {

    private static String[] labels;

    public RangeSearcher() { }

    public Double getValue(DoubleHolder doubleHolder) {
        return doubleHolder.getValue3();
    }

    public DoubleHolder create(String label, Double item2) {
        return new DoubleHolder(label, item2.doubleValue());
    }

    @Override
    public AbstractValue create(String item1, Object item2) {
        // Throws ClassCastException when item2 is not a Double.
        return create(item1, (Double) item2);
    }

    @Override
    public Object convert(AbstractValue doubleHolder) {
        // The argument must be a DoubleHolder or the cast fails.
        return getValue((DoubleHolder) doubleHolder);
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The target stays fixed at the first buffer entry for the whole walk.
        double target = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the target, so tolerance 5 and
                // target 10 give 9.995.
                low = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following entries stay below the target
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The range spans the rounded tolerance, but at least one entry: tolerance 3 and
                // start 4 give end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When end runs past the buffer, low stays 0.0 and the check below skips
                // reporting.
                if (end < bufferLimit) {
                    low = TableLookup.values[end];
                }
            }
            boolean partial = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the range, so low 2 and value 4 give 3; SURFACE keeps the
                        // value unchanged.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Partial applies only when the start entry is still below the target.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move past the handled range when it was reported with its bounds; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }

}
