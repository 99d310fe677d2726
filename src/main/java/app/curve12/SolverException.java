package app.curve12;

import core.engine.runtime.Profiler;
import core.engine.runtime.state.Mode;
import core.engine.runtime.state.Phase;
import core.engine.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.Detail;

/**
 * Simple exception derivative
 */
public class SolverException extends RuntimeException {
    private static String[] labels;

    /**
     * Private constructor with cause
     * 
     * @param description  error description
     * @param cause        source of the exception
     */
    private SolverException(final String  description,
                                   final Throwable cause) {
        super(description, cause);
    }
    /**
     * Private constructor
     * 
     * @param description  error description
     */
    private SolverException(final String description) {
        super(description);
    }
    /**
     * Base Constructor
     * 
     * @param description  error description
     * @param detail       detail object, not used
     */
    public SolverException(final String  description,
                           final Detail  detail) {
        this(description);
    }
    /**
     * Constructor with cause
     * 
     * @param description  error description
     * @param cause        source of the exception
     * @param detail       detail object, not used
     */
    public SolverException(final String  description,
                           final Throwable cause,
                           final Detail  detail) {
        this(description, cause);
    }

    /**
     * Reports this exception when no position is set; otherwise walks the
     * sample table from the start and hands each resolved value on.
     *
     * @param task    task receiving the values
     * @param fitter  fitter, not used
     */
    public void apply(RenderTask task, CurveFitter2 fitter) {
        // A zero position means there is nothing to walk, so the exception is reported to the task
        // instead and the table is never read.
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.reportFailure(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.sampleCount();
        // Reads the first sample before the loop, so the table must hold at least one entry.
        double first = TableLookup.samples[0];
        Profiler.begin();
        do {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The step back is a thousandth of the position; for example, position 2.0 gives
                // next = first - 0.002.
                next = first - SplineInterpolator.position * 0.001;
                end = start;
                // Stops at count - 1, so in this branch end always stays inside the table and the
                // range check below always passes.
                while (end < count - 1 && TableLookup.samples[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range covers the number of samples given by the position, counted from
                // start; if that count is 3 and start is 0, end is 2.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.position), 1) + start - 1;
                value = TableLookup.samples[start];
                // Guards the read when the range runs past the last sample.
                if (end < count) {
                    next = TableLookup.samples[end];
                }
            }
            if (end < count) {
                if (SplineInterpolator.mode != Mode.PLAIN) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        value = next;
                    } else {
                        // Uses the midpoint of the two values; for example, 1.0 and 3.0 give 2.0.
                        value = 0.5 * (next + value);
                    }
                }
                boolean leading = SplineInterpolator.phase == Phase.LEADING
                        && TableLookup.samples[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || leading) {
                    SplineInterpolator.applyRange(task, value, start, end);
                    start = end + 1;
                } else {
                    // the next pass starts one entry later
                    SplineInterpolator.applyValue(RenderTask.activeTarget(), value, 0.0);
                    start++;
                }
            } else if (SplineInterpolator.phase == Phase.INDEXED) {
                // A range that runs past the table sets start beyond count - 1, which ends the
                // loop.
                start = end + 1;
            }
        } while (start <= count - 1);
    }
}
