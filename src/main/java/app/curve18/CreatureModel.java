/*
 * Builds a biped-style model for Mob types and poses it each frame. The constructor lays out the
 * body and head boxes, hangs two extra segments off the head, and snapshots the rest pose of the
 * body, head and both arms. setRotationAngles restores those snapshots and lets the superclass
 * pose the model. It then swings the two head segments and, for players, overrides the pose by
 * AnimState; the overlay parts are synced last. The untyped overrides cast to T and delegate, and
 * subdivide walks TableLookup.values in windows whose shape comes from SplineInterpolator's static
 * offset, phase and mode.
 */
package app.curve18;

import lib.engine.core.Profiler;
import lib.engine.core.numeric.Rounding;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import sampling.Branch;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PoseAnimator;

import pages.PageItem;

import app.curve10.SplineInterpolator;

import model.ModelPart;

import tasks.partition.kinds.EntityType;
import app.curve15.RenderTask;

import app5.AnimState;

import game.world.entity.Entity;

import client.maths.MathUtil;
import app7.ModelPlayer;

import render.Mob;

public class CreatureModel<T extends Mob> extends ModelPlayer {

    /**
     * These two weight age and limb swing into the phase of the head-segment swing; at ageInTicks
     * 20 and limbSwing 2 the phase is 2 + 1 = 3.
     */
    private static final float TIME_FACTOR = 0.1F;
    private static final float SWING_FACTOR = 0.5F;
    /**
     * The swing amplitude starts at 0.08 when standing and grows by 0.4 per unit of
     * limbSwingAmount, so an amount of 1.0 gives 0.48.
     */
    private static final float AMPLITUDE_BASE = 0.08F;
    private static final float AMPLITUDE_STEP = 0.4F;
    private static final float IDLE_FORWARD_TILT = 0.5235988F;      // 30 degrees in radians
    private static final float IDLE_BACKWARD_TILT = -0.5235988F;    // -30 degrees in radians

    private static String[] cachedNames;
    /**
     * Both segments are added as children of head in the constructor.
     */
    public final ModelPart leftArm2;
    public final ModelPart rightArm2;

    /**
     * Rest-pose copies taken at the end of the constructor; setRotationAngles restores from them
     * every frame, so values set in one frame, such as the blocking head roll, don't carry into
     * the next.
     */
    private final ModelPart bodyPart;
    private final ModelPart headPart;
    private final ModelPart leftArmPart;
    private final ModelPart rightArmPart;

    /**
     * scale goes to the superclass and to every addBox call; leftArm and rightArm are not built
     * here, so they come from the superclass.
     */
    public CreatureModel(float scale, int width, int height) {
        super(scale, (0x3172 & ~0x77FA) != 0);

        this.textureWidth = width;
        this.textureHeight = height;

        this.body = new ModelPart(this, 0x10, 0x10);
        this.body.addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, scale);

        // The main head box spans x -5 to 5 and z -4 to 4; the three small boxes after it sit at z
        // -5 with depth 1, just in front of its face.
        this.head = new ModelPart(this);
        this.head.setTextureOffset(0x48A4 & ~0x48A4, 0x120E & ~0x120E)
                .addBox(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, scale);

        this.head.setTextureOffset(0x1F, 1)
                .addBox(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, scale);

        this.head.setTextureOffset((0x222F & 0) | (0x0F - 13), 4)
                .addBox(2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, scale);

        this.head.setTextureOffset(2, 0)
                .addBox(-3.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, scale);

        // Left segment attached to the head
        this.leftArm2 = new ModelPart(this);
        // The pivot is six units up, near the head's right edge; the box hangs from x 4.5 to 5.5.
        this.leftArm2.setRotationPoint(4.5F, -6.0F, 0.0F);
        this.leftArm2.setTextureOffset(0x33, 6).addBox(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, scale);
        this.head.addChild(this.leftArm2);

