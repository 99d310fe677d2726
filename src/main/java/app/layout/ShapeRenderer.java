/*
 * Builds smoke particles for curve sources and walks the shared Samples.values array in segments,
 * passing each segment's value to SplineInterpolator. Segment width, the chosen value and which
 * report call runs all come from static SplineInterpolator fields (tolerance, mode, kind). A zero
 * tolerance hands the whole task to SplineInterpolator.create instead.
 */
package app.layout;

import engine.base.core.option.Mode;
import engine.base.core.option.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve2.SplineCurve2;

import data.Samples;

import geometry.Bounds2;

import app3.ItemSource;

import items.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;
import app7.SmokeParticle;

public class ShapeRenderer implements CurveFactory2 {

    private final SequenceFactory sequenceFactory;

    public ShapeRenderer(SequenceFactory renderContext) {
        this.sequenceFactory = renderContext;
    }

    /**
     * Each particle gets alpha 0.9 and the constructor's factory as its source list.
     */
    public Particle createLayer(SplineCurve2 splineCurve2, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        SmokeParticle smokeParticle = new SmokeParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, false, null);
        smokeParticle.setAlpha(0.9f);
        smokeParticle.setSourceList(this.sequenceFactory);
        return smokeParticle;
    }

    @Override
    public Particle createLayer(ItemSource itemSource, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // A source that is not a SplineCurve2 fails here with a ClassCastException.
        return createLayer((SplineCurve2) itemSource, world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public void fillPath(RenderTask renderTask, Bounds2 bounds2) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double firstSample = Samples.values[0];
        Profiler.begin();
        // Walk the samples segment by segment until the last index is passed
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The segment extends while the next samples stay below the first sample, and its
                // value is the first sample itself.
                previous = firstSample - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && Samples.values[end + 1] < firstSample) {
                    end++;
                }
                value = firstSample;
            } else {
                // The window holds floor(tolerance) samples, at least one: with tolerance 3.7 and
                // start 0, end is 2 and the next window starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                // A window that runs past count is never reported.
                if (end < count) {
                    previous = Samples.values[end];
                }
            }
            boolean partial = false;
            if (end < count) {
                // SURFACE keeps value, HOLD takes previous, and other kinds average the two, so
                // 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.HOLD) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < firstSample;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.reportRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Range reports consume the whole segment, while single-value reports advance one
            // sample, so those segments overlap.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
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
