/*
 * Defines a goal-driven mob whose AI depends on what it holds: refreshTasks swaps between two
 * priority-4 goals based on the rotator side resolved by AimAssist. The constructor,
 * readEntityFromNBT, spawnChild and setAttackTarget all call refreshTasks, so the active goal
 * follows the held cursor. onProgress builds a projectile through createPathTo, aims it at the
 * source and hands it to the level. move walks TableLookup.values run by run and feeds each run's
 * chosen value to SplineInterpolator, using the interpolator's static mode, selection and
 * tolerance.
 */
package app.curve5;

import base.engine.core.flags.Mode;
import base.engine.core.flags.Phase;
import base.engine.core.numeric.Numbers;
import base.engine.core.Profiler;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import javax.annotation.Nullable;

import app.curve.SampleMode;
import app.curve2.AbstractArrow;

import app.curve3.TableLookup;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;
import app.search.Attributes;

import context.entity.ageable.AgeableEntity;
import app2.Context;

import paging.tasks.PageStorage;
import paging.tasks.AbstractSearchTask;
import app.search2.DoorNode;

import app.curve10.SplineInterpolator;
import app.curve10.World2;
import spline.Bounds;

import app.curve11.CodecWrapper;

import app.curve12.Marker;

import app.render2.Drifter;
import app.render2.ScrollTween;

import app.curve14.Defaults;

import app4.AttributeSupplierBuilder;
import app4.WalkMover;
import app.text.layout.Vector3;
import navigation.assist.layout.EntityType;
import app.curve15.AimAssist;
import app.curve15.RenderTask;
import navigation.assist.SoundEvent;
import app.search.sorted.TargetChaseGoal;
import app.search.sorted.BlockState;
import app.search.sorted.PathNavigator2;
import app4.AbstractPathNavigator;

import app.search5.Config;
import app.curve17.SeekSteering;

import app5.Renderer;

import app.sampling.ThresholdSampler;

import cursor.Cursor;
import app6.Flag;
import app.animation.curve.Axis;
import cursor.animation.curve.Entity;

import app.render5.EntityDimensions;

import modes.render.FloatGoal;
import modes.render.MathUtil;
import app7.Mode2;

import app.render7.ProgressListener;

import app.curve22.AbstractHandler;

import mobs.MobType;
import app.curve23.NearestTargetGoal;

public abstract class AbstractFarmAnimal extends AbstractPathNavigator implements ProgressListener {
    /**
     * Registered at priority 4 only when no mateGoal applies; its path limit is reset on each
     * refresh.
     */
    private final SeekSteering<AbstractFarmAnimal> pathHelper;
    private final PathNavigator2 mateGoal;

    public AbstractFarmAnimal(EntityType<? extends AbstractFarmAnimal> type, Context context) {
        super(type, context);
        // Both goal fields must be assigned before refreshTasks, which removes and re-adds them.
        this.pathHelper = new SeekSteering<>(this, 1.0F, 20, 15.0F);
        this.mateGoal = new ScrollTween(this, this, 1.2, false);
        this.refreshTasks();
    }

    @Override
    public void initEntityAI() {
        this.goalSelector.addGoal(2, new FloatGoal(this));
        this.goalSelector.addGoal(3, new WalkMover(this, 1.0F));
        this.goalSelector.addGoal(3, new NearestTargetGoal<>(this, MobType.class, 6.0F, 1.0F, 1.2));
        this.goalSelector.addGoal(5, new ThresholdSampler(this, 1.0F));
        this.goalSelector.addGoal(6, new TargetChaseGoal(this, AgeableEntity.class, 8.0F));
        this.goalSelector.addGoal(6, new Drifter(this));
        this.targetSelector.addGoal(1, new AbstractHandler(this, new Class[0]));
        this.targetSelector.addGoal(2, new AbstractSearchTask<>(this, AgeableEntity.class, true));
        this.targetSelector.addGoal(3, new AbstractSearchTask<>(this, World2.class, true));
        this.targetSelector.addGoal(3, new AbstractSearchTask<>(this, Bounds.class, 10, true, false, Bounds.PREDICATE));
    }

    /**
     * Extends the base path-filter attributes with a movement speed of 0.25.
     */
    public static AttributeSupplierBuilder createAttributes() {
        return AbstractPathNavigator.createPathFilter().add(Attributes.MOVEMENT_SPEED, 0.25F);
    }

