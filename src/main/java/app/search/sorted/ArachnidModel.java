/*
 * Builds a jointed model out of textured boxes and poses it each frame from an entity's state,
 * then draws it through a range-based sampling loop. The constructor creates the body, the chest
 * and eight legs, hangs the head pieces and trims off the chest and body as children, and groups
 * the removable trims into two arrays. setRotationAngles toggles those trims and resets the body
 * pivot, while setLivingAnimations blends three poses by the weights the entity reports and picks
 * which four legs show. Both methods write body.rotationPointY, so whichever runs later sets its
 * final value.
 */
package app.search.sorted;

import lib.timing.core.mode.Mode;
import lib.timing.core.mode.Phase;
import lib.timing.core.Profiler;
import lib.timing.core.math.Rounding;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractEntityGroup;
import app.cache.loader.AbstractBlockEntityRenderer;

import app.curve10.SplineInterpolator;

import model.ModelPart;

import app.curve15.RenderTask;

import util.math.MathUtil;

public class ArachnidModel<T extends AbstractEntityGroup> extends AbstractBlockEntityRenderer<T> {
    public final ModelPart body;
    public final ModelPart chest;
    private final ModelPart head;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftMidLeg;
    private final ModelPart rightMidLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftBackLeg;
    private final ModelPart rightBackLeg;
    /**
     * Straps shown only when both entity flags in setRotationAngles are true.
     */
    private final ModelPart[] extraParts;
    /**
     * Five trim parts whose visibility follows isEmpty3 alone.
     */
    private final ModelPart[] decorations;

