/*
 * Scales an entity's pose uniformly by a fixed ratio before the inherited pose transforms, and
 * draws a leash by walking the shared Samples buffer. renderLeash reads the static state of
 * SplineInterpolator (tolerance, mode, blendMode). It then emits either index-spanning segments or
 * single ranges until the start index passes the end of the buffer.
 */
package app.text.layout;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import app.animation.curve.Entity;
import app.curve3.AbstractLeashRenderer;
import renderer.Samples;

import app.curve5.CurveFitter2;

import core.context.Context30;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.ArachnidModel;

import app.curve17.RenderConfig;

import app7.PathBuilder;

public abstract class AbstractTweenAdapter<T extends Context30, M extends ArachnidModel<T>> extends AbstractLeashRenderer {

    /**
     * Applied equally on all three axes, before anything the base class adds to the pose.
     */
    private final float ratio;

    public AbstractTweenAdapter(RenderConfig cfg, M phaseTable, float ratio) {
        super(cfg, phaseTable, 0.75f);
        this.ratio = ratio;
    }

    public void applyPoseTransforms(T ctx, PathBuilder ms, float partialTicks) {
        // Scaling first means every transform the base class adds happens in the scaled space.
        ms.scale(ratio, ratio, ratio);
        super.applyPoseTransforms(ctx, ms, partialTicks);
    }

    @Override
    public void applyPoseTransforms(Entity entity, PathBuilder ms, float partialTicks) {
        // The cast erases to Context30, so an entity that is not a Context30 fails here with a
        // ClassCastException.
        applyPoseTransforms((T) entity, ms, partialTicks);
    }

    @Override
    public void renderLeash(RenderTask task, CurveFitter2 fitter) {

        boolean prePass = false;
        // A zero tolerance means the interpolator is not set up yet; this call only creates it and
        // draws nothing.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
            prePass = true;
        }
        if (prePass) {
            return;
        }

        final int loStart = 0;
        int lo = loStart;
        // limit is exclusive; valid indices run from 0 to limit - 1.
        final int limit = RenderTask.getBufferLimit();
        // Each pass compares against this first sample, which stays fixed for the whole walk.
        final double relevant = Samples.values[0];
        Profiler.mark();
        while (true) {
            double hiValue = 0.0;
            int midCount;
            double interpolatedValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                hiValue = relevant - SplineInterpolator.tolerance * 0.001;
                // skip the samples that still lie below the first one
                midCount = lo;
                while (midCount < limit - 1 && Samples.values[midCount + 1] < relevant) {
                    midCount++;
                }
                interpolatedValue = relevant;
            } else {
                // fixed stride derived from the tolerance
                midCount = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lo - 1;
                interpolatedValue = Samples.values[lo];
                // Past the buffer end hiValue stays 0.0, and the check below then emits nothing.
                if (midCount < limit) {
                    hiValue = Samples.values[midCount];
                }
            }

            boolean advance = false;
            if (midCount < limit) {
                // START keeps the low value, END takes hiValue, and any other mode uses their
                // midpoint.
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode != Mode.END) {
                        interpolatedValue = 0.5 * (hiValue + interpolatedValue);
                    } else {
                        interpolatedValue = hiValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[lo] < relevant;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitSegment(task, interpolatedValue, lo, midCount);
                } else {
                    // Otherwise only a range at the blended value is emitted, with no index span.
                    SplineInterpolator.emitRange(RenderTask.current(), interpolatedValue, 0.0);
                }
            }

            // the start index moves past a segment that was emitted, otherwise on by one sample
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                lo = midCount + 1;
            } else {
                lo++;
            }
            // Example in NONE mode with stride 3 and limit 7: segments 0–2 and 3–5 are emitted.
            // Then lo 6 gives midCount 8, nothing is emitted, and lo becomes 9, which ends the
            // loop.
            if (lo > limit - 1) {
                return;
            }
        }
    }

}
