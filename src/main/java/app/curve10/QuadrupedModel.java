/*
 * Builds a four-legged model out of box-shaped parts and poses it each frame. The constructor
 * hangs head, ears and jaw under body, and keeps torso and the four legs as separate roots.
 * children() hands back the six roots. The Entity overloads cast to Function2 and forward to the
 * two pose methods: setRotationAngles turns the head and swings the legs in diagonal pairs, and
 * setLivingAnimations moves body and jaw from death time, hurt time and getAge. subdivide walks
 * TableLookup.values in runs and passes each run, with a chosen height, to
 * SplineInterpolator.create.
 */
package app.curve10;

import lib.common.core.Profiler;
import lib.common.core.config.Mode;
import lib.common.core.config.Phase;
import lib.common.core.math.NumberUtil;

import com.google.common.collect.ImmutableList;

import app.aim.BaseModel;
import app.curve5.CurveFitter2;
import dsp.Function2;
import app.curve3.TableLookup;
import entity.Entity;
import render.ModelPart;
import app.curve15.RenderTask;
import util.math.MathUtil;

public class QuadrupedModel extends BaseModel {
    private final ModelPart head;
    private final ModelPart jaw;

    private final ModelPart torso;

    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;

    private final ModelPart body;

    private static String[] labels;

    public QuadrupedModel() {
        super();
        this.textureWidth = 128 & 200;
        this.textureHeight = 0x1298 & 384;

        // body is built first because head is added to it as a child further down, so moving body
        // in setLivingAnimations also carries head, ears and jaw.
        this.body = new ModelPart(this);
        this.body.setPosition(0.0F, -7.0F, -1.5F);
        this.body.setTextureOffset(68, 73).addBox(-5.0F, -1.0F, -18.0F, 10.0F, 10.0F, 18.0F, 0.0F);

        this.head = new ModelPart(this);
        this.head.setPosition(0.0F, 16.0F, -17.0F);
        this.head.setTextureOffset(0, 0).addBox(-8.0F, -20.0F, -14.0F, 16.0F, 20.0F, 16.0F, 0.0F);
        this.head.setTextureOffset(0, 0).addBox(-2.0F, -6.0F, -18.0F, 4.0F, 8.0F, 4.0F, 0.0F);

        // The ears are local and reachable only through head; both share one tilt, so the head's
        // turn moves them as well.
        ModelPart earLeft = new ModelPart(this);
        earLeft.setPosition(-10.0F, -14.0F, -8.0F);
        earLeft.setTextureOffset(74, 55).addBox(0.0F, -14.0F, -2.0F, 2.0F, 14.0F, 4.0F, 0.0F);
        earLeft.rotateAngleX = 1.0995574F;
        this.head.addChild(earLeft);

        ModelPart earRight = new ModelPart(this);
        earRight.mirror = true;
        earRight.setPosition(8.0F, -14.0F, -8.0F);
        earRight.setTextureOffset(74, 55).addBox(0.0F, -14.0F, -2.0F, 2.0F, 14.0F, 4.0F, 0.0F);
        earRight.rotateAngleX = 1.0995574F;
        this.head.addChild(earRight);

        this.jaw = new ModelPart(this);
        this.jaw.setPosition(0.0F, -2.0F, 2.0F);
        this.jaw.setTextureOffset(0, 36).addBox(-8.0F, 0.0F, -16.0F, 16.0F, 3.0F, 16.0F, 0.0F);
        this.head.addChild(this.jaw);

        this.body.addChild(this.head);

        // torso is a root, not a child of body, so the death offsets applied to body leave it in
        // place; setRotationAngles turns it by a quarter turn (1.5707964 radians) every frame.
        this.torso = new ModelPart(this);
        this.torso.setTextureOffset(0, 55).addBox(-7.0F, -10.0F, -7.0F, 14.0F, 16.0F, 20.0F, 0.0F);
        this.torso.setTextureOffset(0, 91).addBox(-6.0F, 6.0F, -7.0F, 12.0F, 13.0F, 18.0F, 0.0F);
        this.torso.setPosition(0.0F, 1.0F, 2.0F);

        // Front legs sit at z 18 and hind legs at z -5; all four use the same box and differ only
        // in texture offset and side.
        this.rightFrontLeg = new ModelPart(this, 96, 0);
        this.rightFrontLeg.addBox(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F);
        this.rightFrontLeg.setPosition(-8.0F, -13.0F, 18.0F);

        this.leftFrontLeg = new ModelPart(this, 96, 0);
        this.leftFrontLeg.mirror = true;
        this.leftFrontLeg.addBox(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F);
        this.leftFrontLeg.setPosition(8.0F, -13.0F, 18.0F);

        this.rightHindLeg = new ModelPart(this, 64, -3835 + 3835);
        this.rightHindLeg.addBox(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F);
        this.rightHindLeg.setPosition(-8.0F, -13.0F, -5.0F);

        this.leftHindLeg = new ModelPart(this, 64, -15042 + 15042);
        this.leftHindLeg.mirror = true;
        this.leftHindLeg.addBox(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F);
        this.leftHindLeg.setPosition(8.0F, -13.0F, -5.0F);
    }