    /**
     * The inflate argument grows every leg, the head pieces and most trims, while bodyCover and
     * the two cover pieces use fixed growth values; the texture atlas is 64 by 64.
     */
    public ArachnidModel(final float inflate) {
        super(true, 16.20f, 1.369999885559082f, 2.7272000312805176f, 2.0f, 20.0f);
        textureWidth = 64;
        textureHeight = 64;
        (body = new ModelPart(this, 0, 32)).addBox(-5.0f, -8.0f, -17.0f, 10.0f, 10.0f, 22.0f, 0.05f);
        // The pivot Y of 11 matches the value setRotationAngles writes back every call.
        body.setPos(0.0f, 11.0f, 5.0f);
        (chest = new ModelPart(this, 0, 35)).addBox(-2.05f, -6.0f, -2.0f, 4.0f, 12.0f, 7.0f);
        // 0.5235988 radians is 30 degrees; this starting tilt is overwritten by
        // setLivingAnimations.
        chest.rotateAngleX = 0.5235988f;
        final ModelPart headTop = new ModelPart(this, 0, 13);
        headTop.addBox(-3.0f, -11.0f, -2.0f, 6.0f, 5.0f, 7.0f, inflate);
        final ModelPart neckStrip = new ModelPart(this, 56, 36);
        neckStrip.addBox(-1.0f, -11.0f, 5.01f, 2.0f, 16.0f, 2.0f, inflate);
        final ModelPart snout = new ModelPart(this, 0, 25);
        snout.addBox(-2.0f, -11.0f, -7.0f, 4.0f, 5.0f, 5.0f, inflate);
        // Adding these as children makes them follow every rotation and pivot later applied to the
        // chest.
        chest.addChild(headTop);
        chest.addChild(neckStrip);
        chest.addChild(snout);
        // Passes the chest so the two extra pieces from addDetails also ride on it.
        this.addDetails(chest);
        (leftFrontLeg = new ModelPart(this, 48, 21)).mirror = true;
        // Left boxes span -3 to 1 and right boxes -1 to 3, so each 4-wide leg sits just inside its
        // pivot at X of 4 or -4.
        leftFrontLeg.addBox(-3.0f, -1.01f, -1.0f, 4.0f, 11.0f, 4.0f, inflate);
        leftFrontLeg.setPos(4.0f, 14.0f, 7.0f);
        (rightFrontLeg = new ModelPart(this, 48, 21)).addBox(-1.0f, -1.01f, -1.0f, 4.0f, 11.0f, 4.0f, inflate);
        rightFrontLeg.setPos(-4.0f, 14.0f, 7.0f);
        (leftBackLeg = new ModelPart(this, 48, 21)).mirror = true;
        leftBackLeg.addBox(-3.0f, -1.01f, -1.9f, 4.0f, 11.0f, 4.0f, inflate);
        leftBackLeg.setPos(4.0f, 6.0f, -12.0f);
        (rightBackLeg = new ModelPart(this, 48, 21)).addBox(-1.0f, -1.01f, -1.9f, 4.0f, 11.0f, 4.0f, inflate);
        rightBackLeg.setPos(-4.0f, 6.0f, -12.0f);
        // Only the mid and hind legs get a separate Y value of extraHeight plus inflate, e.g. 5.5
        // when inflate is 0, while X and Z get inflate alone.
        final float extraHeight = 5.5f;
        (leftMidLeg = new ModelPart(this, 48, 21)).mirror = true;
        leftMidLeg.addBox(-3.0f, -1.01f, -1.0f, 4.0f, 11.0f, 4.0f, inflate, extraHeight + inflate, inflate);
        // Mid legs use the same pivots as the front legs, and hind legs the same as the back legs,
        // so swapping sets keeps legs in place.
        leftMidLeg.setPos(4.0f, 14.0f, 7.0f);
        (rightMidLeg = new ModelPart(this, 48, 21)).addBox(-1.0f, -1.01f, -1.0f, 4.0f, 11.0f, 4.0f, inflate, extraHeight + inflate, inflate);
        rightMidLeg.setPos(-4.0f, 14.0f, 7.0f);
        (leftHindLeg = new ModelPart(this, 48, 21)).mirror = true;
        leftHindLeg.addBox(-3.0f, -1.01f, -1.9f, 4.0f, 11.0f, 4.0f, inflate, extraHeight + inflate, inflate);
        leftHindLeg.setPos(4.0f, 6.0f, -12.0f);
        (rightHindLeg = new ModelPart(this, 48, 21)).addBox(-1.0f, -1.01f, -1.9f, 4.0f, 11.0f, 4.0f, inflate, extraHeight + inflate, inflate);
        rightHindLeg.setPos(-4.0f, 6.0f, -12.0f);
        (head = new ModelPart(this, 42, 36)).addBox(-1.5f, 0.0f, 0.0f, 3.0f, 14.0f, 4.0f, inflate);
        head.setPos(0.0f, -5.0f, 2.0f);
        head.rotateAngleX = 0.5235988f;
        body.addChild(head);
        final ModelPart bodyCover = new ModelPart(this, 26, 0);
        bodyCover.addBox(-5.0f, -8.0f, -9.0f, 10.0f, 9.0f, 9.0f, 0.5f);
        body.addChild(bodyCover);
        final ModelPart leftKnob = new ModelPart(this, 29, 5);
        leftKnob.addBox(2.0f, -9.0f, -6.0f, 1.0f, 2.0f, 2.0f, inflate);
        chest.addChild(leftKnob);
        final ModelPart rightKnob = new ModelPart(this, 29, 5);
        rightKnob.addBox(-3.0f, -9.0f, -6.0f, 1.0f, 2.0f, 2.0f, inflate);
        chest.addChild(rightKnob);
        final ModelPart leftStrap = new ModelPart(this, 32, 2);
        // Zero X size makes each strap a flat 3 by 16 plane; its -30 degree tilt is opposite to
        // the chest's starting tilt.
        leftStrap.addBox(3.1f, -6.0f, -8.0f, 0.0f, 3.0f, 16.0f, inflate);
        leftStrap.rotateAngleX = -0.5235988f;
        chest.addChild(leftStrap);
        final ModelPart rightStrap = new ModelPart(this, 32, 2);
        rightStrap.addBox(-3.1f, -6.0f, -8.0f, 0.0f, 3.0f, 16.0f, inflate);
        rightStrap.rotateAngleX = -0.5235988f;
        chest.addChild(rightStrap);
        final ModelPart headCover = new ModelPart(this, 1, 1);
        headCover.addBox(-3.0f, -11.0f, -1.9f, 6.0f, 5.0f, 6.0f, 0.2f);
        chest.addChild(headCover);
        final ModelPart snoutCover = new ModelPart(this, 19, 0);
        snoutCover.addBox(-2.0f, -11.0f, -4.0f, 4.0f, 5.0f, 2.0f, 0.2f);
        chest.addChild(snoutCover);
        // The arrays hold references, so setting visible on an entry hides the part where it hangs
        // in the tree.
        this.decorations = new ModelPart[] { bodyCover, leftKnob, rightKnob, headCover, snoutCover };
        this.extraParts = new ModelPart[] { leftStrap, rightStrap };
    }

