/*
 * Defines a singleton predicate whose test result ignores its arguments, and whose sweepCollide
 * walks the shared sample axis in runs and reports one value per run to SplineInterpolator. The
 * sweep's behaviour depends on static state held by SplineInterpolator (tolerance, mode and kind),
 * which it reads on every pass.
 */
package app.curve22;

import engine.world.gen.mode.Mode;
import engine.world.gen.mode.Phase;
import engine.world.gen.math.MathUtil;
import engine.world.gen.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import dsp.Samples;

import bounds.Bounds2;

import app.curve6.PredicateType;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app6.Predicate2;

public class PathFeature extends Predicate2 {
    private static String[] names;
    public static final Codec<PathFeature> CODEC14;
    public static final PathFeature INSTANCE;
    /**
     * Private, so the static INSTANCE is the only object of this class.
     */
    private PathFeature() {
    }

    @Override
    public boolean test(final Vector3 v3, final Vector3 v4, final Vector3 v5, final Random random) {
        // The result is a constant expression and does not depend on the vectors or the random
        // source.
        return (0x4C66FE6B & 0x57BD7F72) != 0x0;
    }

    @Override
    public PredicateType<?> getType() {
        return PredicateType.PATH_FEATURE;
    }



    @Override
    public void sweepCollide(final RenderTask renderTask, final Bounds2 bounds) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the sample
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The reference is taken once from the first sample, and every run is compared against it.
        final double reference = Samples.axis[0];
        Profiler.mark();
        while (true) {
            double neighbour = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                neighbour = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following samples stay below the reference
                while (end < limit - 1 && Samples.axis[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // The run length is the tolerance converted by toInt, with a minimum of 1; for
                // example, a tolerance of 2 with start 0 gives end 1.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.axis[start];
                if (end < limit) {
                    neighbour = Samples.axis[end];
                }
            }
            boolean below = false;
            // A run that overruns the buffer is not reported. With limit 5 and tolerance 2, runs
            // [0,1] and [2,3] are reported; start 4 then gives end 5, nothing is reported, and
            // start jumps to 6, which ends the loop.
            if (end < limit) {
                // SURFACE keeps the value, OCEAN_FLOOR uses the neighbour, and any other kind
                // averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = neighbour;
                    } else {
                        value = 0.5 * (neighbour + value);
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && Samples.axis[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the mode is read again after reporting
            start = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : start + 1;
            if (start > limit - 1) {
                return;
            }
        }
    }
    
    static {
        INSTANCE = new PathFeature();
        // Codec.unit encodes no data and decodes to the singleton supplied here.
        CODEC14 = Codec.unit(() -> PathFeature.INSTANCE);
    }
}
