/*
 * Builds BezierSegment2 curves that share one SequenceFactory, and walks the TableLookup.values
 * samples in windows, emitting spans or single points through SplineInterpolator. drawPath takes
 * its settings from SplineInterpolator's static tolerance, type and kind, which choose the window
 * width, the emitted value and how far each step advances.
 */
package app.sampling;

import lib.engine.core.enums.Mode;
import lib.engine.core.enums.Phase;
import lib.engine.core.numeric.MathUtil;
import lib.engine.core.Profiler;

import geom.curve.shape.Position;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchors.Anchor4;
import anchors.search.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;
import segments.BezierSegment2;

public class PathBuilder implements CurveFactory2 {
    static private String[] strings;

    public PathBuilder(SequenceFactory source) {
        this.source = source;
    }

    /**
     * Handed to every segment that buildCurve creates.
     */
    private final SequenceFactory source;

    public Particle buildCurve(Position position,
            World w, double x1, double y1,
            double x2, double y2, double x3, double y3) {
        BezierSegment2 c = new BezierSegment2(w, x1, y1, x2, y2, x3, y3, null);

        c.setSource(source);

        return c;
    }

    @Override
    public Particle buildCurve(Anchor4 anchor,
            World w, double x1, double y1,
            double x2, double y2, double x3, double y3) {
        // The anchor must also be a Position, or the cast throws ClassCastException.
        return buildCurve((Position) anchor, w, x1, y1, x2, y2, x3, y3);
    }

    public void drawPath(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips the sampling loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int len = RenderTask.getBufferLimit();
        // The first sample is the threshold that the phased types compare against.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.type != Phase.NONE) {
                // Sits just below the first sample; a tolerance of 5 gives first minus 0.005.
                lower = first - SplineInterpolator.tolerance * 0.001;
                // advance while the following sample stays below the first one
                end = start;
                while (end < len - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Window of max(toInt(tolerance), 1) samples; a tolerance of 3 at start 0 covers
                // samples 0 to 2, and lower is the last one.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < len) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= len) {
                // Under NONE this jumps past the buffer so the loop ends.
                next = SplineInterpolator.type == Phase.NONE ? end + 1 : start;
            } else {
                // FULL keeps value, SURFACE uses lower, any other kind averages them: value 4 and
                // lower 2 give 3.
                if (SplineInterpolator.kind != Mode.FULL) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean ahead = SplineInterpolator.type == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.type == Phase.NONE || ahead) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.target(), value, 0.0);
                }
                // the type is read again after emitting, as the call may change it
                next = SplineInterpolator.type == Phase.NONE || ahead ? end + 1 : start + 1;
            }
            start = next;
            // The loop stops once next passes the last index, len minus 1.
            if (next > len - 1) {
                return;
            }
        }
    }
}
