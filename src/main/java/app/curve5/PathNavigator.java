/*
 * A sprite-drawn curve sampler whose constructor fetches a sprite for the given spline provider
 * from the renderer's model cache and zeroes its progress. Rendering reports SPRITE type and a
 * fixed 0.5 scale whatever the distance. Its moveWithCollision walks the shared Samples.values
 * buffer up to RenderTask.getBufferLimit(), using the static scale, phase and mode of
 * SplineInterpolator to choose each step's end and the value to draw. A zero scale hands the whole
 * draw to SplineInterpolator.drawSampler instead.
 */
package app.curve5;

import app.base.core.state.Mode;
import app.base.core.state.Phase;
import app.base.core.math.MathUtil;
import app.base.core.Profiler;

import app.layout.Interpolator3;

import app.curve3.Samples;

import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.render2.World5;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import app.render.curve.RenderType;

import app.animation.curve.GameContext;

public class PathNavigator extends CurveSampler {
    private static String[] debugLabels;

    /**
     * Creates a path navigator.
     */
    private PathNavigator(World5 target, double x, double y, double z,
                          SplineProvider path) {
        super(target, x, y, z);
        this.setSource(GameContext.getInstance().getRenderer().getModelCache().getSprite(path));
        this.pathProgress = 0;
        this.searchRange = 80;
        this.recalculateNeeded = false;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.SPRITE;
    }

    @Override
    public float getScale(float distance) {
        return 0.5F;
    }

    /**
     * Creates a path navigator.
     */
    public PathNavigator(World5 target, double x, double y, double z,
                         SplineProvider path, Interpolator3 interpolator) {
        this(target, x, y, z, path);
    }

    /**
     * Draws the sampled curve, one segment per step.
     */
    @Override
    public void moveWithCollision(RenderTask task, Bounds2 bounds) {
        // With zero scale the stepping below has no width, so the loop is skipped entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.drawSampler(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is read once and serves as the threshold for every step.
        double first = Samples.values[0];
        Profiler.mark();
        while (true) {
            double shifted = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // shifted sits scale/1000 below first, e.g. first 2.0 and scale 500 give 1.5.
                shifted = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the next sample is still below the first one
                while (index < limit - 1 && Samples.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Step width is floor(scale) clamped to at least 1, so scale 3.7 with start 4
                // gives index 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                end = index;
                // Reading is guarded so an index past the limit leaves shifted at 0.0.
                if (index < limit) {
                    shifted = Samples.values[index];
                }
            }

            int next;
            // Nothing is drawn past the buffer limit; in INDEXED phase next lands beyond limit-1,
            // ending the loop.
            if (end >= limit) {
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                // CURRENT keeps value, NEXT takes shifted, any other mode takes the midpoint, e.g.
                // 2.0 and 1.5 give 1.75.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (shifted + value);
                    } else {
                        value = shifted;
                    }
                }
                boolean forward = SplineInterpolator.phase == Phase.FORWARD && Samples.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || forward) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    // This draws one point on RenderTask.current(), not on the task passed in.
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
                // After a drawn segment, the scan resumes just past its end; otherwise start
                // moves on by one entry.
                next = SplineInterpolator.phase == Phase.INDEXED || forward ? end + 1 : start + 1;
            }

            start = next;
            // The loop ends once start passes the last buffered index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