    @Override
    public void playStepSound(Vector3 pos, BlockState block) {
        // Each step replays the subclass's ambient sound quietly, at volume 0.15 and pitch 1.0.
        this.playSound(this.getAmbientSound(), 0.15F, 1.0F);
    }

    public abstract CodecWrapper getAmbientSound();

    @Override
    public CurveSampler8 getRenderLayer() {
        return CurveSampler8.SLOT_B;
    }

    @Override
    public void reset() {
        // Cooldown 8 is set only when canStep holds and the primary cursor is empty.
        boolean applyCooldown = this.canStep();
        if (applyCooldown) {
            Cursor stack = this.getCursor(Axis.PRIMARY);
            if (!stack.isEmpty()) {
                if (stack.canAdvance()) {
                    // nextInt(2) adds 0 or 1, so the value reaches its max over a random number of
                    // calls.
                    stack.setValue(stack.getValue() + this.random.nextInt(2));
                    if (stack.getValue() >= stack.getMax()) {
                        this.clearTarget(Axis.PRIMARY);
                        this.setAttackTarget(Axis.PRIMARY, Cursor.EMPTY);
                    }
                }

                // Any non-empty primary cursor cancels the cooldown, even when it cannot advance.
                applyCooldown = false;
            }

            if (applyCooldown) {
                this.setCooldown(8);
            }
        }

        // The base reset runs on every path, after the cursor handling.
        super.reset();
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        // storedState is copied from storage only when the storage is a PageStorage; otherwise it
        // keeps its previous value.
        if (this.getStorage() instanceof PageStorage) {
            this.storedState = ((PageStorage)this.getStorage()).storedState;
        }

    }

    @Override
    public void applyAttributes(TimeWindowScore challenge) {
        super.applyAttributes(challenge);
        // Gives the secondary axis a fresh cursor built from Defaults.NONE.
        this.setAttackTarget(Axis.SECONDARY, new Cursor(Defaults.NONE));
    }

    @Override
    @Nullable
    public Marker spawnChild(Renderer world, TimeWindowScore challenge, NodeBox spawnReason, Marker itemData, Config var) {
        itemData = super.spawnChild(world, challenge, spawnReason, itemData, var);
        // Attributes, score and goals are set again after the base spawn, so the goal choice
        // matches the new cursors.
        this.applyAttributes(challenge);
        this.applyScore(challenge);
        this.refreshTasks();
        // The chance scales with the challenge; a scaled excess of 0.5 gives 0.275.
        this.setMoving(this.random.nextFloat() < 0.55F * challenge.getScaledExcess());
        if (this.getCursor(Axis.PRIMARY).isEmpty()) {
            LocalDate localdate = LocalDate.now();
            int i = localdate.get(ChronoField.DAY_OF_MONTH);
            // Only on one fixed calendar day, and then with 25% chance, an empty primary cursor
            // gets a flag cursor: 10% ENABLED, otherwise DISABLED.
            if (localdate.get(ChronoField.MONTH_OF_YEAR) == 10 && i == 31 && this.random.nextFloat() < 0.25F) {
                this.setAttackTarget(Axis.PRIMARY, new Cursor(this.random.nextFloat() < 0.1F ? Flag.ENABLED : Flag.DISABLED));
                // A zero drop chance keeps that primary item from dropping.
                this.dropChances[Axis.PRIMARY.getIndex()] = 0.0F;
            }
        }

        return itemData;
    }

    public void refreshTasks() {
        // The null check covers the call from the constructor, which runs before a level may be
        // assigned.
        if (this.level != null && !this.level.isRemoved) {
            // Both goals are removed first, so repeated refreshes never register either one twice.
            this.goalSelector.removeGoal(this.mateGoal);
            this.goalSelector.removeGoal(this.pathHelper);
            // A rotator side other than NONE selects mateGoal; any other state falls back to
            // pathHelper.
            if (this.getRotator(AimAssist.resolveSide(this, Defaults.NONE)).getSide() != Defaults.NONE) {
                this.goalSelector.addGoal(4, this.mateGoal);
            } else {
                int i = 20;
                // The limit is 20 in PEACEFUL and 40 in every other background.
                if (this.level.getBackground() != Mode2.PEACEFUL) {
                    i = 40;
                }

                this.pathHelper.setPathLimit(i);
                this.goalSelector.addGoal(4, this.pathHelper);
            }

        }
    }

