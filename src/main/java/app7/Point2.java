package app7;

import app.aim.Shape2;
import app.render6.PointBase;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import geometry.PlanarPoint;
import lib.common.core.Profiler;
import lib.common.core.flow.Mode;
import lib.common.core.flow.Phase;
import lib.common.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;

import java.io.Serializable;

/**
 * A two-dimensional point with distance helpers.
 */
public class Point2 extends Shape2 implements Serializable {
    private static String[] labels;
    public static final long serialVersionUID = -4801347926528714435L;

    /**
     * Constructor.
     */
    public Point2(float x, float y) {
        super(x, y);
    }

    /**
     * Constructor.
     */
    public Point2(float[] p) {
        super(p);
    }

    /**
     * Copy constructor.
     */
    public Point2(Point2 r) {
        super(r);
    }

    /**
     * Constructor.
     */
    public Point2(PlanarPoint r) {
        super(r);
    }

    /**
     * Constructor.
     */
    public Point2(PointBase r) {
        super(r);
    }

    /**
     * Constructor.
     */
    public Point2(Shape2 r) {
        super(r);
    }

    /**
     * Constructor.
     */
    public Point2() {
        super();
    }

    /**
     * Returns square of the distance between this point and the point r.
     */
    public final float distanceSquaredTo(Point2 r) {
        // Skipping the square root makes this cheaper than distanceTo, and it gives the same order
        // when comparing distances.
        float dx = this.x - r.x, dy = this.y - r.y;
        return (dx * dx + dy * dy);
    }

    /**
     * Returns the distance between this point and the point r.
     */
    public final float distanceTo(Point2 r) {
        float dx = this.x - r.x, dy = this.y - r.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns the Manhattan distance between this point and the point r,
     * that is, the sum of the abs of the coordinate deltas.
     */
    public final float manhattanDistanceTo(Point2 r) {
        return (Math.abs(this.x - r.x) + Math.abs(this.y - r.y));
    }

    /**
     * Returns the Chebyshev distance between this point and the point r,
     * that is, the maximum abs of the coordinate deltas.
     */
    public final float chebyshevDistanceTo(Point2 r) {
        return (Math.max(Math.abs(this.x - r.x), Math.abs(this.y - r.y)));
    }

    /**
     * Emits route samples for this point through SplineInterpolator,
     * stepping through TableLookup.values.
     */
    @Override
    public void computeRoute(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole route to SplineInterpolator.create and skips table
        // sampling.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int pointer = 0;
        // The limit bounds every index into TableLookup.values, and the loop ends once pointer
        // passes limit - 1.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double previous = 0.0;
            int within;
            double sample;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The previous value lies tolerance thousandths below first; for example,
                // tolerance 2 and first 10 give 9.998.
                previous = first - SplineInterpolator.tolerance * 0.001;
                within = pointer;
                // The scan stops at limit - 1, so values[within + 1] is never read past the limit.
                while (within < limit - 1 && TableLookup.values[within + 1] < first) {
                    within++;
                }
                sample = first;
            } else {
                // With Phase.NONE the window covers floor(tolerance) entries from pointer; for
                // example, tolerance 3.7 and pointer 5 give within 7.
                within = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + pointer - 1;
                sample = TableLookup.values[pointer];
                // The previous value is read only while within is in range; otherwise it stays
                // 0.0.
                if (within < limit) {
                    previous = TableLookup.values[within];
                }
            }
            int next;
            if (within >= limit) {
                // Past the limit, Phase.NONE moves beyond within so the loop can end, while other
                // modes keep pointer.
                next = SplineInterpolator.mode == Phase.NONE ? within + 1 : pointer;
            } else {
                if (SplineInterpolator.blending != Mode.CURRENT) {
                    if (SplineInterpolator.blending != Mode.PREVIOUS) {
                        // Any blending other than CURRENT or PREVIOUS averages the two samples;
                        // for example, 2.0 and 4.0 give 3.0.
                        sample = 0.5 * (previous + sample);
                    } else {
                        sample = previous;
                    }
                }
                // PARTIAL emits the window only while the entry at pointer is still below first.
                boolean advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[pointer] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, sample, pointer, within);
                    next = within + 1;
                } else {
                    // The next pass starts one entry later.
                    SplineInterpolator.emitAt(RenderTask.getTarget(), sample, 0.0);
                    next = pointer + 1;
                }
            }
            pointer = next;
            if (pointer > limit - 1) {
                return;
            }
        }
    }
}
