/*
 * Renders models whose particles are drawn by building an Interpolator at an entity's position,
 * turned to face a given direction, and passing it to the model's RenderConfig. renderLayer walks
 * TableLookup.values in segments and hands each segment to SplineInterpolator.
 * SplineInterpolator's static scale, mode and kind fields decide how segments are sized and
 * valued.
 */
package app.curve5;

import engine.client.TreeFeature.state.Mode;
import engine.client.TreeFeature.state.Phase;
import engine.client.TreeFeature.math.NumberUtil;
import engine.client.TreeFeature.Profiler;

import app3.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.RenderConfig;
import app.curve18.Interpolator;
import app.curve20.ResultSource;
import app.curve3.TableLookup;
import app.render.ParticleRenderer;
import app.render6.MathUtil;
import app.animation.curve.PageItem;
import app7.ModelPlayer;
import app7.MatrixStack;
import app.curve12.LivingModel;

public class ModelRenderer<T extends PageItem, M extends ModelPlayer<T>> extends ParticleRenderer<T, M> {
    /**
     * Taken from the model's render manager; spawnParticle draws every particle through it.
     */
    private final RenderConfig context;
    private Interpolator box;
    private static String[] labels;

    public ModelRenderer(LivingModel<T, M> model) {
        super(model);
        this.context = model.getRenderManager();
    }

    @Override
    public int getParticleCount(T entity) {
        return entity.getAttachedCount();
    }

    @Override
    public void spawnParticle(MatrixStack target, ResultSource context, int angle, Entity entity, float x, float y, float z, float scale) {
        // A fresh Interpolator is built on each call, so box only holds the latest particle's
        // state.
        this.box = new Interpolator(entity.world, entity.getX(), entity.getY(), entity.getZ());
        float axisZ = MathUtil.sqrt(x * x + z * z);
        // atan2 gives radians and the factor converts them to degrees; yaw comes from the
        // horizontal x and z parts, pitch from y against their horizontal length.
        this.box.yaw = (float)(Math.atan2(x, z) * 57.2957763671875);
        this.box.pitch = (float)(Math.atan2(y, axisZ) * 57.2957763671875);
        // The previous angles are set to match the current ones, so both describe the same
        // orientation.
        this.box.prevYaw = this.box.yaw;
        this.box.prevPitch = this.box.pitch;
        this.context.render(this.box, 0.0, 0.0, 0.0, 0.0F, scale, target, context, angle);
    }

    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands off to create and returns before the loop.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // baseVal stays fixed at the first table entry for the whole walk.
        double baseVal = TableLookup.values[0];
        Profiler.begin();

        // walks the table segment by segment until the start index passes the last entry
        while(true) {
            double lowerVal = 0.0D;
            int end;
            double value;

            if(SplineInterpolator.mode != Phase.NONE) {
                lowerVal = baseVal - SplineInterpolator.scale * 0.001D;
                end = start;

                // Grows the segment over the following entries below baseVal, stopping at limit -
                // 1 so end stays inside the table.
                while(end < limit - 1 && TableLookup.values[end + 1] < baseVal) {
                    end++;
                }

                value = baseVal;
            } else {
                // Fixed-size segment of at least one entry; with scale 3 and start 0 it covers
                // entries 0 to 2, and end may run past the table.
                end = Math.max(NumberUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit) {
                    lowerVal = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            if(end < limit) {
                // SURFACE keeps value, PARTIAL takes lowerVal, and any other kind uses the
                // midpoint, so lowerVal 2 and value 4 give 3.
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind != Mode.PARTIAL) {
                        value = 0.5D * (lowerVal + value);
                    } else {
                        value = lowerVal;
                    }
                }

                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < baseVal;
                if(SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if(SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }

            // In NONE mode with limit 5 and scale 3, the second segment ends at 5, is skipped, and
            // start 6 ends the walk.
            if(start > limit - 1) {
                return;
            }
        }
    }
}
