package app.aim;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.animation.curve.Endpoint;

public
class
ArraySearchTask
implements
    RenderCallback
{
    private static String[] strings;

    public ArraySearchTask(final Endpoint sink, final Endpoint target)
    {
        this.sink    = sink;

        this.target  = target;
    }

    @Override
    public void
    invoke
    (
        final Object ... arguments
    )
    {
        Endpoint.crash(this.target);
    }

    public   final    Endpoint  target;
    public   final    Endpoint  sink;

    public void
    search
    (
        final RenderTask task,
        final CurveFitter2  fitter
    )
    {
        // A tolerance of exactly zero hands the work to create and skips the scan entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int fallbackIndex   = 0;
        int bufferLimit     = RenderTask.getBufferLimit();
        // The threshold is taken once from the first entry and stays fixed for the whole loop.
        double threshold    = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lowerBound = 0.0;
            double rightBound;
            int cursor;
            int leftIndex;

            if (SplineInterpolator.mode != Mode.NONE) {
                // The lower bound sits slightly below the threshold, scaled by a thousandth. For
                // example, tolerance 2 and threshold 5 give 4.998.
                lowerBound
                = threshold - SplineInterpolator.tolerance * 1.E-3;

                // advance while the next entry is still below the threshold
                for (
                    cursor = fallbackIndex;

                    cursor < bufferLimit - 1
                    &&
                    TableLookup.values[cursor + 1] < threshold;
                    cursor++
                ) {
                }

                leftIndex  = cursor;
                rightBound = threshold;
            } else {
                // The window spans floor(tolerance) entries starting at fallbackIndex. For
                // example, tolerance 3.7 and fallbackIndex 2 give cursor 4.
                cursor
                    = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1)
                    + fallbackIndex
                    - 1;

                double startValue
                    = TableLookup.values[fallbackIndex];
                rightBound = startValue;
                leftIndex  = cursor;
                // This guards the table read. Past the buffer, lowerBound keeps its 0.0 default.
                if (cursor < bufferLimit) {
                    lowerBound = TableLookup.values[cursor];
                }
            }

            int nextIndex;

            // A window reaching past the buffer reports nothing. Without a mode, the index still
            // advances past the window.
            if (leftIndex >= bufferLimit) {
                if (SplineInterpolator.mode == Mode.NONE) {
                    nextIndex = leftIndex + 1;
                } else {
                    nextIndex = fallbackIndex;
                }
            } else {
                if (SplineInterpolator.kind != Phase.SURFACE) {
                    if (SplineInterpolator.kind == Phase.LOWER) {
                        rightBound = lowerBound;
                    } else {
                        // The midpoint of the two bounds. For example, 4.998 and 5 give 4.999.
                        rightBound
                            = 0.5 *
                        (
                            lowerBound
                        +
                            rightBound
                        );
                    }
                }

                boolean ahead
                    = SplineInterpolator.mode == Mode.PARTIAL
                    &&
                    TableLookup.values[fallbackIndex] < threshold;

                // Without a mode, or when the start entry is below the threshold in PARTIAL mode,
                // the whole index range is reported. Otherwise only the value is reported, for the
                // current task.
                if (SplineInterpolator.mode == Mode.NONE || ahead) {
                    SplineInterpolator.report
                    (
                        task
                    ,   rightBound
                    ,   fallbackIndex
                    ,   leftIndex
                    );
                } else {
                    SplineInterpolator.reportAt
                    (
                        RenderTask.current()
                    ,   rightBound
                    ,   0.0
                    );
                }

                // a handled range moves fallbackIndex past it; otherwise fallbackIndex moves on by
                // one entry
                if (SplineInterpolator.mode == Mode.NONE || ahead) {
                    nextIndex = leftIndex + 1;
                } else {
                    nextIndex = fallbackIndex + 1;
                }
            }

            fallbackIndex = nextIndex;
            // The loop ends once the next index passes the last valid entry, bufferLimit - 1.
            if (nextIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
