/*
 * Creates small dark-blue particles that drift downward at a random speed, and walks the lookup
 * table in windows to emit interpolated points. The region-finder entry point casts its item
 * source and hands it to createPath. collectPoints reads only static state from SplineInterpolator
 * and TableLookup: kind sets the window's shape and mode picks the emitted value.
 */
package app.render3;

import core.base.shared.state.Mode;
import core.base.shared.state.Phase;
import core.base.shared.math.MathUtil;
import core.base.shared.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.LifetimeParticle;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class PathGenerator implements RegionFinder {

    /**
     * Passed to every particle created here as its source list.
     */
    private final SequenceFactory context;

    public PathGenerator(SequenceFactory context) {
        this.context = context;
    }

    public Particle createPath(SplineCurve2 main, World world, double x, double y, double z, double dx, double dy, double dz) {
        // Two floats in [0,1) multiplied together and then by -0.19, so the vertical speed lies in
        // (-0.19, 0]; for example, 0.5 and 0.4 give -0.038.
        double c = world.random.nextFloat() * -1.9 * world.random.nextFloat() * 0.1;
        LifetimeParticle curve = new LifetimeParticle(world, x, y, z, 0.0, c, 0.0, null);
        curve.setSourceList(context);
        curve.setColor(0.1f, 0.1f, 0.3f);
        curve.setSize(0.001f, 0.001f);
        return curve;
    }

    @Override
    public Particle findRegion(ItemSource source, World world, double x, double y, double z, double dx, double dy, double dz) {
        // Throws ClassCastException when the source is not a SplineCurve2.
        return createPath((SplineCurve2) source, world, x, y, z, dx, dy, dz);
    }

    public void collectPoints(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.kind != Phase.NONE) {
                bound = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range over the entries that lie before the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(tolerance) entries, and at least one: a tolerance of 3.7
                // from start 0 gives end 2, while 0.5 gives an end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    bound = TableLookup.values[end];
                }
            }
            int next;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Takes the midpoint of the window's first value and its bound, so 2.0 and
                        // 4.0 give 3.0.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                boolean advance = SplineInterpolator.kind == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.kind == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitSingle(RenderTask.isEnabled(), value, 0.0);
                }
                // NONE or an advancing RANGE moves past the window; otherwise start moves on by
                // one entry.
                next = SplineInterpolator.kind == Phase.NONE || advance ? end + 1 : start + 1;
            } else {
                // For NONE the window ran past the table, so end + 1 exceeds count - 1 and the
                // loop ends.
                next = SplineInterpolator.kind == Phase.NONE ? end + 1 : start;
            }
            start = next;
        } while (start <= count - 1);
    }

}
