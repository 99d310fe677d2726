/*
 * Builds a seven-part humanoid figure and poses it each pass, and separately walks a buffer of
 * samples to emit segments through SplineInterpolator. The five-argument constructor lays out the
 * head, hat, body, two arms and two legs with fixed box sizes and pivots. setupAnim caches the
 * entity's swing progress, and animate then rewrites each part's rotations and pivots for head
 * look, walking, riding, arm poses, attack swing, crouch and a swing-progress blend.
 * setupRightArm, setupLeftArm and applyAttackSwing are helpers that animate calls partway through;
 * they read and overwrite the same part fields, so the order of the calls decides the final pose.
 * subdivide does not touch the parts and works only on Samples.values and SplineInterpolator's
 * static settings.
 */
package app.curve21;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

import app.PageWriter.ValueListener;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve8.ColorUtil3;
import app.curve8.PoseAnimator;

import app.cache.loader.AbstractBlockEntityRenderer;

import app3.Entity;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.aim.TextSource;

import app.curve15.RenderTask;

import app.animation.curve.PageItem;
import app.animation.curve.PathNavigator3;

import app.render6.Region;
import app.render6.MathHelper;
import app.render6.Kind2;
import app7.PathBuilder;

import app.curve22.Input;

/**
 * Generic over the entity type T so that the typed setupAnim and animate overloads can call entity
 * methods such as getUseCount, getVelocity, getMainHand and getSwingProgress; the Entity-typed
 * overrides near the end cast to T and forward to them. getParts and getAllParts split the parts
 * into the head alone and the other six, so the two lists together hold each of the seven parts
 * exactly once.
 */
@SuppressWarnings("StatementWithEmptyBody")
public class HumanoidModel<T extends PageItem> extends AbstractBlockEntityRenderer implements ValueListener, TextSource {

    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Each part is created once in the five-argument constructor and is not reassigned anywhere in
     * this class. animate and its helpers change xRot, yRot, zRot and the pivot fields in place on
     * every pass, so a caller that keeps a reference to a part sees those changes.
     */
    public ModelPart head;
    /**
     * Uses the head's box and pivot with a larger last addBox argument, and at the end of animate
     * it takes the head's transform through copyFrom, so it follows every head rotation made in
     * that pass.
     */
    public ModelPart hat;
    public ModelPart body;
    public ModelPart rightArm;
    public ModelPart leftArm;
    public ModelPart rightLeg;
    public ModelPart leftLeg;
    /**
     * Pose selectors for each arm, starting at NONE. setupRightArm and setupLeftArm switch on
     * them; animate calls isHeld() on them to choose the order in which the two arm helpers run;
     * copyProperties copies both to the target model.
     */
    public Kind2 leftArmPose = Kind2.NONE;
    public Kind2 rightArmPose = Kind2.NONE;
    /**
     * animate reads this to choose between the crouched offsets (body pitched 0.5, lowered pivots)
     * and the standing ones. setSneaking writes each part's own sneaking field and leaves this one
     * as it is; copyProperties copies it to the target.
     */
    public boolean sneaking;
    /**
     * Set by setupAnim from the entity and used by animate as the blend weight for the head pitch
     * and for the arm and leg blend. A value of 0 or below skips the arm and leg blend altogether;
     * larger values pull the limbs further toward the blend targets.
     */
    public float swingProgress;