    /**
     * The -0.001 growth shrinks both 2 by 3 by 1 pieces slightly; they span 0.55 to 2.55 and -2.55
     * to -0.55 in X, leaving a 1.1 gap at the centre.
     */
    public void addDetails(final ModelPart chest) {
        final ModelPart leftPiece = new ModelPart(this, 19, 16);
        leftPiece.addBox(0.55f, -13.0f, 4.0f, 2.0f, 3.0f, 1.0f, -0.001f);
        final ModelPart rightPiece = new ModelPart(this, 19, 16);
        rightPiece.addBox(-2.55f, -13.0f, 4.0f, 2.0f, 3.0f, 1.0f, -0.001f);
        chest.addChild(leftPiece);
        chest.addChild(rightPiece);
    }

    @Override
    public void setRotationAngles(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // Decorations follow isEmpty3 alone, while the straps need isEmpty3 and standing both
        // true.
        final boolean isEmpty3 = entity.isEmpty3();
        final boolean standing = entity.isStanding();
        final ModelPart[] decorations = this.decorations;
        for (int length = decorations.length, i = 0; i < length; ++i) {
            decorations[i].visible = isEmpty3;
        }
        final ModelPart[] extraParts = this.extraParts;
        for (int length2 = extraParts.length, j = 0; j < length2; ++j) {
            extraParts[j].visible = (standing && isEmpty3);
        }
        // setLivingAnimations also writes this pivot, as 10.8 or 0, so the later of the two calls
        // decides it.
        this.body.rotationPointY = 11.0f;
    }

    @Override
    public Iterable<ModelPart> getBodyParts() {
        // The chest is listed only here, not in getAllParts, and it brings every head piece along
        // as a child.
        return ImmutableList.of(this.chest);
    }

    @Override
    public Iterable<ModelPart> getAllParts() {
        // Holds the body, which carries the head and bodyCover, plus all eight legs; visibility
        // flags decide which four legs appear.
        return ImmutableList.of(this.body, this.leftFrontLeg, this.rightFrontLeg, this.leftBackLeg, this.rightBackLeg, this.leftMidLeg, this.rightMidLeg, this.leftHindLeg, this.rightHindLeg);
    }

