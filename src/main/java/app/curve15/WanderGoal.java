/*
 * Turns a mob with a randomly redrawn speed value while it is riding, in water, on fire or blocked
 * and has no navigation, and walks a shared value table to emit interpolated samples. checkReady
 * gates the goal on those states plus an EntityController, and dispose relies on that cast. Each
 * dispose call re-applies the current speed and redraws it after a random countdown. interpolate2
 * reads static settings from SplineInterpolator and values from TableLookup, emitting either
 * ranges or single values per run.
 */
package app.curve15;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.search2.Mob;

import app.curve10.SplineInterpolator;

import app.curve18.Action;

import app6.EntityController;

public class WanderGoal extends AbstractFlagSet
{
    private final Mob mob;
    /**
     * Countdown of dispose calls until a new speed is drawn; it starts at 0, so the first call
     * draws one.
     */
    private int timer;
    private float speed;
    
    public WanderGoal(final Mob entity) {
        this.mob = entity;
        this.setFlags(EnumSet.of(MoveFlag.MOVE));
    }
    
    @Override
    public boolean checkReady() {
        // True only when all three hold: no navigation, at least one of the four listed states,
        // and an EntityController, which dispose casts to without checking.
        return this.mob.getNavigation() == null
                && (this.mob.isPassenger || this.mob.isInWater() || this.mob.isOnFire()
                        || this.mob.isBlocked(Action.DEFAULT))
                && this.mob.getController() instanceof EntityController;
    }
    
    @Override
    public void dispose() {
        if (--this.timer <= 0) {
            // New countdown of 40 to 99 calls; speed gets a whole number from 0 to 359.
            this.timer = 40 + this.mob.getRandom().nextInt(60);
            this.speed = this.mob.getRandom().nextInt(360);
        }
        ((EntityController)this.mob.getController()).setSpeed(this.speed, false);
    }
    
    @Override
    public void interpolate2(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // Zero tolerance skips the table walk and hands the whole task to emit.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emit(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Fixed-step run width is floor(tolerance), at least 1; tolerance 3.7 with start 0
                // gives end 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    low = TableLookup.values[end];
                }
            }
            boolean partial = false;
            // In fixed-step mode a run reaching bufferLimit emits nothing; start then passes the
            // limit and the loop returns.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = low;
                    }
                    else {
                        // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint; SURFACE keeps
                        // the run's own value.
                        value = 0.5 * (low + value);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emitRange(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.emitValue(RenderTask.getDefault(), value, 0.0);
                }
            }
            // advance past the run when a range was emitted (or in fixed-step mode); otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            }
            else {
                start++;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