    /**
     * Convenience constructor with no vertical offset and a 64 by 32 texture, passing
     * ColorUtil3::fromPoint as the function that the five-argument constructor forwards to the
     * superclass.
     */
    public HumanoidModel(float scale) {
        this((ColorUtil3::fromPoint), scale, 0.0F, 64, 32);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Same as the five-argument constructor with ColorUtil3::fromPoint supplied as the function;
     * only the box inflation, offset and texture size vary.
     */
    public HumanoidModel(float scale, float yOffset, int textureWidth, int textureHeight) {
        this((ColorUtil3::fromPoint), scale, yOffset, textureWidth, textureHeight);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * yOffset is added to every part's pivot Y, so it shifts the whole figure up or down without
     * changing the box sizes. scale is the last addBox argument of every box except the hat's,
     * which gets scale + 0.5. The superclass receives the function, a constant flag and five fixed
     * floats.
     */
    public HumanoidModel(Function<Input, ColorUtil3> subdivisionGetter, float scale, float yOffset, int textureWidth, int textureHeight) {
        super(subdivisionGetter, (0xffff8450 ^ 0xffff8451) != 0, 16.0F, 0.0F, 2.0F, 2.0F, 24.0F);

        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The texture size is stored before any ModelPart is made; each part constructor
                // receives this model plus two integers.
                this.textureWidth = textureWidth;
                this.textureHeight = textureHeight;
                // The head box is 8 by 8 by 8 starting at (-4, -8, -4), so it extends upward from
                // its pivot; both integer mask expressions here evaluate to 0.
                this.head = new ModelPart(this, ~0x23e8 & 0x21e8, 0x5884 & ~0x5884);
                this.head.addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale);
                this.head.setPos(0.0F, 0.0F + yOffset, 0.0F);
                // Same box and pivot as the head, but the last addBox argument is scale + 0.5
                // instead of scale; the second integer evaluates to 0.
                this.hat = new ModelPart(this, 32, 0x2412 & ~0x2412);
                this.hat.addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale + 0.5F);
                this.hat.setPos(0.0F, 0.0F + yOffset, 0.0F);
                // The body box is 8 wide, 12 tall and 4 deep and extends downward from a pivot at
                // the same height as the head's.
                this.body = new ModelPart(this, 16, 16);
                this.body.addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, scale);
                this.body.setPos(0.0F, 0.0F + yOffset, 0.0F);
                // The right arm's box spans x from -3 to 1 around a pivot at x = -5, y = 2 +
                // yOffset; animate puts this pivot back to x = -5, z = 0 on each body pass before
                // the attack swing may move it.
                this.rightArm = new ModelPart(this, 40, 16);
                this.rightArm.addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
                this.rightArm.setPos(-5.0F, 2.0F + yOffset, 0.0F);
                // The left arm is given the same two integers as the right arm, with mirror set;
                // (3 & 0x985) is 1, so mirror is true. Its box spans x from -1 to 3, the
                // reflection of the right arm's -3 to 1 about the pivot.
                this.leftArm = new ModelPart(this, 40, 16);
                this.leftArm.mirror = (3 & 0x985) != 0;
                this.leftArm.addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
                this.leftArm.setPos(5.0F, 2.0F + yOffset, 0.0F);
                // The right leg pivots at x = -1.9, y = 12 + yOffset, directly below the body box;
                // its first integer evaluates to 0.
                this.rightLeg = new ModelPart(this, 0xa64 & ~0xa66, 16);
                this.rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
                this.rightLeg.setPos(-1.9F, 12.0F + yOffset, 0.0F);
                // The left leg uses the same box as the right leg with its pivot at x = 1.9, and
                // mirror is true because 0x4063 & 0x221d is 1.
                this.leftLeg = new ModelPart(this, 0x51e0 & ~0x51e0, 16);
                this.leftLeg.mirror = (0x4063 & 0x221d) != 0;
                this.leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
                this.leftLeg.setPos(1.9F, 12.0F + yOffset, 0.0F);
                return;
            }
        }
    }

    /**
     * Returns an immutable one-element list holding only the head; the hat is listed in
     * getAllParts instead.
     */
    @Override
    public Iterable<ModelPart> getParts() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return ImmutableList.of(this.head);
            }
        }
    }

    /**
     * Returns the six non-head parts in the order body, right arm, left arm, right leg, left leg,
     * hat. ImmutableList.of rejects null elements, so this throws if any of these public fields
     * has been set to null.
     */
    @Override
    public Iterable<ModelPart> getAllParts() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return ImmutableList.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.hat);
            }
        }
    }

    /**
     * animate reads the value stored here as its blend weight, so running this first keeps the
     * blend in step with the entity. The fourth argument is what getSwingProgress receives.
     * swingProgress is stored before super.setupAnim runs, so anything the superclass triggers
     * already sees this pass's value.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float headAngleX) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.swingProgress = entity.getSwingProgress(headAngleX);
                super.setupAnim(entity, limbSwing, limbSwingAmount, headAngleX);
                return;
            }
        }
    }

    /**
     * Poses every part for one pass. The head gets its yaw from netHeadYaw and its pitch from
     * headPitch, either blended by swingProgress or fixed at -PI/4. The body pass resets the body
     * yaw and arm pivots, then applies, in turn, the limb swing, the riding pose, the arm poses
     * through setupLeftArm and setupRightArm, the attack swing, the crouch or standing offsets,
     * the arm sway, the swing-progress blend, and a fixed right-arm pose for entities in
     * PathNavigator3.pendingRequests. Which blocks run depends on the local masks and on the
     * entity's state.
     */
    public void animate(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // mask and the values later taken from it (bits, bitsA, bitsB, bitsC, bitsD) are
                // only ever narrowed with &= or a fresh &, never widened, so a bit that is cleared
                // stays cleared, and each branch on them depends on these constants and on which
                // path has already run.
                int flags = 0x8038e9c & 0x48e7ec48;
                int pick;
                // pick becomes 1 only when the use count exceeds 4 (0xa00 ^ 0xa04 is 4); the
                // expression in the other branch evaluates to 0. A nonzero pick both fixes the
                // head pitch below and makes the limb swing depend on speed.
                if (entity.getUseCount() <= (0xa00 ^ 0xa04)) {
                    flags &= 0x24ed9fcc;
                    pick = ~0x3199 & 0x3189;
                } else {
                    pick = 0x2002 ^ 0x2003;
                }
                int mask = flags & 0xe5a3de7a;
                int pickCopy = pick;
                // Read once here and used later only to decide whether the head pitch is blended
                // toward -PI/4.
                boolean isRiding = entity.isRiding();
                // 0.017453292 is PI / 180, so netHeadYaw is read in degrees: 90 becomes about
                // 1.5708 radians.
                this.head.yRot = netHeadYaw * 0.017453292F;
                int turn;
                // With pick set, the head pitch is fixed at -PI/4 (-0.7853982) and control starts
                // in the body branch (turn = 1); otherwise it starts in the head-pitch branch
                // (turn = 0). Later head branches can still change the pitch.
                if (pickCopy == 0) {
                    turn = 0;
                } else {
                    this.head.xRot = -0.7853982F;
                    turn = 1;
                }
                // turn selects the body branch when nonzero and the head-pitch branch when zero;
                // flag then chooses, in the loop that follows, between blending the head pitch
                // toward headPitch and setting it outright. Either branch can send control back to
                // this loop by changing turn and continuing.
                while (true) {
                    int flag;
                    if (turn != 0) {
                        if ((mask & 0x40000) != 0) {
                            mask &= 0xfb089bfc;
                            flag = 1;
                        } else {
                            if ((mask & 0x2000000) == 0) {
                                if ((mask & 0x100) != 0) {
                                    mask &= 0x50e37abe;
                                    turn = 0;
                                    continue;
                                }
                                int bits = mask & 0x526f8d8b;
                                // Start of the body pass: the body yaw and both arm pivots go back
                                // to their rest values, x = -5 and 5 with z = 0. applyAttackSwing
                                // changes them only while attackTime is positive, so without this
                                // reset a pass with no attack would keep the previous pass's
                                // twist.
                                this.body.yRot = 0.0F;
                                this.rightArm.pivotZ = 0.0F;
                                this.rightArm.pivotX = -5.0F;
                                this.leftArm.pivotZ = 0.0F;
                                this.leftArm.pivotX = 5.0F;
                                // limbSwingScale divides every limb-swing angle below. With pick
                                // set it becomes the cube of speed / 0.2: a speed of 0.4 gives 2
                                // cubed = 8, cutting the swing to an eighth, and 0.1 gives 0.125,
                                // which the clamp branch below raises back to 1.
                                float limbSwingScale = 1.0F;
                                if (pickCopy != 0) {
                                    float speedMultiplier = (float) entity.getVelocity().getLength() / 0.2F;
                                    limbSwingScale = speedMultiplier * speedMultiplier * speedMultiplier;
                                }
                                // bodyLoop dispatches on next: case 0 can run the limb swing and
                                // the riding pose, case 1 clears the arm yaw and checks the main
                                // hand, and the default case sets side to 0. side is 1 only when
                                // case 1 finds the main hand is RIGHT. The side value then falls
                                // through to the arm-pose section after the switch.
                                bodyLoop:
                                while (true) {
                                    int next;
                                    if ((bits & 0x2000000) != 0) {
                                        bits &= 0xb5a8036;
                                        next = 2;
                                    } else if ((bits & 0x4000) != 0) {
                                        bits &= 0x89e39504;
                                        next = 1;
                                    } else if ((bits & 1) == 0) {
                                        bits &= 0x4369ddaa;
                                        // Clamps the speed scale to at least 1, so slow movement
                                        // cannot enlarge the swing: 0.125 becomes 1.
                                        if (!(limbSwingScale < 1.0F)) {
                                            next = 0;
                                        } else {
                                            limbSwingScale = 1.0F;
                                            next = 0;
                                        }
                                    } else {
                                        next = 0;
                                    }
                                    while (true) {
                                        int side;
                                        switch (next) {
                                            case 0:
                                                // Case 0 leaves for the default case when no bits
                                                // remain in the low 31 bits, and otherwise runs the
                                                // limb swing when bit 0x400 is set.
                                                if ((bits & 0x7fffffff) == 0) {
                                                    bits &= 0x3d64042b;
                                                    next = 2;
                                                    continue;
                                                }
                                                if ((bits & 0x400) != 0) {
                                                    if ((bits & 0x7fffffff) == 0) {
                                                        bits &= 0x23e390c7;
                                                        continue bodyLoop;
                                                    }
                                                    bits &= 0x6a87af1a;
                                                    // Walking swing: arms and legs follow cos(limbSwing
                                                    // * 0.6662), with the right arm and the left leg
                                                    // shifted by PI so opposite limbs move together.
                                                    // Arms get amplitude limbSwingAmount (2 * 0.5) and
                                                    // legs 1.4 * limbSwingAmount, both divided by
                                                    // limbSwingScale. Example: limbSwing 0, amount 1 and
                                                    // scale 1 give right arm -1, left arm 1, right leg
                                                    // 1.4, left leg -1.4.
                                                    this.rightArm.xRot = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F / limbSwingScale;
                                                    this.leftArm.xRot = MathHelper.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / limbSwingScale;
                                                    // Arm roll and leg yaw and roll are zeroed so that,
                                                    // for this pass, only the riding block and the later
                                                    // helpers set them.
                                                    this.rightArm.zRot = 0.0F;
                                                    this.leftArm.zRot = 0.0F;
                                                    this.rightLeg.xRot = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / limbSwingScale;
                                                    this.leftLeg.xRot = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount / limbSwingScale;
                                                    this.rightLeg.yRot = 0.0F;
                                                    this.leftLeg.yRot = 0.0F;
                                                    this.rightLeg.zRot = 0.0F;
                                                    this.leftLeg.zRot = 0.0F;
                                                    // The riding pose is chosen by the inherited riding
                                                    // field; the isRiding value read from the entity
                                                    // earlier only drives the head-pitch blend.
                                                    if (!this.riding) {
                                                        next = 1;
                                                        continue;
                                                    }
                                                    // Riding: both arms pitch a further -PI/5
                                                    // (-0.62831855) on top of the walking swing, while
                                                    // the legs are assigned outright a pitch of -0.45 PI
                                                    // (-1.4137167), a yaw of PI/10 and a roll of PI/40,
                                                    // with opposite yaw and roll signs on the two legs.
                                                    this.rightArm.xRot += -0.62831855F;
                                                    this.leftArm.xRot += -0.62831855F;
                                                    this.rightLeg.xRot = -1.4137167F;
                                                    this.rightLeg.yRot = 0.31415927F;
                                                    this.rightLeg.zRot = 0.07853982F;
                                                    this.leftLeg.xRot = -1.4137167F;
                                                    this.leftLeg.yRot = -0.31415927F;
                                                    this.leftLeg.zRot = -0.07853982F;
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 1;
                                                continue;
                                            // Case 1 returns to bodyLoop or to case 0 or 2
                                            // according to the bits, and only its inner path
                                            // clears the arm yaw and checks the main hand.
                                            case 1:
                                                if ((bits & 0x800000) == 0) {
                                                    if ((bits & 0x7fffffff) != 0) {
                                                        if ((bits & 0x800) == 0) {
                                                            bits &= 0x7dab3f1a;
                                                            continue bodyLoop;
                                                        }
                                                        bits &= 0x4961cf28;
                                                        // The arm yaw is cleared before the pose helpers and
                                                        // the attack swing, which assign to it or add to it.
                                                        this.rightArm.yRot = 0.0F;
                                                        this.leftArm.yRot = 0.0F;
                                                        // side becomes 1 (0x189 ^ 0x188) when the main hand
                                                        // is RIGHT; any other hand goes to the default case,
                                                        // where side becomes 0 (~0x2b1 & 0x2b1).
                                                        if (entity.getMainHand() != Region.RIGHT) {
                                                            next = 2;
                                                            continue;
                                                        }
                                                        side = 0x189 ^ 0x188;
                                                        break;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 2;
                                                continue;
                                            // Default case: sets side to 0 and leaves the switch
                                            // unless the bits send control back to case 0, case 1
                                            // or bodyLoop.
                                            default:
                                                if ((bits & 0x100) == 0) {
                                                    if ((bits & 0x800000) == 0) {
                                                        if ((bits & 0x7fffffff) == 0) {
                                                            bits &= 0xf69ddd88;
                                                            continue bodyLoop;
                                                        }
                                                        bits &= 0x73eddf0c;
                                                        side = ~0x2b1 & 0x2b1;
                                                        break;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 1;
                                                continue;
                                        }
                                        // sideB is the isHeld() result of the right arm's pose
                                        // when side is 0 and of the left arm's pose when side is
                                        // 1. When it differs from side, the left arm is posed
                                        // first and the right second. Example: side 0 with the
                                        // right pose held gives sideB 1, so left then right; side
                                        // 1 with the left pose not held gives 0, also left then
                                        // right.
                                        int bitsA = bits & 0x29a1de1f;
                                        int sideA = side;
                                        int sideB;
                                        if (sideA == 0) {
                                            bitsA &= 0x5d1dec9c;
                                            sideB = this.rightArmPose.isHeld() ? 1 : 0;
                                        } else {
                                            sideB = this.leftArmPose.isHeld() ? 1 : 0;
                                        }
                                        int bitsB = bitsA & 0xb0fdfdfc;
                                        int sideC = sideB;
                                        int run;
                                        // Order matters because each helper's AIMING path also
                                        // writes the other arm's yaw or pitch, so the helper that
                                        // runs second can overwrite those values. When sideB
                                        // equals side, run stays 0 and the run-0 branch may later
                                        // call the helpers in the reverse order.
                                        if (sideA == sideC) {
                                            run = 0;
                                        } else {
                                            this.setupLeftArm(entity);
                                            this.setupRightArm(entity);
                                            run = 1;
                                        }
                                        // innerArmLoop: run selects the branch that follows the
                                        // arm helpers (nonzero) or the one that may still call
                                        // them (zero). phase then picks 0 for the standing reset,
                                        // 1 for the arm sway and swing blend, 2 for the
                                        // pending-request arm pose, and 3 for the exit check that
                                        // copies the head onto the hat.
                                        innerArmLoop:
                                        while (true) {
                                            int phase;
                                            if (run != 0) {
                                                if ((bitsB & 8) == 0) {
                                                    bitsB &= 0x8cc207cd;
                                                    phase = 3;
                                                } else if ((bitsB & 0x40) == 0) {
                                                    if ((bitsB & 0x400000) != 0) {
                                                        bitsB &= 0x8c95d15e;
                                                        phase = 1;
                                                    } else if ((bitsB & 0x400) == 0) {
                                                        bitsB &= 0x281820a5;
                                                        phase = 0;
                                                    } else {
                                                        if ((bitsB & 0x7fffffff) == 0) {
                                                            run = 0;
                                                            continue;
                                                        }
                                                        bitsB &= 0xc8239d89;
                                                        // The attack swing runs before the crouch offsets,
                                                        // so crouching adds 0.4 to whatever arm pitch the
                                                        // swing left.
                                                        this.applyAttackSwing(entity, ageInTicks);
                                                        // Crouch pose: the body is pitched 0.5, both arms a
                                                        // further 0.4, the legs are moved back to pivot z 4
                                                        // and y 12.2, and the head, body and arms go to
                                                        // pivot y 4.2, 3.2 and 5.2. These values are
                                                        // assigned outright, not added to the constructor's
                                                        // pivots.
                                                        if (!this.sneaking) {
                                                            phase = 0;
                                                        } else {
                                                            this.body.xRot = 0.5F;
                                                            this.rightArm.xRot += 0.4F;
                                                            this.leftArm.xRot += 0.4F;
                                                            this.rightLeg.pivotZ = 4.0F;
                                                            this.leftLeg.pivotZ = 4.0F;
                                                            this.rightLeg.pivotY = 12.2F;
                                                            this.leftLeg.pivotY = 12.2F;
                                                            this.head.pivotY = 4.2F;
                                                            this.body.pivotY = 3.2F;
                                                            this.leftArm.pivotY = 5.2F;
                                                            this.rightArm.pivotY = 5.2F;
                                                            phase = 1;
                                                        }
                                                    }
                                                } else {
                                                    phase = 2;
                                                }
                                            } else {
                                                // With run zero the bits choose between the phases
                                                // or, on the inner path, calling the arm helpers and
                                                // switching to run 1.
                                                if ((bitsB & 0x400) != 0) {
                                                    if ((bitsB & 0x400000) != 0) {
                                                        bitsB &= 0x63968f57;
                                                        phase = 2;
                                                    } else if ((bitsB & 0x4000) != 0) {
                                                        bitsB &= 0x64852ae4;
                                                        phase = 1;
                                                    } else {
                                                        if ((bitsB & 0x20) == 0) {
                                                            if ((bitsB & 0x2000000) == 0) {
                                                                bitsB &= 0x147d8c7a;
                                                                // Here the right arm is posed before the left, the
                                                                // reverse of the order used above, so any value both
                                                                // helpers write ends up as setupLeftArm leaves it.
                                                                this.setupRightArm(entity);
                                                                this.setupLeftArm(entity);
                                                                run = 1;
                                                                continue;
                                                            }
                                                            run = 1;
                                                            continue;
                                                        }
                                                        bitsB &= 0x4b2bf02e;
                                                        phase = 0;
                                                    }
                                                } else {
                                                    phase = 3;
                                                }
                                            }
                                            while (true) {
                                                switch (phase) {
                                                    case 0:
                                                        if ((bitsB & 0x2000) == 0) {
                                                            if ((bitsB & 0x400) == 0) {
                                                                bitsB &= 0xd0ffab5e;
                                                                phase = 2;
                                                                continue;
                                                            }
                                                            if ((bitsB & 0x7fffffff) == 0) {
                                                                bitsB &= 0xdb351e4f;
                                                                phase = 1;
                                                                continue;
                                                            }
                                                            if ((bitsB & 0x7fffffff) != 0) {
                                                                if ((bitsB & 0x4000) != 0) {
                                                                    bitsB &= 0xf2733489;
                                                                    run = 0;
                                                                    continue innerArmLoop;
                                                                }
                                                                bitsB &= 0xa9a5ffad;
                                                                // Standing reset undoes the crouch values: body
                                                                // pitch 0, legs at pivot z 0.1 and y 12, head and
                                                                // body at y 0, arms at y 2. Like the crouch values
                                                                // these are assigned outright.
                                                                this.body.xRot = 0.0F;
                                                                this.rightLeg.pivotZ = 0.1F;
                                                                this.leftLeg.pivotZ = 0.1F;
                                                                this.rightLeg.pivotY = 12.0F;
                                                                this.leftLeg.pivotY = 12.0F;
                                                                this.head.pivotY = 0.0F;
                                                                this.body.pivotY = 0.0F;
                                                                this.rightArm.pivotY = 2.0F;
                                                                this.leftArm.pivotY = 2.0F;
                                                                phase = 1;
                                                                continue;
                                                            }
                                                            run = 1;
                                                            continue innerArmLoop;
                                                        }
                                                        phase = 3;
                                                        continue;
                                                    // Phase 1: the nested checks on the low 31 bits
                                                    // route back to other phases or to innerArmLoop, and
                                                    // the inner path applies the arm sway and then the
                                                    // swing blend.
                                                    case 1:
                                                        if ((bitsB & 0x7fffffff) != 0) {
                                                            if ((bitsB & 0x7fffffff) != 0) {
                                                                if ((bitsB & 0x7fffffff) != 0) {
                                                                    if ((bitsB & 8) == 0) {
                                                                        bitsB &= 0xec80fd1f;
                                                                        run = 1;
                                                                        continue innerArmLoop;
                                                                    }
                                                                    if ((bitsB & 0x4000) != 0) {
                                                                        bitsB &= 0xa1dac3bd;
                                                                        run = 0;
                                                                        continue innerArmLoop;
                                                                    }
                                                                    bitsB &= 0x1da1ef4b;
                                                                    // The sway from PoseAnimator is applied before the
                                                                    // blend, so the blend starts from the swayed angles.
                                                                    PoseAnimator.offsetArms(this.rightArm, this.leftArm, ageInTicks);
                                                                    // A swingProgress of 0 or below skips the arm and
                                                                    // leg blend and goes on to the pending-request
                                                                    // check.
                                                                    if (!(this.swingProgress > 0.0F)) {
                                                                        phase = 2;
                                                                        continue;
                                                                    }
                                                                    // limbAngle repeats every 26 units of limbSwing and
                                                                    // is split into three spans: [0, 14), [14, 22) and
                                                                    // [22, 26). Java's % keeps the sign of limbSwing, so
                                                                    // a negative value lands in the first span.
                                                                    float limbAngle = limbSwing % 26.0F;
                                                                    Region hand = this.resolveHand(entity);
                                                                    float swingA;
                                                                    // The right arm's blend weight baseA is
                                                                    // swingProgress unless the swinging hand is RIGHT
                                                                    // and an attack is in progress, in which case it is
                                                                    // 0, so the right arm keeps the attack swing.
                                                                    if (hand != Region.RIGHT || !(this.attackTime > 0.0F)) {
                                                                        bitsB &= 0x5c33fc8c;
                                                                        swingA = this.swingProgress;
                                                                    } else {
                                                                        swingA = 0.0F;
                                                                    }
                                                                    int bitsC = bitsB & 0x132fbc3f;
                                                                    float baseA = swingA;
                                                                    float baseB;
                                                                    // The left arm's weight baseB follows the same rule
                                                                    // for the LEFT hand.
                                                                    if (hand != Region.LEFT || !(this.attackTime > 0.0F)) {
                                                                        bitsC &= 0xe5058f8c;
                                                                        baseB = this.swingProgress;
                                                                    } else {
                                                                        baseB = 0.0F;
                                                                    }
                                                                    int bitsD = bitsC & 0x67a7ece8;
                                                                    block:
                                                                    {
                                                                        // Left-arm targets are reached through lerpAngle,
                                                                        // which wraps the difference into one turn, and
                                                                        // right-arm targets through MathHelper.lerp on the
                                                                        // raw difference.
                                                                        float blend = baseB;
                                                                        if (!(limbAngle < 14.0F)) {
                                                                            do {
                                                                                // This loop body runs once and repeats only while
                                                                                // bit 0x100 of bitsD is set; when the second span
                                                                                // does not match, control falls to the third-span
                                                                                // check.
                                                                                if ((bitsD & 0x2000000) == 0) {
                                                                                    bitsD &= 0xc275cdbd;
                                                                                    if (limbAngle >= 14.0F && limbAngle < 22.0F) {
                                                                                        // Second span [14, 22): progress runs from 0 to 1
                                                                                        // over 8 units. Example: limbAngle 18 gives progress
                                                                                        // 0.5, a pitch target of PI/2 * 0.5 = 0.785, a left
                                                                                        // roll target of 5.012389 - 0.935398 = 4.076991 and
                                                                                        // a right roll target of 1.270796 + 0.935398 =
                                                                                        // 2.206194.
                                                                                        float progress = (limbAngle - 14.0F) / 8.0F;
                                                                                        this.leftArm.xRot = this.lerpAngle(blend, this.leftArm.xRot, 1.5707964F * progress);
                                                                                        this.rightArm.xRot = MathHelper.lerp(baseA, this.rightArm.xRot, 1.5707964F * progress);
                                                                                        this.leftArm.yRot = this.lerpAngle(blend, this.leftArm.yRot, 3.1415927F);
                                                                                        this.rightArm.yRot = MathHelper.lerp(baseA, this.rightArm.yRot, 3.1415927F);
                                                                                        this.leftArm.zRot = this.lerpAngle(blend, this.leftArm.zRot, 5.012389F - 1.8707964F * progress);
                                                                                        this.rightArm.zRot = MathHelper.lerp(baseA, this.rightArm.zRot, 1.2707963F + 1.8707964F * progress);
                                                                                        break block;
                                                                                    }
                                                                                }
                                                                            } while ((bitsD & 0x100) != 0);
                                                                            bitsD &= 0x4b65ed1e;
                                                                            // Third span [22, 26): progress over 4 units brings
                                                                            // the pitch target from PI/2 back to 0, while the
                                                                            // yaw and roll targets stay at PI. At limbAngle 22
                                                                            // this matches the end of the second span, where
                                                                            // both roll targets reach PI (5.012389 - 1.870796
                                                                            // and 1.270796 + 1.870796).
                                                                            if (limbAngle >= 22.0F && limbAngle < 26.0F) {
                                                                                float progress = (limbAngle - 22.0F) / 4.0F;
                                                                                this.leftArm.xRot = this.lerpAngle(blend, this.leftArm.xRot, 1.5707964F - 1.5707964F * progress);
                                                                                this.rightArm.xRot = MathHelper.lerp(baseA, this.rightArm.xRot, 1.5707964F - 1.5707964F * progress);
                                                                                this.leftArm.yRot = this.lerpAngle(blend, this.leftArm.yRot, 3.1415927F);
                                                                                this.rightArm.yRot = MathHelper.lerp(baseA, this.rightArm.yRot, 3.1415927F);
                                                                                this.leftArm.zRot = this.lerpAngle(blend, this.leftArm.zRot, 3.1415927F);
                                                                                this.rightArm.zRot = MathHelper.lerp(baseA, this.rightArm.zRot, 3.1415927F);
                                                                            }
                                                                        } else {
                                                                            // First span [0, 14): pitch target 0, yaw target PI,
                                                                            // and roll target PI plus or minus 1.8707964 times
                                                                            // polyCurve(limbAngle) / polyCurve(14). That ratio
                                                                            // is 0 at 0 and 1 at 14, so at 14 the roll targets
                                                                            // are 5.012389 and 1.270796, the second span's
                                                                            // starting values. Example: limbAngle 7 gives -406 /
                                                                            // -714 = 0.5686 and a left roll target of about
                                                                            // 4.2053.
                                                                            this.leftArm.xRot = this.lerpAngle(blend, this.leftArm.xRot, 0.0F);
                                                                            this.rightArm.xRot = MathHelper.lerp(baseA, this.rightArm.xRot, 0.0F);
                                                                            this.leftArm.yRot = this.lerpAngle(blend, this.leftArm.yRot, 3.1415927F);
                                                                            this.rightArm.yRot = MathHelper.lerp(baseA, this.rightArm.yRot, 3.1415927F);
                                                                            this.leftArm.zRot = this.lerpAngle(blend, this.leftArm.zRot, 3.1415927F + 1.8707964F * this.polyCurve(limbAngle) / this.polyCurve(14.0F));
                                                                            this.rightArm.zRot = MathHelper.lerp(baseA, this.rightArm.zRot, 3.1415927F - 1.8707964F * this.polyCurve(limbAngle) / this.polyCurve(14.0F));
                                                                        }
                                                                    }
                                                                    bitsB = bitsD & 0xca91ad5d;
                                                                    // The legs are blended by swingProgress toward 0.3 *
                                                                    // cos(limbSwing / 3), shifted by PI between the two
                                                                    // legs; 0.33333334 is 1/3. Example: limbSwing 0
                                                                    // gives targets of -0.3 for the left leg and 0.3 for
                                                                    // the right.
                                                                    float lerpFactor = 0.3F;
                                                                    float scaleLeg = 0.33333334F;
                                                                    this.leftLeg.xRot = MathHelper.lerp(this.swingProgress, this.leftLeg.xRot, lerpFactor * MathHelper.cos(limbSwing * scaleLeg + 3.1415927F));
                                                                    this.rightLeg.xRot = MathHelper.lerp(this.swingProgress, this.rightLeg.xRot, lerpFactor * MathHelper.cos(limbSwing * scaleLeg));
                                                                    phase = 2;
                                                                    continue;
                                                                }
                                                                phase = 0;
                                                                continue;
                                                            }
                                                            phase = 2;
                                                            continue;
                                                        }
                                                        phase = 3;
                                                        continue;
                                                    // Phase 2 goes back to phase 1 or 0 or to
                                                    // innerArmLoop according to the bits; its inner path
                                                    // checks the entity for the pending-request pose.
                                                    case 2:
                                                        if ((bitsB & 0x400) != 0) {
                                                            if ((bitsB & 0x8000) == 0) {
                                                                bitsB &= 0x36f861c0;
                                                                phase = 1;
                                                                continue;
                                                            }
                                                            if ((bitsB & 1) == 0) {
                                                                if ((bitsB & 0x800000) != 0) {
                                                                    bitsB &= 0x55cba58;
                                                                    run = 1;
                                                                    continue innerArmLoop;
                                                                }
                                                                if ((bitsB & 0x400) == 0) {
                                                                    bitsB &= 0xba3e87af;
                                                                    run = 0;
                                                                    continue innerArmLoop;
                                                                }
                                                                bitsB &= 0xedd39c5c;
                                                                // Only entities that are Entity instances and
                                                                // present in PathNavigator3.pendingRequests get this
                                                                // right-arm pose: half the current pitch minus 0.3
                                                                // PI (0.9424778), and a yaw of -PI/6. Example: a
                                                                // pitch of 0.2 becomes 0.1 - 0.9425 = -0.8425.
                                                                if (!(entity instanceof Entity)) {
                                                                    phase = 3;
                                                                    continue;
                                                                }
                                                                if (!PathNavigator3.pendingRequests.contains(entity)) {
                                                                    phase = 3;
                                                                    continue;
                                                                }
                                                                this.rightArm.xRot = this.rightArm.xRot * 0.5F - 0.9424778F;
                                                                this.rightArm.yRot = -0.5235988F;
                                                                phase = 3;
                                                                continue;
                                                            }
                                                            phase = 0;
                                                            continue;
                                                        }
                                                        phase = 3;
                                                        continue;
                                                    // Phase 3 sends control back to another phase or to
                                                    // innerArmLoop while certain bits remain, and
                                                    // otherwise reaches the exit below.
                                                    default:
                                                        if ((bitsB & 0x2000) != 0) {
                                                            bitsB &= 0x5a6c0b7f;
                                                            phase = 2;
                                                            continue;
                                                        }
                                                        if ((bitsB & 0x4000) != 0) {
                                                            bitsB &= 0x6167f24e;
                                                            phase = 1;
                                                            continue;
                                                        }
                                                        if ((bitsB & 0x800000) != 0) {
                                                            bitsB &= 0x1e5c7180;
                                                            phase = 0;
                                                            continue;
                                                        }
                                                        if ((bitsB & 0x400) == 0) {
                                                            bitsB &= 0x1dcdcee7;
                                                            run = 1;
                                                            continue innerArmLoop;
                                                        }
                                                        if ((bitsB & 0x400000) == 0) {
                                                            // The only return in animate: the hat takes the
                                                            // head's final transform here, so any head change
                                                            // must come before this step to reach the hat.
                                                            this.hat.copyFrom(this.head);
                                                            return;
                                                        }
                                                        run = 0;
                                                        continue innerArmLoop;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            flag = 0;
                        }
                    } else {
                        // Head branch: bit 0x800000 sends control straight to the body branch;
                        // otherwise the source of the head pitch is chosen from swingProgress and
                        // riding.
                        if ((mask & 0x800000) != 0) {
                            mask &= 0x96ea3be7;
                            turn = 1;
                            continue;
                        }
                        if ((mask & 0x2000000) != 0) {
                            mask &= 0xd68082;
                            flag = 1;
                        } else if ((mask & 0x800000) == 0) {
                            mask &= 0x3a8bce3d;
                            // With no swing progress, flag 0 later sets the head pitch straight
                            // from headPitch. With progress while riding, the pitch is first
                            // blended toward -PI/4 and control moves to the body branch; with
                            // progress and not riding, flag 1 selects the blended pitch below.
                            if (!(this.swingProgress > 0.0F)) {
                                flag = 0;
                            } else {
                                if (isRiding) {
                                    // Example: swingProgress 0.5 and a pitch of 0 give -0.3927,
                                    // halfway to -PI/4.
                                    this.head.xRot = this.lerpAngle(this.swingProgress, this.head.xRot, -0.7853982F);
                                    turn = 1;
                                    continue;
                                }
                                flag = 1;
                            }
                        } else {
                            flag = 0;
                        }
                    }
                    // flag nonzero can blend the current head pitch toward headPitch by
                    // swingProgress; flag zero can set it to headPitch outright. Either way turn
                    // then sends control to the body branch or back to the head branch.
                    while (true) {
                        if (flag != 0) {
                            if ((mask & 1) != 0) {
                                mask &= 0x37307585;
                                turn = 1;
                                break;
                            }
                            if ((mask & 0x8000) == 0) {
                                mask &= 0xf05ff672;
                                flag = 0;
                                continue;
                            }
                            if ((mask & 0x8000) == 0) {
                                mask &= 0xfbb74fe2;
                                turn = 0;
                                break;
                            }
                            mask &= 0xd5cdfd48;
                            // Example: swingProgress 0.25, a current pitch of 0 and a headPitch of
                            // 40 degrees (0.698 rad) give 0.1745.
                            this.head.xRot = this.lerpAngle(this.swingProgress, this.head.xRot, headPitch * 0.017453292F);
                            turn = 1;
                            break;
                        }
                        if ((mask & 0x7fffffff) != 0) {
                            if ((mask & 0x800000) != 0) {
                                mask &= 0x7ac4b3b3;
                                flag = 1;
                                continue;
                            }
                            if ((mask & 0x7fffffff) != 0) {
                                mask &= 0xebebdd9d;
                                // Direct head pitch in radians: a headPitch of 45 gives 0.7854.
                                this.head.xRot = headPitch * 0.017453292F;
                                turn = 1;
                                break;
                            }
                            turn = 0;
                            break;
                        }
                        turn = 1;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Applies rightArmPose to the right arm through a switch followed by a dispatch loop over
     * states 0 to 11. The switch assigns the first rotation for each pose and sets the entry
     * state; later states may add more: state 1 a right-arm yaw of -PI/6, states 3 and 5 a zero
     * right-arm yaw, state 7 a left-arm yaw of head yaw + 0.5, state 8 a right-arm pitch of head
     * pitch - PI/2, state 9 the same for the left arm. Each of these is guarded by bits of flags;
     * READY and unlisted poses return right after the switch.
     */
    private void setupRightArm(T entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // flags is only narrowed with &=, so once a bit is cleared no later step can set
                // it again; which state runs next depends on these bits and on the pose.
                int flags = 0x30eb3174 & 0x30bdfe51;
                stateLoop:
                while (true) {
                    int state;
                    // Entry chain: each test sends control to a state directly unless the bits
                    // reach the pose switch in the innermost else.
                    if ((flags & 0x10000) == 0) {
                        flags &= 0x9b0e6c9a;
                        state = 11;
                    } else if ((flags & 0x800000) == 0) {
                        flags &= 0x62a59a48;
                        state = 10;
                    } else if ((flags & 0x10000000) == 0) {
                        flags &= 0x5e207514;
                        state = 9;
                    } else if ((flags & 0x8000000) == 0) {
                        if ((flags & 0x10) != 0) {
                            if ((flags & 0x8000000) == 0) {
                                if ((flags & 0x80000) == 0) {
                                    flags &= 0x6ad76eb;
                                    state = 5;
                                } else if ((flags & 0x10000) == 0) {
                                    flags &= 0x880dc011;
                                    state = 4;
                                } else if ((flags & 0x4000) != 0) {
                                    flags &= 0xf1a08b0a;
                                    state = 3;
                                } else if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x659ba3ac;
                                    state = 2;
                                } else if ((flags & 0x40000) == 0) {
                                    if ((flags & 2) != 0) {
                                        flags &= 0x1980d3ff;
                                        state = 0;
                                    } else {
                                        flags &= 0xb6ffb3dd;
                                        // BLOCKING, HOLDING and RAISED keep half of the current
                                        // pitch, so half of the walking swing remains. Example: an
                                        // xRot of 0.4 under HOLDING becomes 0.2 - 0.314 = -0.114.
                                        switch (this.rightArmPose) {
                                            case NONE:
                                                this.rightArm.yRot = 0.0F;
                                                state = 0;
                                                break;
                                            // -0.9424779 is 0.3 PI, about 54 degrees, subtracted
                                            // after halving the current pitch.
                                            case BLOCKING:
                                                this.rightArm.xRot = this.rightArm.xRot * 0.5F - 0.9424779F;
                                                state = 1;
                                                break;
                                            case HOLDING:
                                                this.rightArm.xRot = this.rightArm.xRot * 0.5F - 0.31415927F;
                                                state = 3;
                                                break;
                                            // Subtracting PI turns the arm through half a turn: an
                                            // xRot of 0 becomes -PI.
                                            case RAISED:
                                                this.rightArm.xRot = this.rightArm.xRot * 0.5F - 3.1415927F;
                                                state = 5;
                                                break;
                                            // Aiming sets the right arm's yaw to the head's yaw
                                            // minus 0.1; entry state 7 then leads to the states
                                            // that can set the left arm's yaw and both arms' pitch
                                            // from the head.
                                            case AIMING:
                                                this.rightArm.yRot = -0.1F + this.head.yRot;
                                                state = 7;
                                                break;
                                            // The last argument is true here, because 0x2119 &
                                            // 0x5241 is 1; setupLeftArm passes false.
                                            case CHARGING:
                                                PoseAnimator.swingLimbs(this.rightArm, this.leftArm, entity, (0x2119 & 0x5241) != 0);
                                                state = 11;
                                                break;
                                            // bobArms gets the right arm, the left arm and the
                                            // head, with true as the flag (0xffffa044 ^ 0xffffa045
                                            // is 1); this case returns at once without running the
                                            // dispatch loop.
                                            case READY: {
                                                PoseAnimator.bobArms(this.rightArm, this.leftArm, this.head, (0xffffa044 ^ 0xffffa045) != 0);
                                                int residue = flags & 0x18fda476;
                                                return;
                                            }
                                            // Poses without a case here return without any change
                                            // to the arms.
                                            default: {
                                                int residue = flags & 0x18fda476;
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    state = 1;
                                }
                            } else {
                                state = 6;
                            }
                        } else {
                            state = 7;
                        }
                    } else {
                        state = 8;
                    }
                    // Each state tests bits of flags and either moves to another state, re-enters
                    // the entry chain through continue stateLoop, makes its one guarded
                    // assignment, or breaks out to the shared return.
                    while (true) {
                        switch (state) {
                            // State 0, the entry for NONE, makes no assignment; it only routes to
                            // other states, back to the entry chain, or out.
                            case 0:
                                if ((flags & 0x2000) == 0) {
                                    flags &= 0x4cfd4fc7;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x919f4c27;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x10) == 0) {
                                    flags &= 0xab7f5f72;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x800000) != 0) {
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x80000) == 0) {
                                                            flags &= 0x59fb8cce;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) != 0) {
                                                            if ((flags & 2) != 0) {
                                                                flags &= 0xbdde1ef9;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0x17e9afbc;
                                                            break;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 1:
                                if ((flags & 0x8000) == 0) {
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x800000) != 0) {
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x100000) == 0) {
                                                            if ((flags & 0x2000) == 0) {
                                                                flags &= 0x793f0115;
                                                                state = 4;
                                                                continue;
                                                            }
                                                            if ((flags & 0x40000000) == 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 1) != 0) {
                                                                        flags &= 0xa42d1c88;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x1000000) != 0) {
                                                                        flags &= 0xc7f26df6;
                                                                        continue stateLoop;
                                                                    }
                                                                    flags &= 0xdbed6439;
                                                                    // State 1, entered from BLOCKING: the right arm's
                                                                    // yaw becomes -PI/6 (-0.5235988), about -30 degrees.
                                                                    this.rightArm.yRot = -0.5235988F;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                state = 2;
                                                                continue;
                                                            }
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        }
                                        state = 9;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            // State 2 makes no assignment and only routes on the bits.
                            case 2:
                                if ((flags & 8) != 0) {
                                    flags &= 0xb02471b9;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0x172642ed;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x10000000) == 0) {
                                    flags &= 0xba953a13;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x400) == 0) {
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x400) == 0) {
                                            if ((flags & 0x8000000) == 0) {
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            if ((flags & 0x10000) != 0) {
                                                                if ((flags & 0x2000) == 0) {
                                                                    flags &= 0x829acd4;
                                                                    continue stateLoop;
                                                                }
                                                                flags &= 0x58eb38b2;
                                                                break;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 3:
                                if ((flags & 0x8000000) == 0) {
                                    if ((flags & 0x10000) == 0) {
                                        flags &= 0xdf525927;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x40000) != 0) {
                                        flags &= 0x8019d4ca;
                                        state = 9;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) == 0) {
                                        flags &= 0x471e01d6;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x8f912fe0;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0x4ce9e2c6;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0xbfdb7a6e;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x80000) != 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x1012e373;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0xdd1ceaf;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0x3cbbf770;
                                                // State 3, entered from HOLDING: clears the right
                                                // arm's yaw, then moves on to state 4.
                                                this.rightArm.yRot = 0.0F;
                                                state = 4;
                                                continue;
                                            }
                                            continue stateLoop;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 11;
                                continue;
                            // State 4 makes no assignment and only routes on the bits.
                            case 4:
                                if ((flags & 0x800000) != 0) {
                                    if ((flags & 8) != 0) {
                                        flags &= ~0xf7db7a;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x200000) != 0) {
                                        if ((flags & 0x10) != 0) {
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x44e76396;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x200000) != 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 2) != 0) {
                                                                flags &= 0x3f2a92ce;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x10) != 0) {
                                                                if ((flags & 0x10000000) == 0) {
                                                                    flags &= 0xbf10842a;
                                                                    continue stateLoop;
                                                                }
                                                                flags &= 0xf2bf2e19;
                                                                break;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 5:
                                if ((flags & 0x8000000) == 0) {
                                    if ((flags & 0x10000) != 0) {
                                        if ((flags & 0x400) == 0) {
                                            if ((flags & 8) != 0) {
                                                flags &= 0x7ea5800c;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x64b5412a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) == 0) {
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x200000) == 0) {
                                                        flags &= 0x2e258284;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xda5e67fb;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000000) == 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0xbf84f47c;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x6af4f9b;
                                                            continue stateLoop;
                                                        }
                                                        flags &= 0x79f97e39;
                                                        // State 5, entered from RAISED: also clears the
                                                        // right arm's yaw, then moves on to state 6.
                                                        this.rightArm.yRot = 0.0F;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 9;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            // State 6 makes no assignment and only routes on the bits.
                            case 6:
                                if ((flags & 0x40000000) == 0) {
                                    if ((flags & 0x800000) == 0) {
                                        flags &= 0x687fdb51;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0xfe733469;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0x1d922015;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0xa4d16907;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0x198467fb;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0x2e6dfb40;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0xe8047c7e;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0x1bb9b33e;
                                                    break;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 7:
                                if ((flags & 0x40000) == 0) {
                                    if ((flags & 0x80000) == 0) {
                                        flags &= 0xc5d88e3;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x1000000) == 0) {
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0x3fa56234;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                flags &= 0x40278d87;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0x4b4d8c0d;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 2) != 0) {
                                                            flags &= 0xc2265fbb;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 1) == 0) {
                                                            flags &= 0x54a96379;
                                                            // State 7, entered from AIMING: the left arm's yaw
                                                            // becomes the head yaw plus 0.5 (0.1 + 0.4).
                                                            // Example: a head yaw of 0.2 gives 0.7. If
                                                            // setupLeftArm runs afterwards, its own state 7 may
                                                            // replace this with head yaw + 0.1.
                                                            this.leftArm.yRot = 0.1F + this.head.yRot + 0.4F;
                                                            state = 8;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 8:
                                if ((flags & 1) == 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        flags &= 0xf9e8b9e9;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x400) == 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= 0xc46ac8c5;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x800000) != 0) {
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0x16abfc47;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0) {
                                                flags &= 0x397d4e46;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x200000) == 0) {
                                                    flags &= 0x3de8ec98;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x10000) == 0) {
                                                        flags &= 0x2d5d9a95;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0x9e1d51d4;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0x56ffb5fc;
                                                    // State 8: the right arm's pitch becomes the head
                                                    // pitch minus PI/2; a head pitch of 0 gives -1.5708.
                                                    this.rightArm.xRot = -1.5707964F + this.head.xRot;
                                                    state = 9;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                if ((flags & 2) == 0) {
                                    if ((flags & 0x8000) == 0) {
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0x6b3f28b9;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x10) == 0) {
                                                    flags &= 0x80006c1a;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x921502b6;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x772c94c7;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) == 0) {
                                                    flags &= 0x5714bb10;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    flags &= 0x690bd7e6;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x1e775409;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0xbaa9e731;
                                                    // State 9: the same rule for the left arm's pitch,
                                                    // then on to state 10.
                                                    this.leftArm.xRot = -1.5707964F + this.head.xRot;
                                                    state = 10;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            // State 10 makes no assignment and routes on the bits or leaves for
                            // the return.
                            case 10:
                                if ((flags & 0x4000) != 0) {
                                    flags &= 0xcdfbb0f0;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x200000) != 0) {
                                    if ((flags & 2) == 0) {
                                        if ((flags & 0x40000000) == 0) {
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0x6b68d09d;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                flags &= 0x50619081;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xde42fc36;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    flags &= 0xce3ae153;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) == 0) {
                                                    flags &= 0xd9e20865;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xcf38da4;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0x12e08bc1;
                                                    continue stateLoop;
                                                }
                                                flags &= 0x3ca97513;
                                                break;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                                state = 9;
                                continue;
                            // Default state (11) makes no assignment; it routes to lower states or
                            // leaves for the return.
                            default:
                                if ((flags & 0x1000000) != 0) {
                                    flags &= 0x8a780ad7;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0x5ff36161;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x400) != 0) {
                                    flags &= 0xc50016c8;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0xe1265a8;
                                    state = 7;
                                    continue;
                                }
                                if ((flags & 2) == 0) {
                                    if ((flags & 0x40000) != 0) {
                                        flags &= 0x7e08c9b;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x10) == 0) {
                                        flags &= 0x9f72af0;
                                        state = 4;
                                        continue;
                                    }
                                    if ((flags & 0x10) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0x3bd2a863;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 0x10) == 0) {
                                            flags &= 0xb6fcd04;
                                            state = 1;
                                            continue;
                                        }
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x4792ef9f;
                                            state = 0;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0) {
                                            flags &= 0x12a939b0;
                                            continue stateLoop;
                                        }
                                        flags &= 0x5ab97df4;
                                        break;
                                    }
                                    state = 3;
                                    continue;
                                }
                                state = 6;
                                continue;
                        }
                        break;
                    }
                    break;
                }
                int residue = flags & 0x18fda476;
                return;
            }
        }
    }

    /**
     * Counterpart of setupRightArm for leftArmPose. The switch sets the left arm's first rotation,
     * except that AIMING writes the right arm's yaw as head yaw - 0.5. Later states may set the
     * left arm's yaw to +PI/6 (state 1), 0 (states 3 and 5) or head yaw + 0.1 (state 7), and the
     * right and left pitch to head pitch - PI/2 (states 8 and 9). READY and unlisted poses return
     * right after the switch.
     */
    private void setupLeftArm(T entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same narrowing-only rule for flags as in setupRightArm, starting from this
                // method's own constant.
                int flags = 0xf4c32b7c & 0x745376bf;
                stateLoop:
                while (true) {
                    int state;
                    if ((flags & 0x200) != 0) {
                        if ((flags & 0x8000000) == 0) {
                            if ((flags & 0x20000) == 0) {
                                flags &= 0x7cab6cfb;
                                state = 9;
                            } else if ((flags & 0x4000000) != 0) {
                                if ((flags & 8) == 0) {
                                    flags &= 0xe10f70f6;
                                    state = 7;
                                } else if ((flags & 0x8000000) == 0) {
                                    if ((flags & 0x20) == 0) {
                                        flags &= 0x36fd403a;
                                        state = 5;
                                    } else if ((flags & 0x200000) != 0) {
                                        flags &= 0x8c083f01;
                                        state = 4;
                                    } else if ((flags & 0x1000000) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0x56b44d7b;
                                            state = 2;
                                        } else if ((flags & 0x200000) != 0) {
                                            flags &= 0xf899c54e;
                                            state = 1;
                                        } else if ((flags & 0x20000000) == 0) {
                                            flags &= 0xb3305e4;
                                            state = 0;
                                        } else {
                                            flags &= ~0xf09883;
                                            // The pose effects match setupRightArm's switch with
                                            // left and right swapped, except AIMING, which sets
                                            // the right arm's yaw to head yaw - 0.5: a head yaw of
                                            // 0.2 gives -0.3.
                                            switch (this.leftArmPose) {
                                                case NONE:
                                                    this.leftArm.yRot = 0.0F;
                                                    state = 0;
                                                    break;
                                                case BLOCKING:
                                                    this.leftArm.xRot = this.leftArm.xRot * 0.5F - 0.9424779F;
                                                    state = 1;
                                                    break;
                                                case HOLDING:
                                                    this.leftArm.xRot = this.leftArm.xRot * 0.5F - 0.31415927F;
                                                    state = 3;
                                                    break;
                                                case RAISED:
                                                    this.leftArm.xRot = this.leftArm.xRot * 0.5F - 3.1415927F;
                                                    state = 5;
                                                    break;
                                                case AIMING:
                                                    this.rightArm.yRot = -0.1F + this.head.yRot - 0.4F;
                                                    state = 7;
                                                    break;
                                                case CHARGING:
                                                    // Passes false as the last argument (~0x155a &
                                                    // 0x1152 is 0), where setupRightArm passes true.
                                                    PoseAnimator.swingLimbs(this.rightArm, this.leftArm, entity, (~0x155a & 0x1152) != 0);
                                                    state = 11;
                                                    break;
                                                case READY: {
                                                    // bobArms gets the same argument order as in
                                                    // setupRightArm, right arm first, with false as the
                                                    // flag (~0x1204 & 0x1204 is 0); the method returns
                                                    // at once.
                                                    PoseAnimator.bobArms(this.rightArm, this.leftArm, this.head, (~0x1204 & 0x1204) != 0);
                                                    int residue = flags & 0x3e57232d;
                                                    return;
                                                }
                                                default: {
                                                    int residue = flags & 0x3e57232d;
                                                    return;
                                                }
                                            }
                                        }
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 6;
                                }
                            } else {
                                state = 8;
                            }
                        } else {
                            state = 10;
                        }
                    } else {
                        state = 11;
                    }
                    while (true) {
                        switch (state) {
                            // State 0, the entry for NONE, makes no assignment and only routes.
                            case 0:
                                if ((flags & 0x2000000) == 0) {
                                    if ((flags & 4) == 0) {
                                        flags &= 0xce151b72;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                        if ((flags & 0x2000000) != 0) {
                                            flags &= 0xf836045b;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0x458fdd67;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0) {
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x8000000) != 0) {
                                                            flags &= 0xa5cb75e2;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000) != 0) {
                                                            if ((flags & 8) != 0) {
                                                                flags &= 0x742be6af;
                                                                break;
                                                            }
                                                            continue stateLoop;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 1:
                                if ((flags & 0x8000) != 0) {
                                    flags &= 0xf532e495;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x200) != 0) {
                                    if ((flags & 0x8000) != 0) {
                                        flags &= 0x78ccddc7;
                                        state = 9;
                                        continue;
                                    }
                                    if ((flags & 0x8000) != 0) {
                                        flags &= 0x738b81f;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20000) == 0) {
                                        flags &= 0xa3c5988e;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x8000000) == 0) {
                                        if ((flags & 0x8000000) == 0) {
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x10000) == 0) {
                                                        flags &= 0xdd20204b;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0x834e96fb;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x1366f85a;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0xfca37f3c;
                                                    // State 1, entered from BLOCKING: the left arm's yaw
                                                    // becomes +PI/6, the opposite sign of the right
                                                    // arm's -PI/6.
                                                    this.leftArm.yRot = 0.5235988F;
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 10;
                                continue;
                            // State 2 makes no assignment and only routes on the bits.
                            case 2:
                                if ((flags & 0x20000000) != 0) {
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x8000000) != 0) {
                                            flags &= 0x8dfc7905;
                                            state = 9;
                                            continue;
                                        }
                                        if ((flags & 0x200000) != 0) {
                                            flags &= 0x947b5eb3;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 4) != 0) {
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xa7a5af53;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) == 0) {
                                                    flags &= 0x92cacf6e;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    if ((flags & 0x20000) == 0) {
                                                        flags &= 0x1f043b70;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x7534b149;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) == 0) {
                                                        flags &= 0xe78e2335;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0x7637336e;
                                                    break;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 3:
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x4046b6fd;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x10000) == 0) {
                                    flags &= 0x1a81e568;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x20000) != 0) {
                                    if ((flags & 0x1000) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0xcfb5ed01;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x4c436441;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    flags &= 0x5738f4ca;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x2000000) != 0) {
                                                        flags &= 0x79e88e2b;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) != 0) {
                                                        flags &= 0x34c7e7fe;
                                                        // State 3, entered from HOLDING: clears the left
                                                        // arm's yaw, then moves on to state 4.
                                                        this.leftArm.yRot = 0.0F;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                                state = 9;
                                continue;
                            // State 4 makes no assignment and only routes on the bits.
                            case 4:
                                if ((flags & 0x20000000) != 0) {
                                    if ((flags & 0x1000) == 0) {
                                        if ((flags & 0x20000) == 0) {
                                            flags &= 0xe0a78319;
                                            state = 9;
                                            continue;
                                        }
                                        if ((flags & 0x200) != 0) {
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xd12ec7b8;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 0x20000000) != 0) {
                                                        if ((flags & 0x10000000) == 0) {
                                                            flags &= 0x2848369d;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000) == 0) {
                                                            flags &= 0x11b9d4dd;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000) != 0) {
                                                            if ((flags & 0x20) == 0) {
                                                                flags &= 0x9bc60149;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0xb74b7e7e;
                                                            break;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 5:
                                if ((flags & 0x1000) != 0) {
                                    flags &= 0x4fd93bf;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 4) == 0) {
                                    flags &= 0xf3bcc1ce;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x4000000) == 0) {
                                    flags &= 0xb7cd85ff;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x20000000) != 0) {
                                    if ((flags & 0x20000000) != 0) {
                                        if ((flags & 0x10000) != 0) {
                                            if ((flags & 0x20000) == 0) {
                                                flags &= 0x9207642c;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    flags &= 0x5597bd43;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 8) == 0) {
                                                    flags &= 0x6e271b6f;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0xdefc8e87;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0x7edb2efc;
                                                    // State 5, entered from RAISED: clears the left
                                                    // arm's yaw.
                                                    this.leftArm.yRot = 0.0F;
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 6 makes no assignment and only routes on the bits.
                            case 6:
                                if ((flags & 0x4000000) == 0) {
                                    flags &= 0x4691ac9f;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x8000000) != 0) {
                                    flags &= 0x9d55f0e6;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x200000) != 0) {
                                    flags &= 0xcffdd6ab;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x200000) != 0) {
                                    flags &= 0xf864b9d0;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x1000000) == 0) {
                                    if ((flags & 0x20000) == 0) {
                                        flags &= 0x28316f54;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x1000) == 0) {
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xe63a0623;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0x6df258de;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x20) == 0) {
                                                flags &= 0xd59447c1;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x8000) == 0) {
                                                flags &= 0x74f7faac;
                                                break;
                                            }
                                            continue stateLoop;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 4;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 7:
                                if ((flags & 0x20000) == 0) {
                                    flags &= 0xd5a6c28e;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x8000000) != 0) {
                                    flags &= 0xbd67ebe7;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 4) != 0) {
                                    if ((flags & 2) == 0) {
                                        if ((flags & 0x1000000) == 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0x29b8de29;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xf0eb192e;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0xb0564805;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                flags &= 0x388c7ce0;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x6fa0ef15;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    flags &= 0x2b5f12d5;
                                                    continue stateLoop;
                                                }
                                                flags &= 0xbc3fb3ff;
                                                // State 7, entered from AIMING: the left arm's yaw
                                                // becomes head yaw + 0.1. When setupRightArm runs
                                                // after this method, its state 7 may replace it with
                                                // head yaw + 0.5.
                                                this.leftArm.yRot = 0.1F + this.head.yRot;
                                                state = 8;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 8:
                                if ((flags & 0x200000) == 0) {
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 2) != 0) {
                                                    flags &= 0x5e2e032d;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) == 0) {
                                                    flags &= 0x109d425d;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x1000) != 0) {
                                                        flags &= 0x3625e607;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x200000) != 0) {
                                                            flags &= 0x293b49ce;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10000000) == 0) {
                                                            flags &= 0xc92a3578;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000000) == 0) {
                                                            flags &= 0xbd9fffee;
                                                            // State 8: the right arm's pitch becomes the head
                                                            // pitch minus PI/2, the same value that
                                                            // setupRightArm's state 8 assigns.
                                                            this.rightArm.xRot = -1.5707964F + this.head.xRot;
                                                            state = 9;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 9;
                                        continue;
                                    }
                                    state = 10;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                if ((flags & 0x20) != 0) {
                                    if ((flags & 0x4000000) == 0) {
                                        flags &= 0xcf5c5d49;
                                        state = 10;
                                        continue;
                                    }
                                    if ((flags & 8) == 0) {
                                        flags &= 0x83642bf;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 2) != 0) {
                                        flags &= 0xb9b39648;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x2000000) == 0) {
                                                            if ((flags & 0x2000000) == 0) {
                                                                if ((flags & 0x20000) != 0) {
                                                                    flags &= 0xbfc3e76f;
                                                                    // State 9: the left arm's pitch becomes the head
                                                                    // pitch minus PI/2, then on to state 10.
                                                                    this.leftArm.xRot = -1.5707964F + this.head.xRot;
                                                                    state = 10;
                                                                    continue;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 11;
                                continue;
                            // State 10 makes no assignment and routes on the bits or leaves for
                            // the return.
                            case 10:
                                if ((flags & 0x4000000) == 0) {
                                    flags &= 0xdc51941d;
                                    state = 11;
                                    continue;
                                }
                                if ((flags & 0x20) != 0) {
                                    if ((flags & 0x10000) == 0) {
                                        flags &= 0x74292e6;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 2) == 0) {
                                        if ((flags & 2) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xc96c0579;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x8000) == 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0x3343d695;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x200000) == 0) {
                                                            if ((flags & 0x20) == 0) {
                                                                flags &= 0xd67f1f9a;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0xb78b3bad;
                                                            break;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 9;
                                continue;
                            // Default state (11) makes no assignment; it routes to lower states or
                            // leaves for the return.
                            default:
                                if ((flags & 2) != 0) {
                                    flags &= 0xf4f1b2bb;
                                    state = 10;
                                    continue;
                                }
                                if ((flags & 0x4000000) == 0) {
                                    flags &= 0x79b66ab4;
                                    state = 9;
                                    continue;
                                }
                                if ((flags & 0x80000) != 0) {
                                    flags &= 0x159af11b;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x8000) != 0) {
                                    flags &= 0x71061f02;
                                    state = 7;
                                    continue;
                                }
                                if ((flags & 0x10000000) != 0) {
                                    if ((flags & 0x10000) == 0) {
                                        flags &= 0xfabcefd3;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x1000) != 0) {
                                        flags &= 0xc9e69372;
                                        state = 4;
                                        continue;
                                    }
                                    if ((flags & 0x8000) != 0) {
                                        flags &= 0x26b173e6;
                                        state = 3;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) != 0) {
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    flags &= 0x7477222d;
                                                    break;
                                                }
                                                continue stateLoop;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 1;
                                        continue;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 6;
                                continue;
                        }
                        break;
                    }
                    break;
                }
                int residue = flags & 0x3e57232d;
                return;
            }
        }
    }

    /**
     * Adds the attack swing on top of the current pose while attackTime is positive: it twists the
     * body, moves both arm pivots around it, and drives the arm chosen by resolveHand. At an
     * attackTime of 0 or below nothing changes.
     */
    private void applyAttackSwing(T entity, float headAngleX) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int flags = 0x4eed1687 & 0x9c7f93c8;
                if (!(this.attackTime <= 0.0F)) {
                    Region hand = this.resolveHand(entity);
                    ModelPart arm = this.getArm(hand);
                    float progress = this.attackTime;
                    // The body yaw is 0.2 * sin(2 PI * the wrapped progress), with the sign
                    // flipped for the left hand. Example: a wrapped value of 0.25 gives 0.2, the
                    // largest twist.
                    this.body.yRot = MathHelper.sin(MathHelper.wrap(progress) * 6.2831855F) * 0.2F;
                    if (hand == Region.LEFT) {
                        this.body.yRot *= -1.0F;
                    }
                    flags &= 0x68cf768a;
                    // The arm pivots are placed on a circle of radius 5 around the body's axis,
                    // turned by the body yaw; at yaw 0 they land on the rest values x = -5 and 5,
                    // z = 0.
                    this.rightArm.pivotZ = MathHelper.sin(this.body.yRot) * 5.0F;
                    this.rightArm.pivotX = -MathHelper.cos(this.body.yRot) * 5.0F;
                    this.leftArm.pivotZ = -MathHelper.sin(this.body.yRot) * 5.0F;
                    this.leftArm.pivotX = MathHelper.cos(this.body.yRot) * 5.0F;
                    // Both arms turn with the body, and the left arm's pitch also takes the body
                    // yaw.
                    this.rightArm.yRot += this.body.yRot;
                    this.leftArm.yRot += this.body.yRot;
                    this.leftArm.xRot += this.body.yRot;
                    // inverse = 1 - (1 - attackTime)^4 rises quickly and then levels off. Example:
                    // an attackTime of 0.5 gives 1 - 0.0625 = 0.9375 and swingSin = sin(0.9375
                    // PI), about 0.195.
                    float inverse = 1.0F - this.attackTime;
                    inverse *= inverse;
                    inverse *= inverse;
                    inverse = 1.0F - inverse;
                    float swingSin = MathHelper.sin(inverse * 3.1415927F);
                    // headFactor grows as the head pitch drops below 0.7. With attackTime 0.5 and
                    // head pitch 0 it is 1 * 0.7 * 0.75 = 0.525, so the arm's pitch falls by 0.195
                    // * 1.2 + 0.525 = 0.759. The subtraction is done in double, since 1.2 is a
                    // double literal, and cast back to float.
                    float headFactor = MathHelper.sin(this.attackTime * 3.1415927F) * -(this.head.xRot - 0.7F) * 0.75F;
                    arm.xRot = (float) ((double) arm.xRot - (swingSin * 1.2 + headFactor));
                    // The swinging arm has now taken the body yaw three times in total, once above
                    // and twice here, plus a roll of -0.4 * sin(PI * attackTime), which is -0.4 at
                    // attackTime 0.5.
                    arm.yRot += this.body.yRot * 2.0F;
                    arm.zRot += MathHelper.sin(this.attackTime * 3.1415927F) * -0.4F;
                }
                return;
            }
        }
    }

    // Moves from "from" towards "to" by "amount", with the difference wrapped into [-PI, PI).
    public float lerpAngle(float amount, float from, float to) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: from 3.0 toward -3.0 the raw difference -6.0 is below -PI, so 2 PI is
                // added, giving 0.2832; with amount 0.5 the result is 3.1416, which passes PI
                // rather than going back through 0. With amount 1 the result equals to only up to
                // a multiple of 2 PI.
                float deltaAngle = (to - from) % 6.2831855F;
                if (deltaAngle < -3.1415927F) {
                    deltaAngle += 6.2831855F;
                }
                if (deltaAngle >= 3.1415927F) {
                    deltaAngle -= 6.2831855F;
                }
                return from + amount * deltaAngle;
            }
        }
    }

    // Quadratic x^2 - 65x used to shape the arm roll.
    private float polyCurve(float x) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Zero at 0 and at 65 and lowest at 32.5, so it falls steadily across [0, 14]: 0
                // at 0, -406 at 7, -714 at 14. animate divides by polyCurve(14) to turn it into a
                // ratio from 0 to 1.
                return -65.0F * x + x * x;
            }
        }
    }

    /**
     * Copies this model's pose into to: superclass state through copyPropertiesFrom, both arm
     * poses, the sneaking flag and every part's transform through copyFrom. The target must
     * already be constructed, because its existing parts receive the values and keep their own
     * ModelPart instances.
     */
    public void copyProperties(HumanoidModel<T> to) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                super.copyPropertiesFrom(to);
                to.leftArmPose = this.leftArmPose;
                to.rightArmPose = this.rightArmPose;
                to.sneaking = this.sneaking;
                to.head.copyFrom(this.head);
                to.hat.copyFrom(this.hat);
                to.body.copyFrom(this.body);
                to.rightArm.copyFrom(this.rightArm);
                to.leftArm.copyFrom(this.leftArm);
                to.rightLeg.copyFrom(this.rightLeg);
                to.leftLeg.copyFrom(this.leftLeg);
                return;
            }
        }
    }

    /**
     * Writes the flag to the sneaking field of each of the seven parts; the model's own sneaking
     * field, which animate checks for the crouch pose, is left as it is.
     */
    public void setSneaking(boolean sneaking) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.head.sneaking = sneaking;
                this.hat.sneaking = sneaking;
                this.body.sneaking = sneaking;
                this.rightArm.sneaking = sneaking;
                this.leftArm.sneaking = sneaking;
                this.rightLeg.sneaking = sneaking;
                this.leftLeg.sneaking = sneaking;
                return;
            }
        }
    }

    /**
     * Applies the chosen arm's transform to matrices, using getArm's rule that anything other than
     * LEFT means the right arm.
     */
    @Override
    public void onChanged(Region arm, PathBuilder matrices) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.getArm(arm).transform(matrices);
                return;
            }
        }
    }

    /**
     * LEFT gives the left arm; RIGHT, any other value and null give the right arm, because the
     * only test is a reference comparison against LEFT.
     */
    public ModelPart getArm(Region arm) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int flags = 0x1c63368f & 0x18efbe9f;
                ModelPart part;
                if (arm != Region.LEFT) {
                    flags &= 0xfbceb7be;
                    part = this.rightArm;
                } else {
                    part = this.leftArm;
                }
                return part;
            }
        }
    }

    /**
     * Returns the head part itself, so changes made through the result affect this model's head.
     */
    @Override
    public ModelPart getSource() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return this.head;
            }
        }
    }

    // The main hand, or the other hand while the entity is using something.
    public Region resolveHand(T entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int flags = 0xad473490 & 0xb85f38f6;
                Region hand = entity.getMainHand();
                Region result;
                // applyAttackSwing and the swing-progress blend in animate both call this method,
                // so they agree on which arm is swinging.
                if (entity.useAction != BlockReader.NONE) {
                    flags &= 0xef07b9d4;
                    result = hand.opposite();
                } else {
                    result = hand;
                }
                return result;
            }
        }
    }

    /**
     * Forwards to the typed overload through a cast to T, so swingProgress is cached exactly as in
     * a direct typed call.
     */
    @Override
    public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.setupAnim((T) entity, limbSwing, limbSwingAmount, ageInTicks);
                return;
            }
        }
    }

    /**
     * Forwards to the typed animate; the argument named yaw here arrives there as netHeadYaw and
     * tickDelta as headPitch, so both are read as degrees.
     */
    @Override
    public void animate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float tickDelta) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.animate((T) entity, limbSwing, limbSwingAmount, ageInTicks, yaw, tickDelta);
                return;
            }
        }
    }

    /**
     * Walks Samples.values from index 0 up to RenderTask.getBufferLimit(), cutting it into
     * segments and emitting each through SplineInterpolator.emit. In mode NONE a segment is step
     * samples long; in other modes it runs on while the next sample stays below values[0]. The
     * filter picks the emitted value: the segment's starting value, the alternate value, or their
     * average. A step of exactly 0.0 first emits this model for the task.
     */
    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int flags = 0xa5baa6a8 & 0xeceeea8d;
                int pick;
                // A step of 0.0 emits this model once and sets pick to 1, which leads to the
                // returning branch unless bit 0x800 of flags sends control on to the walk; any
                // other step sets pick to 0 and starts the walk.
                if (SplineInterpolator.step != 0.0) {
                    pick = 0;
                } else {
                    SplineInterpolator.emit(this, task);
                    pick = 1;
                }
                stateLoop:
                while (true) {
                    if (pick != 0) {
                        if ((flags & 0x800) != 0) {
                            flags &= 0x4ee2ba62;
                            pick = 0;
                            continue;
                        }
                        flags &= 0xa1a7d629;
                        return;
                    }
                    if ((flags & 0x40) != 0) {
                        flags &= 0xc5f357f9;
                        pick = 1;
                        continue;
                    }
                    flags &= 0xba77a70d;
                    // start evaluates to 0 and the index into Samples.values is also 0, so base is
                    // the first sample. base is the threshold for the scan in modes other than
                    // NONE and the value those modes emit by default.
                    int start = 0x65d0 & ~0x67d0;
                    int limit = RenderTask.getBufferLimit();
                    double base = Samples.values[~0x1490 & 0x1490];
                    Profiler.mark();
                    // Each pass of this loop builds one segment starting at start; blockLoop below
                    // decides how it is emitted and where the next segment starts.
                    while (true) {
                        double alternate = 0.0;
                        int cursor;
                        double value;
                        int end;
                        // Modes other than NONE extend the segment from start while cursor is
                        // below limit - 1 (0x2501 & 0x13 is 1) and the next sample is below base;
                        // alternate becomes base minus step / 1000. Example: values 5, 3, 4, 6
                        // with limit 4 and start 0 stop at cursor 2, since values[3] = 6 is not
                        // below 5.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int bits = flags & 0xf83eaa88;
                            alternate = base - SplineInterpolator.step * 0.001;
                            cursor = start;
                            while (true) {
                                if (cursor >= limit - (0x2501 & 0x13) || !(Samples.values[cursor + (0x868 ^ 0x869)] < base)) {
                                    flags = bits & 0xbbb6fa8e;
                                    value = base;
                                    end = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // Mode NONE: a segment spans step samples, at least 1, so end = start
                            // + step - 1, and value is values[start]. Example: a step that
                            // MathUtil.toInt turns into 3, with start 0, gives end 2; alternate is
                            // values[2] when 2 < limit and stays 0.0 otherwise.
                            cursor = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - (0xffffa050 ^ 0xffffa051);
                            double firstValue = Samples.values[start];
                            value = firstValue;
                            end = cursor;
                            if (cursor < limit) {
                                alternate = Samples.values[cursor];
                                end = cursor;
                                value = firstValue;
                            }
                        }
                        // blockLoop selects the handling step through next: 0 and 4 can set cursor
                        // to 0, 1 chooses the alternate value for OCEAN_FLOOR, 2 averages value
                        // and alternate, 3 checks for a PARTIAL segment, 5 chooses which emit to
                        // use, 6 emits with the sample range, 7 emits with RenderTask.isEnabled()
                        // and 0.0, and the default step works out the next start.
                        blockLoop:
                        while (true) {
                            int next;
                            if ((flags & 0x400000) != 0) {
                                flags &= 0x3d8e6ad0;
                                next = 8;
                            } else if ((flags & 2) == 0) {
                                if ((flags & 0x10000) != 0) {
                                    flags &= 0xa941d92d;
                                    next = 6;
                                } else if ((flags & 0x20000000) != 0) {
                                    if ((flags & 8) != 0) {
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x10000) != 0) {
                                                flags &= 0x9623207f;
                                                next = 2;
                                            } else if ((flags & 0x20000) == 0) {
                                                flags &= 0x5647fffe;
                                                next = 1;
                                            } else if ((flags & 0x400000) != 0) {
                                                flags &= 0xbef0b91c;
                                                next = 0;
                                            } else {
                                                flags &= 0xa166ef28;
                                                // A segment ending at or past limit goes to step 0;
                                                // otherwise SURFACE keeps value unchanged and goes
                                                // to step 3, and any other filter goes to step 1.
                                                if (end >= limit) {
                                                    next = 0;
                                                } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                    next = 1;
                                                } else {
                                                    next = 3;
                                                }
                                            }
                                        } else {
                                            next = 3;
                                        }
                                    } else {
                                        next = 4;
                                    }
                                } else {
                                    next = 5;
                                }
                            } else {
                                next = 7;
                            }
                            int nextStart;
                            partLoop:
                            while (true) {
                                switch (next) {
                                    case 0:
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0xad04558c;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        flags &= 0x64ea3d07;
                                                        next = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) == 0) {
                                                        flags &= 0x120980c0;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) != 0) {
                                                        flags &= 0x2f05b9fa;
                                                        next = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) == 0) {
                                                        if ((flags & 0x40) != 0) {
                                                            flags &= 0xd1acc949;
                                                            continue blockLoop;
                                                        }
                                                        flags &= 0xe133ff8d;
                                                        cursor = 0x103e & ~0x103e;
                                                        break;
                                                    }
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 5;
                                                continue;
                                            }
                                            next = 6;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    case 1:
                                        if ((flags & 0x2000000) == 0) {
                                            if ((flags & 0x2000000) == 0) {
                                                if ((flags & 8) == 0) {
                                                    flags &= 0x234f36c9;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) != 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0x35e3db7d;
                                                        next = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000000) == 0) {
                                                        flags &= 0xe498ecc2;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 4) == 0) {
                                                        if ((flags & 0x20000) != 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0x23eedf40;
                                                                continue blockLoop;
                                                            }
                                                            flags &= 0xf1efe2fb;
                                                            // OCEAN_FLOOR replaces value with alternate; every
                                                            // other filter that is not SURFACE goes to step 2
                                                            // for the average.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                next = 2;
                                                                continue;
                                                            }
                                                            value = alternate;
                                                            next = 3;
                                                            continue;
                                                        }
                                                        next = 0;
                                                        continue;
                                                    }
                                                    next = 2;
                                                    continue;
                                                }
                                                next = 5;
                                                continue;
                                            }
                                            next = 7;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    case 2:
                                        if ((flags & 0x8000) == 0) {
                                            flags &= 0xe24c51f3;
                                            next = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000) == 0) {
                                            flags &= 0xba1731e6;
                                            next = 7;
                                            continue;
                                        }
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                if ((flags & 2) == 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        flags &= 0xc25f40ad;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x20000) == 0) {
                                                            flags &= 0x44509d1a;
                                                            next = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0xfcffae4f;
                                                            // Average of the two candidates: a value of 4 and an
                                                            // alternate of 6 give 5.
                                                            value = 0.5 * (alternate + value);
                                                            next = 3;
                                                            continue;
                                                        }
                                                        continue blockLoop;
                                                    }
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 4;
                                                continue;
                                            }
                                            next = 5;
                                            continue;
                                        }
                                        next = 6;
                                        continue;
                                    case 3:
                                        if ((flags & 2) == 0) {
                                            if ((flags & 0x8000) == 0) {
                                                flags &= 0x38f81473;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0xd0a17888;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x27e1730c;
                                                    next = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x40) == 0) {
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 4) != 0) {
                                                                flags &= 0xa159869d;
                                                                continue blockLoop;
                                                            }
                                                            flags &= 0xe1369a9e;
                                                            // A PARTIAL segment whose first sample is below base
                                                            // sets cursor to 1 (0x140 ^ 0x141) so that step 5
                                                            // emits with the range; otherwise step 4 may clear
                                                            // cursor.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL || !(Samples.values[start] < base)) {
                                                                next = 4;
                                                                continue;
                                                            }
                                                            cursor = 0x140 ^ 0x141;
                                                            next = 5;
                                                            continue;
                                                        }
                                                        next = 0;
                                                        continue;
                                                    }
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 2;
                                                continue;
                                            }
                                            next = 6;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    case 4:
                                        if ((flags & 0x10) == 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0x33dbc98f;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x5ddc1138;
                                                next = 6;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x200000) != 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0xfac195a6;
                                                        next = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0x9fe52afb;
                                                        next = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 4) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0xe93b92ae;
                                                            cursor = 0x6850 & ~0x6850;
                                                            next = 5;
                                                            continue;
                                                        }
                                                        continue blockLoop;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 3;
                                                continue;
                                            }
                                            next = 5;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    case 5:
                                        if ((flags & 0x200) == 0) {
                                            flags &= 0xe92c8415;
                                            next = 8;
                                            continue;
                                        }
                                        if ((flags & 4) != 0) {
                                            flags &= 0x73f8ce9d;
                                            next = 7;
                                            continue;
                                        }
                                        if ((flags & 0x400000) == 0) {
                                            if ((flags & 4) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x47d35c1b;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((flags & 4) != 0) {
                                                    flags &= 0x91dc8510;
                                                    next = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x55fe801f;
                                                    next = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0x2f611c0f;
                                                    next = 0;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    flags &= 0xbc3aa28a;
                                                    // Step 5 emits with the sample range (step 6) when
                                                    // the mode is NONE or cursor is nonzero, and in the
                                                    // boolean form (step 7) when cursor is 0 in any
                                                    // other mode.
                                                    if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                        next = 6;
                                                        continue;
                                                    }
                                                    next = 7;
                                                    continue;
                                                }
                                                continue blockLoop;
                                            }
                                            next = 4;
                                            continue;
                                        }
                                        next = 6;
                                        continue;
                                    case 6:
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x10000) != 0) {
                                                flags &= 0xedc02032;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x917d1542;
                                                    next = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x64a3836c;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x20000000) != 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0x188191ef;
                                                            next = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000000) != 0) {
                                                            flags &= 0xadfa8aed;
                                                            // Emits value together with the segment's start and
                                                            // end indices.
                                                            SplineInterpolator.emit(task, value, start, end);
                                                            break;
                                                        }
                                                        continue blockLoop;
                                                    }
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 2;
                                                continue;
                                            }
                                            next = 5;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    case 7:
                                        if ((flags & 8) != 0) {
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x8729f1cf;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x200) == 0) {
                                                    flags &= 0x61d23663;
                                                    next = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x35a03be2;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((flags & 4) != 0) {
                                                    flags &= 0xe47b2436;
                                                    next = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 2) == 0) {
                                                        if ((flags & 2) == 0) {
                                                            flags &= 0xa9aefa4d;
                                                            // Emits value with RenderTask.isEnabled() and 0.0 in
                                                            // place of the index range.
                                                            SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        continue blockLoop;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 1;
                                                continue;
                                            }
                                            next = 6;
                                            continue;
                                        }
                                        next = 8;
                                        continue;
                                    default:
                                        if ((flags & 0x40) != 0) {
                                            flags &= 0x9482aa3b;
                                            next = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x801c67ba;
                                                next = 5;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x21f4b15b;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x10) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0xecd4cbf6;
                                                        next = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 8) == 0) {
                                                            flags &= 0x57c32dc0;
                                                            continue blockLoop;
                                                        }
                                                        flags &= 0xf9a29608;
                                                        // Default step: the next start is end + 1
                                                        // (0xffff8200 ^ 0xffff8201 is 1), so segments do not
                                                        // overlap; an end of 2 gives 3.
                                                        nextStart = end + (0xffff8200 ^ 0xffff8201);
                                                        break partLoop;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 2;
                                                continue;
                                            }
                                            next = 4;
                                            continue;
                                        }
                                        next = 6;
                                        continue;
                                }
                                // After an emit, mode NONE goes on to the default step; other
                                // modes move ahead by one sample when cursor is 0, and otherwise
                                // go to the default step, which jumps past end.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    next = 8;
                                    continue;
                                }
                                nextStart = start + 1;
                                if (cursor == 0) {
                                    break;
                                }
                                next = 8;
                            }
                            flags &= 0xbd3f87ee;
                            // The walk continues while the next start is at most limit - 1 (0x281
                            // & 0x61 is 1); past that, pick is set and control returns to the
                            // outer loop's returning branch.
                            start = nextStart;
                            if (nextStart <= limit - (0x281 & 0x61)) {
                                break;
                            }
                            pick = 1;
                            continue stateLoop;
                        }
                    }
                }
            }
        }
    }

}
