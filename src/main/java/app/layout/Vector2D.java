/*
 * A two-dimensional double vector with dot product, length, normalization and angle operations,
 * plus a curve-tracing routine. The routine walks TableLookup.values from a start index and picks
 * a value for each step according to SplineInterpolator's phase and mode. It then emits either an
 * index range or a single value, and stops once start passes the last entry.
 */
package app.layout;

import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.Shape2;

import app.curve15.RenderTask;

import app.render.curve.Point2D;

import app.render6.PointBase;

public class Vector2D extends PointBase implements Serializable {

    private static String[] labels;
    /**
     * Checked during deserialization, so changing it makes previously serialized instances
     * unreadable.
     */
    public static final long serialVersionUID = 8572646365302599857L;

    public Vector2D(final double x, final double y) {
        super(x, y);
    }

    public Vector2D(final double[] values) {
        super(values);
    }

    public Vector2D(final Vector2D v) {
        super(v);
    }

    public Vector2D(final Point2D point) {
        super(point);
    }

    public Vector2D(final PointBase point){
        super(point);
    }

    public Vector2D(final Shape2 shape) {
        super(shape);
    }

    public Vector2D() {
        super();
    }

    public final double dot(final Vector2D v) {
        return (this.x * v.x + this.y * v.y);
    }

    public final double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y);
    }

    public final double lengthSquared() {
        return (this.x * this.x + this.y * this.y);
    }

    /**
     * A zero-length source makes invLength infinite, so both components become NaN; passing this
     * as v still works because invLength is computed first.
     */
    public final void normalizeFrom(final Vector2D v) {
        final double invLength = 1.0 / Math.sqrt(v.x * v.x + v.y * v.y);
        this.x = v.x * invLength;
        this.y = v.y * invLength;
    }

    /**
     * Same zero-length behaviour as normalizeFrom: components become NaN.
     */
    public final void normalize() {
        final double invLength = 1.0 / Math.sqrt(x * x + y * y);
        x *= invLength;
        y *= invLength;
    }

    public final double angleTo(final Vector2D v) {
        // Rounding can push the cosine slightly outside [-1, 1], where acos returns NaN, so it is
        // clamped; for (1,0) and (0,1) the value is 0, giving pi/2.
        double value = this.dot(v) / (this.length() * v.length());
        if (value < -1)
            value = -1;
        if (value > 1)
            value = 1;
        return Math.acos(value);
    }

    @Override
    public void traceCurve(final RenderTask task, final CurveFitter2 fitter) {
        // With zero tolerance the vector is emitted as a whole and the table walk is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside INDEXED, index moves forward from start while the next entry is below
                // the first table value.
                previous = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In INDEXED each step covers the tolerance's integer value in entries, at least
                // one; if toInt gives 3 and start is 0, end is 2 and the next start is 3.
                index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            final int end = index;
            boolean ranged;
            // An end past the table emits nothing, and ranged stays false.
            if (end >= count) {
                ranged = false;
            } else {
                // RAW keeps value, PREVIOUS uses previous, and any other mode averages them, so
                // previous 2 and value 4 give 3.
                if (SplineInterpolator.mode != Mode.RAW) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                ranged = SplineInterpolator.phase == Phase.LEADING && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            // without advancing, start moves on by one entry
            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
