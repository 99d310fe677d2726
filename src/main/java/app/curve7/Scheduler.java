/*
 * Walks the shared TableLookup.values table in windows and passes a value for each window to
 * SplineInterpolator, as a Painter whose dispose cancels the supplied Timer. render reads the
 * interpolator's static tolerance, phase and kind to pick window bounds and the applied value,
 * moving start forward until it passes the buffer limit.
 */
package app.curve7;

import engine.core.runtime.Profiler;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.types.Mode;
import engine.core.runtime.types.Phase;

import java.util.Timer;

import app.curve3.TableLookup;

import app.curve.ErrorReporter;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve18.Painter;

import app.curve15.RenderTask;

public class Scheduler implements Painter {
    private static String[] tags;
    public final Timer timer;
    public final ErrorReporter controller;

    public Scheduler(ErrorReporter controller, Timer timer) {
        this.controller = controller;
        this.timer = timer;
    }

    @Override
    public void dispose() {
        timer.cancel();
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the interpolator is only set up for this task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside INDEXED phase the window runs from start to the last entry below first,
                // and previous sits just under first: tolerance 2.0 and first 10.0 give 9.998.
                previous = first - SplineInterpolator.tolerance * 0.001;
                // Advance over every entry that still lies below the first value.
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In INDEXED phase the window spans the tolerance as an int, at least one entry:
                // tolerance 3 and start 4 give entries 4 to 6, and previous is read from entry 6
                // only when it lies inside the buffer.
                index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            // A window reaching past the buffer applies nothing; index is cleared because from
            // here on it serves as the apply flag.
            if (end >= count) {
                index = 0;
            } else {
                // SURFACE keeps value, LATEST takes previous, and any other kind takes their
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LATEST) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // index flags a TIMED pass whose start entry lies below first; such passes and
                // INDEXED ones apply over the whole window.
                if (SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    SplineInterpolator.apply(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // Start moves past the window after a windowed apply; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Stops once start would pass the buffer's last index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
