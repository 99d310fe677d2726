package app.curve2;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.DecodeException;
import app.curve15.RenderTask;

/**
 * Exception that does not capture a stack trace.
 */

public final class CurveException extends DecodeException {

    public CurveException(String s) {

        super(s);

    }

    /**
     * Returning this without filling in skips stack capture, which keeps constructing the
     * exception cheap.
     */
    @Override

    public Throwable fillInStackTrace() {

        return this;
    }

    /**
     * Walks the lookup table and hands each segment to the spline interpolator.
     *
     * @param task the rendering task descriptor
     */
            
    @Override

    public void renderCurve(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance skips the table walk and renders the whole task in one direct call.
        if (SplineInterpolator.tolerance==0.0) {

            SplineInterpolator.renderDirect(this,task);
            return;
        }

        int start_index=0;

        final int limit=RenderTask.getBufferLimit();

        final double first=TableLookup.values[0];

        Profiler.mark();

        while (true) {

            int end_index;

            double y_bound;

            double x_bound=0.0;

            if (SplineInterpolator.phase!=Phase.NONE) {

                y_bound=first;
                // x_bound sits tolerance*1e-3 below the first table value; e.g. a tolerance of 2.0
                // gives first-0.002.
                x_bound=first-SplineInterpolator.tolerance*1.0e-3;
                end_index=start_index;

                // Extends the run while the next entry is still below the first table value and
                // inside the buffer limit.
                while (end_index<limit-1&&TableLookup.values[end_index+1]<first) {

                    end_index++;
                }

            } else {

                // With no phase, each segment spans round(tolerance) entries; e.g. tolerance 4
                // from index 8 ends at 11.
                end_index=Math.max(MathUtil.round(SplineInterpolator.tolerance),1)+start_index-1;

                y_bound=TableLookup.values[start_index];

                if (end_index<limit) {

                    x_bound=TableLookup.values[end_index];
                }
            }

            // true when, in the LOWER phase, the start value lies below the first table value
            boolean below_first=false;

            // A segment ending at or past the limit is not rendered, and x_bound keeps 0.0 in that
            // case.
            if (end_index<limit) {

                // START keeps the start value, END takes the end value, and any other mode uses
                // their midpoint.
                if (SplineInterpolator.mode!=Mode.START) {

                    if (SplineInterpolator.mode==Mode.END) {

                        y_bound=x_bound;

                    } else {

                        y_bound=0.5*(x_bound+y_bound);
                    }
                }

                below_first=SplineInterpolator.phase==Phase.LOWER&&TableLookup.values[start_index]<first;

                if (SplineInterpolator.phase==Phase.NONE||below_first) {

                    SplineInterpolator.renderSegment(task,
                            y_bound,
                            start_index,
                            end_index);

                } else {

                    SplineInterpolator.renderPoint(RenderTask.isEnabled(),y_bound,0.0);
                }
            }

            // This branch moves the walk past the current segment; otherwise start_index moves on
            // by one entry.
            if (SplineInterpolator.phase==Phase.NONE||below_first) {

                start_index=end_index+1;
            } else {
                start_index++;
            }

            // Stops once the next start index passes the last index below the limit.
            if (start_index>limit-1) {

                return;
            }
        }
    }
}
