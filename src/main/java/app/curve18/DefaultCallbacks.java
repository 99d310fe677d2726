/*
 * Walks the shared TableLookup.values array from index 0 up to the buffer limit and reports values
 * through SplineInterpolator, whose static part, phase and mode fields steer every pass. When part
 * is zero, it hands the task to SplineInterpolator.create and does no walk. Each pass picks an end
 * index turn and a hold value, blends hold with value by mode, and reports either a range or a
 * single point. It then moves start forward until it passes the last index.
 */
package app.curve18;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.DnsCallbacks;

public final class DefaultCallbacks extends DnsCallbacks {

    public DefaultCallbacks() {
        super();
    }

    @Override
    public void interpolate(RenderTask task, final CurveFitter2 fitter) {

        if (SplineInterpolator.part == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // first is read once, so the phase branch compares every entry against the table's opening
        // value.
        double first = TableLookup.values[0];

        Profiler.mark();

        while (true) {

            double value = 0.0;
            double hold;
            int turn;

            if (SplineInterpolator.phase != Phase.NONE) {
                // The value sits part thousandths below first, e.g. first 10 and part 500 give
                // 9.5.
                value = first - SplineInterpolator.part * 0.001;
                turn = start;

                // advance while the next table entry is still below first
                while (turn < end - 1 && TableLookup.values[turn + 1] < first) {
                    turn++;
                }
                hold = first;
            }
            else {
                // With a step count of 3 and start 2, turn is 4; a count below 1 is clamped, so
                // turn never falls below start.
                turn = Math.max(MathUtil.toSteps(SplineInterpolator.part), 1) + start - 1;
                hold = TableLookup.values[start];

                // Past the limit, value stays 0.0 and the pass reports nothing.
                if (turn < end) {
                    value = TableLookup.values[turn];
                }
            }

            boolean leading = false;

            if (turn < end) {

                // FIRST keeps hold, LAST takes value, and any other mode averages them: hold 4 and
                // value 6 give 5.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        hold = 0.5 * (value + hold);
                    }
                    else {
                        hold = value;
                    }
                }

                leading = SplineInterpolator.phase == Phase.LEADING
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.NONE || leading) {
                    SplineInterpolator.report(task, hold, start, turn);
                }
                else {
                    // The point goes to RenderTask.current(), not to the task passed in.
                    SplineInterpolator.reportPoint(RenderTask.current(), hold, 0.0);
                }
            }

            // the phase is read again here, a report may have changed it
            if (SplineInterpolator.phase == Phase.NONE || leading) {
                // Start moves past turn after a report; otherwise start moves on by one entry.
                start = turn + 1;
            }
            else {
                start++;
            }

            // turn is never below start, so start grows on every pass and the loop always ends.
            if (start > end - 1) {
                return;
            }
        }
    }

}
