/*
 * Animates a value from lower to upper over a span of Clock time that starts at construction, and
 * exposes it as a Curve. getScale gives the current value. The four bound getters turn that value
 * into a square of that width, centred on the source frame's end point and clamped to
 * ±Frame2.indexOf(source). copy keeps this instance until the span runs out, then returns a
 * ViewBounds fixed at upper. render walks TableLookup.values in steps set by SplineInterpolator's
 * static tolerance, mode and anchor, and hands each step to SplineInterpolator.create.
 */
package app2;

import lib.core.common.Profiler;
import lib.core.common.flags.Mode;
import lib.core.common.flags.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.RangeSorter;

import app.curve5.CurveFitter2;

import curves.state.Direction;

import app.curve7.Curve;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.text.layout.ShapeOps;
import geometry.model.Path5;

import app.sampling.ViewBounds;

import support.math.Interpolation;
import app.curve21.Operators;

public class TimedInterpolator implements Curve {

    private final double lower;
    private final double upper;
    private final long end;
    private final long startTime;
    private final double duration;

    public final Frame2 source;

    /**
     * The clock is read once here, so end minus startTime equals duration and getCount counts down
     * from it.
     */
    private TimedInterpolator(Frame2 frame2, double lower, double upper, long duration) {
        this.source = frame2;
        this.lower = lower;
        this.upper = upper;
        this.duration = duration;
        this.startTime = Clock.now();
        this.end = this.startTime + duration;
    }

    @Override
    public double getStartTime() {
        // Half the current scale is taken from the centre, then clamped. For example, endX 10,
        // scale 4 and indexOf 100 give 8, and getEndTime gives 12.
        return Math.max(source.getEndX() - getScale() / 2.0, -Frame2.indexOf(source));
    }

    @Override
    public double getStep() {
        return Math.max(source.getEndY() - getScale() / 2.0, -Frame2.indexOf(source));
    }

    @Override
    public double getEndTime() {
        return Math.min(source.getEndX() + getScale() / 2.0, Frame2.indexOf(source));
    }

    @Override
    public double getTolerance() {
        return Math.min(source.getEndY() + getScale() / 2.0, Frame2.indexOf(source));
    }

    @Override
    public double getScale() {
        // After 250 of 1000 time units, t is 0.25, so the value is a quarter of the way from lower
        // to upper. If duration is 0, t is NaN or infinite, so the result is upper at once.
        double t = (Clock.now() - startTime) / duration;
        double op;
        if (t < 1.0) {
            op = Interpolation.lerp(t, lower, upper);
        } else {
            op = upper;
        }
        return op;
    }

    @Override
    public double getOffset() {
        // This is the value change per time unit over the whole span.
        return Math.abs(lower - upper) / (end - startTime);
    }

    @Override
    public long getCount() {
        // This goes negative once the span has passed, and copy checks its sign.
        return end - Clock.now();
    }

    @Override
    public double getDuration() {
        // This returns the target value, not a time.
        return upper;
    }

    @Override
    public Direction getBounds() {
        return upper < lower ? Direction.DESCENDING : Direction.ASCENDING;
    }

    @Override
    public void apply() {
    }

    @Override
    public void reset() {
    }

    @Override
    public Curve copy() {
        if (getCount() > 0L) {
            return this;
        } else {
            // Once expired, the animation is replaced by a fixed-size ViewBounds at the final
            // value.
            return new ViewBounds(source, upper);
        }
    }

    @Override
    public VoxelShape getRenderer() {
        // Flooring and ceiling widen the square to whole units, and the middle axis stays
        // unbounded.
        return ShapeOps.combine(
                ShapeOps.INFINITE_BOX,
                ShapeOps.ofBounds
                        (Math.floor(getStartTime()), Double.NEGATIVE_INFINITY, Math.floor(getStep()),
                                Math.ceil(getEndTime()), Double.POSITIVE_INFINITY, Math.ceil(getTolerance())
                        ), Operators.INTERSECT
        );
    }

    public TimedInterpolator(Frame2 frame2, double v, double v1, long l, RangeSorter rangeSorter) {
        // rangeSorter is accepted but not stored.
        this(frame2, v, v1, l);
    }

    public void render(Path5 path5, CurveFitter2 curveFitter2) {
        // With zero tolerance there is no stepping, and the whole curve is passed to create in one
        // call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, path5);
            return;
        }

        int index = 0;
        int count = Path5.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double pin = 0.0;
            double pose;
            int limit;

            if (SplineInterpolator.mode != Phase.NONE) {
                // pin sits just below the first table value. For example, first 5 and tolerance 2
                // give 4.998.
                pin = first - SplineInterpolator.tolerance * 0.001;
                int fi = index;
                // advance while the next table entry is still below the target
                while (fi < count - 1 && TableLookup.values[fi + 1] < first) {
                    fi++;
                }
                pose = first;
                limit = fi;
            } else {
                // Entries are grouped by tolerance. For example, tolerance 3 from index 0 gives
                // limit 2, so the next group starts at 3.
                limit = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                pose = TableLookup.values[index];
                if (limit < count) {
                    pin = TableLookup.values[limit];
                }
            }

            int next;
            if (limit >= count) {
                if (SplineInterpolator.mode == Phase.NONE) {
                    next = limit + 1;
                } else {
                    next = index;
                }
            } else {
                if (SplineInterpolator.anchor != Mode.FIRST) {
                    if (SplineInterpolator.anchor != Mode.LAST) {
                        // With any other anchor, pose is the midpoint of the step's two ends. For
                        // example, 2 and 4 give 3.
                        pose = 0.5 * (pin + pose);
                    } else {
                        pose = pin;
                    }
                }

                boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(path5, pose, index, limit);
                } else {
                    SplineInterpolator.create(Path5.isEnabled(), pose, 0.0);
                }

                // the mode is read again after the call above
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    // Grouped steps jump past their last entry, and the other steps advance one
                    // index at a time.
                    next = limit + 1;
                } else {
                    next = index + 1;
                }
            }

            index = next;
            // The walk stops once the index passes the last slot below Path5's buffer limit.
            if (next > count - 1) {
                return;
            }
        }
    }
}
