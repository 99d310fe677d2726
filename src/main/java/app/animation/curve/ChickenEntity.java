/*
 * Defines a flying, wandering mob whose ambient, step and hurt sounds switch to their land
 * variants when it is out of water. Every 1200 ticks it finds active callbacks within 50 units and
 * pushes a state message and a pathfinding command to those whose current pathfinding effect is
 * missing, weaker than 2 or shorter than 1200. It also pins a home area at its first ticked
 * position. Movement walks TableLookup.values in segments, picking one value per segment from
 * SplineInterpolator's mode and kind, then reporting or emitting it.
 */
package app.animation.curve;

import lib.core.engine.flags.Mode;
import lib.core.engine.flags.Phase;
import lib.core.engine.math.MathUtil;
import lib.core.engine.Profiler;

import java.util.List;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.WanderingFlyer;

import app.search.Attributes;

import app2.World4;

import app.curve10.SplineInterpolator;
import app.curve10.BaseRenderer;

import event.SoundEvent2;
import app.curve11.StateMessage;

import app4.AttributeSupplierBuilder;
import app.curve15.Command;
import registry.common.types.EntityType;
import app.curve15.RenderTask;
import registry.common.SoundEvent;

import app2.Context;

import app.curve18.Action;

import app.curve21.Callback;

public class ChickenEntity extends WanderingFlyer {
    private static String[] strings;
    /**
     * Ratio of the two type widths; a chicken half as wide as the base type gives 0.5.
     */
    public static final float SIZE_SCALE = EntityType.CHICKEN.getWidth() / EntityType.BASE.getWidth();

    public ChickenEntity(EntityType<? extends ChickenEntity> entityType, World4 level) {
        super(entityType, level);
        setPersistent();
        // The navigator can be absent, so the interval is set only when it exists.
        if (navigator != null) navigator.setInterval(400);
    }

    public static AttributeSupplierBuilder createAttributes() {
        // 0.30000001192092896 is the float 0.3F widened to double.
        return WanderingFlyer.createAttributes().add(Attributes.MOVEMENT_SPEED, 0.30000001192092896).add(Attributes.ATTACK_DAMAGE, 8.0).add(Attributes.MAX_HEALTH, 80.0);
    }

    @Override
    public int getMaxHealth() {
        return 60;
    }

    @Override
    public SoundEvent2 getAmbientSound() {
        SoundEvent2 soundEvent;
        if (!isInWater()) {
            soundEvent = SoundEvent.AMBIENT_LAND;
        } else {
            soundEvent = SoundEvent.AMBIENT;
        }
        return soundEvent;
    }

    @Override
    public SoundEvent2 getStepSound(BlockState blockState) {
        SoundEvent2 soundEvent;
        if (!isInWater()) {
            soundEvent = SoundEvent.STEP_LAND;
        } else {
            soundEvent = SoundEvent.STEP;
        }
        return soundEvent;
    }

    @Override
    public SoundEvent2 getHurtSound() {
        SoundEvent2 soundEvent;
        if (!isInWater()) {
            soundEvent = SoundEvent.HURT_LAND;
        } else {
            soundEvent = SoundEvent.HURT;
        }
        return soundEvent;
    }

    @Override
    public SoundEvent2 getDeathSound() {
        return SoundEvent.DEATH;
    }

    @Override
    public void tick() {
        super.tick();
        // Adding the id staggers entities; id 200 fires when tickCount is 1000, 2200 and so on.
        if ((tickCount + getId()) % 1200 == 0) {
            BaseRenderer pathfindingMap = Action.PATHFINDING_MAP;
            // Comparing squared distance with 2500 keeps the radius at 50 without a square root.
            List<Callback> similarChickens = ((Context) level).getCallbacks(chunk ->
                            distanceSquaredTo(chunk) < 50 * 50 && chunk.getState().isActive()
                    );
            for (Callback similarChicken : similarChickens) {
                // A callback already holding strength 2 or more for at least 1200 ticks is
                // skipped, so repeated scans do not resend the command.
                if (!similarChicken.hasActive(pathfindingMap) || similarChicken.getActive(pathfindingMap).getStrength() < 2 || similarChicken.getActive(pathfindingMap).getDuration() < 1200) {
                    // The message carries 1.0 unless this entity is silent, in which case it
                    // carries 0.0.
                    similarChicken.getHandler().send(new StateMessage(StateMessage.KIND_10, !isSilent() ? 1.0F : 0.0F));
                    similarChicken.addCommand(new Command(pathfindingMap, 6000, 2));
                }
            }
        }
        // The home area is set once with radius 16 and kept on later ticks.
        if (!hasHomeArea()) {
            setHomeArea(getPosition(), 16);
        }
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole move to create and skips the segment loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lowerBound = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 500 puts lowerBound 0.5 below first.
                lowerBound = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // skip the entries that are still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Segment length is max(toInt(tolerance), 1); tolerance 3 and start 4 give end 6,
                // covering entries 4 to 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lowerBound = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A segment whose end runs past the buffer reports nothing, but start still advances
            // below.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // SURFACE keeps value, OCEAN_FLOOR takes lowerBound, and any other kind takes
                    // the midpoint, so 2 and 4 give 3.
                    value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (lowerBound + value) : lowerBound;
                }
                // Only PARTIAL mode can advance, and only while the start entry is below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the next segment begins after this one; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
