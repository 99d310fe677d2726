/*
 * Dispatches each action event to the held command, and separately walks the shared lookup table
 * in ranges, reporting a value per range. The walk reads tolerance, phase and mode from static
 * fields of SplineInterpolator, so these must be set before recalculate runs.
 */
package app.render6;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.curve.Command;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Settings;

public class ActionHandler implements ActionListener {
    public final Settings model;
    public final Command controller;
    private static String[] dummyReminder;

    public ActionHandler(Settings model, final Command controller) {
        super();
        this.model = model;
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        controller.execute();
    }

    /**
     * Index starts at 0; each pass picks a range from index to end, derives one value and jumps
     * past the range or by one entry.
     */
    public void recalculate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance reports the whole task at once and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int index = 0;
        int size = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // lower sits tolerance thousandths below the first table value; first 2.0
                // with tolerance 5 gives 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // extend the range while the following entries stay below the first value
                while (end < size - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A fixed phase makes the range span the rounded tolerance in entries, at least
                // one: tolerance 3 at index 4 gives end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < size) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A fixed range running past the buffer reports nothing; its next index exceeds size -
            // 1, so the walk stops.
            if (end < size) {
                // UPPER keeps the start value, LOWER takes lower, other modes the midpoint: 2.0
                // and 1.995 give 1.9975.
                if (SplineInterpolator.mode != Mode.UPPER) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Outside the fixed phase, a range is reported only in STEP phase for an entry
                // below the first value; otherwise only the value goes to the current task.
                advance = SplineInterpolator.phase == Phase.STEP && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.reportRange(task, value, index, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }

            // continue after the processed range; otherwise index moves on by one entry
            int next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : index + 1;
            index = next;
            if (next > size - 1) {
                return;
            }
        }
    }
}