    @Override
    public void onProgress(Entity source, float value) {
        AbstractArrow arrow = this.createPathTo(this.withEntity(this.getRotator(AimAssist.resolveSide(this, Defaults.NONE))), value);
        double dx = source.getX() - this.getX();
        // Aims at one third of the source's height, measured from the projectile's own height.
        double dy = source.getY(0.3333333333333333) - arrow.getY();
        double dz = source.getZ() - this.getZ();
        double horizontalDistance = MathUtil.sqrt(dx * dx + dz * dz);
        // The upward term lifts the shot by 0.2 per unit of horizontal distance; for example, horizontalDistance =
        // 10 adds 2. Inaccuracy is 14 minus 4 per background id, so an id of 3 gives 2.
        arrow.shoot(dx, dy + horizontalDistance * 0.2F, dz, 1.6F, 14 - this.level.getBackground().getId() * 4);
        // The pitch is 1/(r*0.4+0.8) for r in [0,1), so it ranges from about 0.83 up to 1.25.
        this.playSound(SoundEvent.GENERIC, 1.0F, 1.0F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        this.level.setPath(arrow);
    }

    public AbstractArrow createPathTo(Cursor weaponStack, float damageModifier) {
        return AimAssist.createRotator(this, weaponStack, damageModifier);
    }

    @Override
    public boolean isBreedingItem(DoorNode stack) {
        // Only the NONE node counts as a breeding item.
        return stack == Defaults.NONE;
    }

    @Override
    public void readEntityFromNBT(Config compound) {
        super.readEntityFromNBT(compound);
        this.refreshTasks();
    }

    @Override
    public void setAttackTarget(Axis hand, Cursor stack) {
        super.setAttackTarget(hand, stack);
        // Skipped once the level is removed. A null level reaching this check would throw, unlike
        // in refreshTasks.
        if (!this.level.isRemoved) {
            this.refreshTasks();
        }

    }

    @Override
    public float getEyeHeight(SampleMode pose, EntityDimensions size) {
        return 1.74F;
    }

    @Override
    public double getYOffset() {
        return -0.6;
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the interpolator handles the whole task itself
        if (SplineInterpolator.tolerance == 0.0) {
            // A zero tolerance skips the table walk entirely.
            SplineInterpolator.applyDirect(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // Runs are measured against the first table entry.
        double base = TableLookup.values[0];
        Profiler.mark();
        // walks the table run by run, emitting one value per run
        while(true) {
            double next = 0.0;
            double current;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In any mode other than NONE, next sits tolerance thousandths below base;
                // tolerance 2 and base 10 give 9.998.
                next = base - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extends the run while the following entries stay below base, stopping at end -
                // 1.
                while(last < end - 1 && TableLookup.values[last + 1] < base) {
                    ++last;
                }

                current = base;
            } else {
                // In NONE mode, runs have a fixed length of the tolerance, minimum 1. With
                // tolerance 3 and start 0, last is 2 and next is values[2].
                last = Math.max(Numbers.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                current = TableLookup.values[start];
                if (last < end) {
                    next = TableLookup.values[last];
                }
            }

            int nextStart;
            if (last >= end) {
                // Only NONE mode can leave last at or past end, and then last + 1 ends the loop.
                nextStart = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
            } else {
                if (SplineInterpolator.selection != Mode.CURRENT) {
                    // NEXT uses next and CURRENT keeps current; any other selection takes the
                    // midpoint, so 9.998 and 10 give 9.999.
                    current = SplineInterpolator.selection != Mode.NEXT ? 0.5 * (next + current) : next;
                }

                // In OCEAN_FLOOR mode, a run that starts below base is handled as a whole range.
                boolean belowBase = SplineInterpolator.mode == Phase.OCEAN_FLOOR && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || belowBase) {
                    SplineInterpolator.applyRange(fitter, current, start, last);
                    // Skips the whole run, so each entry is applied once.
                    nextStart = last + 1;
                } else {
                    // The next pass starts one entry later.
                    SplineInterpolator.applyValue(RenderTask.getDefault(), current, 0.0);
                    nextStart = start + 1;
                }
            }

            start = nextStart;
            // The walk ends once start passes the last index; an empty table ends after the first
            // pass.
            if (start > end - 1) {
                return;
            }
        }
    }
}
