/*
 * Walks a grid of points row by row for a stream, and separately cuts the sample table into spans
 * for the interpolator. tryAdvance starts at origin and moves x by step until it matches limit.x.
 * It then wraps to origin.x on the row offset further on. emitSamples reads shared static settings
 * on SplineInterpolator and TableLookup rather than this object's points.
 */
package app.curve12;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.Spliterators;
import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

public final class RangeSpliterator extends Spliterators.AbstractSpliterator<Point2>
{
    /**
     * Null until the first tryAdvance, so the first call yields origin itself.
     */
    private Point2 current;

    public final Point2 origin;
    public final Point2 limit;
    public final int offset;
    public final int step;

    public RangeSpliterator(long est, int characteristics, Point2 origin, Point2 limit, int offset, int step) {
        super(est, characteristics);

        this.origin = origin;
        this.limit = limit;
        this.offset = offset;
        this.step = step;
    }

    @Override
    public boolean tryAdvance(Consumer<? super Point2> act) {
        if (current != null) {
            int sx = current.x;
            int sy = current.y;

            // A row ends only when x equals limit.x exactly; with origin (0,0), limit (2,1), step
            // 1 and offset 1 the points are (0,0),(1,0),(2,0),(0,1),(1,1),(2,1), then false.
            if (sx != limit.x) {
                current = new Point2(sx + step, sy);
            }
            else if (sy == limit.y) {
                return false;
            }
            else {
                current = new Point2(origin.x, sy + offset);
            }
        }
        else {
            current = origin;
        }

        act.accept(current);

        return true;
    }

    public void emitSamples(RenderTask task, Bounds2 bounds) {
        // A zero tolerance hands the whole range to the interpolator
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int spanIndex = 0;
        // This local shadows the limit field and bounds indices into TableLookup.values.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double valueInRange = 0.0;
            double endDomainValue;
            int lastIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The span ends just below first, held back by tolerance thousandths;
                // with tolerance 2.0 and a maximum of 10.0 that gives 9.998.
                valueInRange = first - SplineInterpolator.tolerance * 1.0e-3;

                lastIndex = spanIndex;
                // Extends the span over following entries that stay below first, never past index
                // limit - 1.
                while (lastIndex < limit - 1
                && TableLookup.values[lastIndex + 1] < first) {
                    lastIndex += 1;
                }
                endDomainValue = first;
            }
            else {
                // Each span covers at least one entry; with tolerance 3 and spanIndex 4, lastIndex
                // is 6.
                lastIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + spanIndex - 1;
                endDomainValue = TableLookup.values[spanIndex];

                if (lastIndex < limit) {
                    valueInRange = TableLookup.values[lastIndex];
                }
            }

            boolean belowStart = false;

            // A span reaching past the buffer emits nothing, but the index still advances below.
            if (lastIndex < limit) {
                if (SplineInterpolator.kind != Mode.POINT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Takes the midpoint, so 2.0 and 4.0 give 3.0; POINT keeps endDomainValue
                        // as set above.
                        endDomainValue = 0.5 * (valueInRange + endDomainValue);
                    }
                    else {
                        endDomainValue = valueInRange;
                    }
                }

                // Outside NONE mode a whole span is emitted only in PARTIAL mode, and only when
                // its first entry lies below first.
                belowStart = SplineInterpolator.mode == Phase.PARTIAL
                && TableLookup.values[spanIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || belowStart) {
                    SplineInterpolator.emit(task, endDomainValue, spanIndex, lastIndex);
                }
                else {
                    // Otherwise a single value is emitted with a zero second argument.
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), endDomainValue, 0.0);
                }
            }

            // An emitted span moves the index past its last sample; otherwise spanIndex moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || belowStart) {
                // Skips the entries the span consumed so none is emitted twice.
                spanIndex = lastIndex + 1;
            }
            else {
                spanIndex++;
            }

            // An emitted span advances spanIndex.
            if (spanIndex > limit - 1) {
                return;
            }
        }
    }
}
