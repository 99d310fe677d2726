/*
 * Scans a shared sample table in windows and reports one value per window to the interpolator.
 * scan reads the interpolator's static spacing, phase and mode on every pass, so they must be set
 * before the call. A spacing of zero hands control to handleUnset instead. In UNIFORM phase
 * windows are fixed-width runs; otherwise a window extends while following entries stay below the
 * first table value.
 */
package app.curve4;

import engine.base.core.Profiler;
import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.GlCapability;

/**
 * Walks the shared sample table in {@link TableLookup#values} and hands the
 * value found for each window to {@link SplineInterpolator}.
 */
public class SearchCursor {

    private static String[] labels;

    public final GlCapability capability;
    public boolean active;
    public int index;

    private SearchCursor() {
        this.capability = new GlCapability(2929);
        this.active = true;
        this.index = 513;
    }

    public SearchCursor(Config5 config) {
        // Every instance starts with the defaults set by the private constructor.
        this();
    }

    public void scan(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.handleUnset(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // the first table entry is the value every window is compared against
        double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.UNIFORM) {
                // Outside UNIFORM, lower sits one-thousandth of the spacing below the target, e.g.
                // target 5.0 with spacing 200 gives 4.8.
                lower = target - SplineInterpolator.spacing * 0.001;
                int position = start;
                // advance while the following entry is still below the target
                while (position < count - 1 && TableLookup.values[position + 1] < target) {
                    position++;
                }
                value = target;
                end = position;
            } else {
                // Width is the floored spacing, at least 1: spacing 2.7 from start 4 gives end 5,
                // while spacing 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            int next;
            // A window past the last entry reports nothing; in UNIFORM, next then lands beyond the
            // table and the loop ends.
            if (end >= count) {
                next = SplineInterpolator.phase == Phase.UNIFORM ? end + 1 : start;
            } else {
                // NONE keeps value, LOWER takes lower, and any other mode uses the midpoint, e.g.
                // lower 2.0 and value 3.0 give 2.5.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean matched = SplineInterpolator.phase == Phase.CLAMPED
                        && TableLookup.values[start] < target;
                if (SplineInterpolator.phase == Phase.UNIFORM || matched) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportSingle(RenderTask.current(), value, 0.0);
                }
                // Range reports jump past the window, while single reports advance by one entry.
                next = SplineInterpolator.phase == Phase.UNIFORM || matched ? end + 1 : start + 1;
            }

            start = next;
            // A count of zero ends the loop after its first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}
