/*
 * Point4 holds four components (x, y, z, w) kept by Matrix, and adds conversions from other point
 * types, four-component distance measures, division by w, and an interpolate override. interpolate
 * walks TableLookup.values from index 0 up to the render task's buffer limit. It groups indices
 * into ranges, either of a fixed step size or as runs of samples below the first table value, and
 * emits each range or single value through Interpolator. Its behaviour is driven entirely by
 * Interpolator's static step, phase and mode.
 */
package app.search4;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import java.io.Serializable;

import dsp.Matrix;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.ColorBase;

import app.curve10.Interpolator;

import app4.Partition.RenderTask;
import app.search.sorted.Vector4f;

public class Point4 extends Matrix implements Serializable {

    private static String[] labels;

    public static final long serialVersionUID = 1733471895962736949L;

    public Point4(double X, double Y, double Z, double S) {
        super(X, Y, Z, S);
    }

    public Point4(double[] point) {
        super(point);
    }

    public Point4(Point4 point) {
        super(point);
    }

    public Point4(Vector4f x)
    {
        super(x);
    }

    public Point4(ColorBase x)
    {
        super(x);
    }

    public Point4(Matrix matrix) {
        super(matrix);
    }

    /**
     * Only x, y and z are read from the Point8, and w is fixed at 1.0.
     */
    public Point4(Point8 point) {
        super(point.x, point.y, point.z, 1.0);
    }

    public Point4() {
        super();
    }

    /**
     * In-place counterpart of the Point8 constructor, which also forces w to 1.
     */
    public final void set(Point8 point7) {
        x = point7.x;
        y = point7.y;
        z = point7.z;
        w = 1.0f;
    }

    /**
     * Squared Euclidean distance with w included: (0,0,0,1) to (1,2,2,1) gives 9, and distance
     * gives 3.
     */
    public final double distanceSquared(Point4 point) {
        final double dx = this.x - point.x;
        final double dy = this.y - point.y;
        final double dz = this.z - point.z;
        final double dw = this.w - point.w;

        return dx * dx + dy * dy + dz * dz + dw * dw;
    }

    public final double distance(Point4 point) {
        final double dx = this.x - point.x;
        final double dy = this.y - point.y;
        final double dz = this.z - point.z;
        final double dw = this.w - point.w;

        return Math.sqrt(dx * dx + dy * dy + dz * dz + dw * dw);
    }

    public final double manhattanDistance(Point4 point) {
        return Math.abs(this.x - point.x) + Math.abs(this.y - point.y)
                + Math.abs(this.z - point.z) + Math.abs(this.w - point.w);
    }

    /**
     * Largest absolute component difference, so the same pair of points gives 2.
     */
    public final double chebyshevDistance(Point4 point) {
        return Math.max(Math.max(Math.abs(this.x - point.x),
                Math.abs(this.y - point.y)), Math.max(Math.abs(this.z - point.z),
                Math.abs(this.w - point.w)));
    }

    /**
     * Divides the given point's x, y and z by its w and stores them here with w set to 1, so
     * (2,4,6,2) becomes (1,2,3,1).
     */
    public final void normalize(Point4 point) {
        final double inc = 1.0f / point.w;

        this.x = point.x * inc;
        this.y = point.y * inc;
        this.z = point.z * inc;
        this.w = 1.0f;
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero step emits the whole point once without scanning the table.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // The first table value is the threshold, so the table must hold at least one sample.
        final double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            int end;
            double value;

            // Outside FIXED, the range grows from start over following samples below the
            // threshold, and low sits a thousandth of a step below it.
            if (Interpolator.phase != Phase.FIXED) {
                low = threshold - Interpolator.step * 0.001;
                end = start;
                // extend the range while the following samples stay below the threshold
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // In FIXED, a range spans toIndex(step) samples, at least one: start 0 with
                // toIndex 4 gives end 3, and low is read only when end lies inside the buffer.
                end = Math.max(MathUtil.toIndex(Interpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A range ending at or past count emits nothing, but start still advances below.
            if (end < count) {
                if (Interpolator.mode != Mode.NONE) {
                    if (Interpolator.mode != Mode.LOW) {
                        // Any mode other than NONE or LOW takes the midpoint, so low 2 and value 4
                        // give 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // matched is possible only in THRESHOLD phase, and only when the starting sample
                // is below the threshold.
                matched = Interpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < threshold;
                if (Interpolator.phase == Phase.FIXED || matched) {
                    Interpolator.emitRange(task, value, start, end);
                } else {
                    Interpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }

            // move past the current range
            if (Interpolator.phase == Phase.FIXED || matched) {
                // Ranges that were emitted are skipped whole, while otherwise each index gets a
                // turn as a range start. The loop ends once start passes the last index.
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
