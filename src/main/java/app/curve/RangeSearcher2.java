/*
 * Walks a shared numeric table in windows and reports a level for each one through static
 * reporting calls. Tolerance, phase and kind are read from static fields, so they must be set
 * before search runs. Each pass picks a window end, chooses a level, then reports either a range
 * or a single value.
 */
package app.curve;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.Callback;

public class RangeSearcher2 {

    public int offset;
    public int count;
    public final Callback source;

    public RangeSearcher2(Callback curveFactory, int offset, int count) {
        super();
        this.source = curveFactory;
        this.offset = offset;
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance is reported and handled separately instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The target is read once and stays the first table entry for the whole walk.
        double target = TableLookup.table[0];
        Profiler.tick();
        do {
            double threshold = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                threshold = target - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // move on while the next entry is still below the target
                while (index < limit - 1 && TableLookup.table[index + 1] < target) {
                    index++;
                }
                level = target;
                end = index;
            } else {
                // The window width is floor(tolerance) but at least one, so with tolerance 3.7 and
                // start 4 the end is 6; a tolerance below 1 gives single-entry windows.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.table[start];
                // When the window runs past the buffer limit, threshold stays 0.0 and the window
                // is not reported.
                if (end < limit) {
                    threshold = TableLookup.table[end];
                }
            }
            boolean advance = SplineInterpolator.mode == Phase.NONE;
            if (end < limit) {
                // LEVEL keeps the level, THRESHOLD replaces it with the threshold, and any other
                // kind reports the midpoint of the two.
                if (SplineInterpolator.kind != Mode.LEVEL) {
                    if (SplineInterpolator.kind == Mode.THRESHOLD) {
                        level = threshold;
                    } else {
                        level = 0.5 * (threshold + level);
                    }
                }
                if (SplineInterpolator.mode == Phase.ADVANCE && TableLookup.table[start] < target) {
                    advance = true;
                }
                if (advance) {
                    SplineInterpolator.reportRange(task, level, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // the start moves past the end of a reported range; otherwise start moves on by one
            // entry
            if (advance) {
                // Reported ranges never overlap, because the next window begins right after this
                // end.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
