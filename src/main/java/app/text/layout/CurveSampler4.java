package app.text.layout;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

import anchor.Anchor4;
import app.search2.RegionFinder;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.search4.Particle;
import app.render6.SequenceFactory;
import app.curve2.SplineCurve2;
import app.curve20.SpriteParticle;
import app.render2.World;

public class CurveSampler4 implements RegionFinder {

    private final SequenceFactory canvas;

    private static String[] labels;

    public CurveSampler4(SequenceFactory canvas) {
        this.canvas = canvas;
    }

    @Override
    public Particle createCurve(Anchor4 path, World world,
            double left, double bottom, double right, double top, double elevation, double gravity) {
        // The path must be a SplineCurve2, or the cast throws ClassCastException.
        return createSplineCurve((SplineCurve2) path, world,
                left, bottom, right, top, elevation, gravity);
    }

    public Particle createSplineCurve(SplineCurve2 curve, World world,
            double left, double bottom, double right, double top, double elevation, double gravity) {
        return new SpriteParticle(world, left, bottom, right, top,
                elevation, gravity, canvas, null);
    }

    /**
     * Walks the shared coordinate table in runs and reports one value per run.
     * Without a scale the whole task is handed to the interpolator instead.
     */
    public void flattenInto(RenderTask task, CurveFitter2 fitter) {
        // A zero scale lets the interpolator take the whole task instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The coordinate table must hold at least one entry here.
        double end = TableLookup.coordinates[0];
        Profiler.begin();

        while (true) {
            double threshold = 0.0;
            int last;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits a thousandth of the scale below the end value, so end 10 with
                // scale 500 gives 9.5.
                threshold = end - SplineInterpolator.scale * 0.001;
                last = index;
                // extend the run while the following sample stays below the end value
                while (last < limit - 1 && TableLookup.coordinates[last + 1] < end) {
                    last++;
                }
                value = end;
            } else {
                // In NONE mode a run spans the rounded scale in samples, so scale 4.0 at index 0
                // ends the run at index 3.
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.coordinates[index];
                if (last < limit) {
                    threshold = TableLookup.coordinates[last];
                }
            }

            int next;
            // A run that reaches past the buffer limit is not reported; in NONE mode this moves
            // the index beyond the limit and ends the loop.
            if (last >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                // SURFACE keeps the value, PREVIOUS takes the run's other end, anything else averages both
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5 * (threshold + value);
                    } else {
                        value = threshold;
                    }
                }

                // Only CLAMPED mode can count a run as inside, and only when its first sample is
                // below the end value.
                boolean inside = SplineInterpolator.mode == Phase.CLAMPED
                        && TableLookup.coordinates[index] < end;
                if (SplineInterpolator.mode == Phase.NONE || inside) {
                    SplineInterpolator.report(task, value, index, last);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }

                // Reported runs advance the index past their last sample; otherwise index moves on
                // by one entry.
                next = SplineInterpolator.mode == Phase.NONE || inside ? last + 1 : index + 1;
            }

            index = next;
            if (index > limit - 1) {
                return;
            }
        }
    }

}