    @Override
    public void setLivingAnimations(final T entity, final float limbSwing, final float limbSwingAmount, final float partialTicks) {
        super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
        // lerp with partialTicks first blends from the previous to the current yaw, e.g. 0.5
        // between 10 and 30 gives 20.
        final float bodyYaw = MathUtil.lerp(partialTicks, entity.prevBodyYaw, entity.bodyYaw);
        final float headYaw = MathUtil.lerp(partialTicks, entity.prevHeadYaw, entity.headYaw);
        // Like the two yaw values, pitch takes partialTicks as the first argument, through
        // lerpAngle.
        final float headPitch = MathUtil.lerpAngle(partialTicks, entity.prevHeadPitch, entity.headPitch);
        // Head yaw relative to body, clamped to plus or minus 20 degrees, so head 50 with body 10
        // gives 40 and then 20.
        float yawDelta = headYaw - bodyYaw;
        // Multiplying by 0.017453292 converts degrees to radians.
        float neckPitch = headPitch * 0.017453292f;
        if (yawDelta > 20.0f) {
            yawDelta = 20.0f;
        }
        if (yawDelta < -20.0f) {
            yawDelta = -20.0f;
        }
        // Adds a walking nod only above 0.2 swing; with amount 0.5 and limbSwing 0 it adds cos(0)
        // times 0.15 times 0.5, or 0.075 radians.
        if (limbSwingAmount > 0.2f) {
            neckPitch += MathUtil.cos(limbSwing * 0.4f) * 0.15f * limbSwingAmount;
        }
        // These three weights blend the poses below, with remainingHealth as the complement of
        // maxHealth.
        final float jumpStrength = entity.clampJumpStrength(partialTicks);
        final float maxHealth = entity.clampMaxHealth(partialTicks);
        final float remainingHealth = 1.0f - maxHealth;
        final float movementSpeed = entity.clampMovementSpeed(partialTicks);
        final boolean swinging = entity.swingCounter != 0;
        final float age = entity.ageTicks + partialTicks;
        // These values act as the neutral pose that the blends on the next lines read back.
        this.chest.rotationPointY = 4.0f;
        this.chest.rotationPointZ = -12.0f;
        this.body.rotateAngleX = 0.0f;
        this.chest.rotateAngleX = 0.5235988f + neckPitch;
        this.chest.rotateAngleY = yawDelta * 0.017453292f;
        // While leaping, the gait frequency drops to a fifth of normal.
        final float walkSpeed = entity.isLeaping() ? 0.2f : 1.0f;
        // The added pi flips the phase, so at limbSwing 0 legSwing is -1.
        final float legSwing = MathUtil.cos(walkSpeed * limbSwing * 0.6662f + 3.1415927f);
        final float backLegSwing = legSwing * 0.8f * limbSwingAmount;
        // The neutral tilt is weighted by one minus the larger of the two weights, so it fades out
        // as either weight reaches 1.
        final float idlePitch = (1.0f - Math.max(maxHealth, jumpStrength)) * (0.5235988f + neckPitch + movementSpeed * MathUtil.sin(age) * 0.05f);
        // With both weights 0 only idlePitch remains; with maxHealth 1 it becomes 0.2617994 (15
        // degrees) plus neckPitch; the weights are not normalised, so both at 1 add both terms.
        this.chest.rotateAngleX = maxHealth * (0.2617994f + neckPitch) + jumpStrength * (2.1816616f + MathUtil.sin(age) * 0.05f) + idlePitch;
        // Reads back the neutral yaw set a few lines up as the fallback term.
        this.chest.rotateAngleY = maxHealth * yawDelta * 0.017453292f + (1.0f - Math.max(maxHealth, jumpStrength)) * this.chest.rotateAngleY;
        // With both weights 0 the pivot stays at 4, with maxHealth 1 it becomes -4, and with
        // jumpStrength 1 it becomes 11.
        this.chest.rotationPointY = maxHealth * -4.0f + jumpStrength * 11.0f + (1.0f - Math.max(maxHealth, jumpStrength)) * this.chest.rotationPointY;
        this.chest.rotationPointZ = maxHealth * -4.0f + jumpStrength * -12.0f + (1.0f - Math.max(maxHealth, jumpStrength)) * this.chest.rotationPointZ;
        // Tilts the body back by up to 45 degrees as maxHealth goes to 1.
        this.body.rotateAngleX = maxHealth * -0.7853982f + remainingHealth * this.body.rotateAngleX;
        final float frontLegBase = 0.2617994f * maxHealth;
        final float rearSwing = MathUtil.cos(age * 0.6f + 3.1415927f);
        // Back leg pivots move from Y 14, Z -10 at maxHealth 0 to Y 2, Z -6 at maxHealth 1; the
        // right leg copies them.
        this.leftBackLeg.rotationPointY = 2.0f * maxHealth + 14.0f * remainingHealth;
        this.leftBackLeg.rotationPointZ = -6.0f * maxHealth - 10.0f * remainingHealth;
        this.rightBackLeg.rotationPointY = this.leftBackLeg.rotationPointY;
        this.rightBackLeg.rotationPointZ = this.leftBackLeg.rotationPointZ;
        // The left and right back legs take opposite signs of both swings, so they step out of
        // phase.
        final float leftBackAngle = (-1.0471976f + rearSwing) * maxHealth + backLegSwing * remainingHealth;
        final float rightBackAngle = (-1.0471976f - rearSwing) * maxHealth - backLegSwing * remainingHealth;
        // The front legs swing against each other, and the swing fades as maxHealth rises.
        this.leftFrontLeg.rotateAngleX = frontLegBase - legSwing * 0.5f * limbSwingAmount * remainingHealth;
        this.rightFrontLeg.rotateAngleX = frontLegBase + legSwing * 0.5f * limbSwingAmount * remainingHealth;
        this.leftBackLeg.rotateAngleX = leftBackAngle;
        this.rightBackLeg.rotateAngleX = rightBackAngle;
        // Head tilt grows with swing amount, e.g. 0.5236 plus 0.75 gives about 1.27 radians at
        // full swing.
        this.head.rotateAngleX = 0.5235988f + limbSwingAmount * 0.75f;
        this.head.rotationPointY = -5.0f + limbSwingAmount;
        this.head.rotationPointZ = 2.0f + limbSwingAmount * 2.0f;
        // While swingCounter is nonzero the head yaws between -1 and 1 radian, following cos(age
        // times 0.7).
        if (swinging) {
            this.head.rotateAngleY = MathUtil.cos(age * 0.7f);
        } else {
            this.head.rotateAngleY = 0.0f;
        }
        // mid and hind legs copy the pose of the front and back legs
        this.leftMidLeg.rotationPointY = this.leftFrontLeg.rotationPointY;
        this.leftMidLeg.rotationPointZ = this.leftFrontLeg.rotationPointZ;
        this.leftMidLeg.rotateAngleX = this.leftFrontLeg.rotateAngleX;
        this.rightMidLeg.rotationPointY = this.rightFrontLeg.rotationPointY;
        this.rightMidLeg.rotationPointZ = this.rightFrontLeg.rotationPointZ;
        this.rightMidLeg.rotateAngleX = this.rightFrontLeg.rotateAngleX;
        this.leftHindLeg.rotationPointY = this.leftBackLeg.rotationPointY;
        this.leftHindLeg.rotationPointZ = this.leftBackLeg.rotationPointZ;
        this.leftHindLeg.rotateAngleX = this.leftBackLeg.rotateAngleX;
        this.rightHindLeg.rotationPointY = this.rightBackLeg.rotationPointY;
        this.rightHindLeg.rotationPointZ = this.rightBackLeg.rotationPointZ;
        this.rightHindLeg.rotateAngleX = this.rightBackLeg.rotateAngleX;
        // Exactly one leg set of four is shown, the long set when mirrored, and the body pivot Y
        // is 10.8 then and 0 otherwise.
        final boolean mirrored = entity.shouldMirror();
        this.leftFrontLeg.visible = !mirrored;
        this.rightFrontLeg.visible = !mirrored;
        this.leftBackLeg.visible = !mirrored;
        this.rightBackLeg.visible = !mirrored;
        this.leftMidLeg.visible = mirrored;
        this.rightMidLeg.visible = mirrored;
        this.leftHindLeg.visible = mirrored;
        this.rightHindLeg.visible = mirrored;
        this.body.rotationPointY = mirrored ? 10.8f : 0.0f;
    }

