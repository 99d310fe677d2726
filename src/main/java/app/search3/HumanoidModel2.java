/*
 * Builds a jointed model from box parts and poses it each frame, and fills a render task from a
 * shared table of values. The constructor creates every part and nests the hat under the head and
 * the arms and two posts under the body; the two getters hand back only the top-level parts.
 * animateWalk swings the arms and legs from f and g, turns the body by k, and tilts and lowers it
 * by the entity's push priority. subdivide walks TableLookup.values in ranges and emits one value
 * per range, driven by SplineInterpolator's tolerance, phase and mode.
 */
package app.search3;

import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.AbstractBlockEntityRenderer;

import app10.Entity;

import app.curve10.SplineInterpolator;

import render3.ModelPart;

import app4.Partition.RenderTask;

import app.curve17.Pushable;

import common.render6.MathHelper;

import app.curve22.Mob;

public class HumanoidModel2<T extends Mob & Pushable>
        extends AbstractBlockEntityRenderer {
    /**
     * Parent of both arms and both posts, so its rotation and height carry them along.
     */
    private final ModelPart body;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart head;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightHindLeg;
    /**
     * Child of the head; animateWalk rewrites its z every call.
     */
    private final ModelPart hat;
    private static String[] labels;

    public HumanoidModel2() {
        super(true, 8.0f, 6.0f, 1.9f, 2.0f, 24.0f);
        this.textureWidth = 128;
        this.textureHeight = 64;
        this.head = new ModelPart(this);
        this.head.setPos(0, 7, 0);
        this.head.texOffs(1, 1).addBox(-8f, -7f, -13f, 16f, 14f, 26f);
        this.hat = new ModelPart(this);
        this.hat.setPos(0, -14, -5);
        // Zero size on x makes this a flat panel 10 high and 19 deep.
        this.hat.texOffs(90, 33).addBox(0f, 0f, -9f, 0f, 10f, 19f, 0.001f);
        this.head.addChild(this.hat);
        this.body = new ModelPart(this);
        this.body.setPos(0, 2, -12);
        this.body.texOffs(61, 1).addBox(-7f, -3f, -19f, 14f, 6f, 19f);
        this.leftArm = new ModelPart(this);
        this.leftArm.setPos(-6, -2, -3);
        this.leftArm.texOffs(1, 1).addBox(-6f, -1f, -2f, 6f, 1f, 4f);
        // -0.69813174 rad is -40 degrees, the same rest angle animateWalk starts from.
        this.leftArm.zRot = -0.69813174f;
        this.body.addChild(this.leftArm);
        this.rightArm = new ModelPart(this);
        this.rightArm.setPos(6, -2, -3);
        this.rightArm.texOffs(1, 6).addBox(0f, -1f, -2f, 6f, 1f, 4f);
        this.rightArm.zRot = 0.69813174f;
        this.body.addChild(this.rightArm);
        ModelPart modelPart = new ModelPart(this);
        modelPart.setPos(-7, 2, -12);
        modelPart.texOffs(10, 13).addBox(-1f, -11f, -1f, 2f, 11f, 2f);
        this.body.addChild(modelPart);
        modelPart = new ModelPart(this);
        modelPart.setPos(7, 2, -12);
        modelPart.texOffs(1, 13).addBox(-1f, -11f, -1f, 2f, 11f, 2f);
        this.body.addChild(modelPart);
        // 0.87266463 rad is 50 degrees, the lerp start value in animateWalk.
        this.body.xRot = 0.87266463f;
        this.leftLeg = new ModelPart(this);
        this.leftLeg.setPos(-4, 10, -8.5f);
        this.leftLeg.texOffs(66, 42).addBox(-3f, 0f, -3f, 6f, 14f, 6f);
        this.rightLeg = new ModelPart(this);
        this.rightLeg.setPos(4, 10, -8.5f);
        this.rightLeg.texOffs(41, 42).addBox(-3f, 0f, -3f, 6f, 14f, 6f);
        this.leftHindLeg = new ModelPart(this);
        this.leftHindLeg.setPos(-5, 13, 10);
        this.leftHindLeg.texOffs(21, 45).addBox(-2.5f, 0f, -2.5f, 5f, 11f, 5f);
        this.rightHindLeg = new ModelPart(this);
        this.rightHindLeg.setPos(5, 13, 10);
        this.rightHindLeg.texOffs(0, 45).addBox(-2.5f, 0f, -2.5f, 5f, 11f, 5f);
    }
    @Override
    public Iterable<ModelPart> getBodyParts() {
        // Only the body is listed; its children are drawn through it.
        return ImmutableList.of(this.body);
    }

    @Override
    public Iterable<ModelPart> getHeadAndLegs() {
        // The hat is left out because it is reached through the head.
        return ImmutableList.of(this.head, this.leftLeg, this.rightLeg, this.leftHindLeg, this.rightHindLeg);
    }

    public void animateWalk(T entity, float f, float g, float j, float k, float l) {
        // With g at 0 the arms rest at ±40 degrees; g scales a sin(f) flap, mirrored on each side.
        this.leftArm.zRot = -0.69813174f - g * MathHelper.sin(f);
        this.rightArm.zRot = 0.69813174f + g * MathHelper.sin(f);
        // k is converted from degrees to radians, so k = 90 gives about 1.5708.
        this.body.yRot = k * 0.017453292f;
        // If the clamp yields 10, m is 0 and the body keeps 50 degrees; if it yields 0, m is 1 and
        // the body tips to -20 degrees.
        float m = 1.0f - MathHelper.clamp(10 - 2 * entity.getPushPriority()) / 10.0f;

        this.body.xRot = MathHelper.lerp(m, 0.87266463f, -0.34906584f); // Converts leaning one-way to leaning the other
        if (!entity.isCrouching()) {
            this.body.y = 2.0f;
            this.hat.z = -7.0f;
        } else {
            this.body.y = MathHelper.lerp(m, 2.0f, 5.0f);
            this.hat.z = -3.0f;
        }
        float n = 1.2f;
        // Leg swing is 1.2 times g times cos(f).
        this.leftLeg.xRot = n * MathHelper.cos(f) * g;
        // Adding pi puts the right leg in opposite phase to the left.
        this.rightLeg.xRot = n * MathHelper.cos(f + 3.1415927f) * g;
        // Each hind leg copies the opposite front leg, so diagonal legs move together.
        this.leftHindLeg.xRot = this.rightLeg.xRot;
        this.rightHindLeg.xRot = this.leftLeg.xRot;
    }

    @Override
    public void animateWalk(Entity entity, float f, float g, float j, float k, float l) {
        // Casting to Mob throws ClassCastException for any other entity.
        this.animateWalk((T) (Mob) entity, f, g, j, k, l);
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // values[0] is read once, and every non-FIXED comparison is against it.
        double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // For example, tolerance 5 gives lower = first - 0.005.
                lower = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // Extends the range while the following entries stay below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Windows hold floor(tolerance) entries, at least one; tolerance 3.7 from start 0
                // gives end 2, so the next start is 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // The last FIXED window can run past limit, so values[end] is read only inside it.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Only FIXED can push end to limit or past it, so a partial final window emits
            // nothing.
            if (end < limit) {
                // Picks the upper value, the lower bound or their average depending on the mode
                if (SplineInterpolator.mode != Mode.UPPER) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // On the first pass start is 0 and values[0] equals first, so advance is false
                // there.
                advance = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Goes to RenderTask.current(), not to the task argument.
                    SplineInterpolator.emitConstant(RenderTask.current(), value, 0.0);
                }
            }
            // Moves past the emitted range
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                // Start advances after a FIXED or advancing emit. Otherwise start moves on by one
                // entry.
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
