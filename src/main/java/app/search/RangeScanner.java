/*
 * Walks the shared table TableLookup.values one segment at a time, using the static tolerance,
 * mode and phase of SplineInterpolator. Each segment ends either at the last entry below a target
 * or after a fixed index step, and it is then reported or emitted as a single point.
 */
package app.search;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeScanner {
    private static String[] labels;

    public void scanRange(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and scans nothing.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int $lo = 0;
        int $cacheSize = RenderTask.getBufferLimit();
        // The target is fixed at the first table entry, and $lo marks the start of the current
        // segment.
        double $delta = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            double high;
            int $idx;
            int $hi;
            if (SplineInterpolator.mode != Mode.BY_INDEX) {
                // Low is placed tolerance thousandths below the target.
                low = $delta - SplineInterpolator.tolerance * 0.001;
                $idx = $lo;
                // advance while the next table entry is still below the target
                while ($idx < $cacheSize - 1 && TableLookup.values[$idx + 1] < $delta) {
                    $idx++;
                }
                high = $delta;
                $hi = $idx;
            } else {
                // The step is floor(tolerance), with a minimum of 1. For example, tolerance 2.7
                // and $lo 4 give $idx 5, so the segment spans entries 4 to 5.
                $idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + $lo - 1;
                high = TableLookup.values[$lo];
                $hi = $idx;
                if ($idx < $cacheSize) {
                    low = TableLookup.values[$idx];
                }
            }

            // from here on $idx serves as a flag: non-zero means the segment is reported
            if ($hi >= $cacheSize) {
                $idx = 0;
            } else {
                // UPPER keeps high, LOWER takes low, and any other phase uses the midpoint.
                if (SplineInterpolator.phase != Phase.UPPER) {
                    if (SplineInterpolator.phase != Phase.LOWER) {
                        high = 0.5 * (low + high);
                    } else {
                        high = low;
                    }
                }
                // The flag is set only in by-value mode when the starting entry is below the
                // target.
                if (SplineInterpolator.mode == Mode.BY_VALUE && TableLookup.values[$lo] < $delta) {
                    $idx = 1;
                } else {
                    $idx = 0;
                }
                if (SplineInterpolator.mode == Mode.BY_INDEX || $idx != 0) {
                    SplineInterpolator.report(task, high, $lo, $hi);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), high, 0.0);
                }
            }

            // A reported segment resumes after $hi; otherwise the scan advances one entry, and it
            // ends once the start reaches the buffer limit.
            int next = (SplineInterpolator.mode == Mode.BY_INDEX || $idx != 0) ? $hi + 1 : $lo + 1;
            $lo = next;
            if (next >= $cacheSize) {
                return;
            }
        }
    }
}
