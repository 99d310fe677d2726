package app.curve3;

import lib.core.base.Profiler;
import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;

import app.layout.Point2;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import search.Segment;

import app6.PolylineSimplifier;

public class CurveSolver {
    public Segment owner;

    public int start;
    public int count;
    private static String names[];

    public Point2 listener;
    public final PolylineSimplifier source;

    public CurveSolver(PolylineSimplifier source) {
        this.source = source;
     }



    public void interpolate(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance hands the whole task to create and skips the run loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int viewLimit;
        int y;
        double d;

        y = 0; // first index of the current run
        viewLimit = RenderTask.getBufferLimit();
        d = TableLookup.values[0];
        Profiler.begin();

        do {
            double rear = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // rear sits tolerance thousandths below d; for example, d 10 and tolerance 5 give
                // 9.995.
                rear = d - SplineInterpolator.tolerance * 0.001;
                end = y;
                // extend the run while the next entry stays below the first table value
                while (end < viewLimit - 1
                    && TableLookup.values[end + 1] < d) end++;
                value = d;
            }
            else {
                // fixed run length taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + y - 1;
                value = TableLookup.values[y];
                // rear is read only inside the buffer, because an end past the limit returns below
                // before rear is used.
                if (end < viewLimit) {
                    rear = TableLookup.values[end];
                }
            }

            // A run that would cross the buffer limit ends the method without being rendered.
            if (end >= viewLimit) {
                return;
            }

            // SURFACE keeps value and VOLUME takes rear; any other kind uses the midpoint, so
            // value 2 and rear 4 give 3.
            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind == Mode.VOLUME) {
                    value = rear;
                } else {
                    value = 0.5 * (rear + value);
                }
            }

            // below can only be true in PARTIAL mode.
            boolean below = SplineInterpolator.mode == Phase.PARTIAL
                && TableLookup.values[y] < d;

            if (SplineInterpolator.mode == Phase.NONE || below) {
                SplineInterpolator.render(task, value, y, end);
            } else {
                SplineInterpolator.renderFlat(RenderTask.isEnabled(), value, 0.0);
            }

            // the run advances when it was rendered over its index range; otherwise y moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                y = end + 1;
            } else {
                y++;
            }
        } while (y <= viewLimit - 1);
    }
}
