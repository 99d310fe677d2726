/*
 * Steps through TableLookup.values from index 0 up to RenderTask's buffer limit and reports one
 * value per step to SplineInterpolator. SplineInterpolator's static tolerance, mode and kind
 * fields decide how each step's window, value and report call are chosen. A zero tolerance skips
 * the loop and hands the whole task to SplineInterpolator.create.
 */
package app.curve9;

import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Painter4 {

    public void paint(RenderTask task, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double stored = 0.0;
            int index;
            double value;
            int bound;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, stored sits just below the first table entry, offset by one
                // thousandth of the tolerance.
                stored = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the next entry still lies before the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                bound = index;
            } else {
                // In NONE mode the window is at least one entry wide; if MathUtil.floor returns 3
                // and start is 5, then index is 7 and stored is entry 7.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                bound = index;
                if (index < limit) {
                    stored = TableLookup.values[index];
                }
            }
            int next;
            if (bound >= limit) {
                // In NONE mode this pushes start past the last index, so the loop then returns.
                next = SplineInterpolator.mode == Phase.NONE ? bound + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.PLAIN) {
                    if (SplineInterpolator.kind == Mode.OFFSET) {
                        value = stored;
                    } else {
                        // Any kind other than PLAIN or OFFSET reports the midpoint of stored and
                        // value.
                        value = 0.5 * (stored + value);
                    }
                }
                boolean ahead = SplineInterpolator.mode == Phase.LOOKAHEAD
                        && TableLookup.values[start] < first;
                boolean advance = SplineInterpolator.mode == Phase.NONE || ahead;
                if (advance) {
                    SplineInterpolator.report(task, value, start, bound);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
                }
                // A reported window is skipped past as a whole, while a single point moves on by
                // one entry.
                next = advance ? bound + 1 : start + 1;
            }
            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }

}