        // Right segment attached to the head
        this.rightArm2 = new ModelPart(this);
        this.rightArm2.setRotationPoint(-4.5F, -6.0F, 0.0F);
        this.rightArm2.setTextureOffset(0x27, 6).addBox(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, scale);
        this.head.addChild(this.rightArm2);

        this.extraPart = new ModelPart(this);

        // The snapshots must be taken after every box is added, or the per-frame reset would drop
        // geometry.
        this.bodyPart = body.copy();
        this.headPart = head.copy();
        this.leftArmPart = leftArm.copy();
        this.rightArmPart = rightArm.copy();
    }

    public void setRotationAngles(T mob,
                                  float limbSwing,
                                  float limbSwingAmount,
                                  float ageInTicks,
                                  float netHeadYaw,
                                  float headPitch) {
        // Reset each part to its initial pose
        this.body.copyFrom(bodyPart);
        this.head.copyFrom(headPart);
        this.leftArm.copyFrom(leftArmPart);
        this.rightArm.copyFrom(rightArmPart);

        // The superclass runs after the reset and before the overrides below, so its angles are
        // the base that the rest of the method overwrites.
        super.setRotationAngles(mob, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Example: ageInTicks 20, limbSwing 2 and limbSwingAmount 0.5 give a phase of 3 and an
        // amplitude of 0.28.
        float limbFrequency = ageInTicks * TIME_FACTOR + limbSwing * SWING_FACTOR;
        float limbAmplitude = AMPLITUDE_BASE + limbSwingAmount * AMPLITUDE_STEP;

        // The left segment runs at 1.2 times the frequency, so the two drift out of step around
        // their -30 and +30 degree rest tilts.
        this.leftArm2.rotateAngleX = IDLE_BACKWARD_TILT - MathUtil.cos(limbFrequency * 1.2F) * limbAmplitude;
        this.rightArm2.rotateAngleX = IDLE_FORWARD_TILT + MathUtil.cos(limbFrequency) * limbAmplitude;

        // Player animation override
        if (mob.getEntityType() == EntityType.PLAYER) {
            // Player mobs are cast to Branch to read their AnimState.
            Branch entity = (Branch) mob;
            AnimState state = entity.getState();

            if (state == AnimState.IDLE) {
                // idleTime * 30 equals ageInTicks / 2, so the wave advances half a radian per
                // tick.
                float idleTime = ageInTicks / 60.0f;

                // Arm waving
                this.rightArm2.rotateAngleX = IDLE_FORWARD_TILT + 0.017453292F * MathUtil.sin(idleTime * 30.0F) * 10.0F;
                this.leftArm2.rotateAngleX = IDLE_BACKWARD_TILT - 0.017453292F * MathUtil.cos(idleTime * 30.0F) * 10.0F;

                // Head tilt
                this.head.headYaw = MathUtil.sin(idleTime * 10.0F);
                // The head pivot height moves between -0.6 and 1.4.
                this.head.rotationPointY = 0.4F + MathUtil.sin(idleTime * 40.0F);

                // Lower arm subtle sway
                this.rightArm.rotateAngleX = 0.017453292F * (70.0F + MathUtil.cos(idleTime * 40.0F) * 10.0F);
                this.leftArm.rotateAngleX = this.rightArm.rotateAngleX * -1.0F;

                // Lower arm moving
                this.rightArm.rotationPointY = 0.5F * MathUtil.sin(idleTime * 40.0F) + 1.5F;
                this.leftArm.rotationPointY = 0.5F * MathUtil.sin(idleTime * 40.0F) + 1.5F;
                // Body bob, which also moves the arms
                this.body.rotationPointY = 0.35F * MathUtil.sin(idleTime * 40.0F);
            } else if (state == AnimState.ATTACKING && this.swingProgress == 0.0F) {
                // This runs only while swingProgress is 0; a swing in progress is handled in
                // renderWithSwing instead.
                setLegOffset(mob);
            } else if (state == AnimState.SNEAKING) {
                // The flag is true for right-handed mobs.
                PoseAnimator.bobArms(
                        this.rightArm,
                        this.leftArm,
                        this.head,
                        !mob.isLeftHanded()
                );
            } else if (state == AnimState.RIDING) {
                PoseAnimator.swingLimbs(
                        this.rightArm,
                        this.leftArm,
                        mob,
                        !mob.isLeftHanded()
                );
            } else if (state == AnimState.BLOCKING) {
                // Blocking rolls the head and clears its yaw, then sets the off-hand arm: leftArm
                // for right-handed mobs, rightArm with the mirrored yaw otherwise.
                this.head.rotateAngleZ = 0.5F;
                this.head.rotateAngleY = 0.0F;
                if (!mob.isLeftHanded()) {
                    this.leftArm.rotateAngleY = 0.5F;
                    this.leftArm.rotateAngleZ = -0.9F;
                } else {
                    this.rightArm.rotateAngleY = -0.5F;
                    this.rightArm.rotateAngleZ = -0.9F;
                }
            }
        } else if (mob.getEntityType() == EntityType.SKELETON) {
            // Skeleton pose
            PoseAnimator.setSeatedPose(
                    this.leftArm,
                    this.rightArm,
                    mob.isSneaking(),
                    this.swingProgress,
                    ageInTicks
            );
        }

        // Sync overlay parts with their base parts
        this.leftPants.copyFrom(this.leftLeg);
        // The overlays are copied last so they match the final pose, overrides included.
        this.rightPants.copyFrom(this.rightLeg);
        this.leftSleeve.copyFrom(this.leftArm);
        this.rightSleeve.copyFrom(this.rightArm);
        this.jacket.copyFrom(this.body);
    }

    public void renderWithSwing(T entityIn, float ageInTicks) {
        // Only an attacking Branch that is mid-swing goes to PoseAnimator; everything else keeps
        // the superclass behaviour.
        if (this.swingProgress > 0.0F
                && entityIn instanceof Branch
                && ((Branch) entityIn).getState() == AnimState.ATTACKING) {
            PoseAnimator.applyIdlePose(rightArm, leftArm, entityIn, this.swingProgress, ageInTicks);
        } else {
            super.renderWithSwing(entityIn, ageInTicks);
        }
    }

    // Tilt the main arm
    private void setLegOffset(T entity) {
        if (!entity.isLeftHanded()) {
            this.rightArm.rotateAngleZ = -1.8F;
        } else {
            this.leftArm.rotateAngleZ = -1.8F;
        }
    }

    @Override
    public void setRotationAngles(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The unchecked cast erases to Mob, so an entity that is not a Mob fails with
        // ClassCastException here.
        setRotationAngles((T) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    @Override
    public void renderWithSwing(Entity entity, float ageInTicks) {
        renderWithSwing((T) entity, ageInTicks);
    }

    @Override
    public void setRotationAngles(PageItem entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        setRotationAngles((T) entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // An offset of exactly zero hands the whole task to create and skips the table walk.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // values[0] is the reference that both the window scan and the matched test compare
        // against.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double other = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // A non-NONE phase grows the window from start while the next entry stays below
                // the reference.
                other = first - SplineInterpolator.offset * 0.001;
                index = start;
                // Advance while the next entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In phase NONE the window is floor(offset) entries long, at least one; offset 3.7
                // at start 5 gives end 7, value values[5] and other values[7].
                index = Math.max(Rounding.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    other = TableLookup.values[index];
                }
            }

            boolean matched;
            // A window running past limit applies nothing.
            if (end >= limit) {
                matched = false;
            } else {
                // LOWER keeps value, UPPER takes other, and any other mode uses the midpoint; for
                // example, 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.LOWER) {
                    if (SplineInterpolator.mode == Mode.UPPER) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }
                matched = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    // A whole range is applied in phase NONE or when the start entry is below the
                    // reference during ACTIVE; otherwise only the single value is applied.
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // Start moves past the window when a range was applied; otherwise start moves on by
            // one entry.
            int next = (SplineInterpolator.phase == Phase.NONE || matched) ? end + 1 : start + 1;
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
