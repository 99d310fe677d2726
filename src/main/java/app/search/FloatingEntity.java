/*
 * Defines a path-navigating entity whose behaviour comes from overrides: goal and target
 * registration with fixed priorities, a base attribute set, one synced byte of flags, fixed sound
 * choices and per-tick hooks. The reset hook damps falling speed and, on the client, adds bubble
 * particles and sometimes plays a sound. updateBubbles periodically redraws a height margin and
 * pulls the entity upward toward a nearby item above it. isInWater reports bit 0 of the synced
 * flags, which only setFlag changes. move walks TableLookup.values in ranges and hands each range
 * or point to SplineInterpolator.
 */
package app.search;

import base.lib.util.types.Mode;
import base.lib.util.types.Phase;
import base.lib.util.math.MathUtil;
import base.lib.util.Profiler;

import app.types.action.ActionType;
import app.DataParameter;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app2.Axis;
import app2.Context;
import world.cache.loader.Entity;

import tasks.search.AbstractSearchTask;

import app.curve10.SplineInterpolator;

import sound.SoundEvent;

import app.render2.Drifter;

import app.curve14.ParticleType;

import app4.AttributeSupplierBuilder;
import mob.CurveSampler;
import mob.partition.pool.EntityType;
import app.curve15.RenderTask;
import mob.partition.SoundEvents;
import app.search.sorted.TargetChaseGoal;
import app4.AbstractPathNavigator;

import app.search4.DataRegistry;

import app.render.curve.DataParameterRegistry;

import app.sampling.ThresholdSampler;

import animation.curve.item.PageItem;

import app.render5.Vec3;

import app.curve22.AbstractHandler;

import app.curve23.MobPathGoal;

public class FloatingEntity extends AbstractPathNavigator {

    private static String[] labels;

    /**
     * Margin an item must exceed above this entity to be chased; starts at 0.5 and is redrawn in
     * updateBubbles as 0.5 plus three times a Gaussian sample, so it can be negative.
     */
    private float wobbleAmount;
    /**
     * Calls left until wobbleAmount is redrawn; it starts at 0, so the first updateBubbles call
     * redraws at once.
     */
    private int bubbleTimer;
    /**
     * Key of the synced flag byte, created once per class in the static block; only bit 0 is read
     * or written here.
     */
    private static final DataParameter<Byte> dataFlags;

    static {
        dataFlags = DataRegistry.createKey(FloatingEntity.class, DataParameterRegistry.BYTE);
    }

    public FloatingEntity(EntityType<? extends FloatingEntity> type, Context level) {
        super(type, level);
        this.wobbleAmount = 0.5f;
        this.setAttribute(Axis.FIRST, -1.0f);
        this.setAttribute(Axis.SECOND, 8.0f);
        this.setAttribute(Axis.THIRD, 0.0f);
        this.setAttribute(Axis.FOURTH, 0.0f);
        this.state = 10;
    }

    @Override
    public void registerGoals() {
        // Lower numbers run first: 0x4A1 ^ 0x4A5 is 4 and 0x1D & 0x1885 is 5, so these two goals
        // come before the ones at 7 and 8.
        this.goalSelector.addGoal(
            0x4A1 ^ 0x4A5,
                new MobPathGoal(this));
        this.goalSelector.addGoal(
            0x1D & 0x1885,
                new CurveSampler(this, 1.0));
        this.goalSelector.addGoal(
            7,
                new ThresholdSampler(this, 1.0, 0.0f));
        this.goalSelector.addGoal(
            8,
                new TargetChaseGoal(this, Entity.class, 8.0f));
        this.goalSelector.addGoal(
            8,
                new Drifter(this));
        // The target priorities evaluate to 1 and 2, and both Class arrays have length 0 because
        // each mask clears every set bit.
        this.targetSelector.addGoal(
            0x1D00 ^ 0x1D01,
                new AbstractHandler(this, new Class[0x395A & ~0x79DA])
                    .withTargets(new Class[0x1321 & ~0x13A1]));
        // The third argument is true, since 0x24 ^ 0x25 is 1.
        this.targetSelector.addGoal(
            0x1610 ^ 0x1612,
                new AbstractSearchTask<>(this, Entity.class, (0x24 ^ 0x25) != 0));
    }

    public static AttributeSupplierBuilder createAttributes() {
        return AbstractPathNavigator.createPathFilter()
            .add(AttributeKeys.FIRST, 6.0)
            .add(AttributeKeys.SECOND, 0.23000000417232513)
            .add(AttributeKeys.THIRD, 48.0);
    }

    @Override
    public void registerData() {
        super.registerData();
        // The default evaluates to 0, so every flag bit, including the one isInWater reads, starts
        // clear.
        this.entityData.define(dataFlags, (byte)((0x2599 ^ 0x2599) & 0x2599));
    }

    @Override
    public SoundEvent getSwimSound() {
        return SoundEvents.SWIM;
    }

    @Override
    public SoundEvent getNodeTypeOf(final ActionType actionType) {
        return SoundEvents.SPLASH;
    }

