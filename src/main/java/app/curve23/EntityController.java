/*
 * Runs a phased state machine for mobs and fills a render task from the shared TableLookup.values
 * table. The overridden placement and update hooks cast the entity to the mob type and pass it to
 * isUsable, shouldRefresh, onReset and markStale. markStale stores a flag in the mob's store under
 * the primary key and then moves the phase on. Phase and ticksRemaining are instance fields, so
 * one controller shares a single phase across every mob it is given. fillFrom walks the table in
 * ranges whose shape depends on SplineInterpolator's static mode, scale and interpolation
 * settings.
 */
package app.curve23;

import core.common.util.state.Mode;
import core.common.util.state.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathFinder;
import curve8.MathHelper3;

import app.curve10.SplineInterpolator;
import curve10.State;

import curve14.Defaults;

import app.curve15.AimAssist;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;
import app.search5.ParticleEmitter;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

import app.render7.ProgressListener;

import app.curve22.Mob;

public class EntityController<E extends Mob & ParticleEmitter, T extends Entity>
        extends RefreshableCache {
    private static String[] nameTable;

    static {
        int flags = 0x59a95c54 & 0xAA3E6EAD;
    }

    /**
     * Countdown used only in COOLDOWN; it is set to 20 plus a random 0 to 19 when ACTIVE ends.
     */
    private int ticksRemaining;
    /**
     * Starts at IDLE and changes only in updateState.
     */
    private State phase;

    public EntityController() {
        // Seeds the cache with the default values for the primary and secondary keys.
        super(ImmutableMap.of(Key.PRIMARY, DefaultValues.PRIMARY_VALUE,
                Key.SECONDARY, DefaultValues.SECONDARY_VALUE),
                0x46B0 & 0x15b2);


        this.phase = State.IDLE;
    }

    public boolean isUsable(Context context, E mob) {

        Entity entity = getData(mob);

        // Needs the option on the mob, and PathFinder must find the entity held under the
        // secondary key both contained and reachable; the conditional turns that conjunction into
        // one of two constant booleans.
        return mob.hasOption(Defaults.OPTION) &&
                PathFinder.containsPoint(mob, entity) &&
                PathFinder.canReach(mob, entity, ~0x4513 & 0x4513) ?
                (0x1C10 ^ 0x1C11) != 0 : (0x2B08 & ~0x2B08) != 0;
    }

    public boolean shouldRefresh(Context context, E mob, long time) {

        // The store is checked for the secondary key first, so isUsable, which reads that key's
        // supplier through getData, runs only when the key is present.
        return mob.getStore().containsKey(Key.SECONDARY) &&
                isUsable(context, mob)
                ? (0xFFFFC101 & ~0x0) != 0 : (~0x2778 & 0x2658) != 0;
    }

    public void markStale(Context context, E mob, long time) {

        Entity entity = getData(mob);

        attachHandler(mob, entity);
        updateState(mob, entity);
    }

    public void onReset(Context context, E mob, long time) {

        // A mob that has a target is unlocked before the option-dependent reset.
        if (mob.hasTarget()) {
            mob.unlock();
        }

        if (mob.hasOption(Defaults.OPTION)) {
            mob.setEnabled((0x1C81 & ~0x3EB5) != 0);
            MathHelper3.applyTiming(mob.getTime(), (~0x16A1 & 0x16A1) != 0);
        }
    }

    // Advances one step through IDLE -> ACTIVE -> COOLDOWN -> READY -> IDLE.
    private void updateState(E mob, Entity entity) {

        if (this.phase == State.IDLE) {
            mob.applySide(AimAssist.resolveSide(mob, Defaults.OPTION));

            this.phase = State.ACTIVE;
            mob.setEnabled((0xA4 & 0x3BFF) != 0);
        } else if (this.phase == State.ACTIVE) {
            if (!mob.hasTarget()) {
                this.phase = State.IDLE;
            }

            // This check runs even when the target was just lost above, so a mob past its delay
            // still ends in COOLDOWN rather than IDLE.
            if (mob.getAge() >= MathHelper3.computeDelay(mob.getTime())) {
                mob.clearTarget();
                this.phase = State.COOLDOWN;
                // nextInt(20) yields 0 to 19, so the countdown starts between 20 and 39.
                this.ticksRemaining = 20 + mob.getRandom().nextInt(20);
                mob.setEnabled((~0xB5D8 & 0xB5D8) != 0);
            }
        } else if (this.phase == State.COOLDOWN) {
            this.ticksRemaining -= 0x127 & 0x6CC1;
            // Only exact equality ends the countdown, so the decrement has to land on zero.
            if (this.ticksRemaining == 0) {
                this.phase = State.READY;
            }
        } else if (this.phase == State.READY) {
            ((ProgressListener) mob).onProgress(entity, 1.0F);
            // READY reports full progress and needs the mob to also be a ProgressListener, or the
            // cast throws ClassCastException.
            MathHelper3.applyTiming(mob.getSideTime(AimAssist.resolveSide(mob, Defaults.OPTION)),
                    (~0x591F & 0x591F) != 0);
            this.phase = State.IDLE;
        }
    }


    private void attachHandler(Mob mob, Entity entity) {

        mob.getStore().put(Key.PRIMARY, new ItemFlag(entity, (0x10D1 & 9) != 0));

    }

    private static Entity getData(Entity entity) {

        // The supplier is called on every lookup, so each caller gets whatever it returns at that
        // moment.
        return (Entity) entity.getStore().getSupplier(Key.SECONDARY).get();
    }

    @Override
    public boolean canPlace(Context context, Entity entity) {

        return isUsable(context, (E) entity);
    }

    @Override
    public boolean canPlaceAt(Context context, Entity entity, long time) {

        return shouldRefresh(context, (E) entity, time);
    }

    @Override
    public void handleUpdate(Context context, Entity entity, long time) {

        onReset(context, (E) entity, time);
    }

    @Override
    public void update(Context context, Entity entity, long time) {

        markStale(context, (E) entity, time);
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {

        // A zero scale hands the whole task to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0x7A41 & ~0x7A51;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0x4535 & ~0x4777];

        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside Phase.NONE, a range runs forward from index while the next value stays
                // below base, and it is bounded by base minus scale/1000 and base itself.
                lower = base - SplineInterpolator.scale * 0.001;
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // Phase.NONE uses fixed windows of floor(scale) entries, at least one: with scale
                // 3.7 and index 4, end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // A window that ends past the table is not reported; in Phase.NONE its lower bound
            // also stays 0.0.
            if (end < limit) {
                // FIRST keeps value, LAST takes lower, and any other mode takes the midpoint, so
                // lower 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.interpolation != Mode.FIRST) {
                    if (SplineInterpolator.interpolation != Mode.LAST) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Partial is true only in PARTIAL mode when the range's first entry lies below
                // base.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < base;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, index, end);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.getActive(), value, 0.0);
                }
            }

            // outside Phase.NONE the index moves past partial ranges; otherwise index moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                index = end + 1;
            } else {
                index++;
            }

            // The walk ends once index moves past the last entry within the buffer limit.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
