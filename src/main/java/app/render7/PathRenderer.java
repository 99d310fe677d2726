/*
 * Builds particle models for spline curves and walks the shared sample buffer to draw a path in
 * windows. drawPath takes the first sample as a reference value. Depending on the interpolator's
 * phase, it either cuts fixed-size windows or scans runs of samples below that reference. Each
 * window is reduced to one sample value by the interpolation mode and passed to the interpolator
 * as a range or as a single value.
 */
package app.render7;

import base.shared.core.Profiler;
import base.shared.core.state.Mode;
import base.shared.core.state.Phase;
import base.shared.core.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import app.search4.Particle;

import app5.SegmentKind;

import app.curve20.PathWalker;

import app.render5.ModelBuilder;

import app.render6.SequenceFactory;

public class PathRenderer implements CurveFactory2 {
    private static String[] strings;

    /**
     * Handed to every model built here as its source list.
     */
    public final SequenceFactory owner;

    public PathRenderer(final SequenceFactory list) {
        owner = list;
    }

    public Particle buildModel(
            final SplineCurve2 curve, final World world,
            final double x, final double y, final double z,
            final double dx, final double dy, final double dz) {
        // The model sits at the given position with default segment and particle types and gets a
        // fixed bluish colour.
        final PathWalker model = new ModelBuilder(
                world, x, y, z, SegmentKind.DEFAULT,
                ParticleType.DEFAULT, null);

        model.setColor(0.2f, 0.3f, 1f);
        model.setSourceList(owner);

        return model;
    }

    @Override
    public Particle buildModel(
            final Anchor4 anchor, final World world,
            final double x, final double y, final double z,
            final double dx, final double dy, final double dz) {
        // Casts the anchor to SplineCurve2, so any other anchor type throws ClassCastException
        // here.
        return buildModel(
                (SplineCurve2) anchor,
                world, x, y, z, dx, dy, dz);
    }

    public void drawPath(
            final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips the windowed walk and lets the interpolator build the path from
        // this factory.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every window is compared against this first sample, not against its neighbours.
        final double value = Samples.values[0];

        Profiler.begin();

        while (true) {
            double nextValue = 0.0;
            double sample;
            int end;
            boolean test;

            if (SplineInterpolator.phase != Phase.NONE) {
                // Sits just below the reference value, scaled by tolerance times 0.001; with
                // tolerance 5 and value 10 this is 9.995.
                nextValue = value - SplineInterpolator.tolerance * 0.001;

                // advance while the following sample is still below the first one
                int i = offset;
                while (i < limit - 1 && Samples.values[i + 1] < value)
                    i++;

                sample = value;
                end = i;
            } else {
                // Window length is the rounded tolerance, at least one sample; with a length of 3
                // and offset 4, end is 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + offset - 1;
                sample = Samples.values[offset];
                if (end < limit)
                    nextValue = Samples.values[end];
            }

            // A window running past the buffer end is not drawn; in phase NONE the offset then
            // passes the limit and the loop ends.
            if (end >= limit) {
                test = false;
            } else {
                // pick the sample value according to the interpolation mode
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END)
                        sample = 0.5 * (nextValue + sample);
                    else
                        sample = nextValue;
                }

                // In phase PARTIAL, a window whose first sample is already below the reference is
                // drawn as a range.
                test = SplineInterpolator.phase == Phase.PARTIAL && Samples.values[offset] < value;

                if (SplineInterpolator.phase == Phase.NONE || test)
                    SplineInterpolator.drawRange(task, sample, offset, end);
                else
                    SplineInterpolator.drawValue(RenderTask.current(), sample, 0.0);
            }

            // Offset moves past the window after a range draw. Otherwise the next pass starts one
            // sample further on.
            if (SplineInterpolator.phase == Phase.NONE || test)
                offset = end + 1;
            else
                offset++;

            // limit - 1 is the last valid index, so the walk stops once the offset moves past the
            // final sample.
            if (offset > limit - 1)
                return;
        }
    }
}