    @Override
    public Iterable<ModelPart> children() {
        return ImmutableList.of(this.body, this.torso,
            this.rightFrontLeg, this.leftFrontLeg, this.rightHindLeg, this.leftHindLeg);
    }

    public void setRotationAngles(Function2 living, float limbSwing, float limbSwingAmount, float ageInTicks,
                                  float netHeadYaw, float headPitch) {
        // Degrees are turned into radians, so a headPitch of 90 gives about 1.5708.
        this.head.rotateAngleX = headPitch * ((float) Math.PI / 180F);
        this.head.rotateAngleY = netHeadYaw * ((float) Math.PI / 180F);
        this.torso.rotateAngleX = 1.5707964F;
        // With limbSwingAmount 1 the swing is 0.4 radians; at limbSwing 0, right front and left
        // hind get cos(0)*0.4 = 0.4 while the other pair gets cos(π)*0.4 = -0.4, so diagonal legs
        // move together.
        float legRotation = 0.4F * limbSwingAmount;
        this.rightFrontLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * legRotation;
        this.leftFrontLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float) Math.PI) * legRotation;
        this.rightHindLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float) Math.PI) * legRotation;
        this.leftHindLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * legRotation;
    }

    public void setLivingAnimations(Function2 living, float limbSwing, float limbSwingAmount, float partialTick) {
        super.setLivingAnimations(living, limbSwing, limbSwingAmount, partialTick);
        // The getAge value decides the pose below: zero or less gives the flat pose, a positive
        // value drives the sideways sway.
        int health = living.getAge();
        int hurtTime = living.getHurtTime();
        final int hurtMaxTime = 20;
        int deathTime = living.getDeathTime();
        final int deathMaxTime = 10;

        // The death branch is tested first, so a dying entity ignores both the health and hurt
        // poses.
        if (deathTime > 0) {
            float fraction = MathUtil.clamp(deathTime - partialTick, deathMaxTime);
            // A clamped value of 1 gives (1+1)*0.5 = 1, cubed and times 12 is 12, so
            // rotationPointZ becomes 5.5; a value of 0 gives 0.5³*12 = 1.5 and Z of -5.0.
            fraction = (1.0F + fraction) * 0.5F;
            fraction = fraction * fraction * fraction * 12.0F;

            // body.rotateAngleX is not set in this branch, so the drop uses whatever tilt the
            // previous frame left.
            float offsetY = fraction * MathUtil.sin(this.body.rotateAngleX);

            this.body.rotationPointZ = -6.5F + fraction;
            this.body.rotationPointY = -7.0F - offsetY;

            fraction = MathUtil.sin((deathTime - partialTick) / deathMaxTime * (float) Math.PI * 0.25F);
            this.jaw.rotateAngleX = 1.5707964F * fraction;

            if (deathTime <= 5) {
                // At deathTime 5 and partialTick 0 this gives 0.15707964 * sin(π/2) ≈ 0.157.
                this.jaw.rotateAngleX = 0.15707964F * MathUtil.sin((float) Math.PI * (deathTime - partialTick) / deathMaxTime);
            } else {
                // At deathTime 10 and partialTick 0 this gives sin(6/4) * π * 0.4 ≈ 0.997 * 1.257
                // ≈ 1.253.
                this.jaw.rotateAngleX = MathUtil.sin((-4 + deathTime - partialTick) / 4.0F) *
                    (float) Math.PI * 0.4F;
            }

        } else {
            // This uses the tilt from the previous frame; with the 0.2199115 tilt, sin ≈ 0.218 and
            // rotationPointY ≈ -6.78.
            float armRotate = -1.0F * MathUtil.sin(this.body.rotateAngleX);

            this.body.rotationPointX = 0.0F;
            this.body.rotationPointY = -7.0F - armRotate;
            this.body.rotationPointZ = 5.5F;

            if (health <= 0) {
                this.body.rotateAngleX = 0.0F;
                // The jaw rests slightly open at π*0.01 ≈ 0.031 unless a hurt animation replaces
                // it just below.
                this.jaw.rotateAngleX = 3.1415927F * 0.01F;

                if (hurtTime > 0) {
                    // The tilt runs from 0 at hurtTime 20; at hurtTime 10 with partialTick 0 it is
                    // sin(0.5*π/4) ≈ 0.383, so the jaw opens to about 0.601.
                    float tilt = MathUtil.sin((hurtMaxTime - hurtTime - partialTick) / hurtMaxTime * (float) Math.PI * 0.25F);
                    this.jaw.rotateAngleX = 1.5707964F * tilt;
                }
            } else {
                this.body.rotateAngleX = 0.2199115F;
                this.jaw.rotateAngleX = 3.1415927F * 0.05F;
                // The sway repeats every 2π*4 ≈ 25.1 units of getAge; at 40 it gives sin(10)*3 ≈
                // -1.63.
                this.body.rotationPointX = (float) Math.sin(health / 40.0D * 10.0D) * 3.0F;
            }

        }
    }

    @Override
    public void setLivingAnimations(Entity entity, float limbSwing, float limbSwingAmount, float partialTick) {
        // The cast throws ClassCastException when the entity does not implement Function2.
        this.setLivingAnimations((Function2) entity, limbSwing, limbSwingAmount, partialTick);
    }

    @Override
    public void setRotationAngles(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.setRotationAngles((Function2) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance passes the whole model to create in one call, with no runs.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table entry is the fixed reference that every threshold comparison and
        // threshold-mode height uses.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double nextHeight = 0.0D;
            double height;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With threshold 10 and tolerance 2, nextHeight is 10 - 0.002 = 9.998.
                nextHeight = threshold - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // extend the run while the following values stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                height = threshold;
            } else {
                // fixed-size runs of the given step
                end = Math.max(1, NumberUtil.round(SplineInterpolator.tolerance)) + start - 1;
                height = TableLookup.values[start];
                if (end < count) {
                    nextHeight = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A run whose end passes the buffer limit emits nothing; FIRST keeps the start height,
            // LAST takes nextHeight, and any other kind averages them, so 4 and 6 give 5.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        height = 0.5D * (nextHeight + height);
                    } else {
                        height = nextHeight;
                    }
                }
                // matched can be true only in THRESHOLD mode, and only when the entry at start
                // lies below the reference.
                matched = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, height, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), height, 0.0D);
                }
            }

            // outside fixed-step mode the run is only skipped once it has matched; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start = start + 1;
            }
            // In fixed-step mode a run ending past the limit pushes start beyond count-1, so the
            // loop stops without emitting it.
            if (start > count - 1) {
                return;
            }
        }
    }
}