    @Override
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A span of 0 skips sampling and draws the whole model once.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.draw(this, task);
            return;
        }
        int start = 0;
        // first is the first table value, the reference every non-COUNT range compares against.
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int end;
            double time;
            // Outside COUNT, a range grows while the next value stays below first; e.g. values 5,
            // 3, 7 from start 0 give end 1.
            if (SplineInterpolator.phase != Phase.COUNT) {
                previous = first - SplineInterpolator.span * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                time = first;
            } else {
                // In COUNT phase each range holds max(floor(span), 1) entries, e.g. span 2.7 from
                // start 0 gives end 1.
                end = Math.max(Rounding.floor(SplineInterpolator.span), 1) + start - 1;
                time = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean split = false;
            // When end runs past the table nothing is drawn, but start still advances below.
            if (end < count) {
                // CURRENT keeps time, PREVIOUS takes previous, and any other mode takes the
                // midpoint, e.g. previous 2 and time 4 give 3.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        time = previous;
                    } else {
                        time = 0.5 * (previous + time);
                    }
                }
                // SPLIT draws a range only when its start value lies below first; otherwise the
                // current task is drawn with offset 0.
                split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || split) {
                    SplineInterpolator.draw(task, time, start, end);
                } else {
                    SplineInterpolator.draw(RenderTask.current(), time, 0.0);
                }
            }
            // the next range starts after this one when drawing range by range; otherwise start
            // moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || split) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index, so each index is the start of at
            // most one range.
            if (start > count - 1) {
                return;
            }
        }
    }
}