    @Override
    public SoundEvent getFlyingNodeType() {
        return SoundEvents.FLY;
    }

    @Override
    public float getEyeHeight() {
        return 1.0f;
    }

    @Override
    public void reset() {
        // Only on the non-remote side, and only while moving downward, is the vertical motion
        // scaled by 0.6.
        if (!this.isRemote && this.getDeltaMovement().y < 0.0) {
            this.setDeltaMovement(this.getDeltaMovement().multiply(1.0, 0.6, 1.0));
        }
        if (this.level.isClientSide) {
            // About one call in 24 plays a sound, with volume from 1.0 to 2.0 and pitch from 0.3
            // to 1.0, unless isBubbleBlocked is true.
            if (this.random.nextInt(24) == 0 && !this.isBubbleBlocked()) {
                this.level.playSound(this.getX() + 0.5, this.getBlockY() + 0.5, this.getZ() + 0.5, SoundEvents.AMBIENT_BUBBLES, this.getSoundCategory(), 1.0f + this.random.nextFloat(), this.random.nextFloat() * 0.7f + 0.3f, false);
            }
            // Two bubble particles are added on every client-side call, each at a random
            // horizontal offset.
            for (int i = 0; i < 2; i++) {
                this.level.addParticle(ParticleType.BUBBLE, this.randomOffsetX(0.5), this.getParticleY(), this.randomOffsetZ(0.5), 0.0, 0.0, 0.0);
            }
        }
        // Runs after the local changes, so the parent sees the damped vertical motion.
        super.reset();
    }

    @Override
    public boolean isPushable() {
        // Always true, as 0x6101 ^ 0x6100 is 1.
        return (0x6101 ^ 0x6100) != 0x0;
    }

    @Override
    public void updateBubbles() {
        this.bubbleTimer -= 1;
        if (this.bubbleTimer <= 0) {
            // -9 ^ -109 is 100, so wobbleAmount is redrawn once every 100 calls.
            this.bubbleTimer = -9 ^ -109;
            this.wobbleAmount = 0.5f + (float)this.random.nextGaussian() * 3.0f;
        }
        final PageItem target = this.findNearbyItem();
        if (target != null && target.getY() > this.getY() + this.wobbleAmount && this.canPickUp(target)) {
            final Vec3 motion = this.getDeltaMovement();
            // Adds 0.3 times the gap between 0.3 and the current vertical speed, easing it toward
            // 0.3: at y = 0 it adds 0.09, at y = 0.3 nothing, and above 0.3 it slows the climb.
            this.setDeltaMovement(this.getDeltaMovement().add(0.0, (0.30000001192092896 - motion.y) * 0.30000001192092896, 0.0));
            // Evaluates to true.
            this.hasImpulse = (0x1218 ^ 0x1219) != 0x0;
        }
        super.updateBubbles();
    }

    @Override
    public boolean handleFallDamage(float fallDistance, float damageMultiplier) {
        // Returns false for any fall distance or multiplier.
        return false;
    }

    @Override
    public boolean isInWater() {
        return this.isFlagSet();
    }

    private boolean isFlagSet() {
        // bit 0 of the synced flags
        return (this.entityData.get(FloatingEntity.dataFlags) & 1) != 0;
    }

    private void setFlag(final boolean enabled) {
        // Reads the whole byte and writes it back with only bit 0 changed, so the other bits are
        // kept.
        byte flags = this.entityData.get(FloatingEntity.dataFlags);
        if (!enabled) {
            flags = (byte)(flags & ~1);
        }
        else {
            flags = (byte)(flags | 1);
        }
        this.entityData.set(FloatingEntity.dataFlags, flags);
    }

    public static void setFlagFor(final FloatingEntity entity, final boolean enabled) {
        entity.setFlag(enabled);
    }

    @Override
    public void move(final RenderTask task, final CurveFitter fitter) {
        // A zero tolerance skips the table walk and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getPointCount();
        // threshold stays at values[0] for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside fixed phase, lower sits tolerance / 1000 below threshold, e.g. threshold
                // 2.0 and tolerance 50 give 1.95.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next sample is still below the threshold
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            }
            else {
                // Fixed phase takes a window of floor(tolerance) entries, at least one: tolerance
                // 3.7 at start 4 gives end 6, and lower is the window's last entry when it lies
                // inside the table.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // A range that runs past the table interpolates nothing; start still jumps beyond it,
            // which ends the loop.
            if (end >= count) {
                advance = false;
            }
            else {
                // NONE keeps value, PREVIOUS replaces it with lower, and any other mode averages
                // the two, e.g. lower 1.0 and value 2.0 give 1.5.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (lower + value);
                    }
                    else {
                        value = lower;
                    }
                }
                // advance is true only in BOUNDED phase when the start entry lies below threshold.
                advance = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.interpolateRange(task, value, start, end);
                }
                else {
                    SplineInterpolator.interpolateAt(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // the start index moves past the range in fixed phase or after a bounded match;
            // otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                // end is never below start here, so start grows on every pass and the loop always
                // ends.
                start = end + 1;
            }
            else {
                start++;
            }
            // The loop ends here, once start has moved past the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
