/*
 * Runs a mob goal that starts when the mob's memory holds a target position, then writes a path
 * request toward that position. While running, it uses a cooldown, a timer and a pause counter to
 * decide when to give up. Each of these checks only whether the block at the target, or at the
 * mob's feet or head, is solid. The Entity-typed overrides cast to Mob and forward to the matching
 * *For methods: start sets the counters, tick counts them down, and stop resets them to zero.
 * fillFrom is a separate routine that walks TableLookup.values in segments and hands each segment
 * to SplineInterpolator, either reported as a range or plotted as one value.
 */
package app.curve11;

import engine.support.core.Profiler;
import engine.support.core.mode.Mode;
import engine.support.core.mode.Phase;
import engine.support.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.animation.curve.Entity;
import app.curve3.TableLookup;
import app.curve5.Bounds2;
import app.curve9.TextSpan;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve16.Context;
import app.curve16.Key;
import app.curve22.Mob;
import app.render5.RefreshableCache;
import app.search.sorted.DefaultValues;
import app.search3.BlockKind;
import app.text.layout.Vector3;

public class MoveToTargetGoal extends RefreshableCache {

    private static String[] LABELS;

    private final float speed;
    private Vector3 target;
    /**
     * Starts at 100 and drops by one on each tick where neither the feet nor the head block is
     * solid.
     */
    private int cooldown;
    /**
     * Set at start to 3 plus context.random.nextInt(4), then drops by one each time tickFor stops
     * navigation with the feet in a solid block.
     */
    private int timer;
    /**
     * A pause of 5 ticks that runs after each timer drop, so the timer falls once every 6 ticks; a
     * timer of 3 is spent on ticks 1, 7 and 13.
     */
    private int stuckTicks;

    public MoveToTargetGoal(float movementSpeed) {
        super(ImmutableMap.of(Key.TARGET_KEY, DefaultValues.TARGET_DEFAULT, Key.PATH_KEY, DefaultValues.PATH_DEFAULT));
        this.speed = movementSpeed;
    }

    public boolean canStartFor(Context context, Mob entity) {
        // Also true when no target is remembered but the feet or head block is already solid;
        // startFor then leaves every field unchanged.
        return entity.isAlive() && this.shouldRetarget(context, entity);
    }

    public void startFor(Context context, Mob entity, long gameTime) {
        super.start(context, entity, gameTime);
        // With no remembered target, only the superclass start runs, so target keeps its earlier
        // value.
        this.findTarget(entity).ifPresent(pos -> {
            this.target = pos;
            this.cooldown = 100;
            this.timer = (0x1044 ^ 0x1047) + context.random.nextInt(0x624 & 0x38cf);
            this.stuckTicks = 0x8a5 & ~0x8a5;
            this.navigateTo(entity, pos);
        });
    }

    public void stopFor(Context context, Mob entity, long gameTime) {
        super.stop(context, entity, gameTime);
        // A null target makes canContinueFor false until a later start finds a remembered
        // position; the three counters below all become zero.
        this.target = null;
        this.cooldown = 0x7a81 & ~0x7a99;
        this.timer = 0xe4a & ~0x4e6b;
        this.stuckTicks = 0x2550 & ~0x2556;
    }

    public boolean canContinueFor(Context context, Mob entity, long gameTime) {
        // The range test here checks the stored target's block, while the cooldown and stuck tests
        // check the mob's own position.
        return entity.isAlive() && this.target != null && this.isInRange(context, this.target)
                && !this.isOnCooldown(context, entity) && !this.isStuck(context, entity);
    }

    @Override
    public boolean isExpired(long gameTime) {
        return false;
    }

    public void tickFor(Context context, Mob entity, long gameTime) {
        // If the head block alone is solid and no pause is running, this tick changes nothing.
        if (this.canReachTarget(context, entity)) {
            if (this.stuckTicks > 0) {
                this.stuckTicks -= 0xffff8214 ^ 0xffff8215;
            } else if (this.hasPathTo(context, entity)) {
                entity.getNavigation().stop();
                this.timer -= 0xffffa102 ^ 0xffffa103;
                this.stuckTicks = 0x406 ^ 0x403;
            }
        } else {
            this.cooldown -= 0xffff9401 ^ 0xffff9400;
        }
    }

    @Override
    public boolean canUse(Context context, Entity entity) {
        // The cast throws ClassCastException for any entity that is not a Mob, and the four
        // overrides below do the same.
        return this.canStartFor(context, (Mob) entity);
    }

    @Override
    public boolean canContinueToUse(Context context, Entity entity, long gameTime) {
        return this.canContinueFor(context, (Mob) entity, gameTime);
    }

    @Override
    public void stop(Context context, Entity entity, long gameTime) {
        this.stopFor(context, (Mob) entity, gameTime);
    }

    @Override
    public void tick(Context context, Entity entity, long gameTime) {
        this.tickFor(context, (Mob) entity, gameTime);
    }

    @Override
    public void start(Context context, Entity entity, long gameTime) {
        this.startFor(context, (Mob) entity, gameTime);
    }

    @Override
    public void fillFrom(RenderTask task, Bounds2 bounds) {
        // without a tolerance the whole task is handed over at once
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // initialValue stays values[0] for the whole pass, so every segment is compared with the
        // first sample, not with its own start.
        int lowerBound = ~0x2744 & 0x2744;
        int length = RenderTask.getBufferLimit();
        double initialValue = TableLookup.values[~0x2783 & 0x2683];
        Profiler.mark();
        // Runs at least once, and each pass moves lowerBound forward by at least one because
        // highCursor never falls below it, so the loop always ends.
        do {
            double prevValue = 0.0;
            double exactValue;
            int highCursor;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With initialValue 2.0 and tolerance 500, prevValue is 1.5.
                prevValue = initialValue - SplineInterpolator.tolerance * 0.001;
                // advance while the following samples stay below the first one
                int pos = lowerBound;
                // Stopping at length - 1 keeps pos + 1 inside the buffer; if the next sample is
                // not below, highCursor equals lowerBound.
                while (pos < length - (0x1401 & 0x805)
                        && TableLookup.values[pos + (0xffff9102 ^ 0xffff9103)] < initialValue) {
                    pos++;
                }
                exactValue = initialValue;
                highCursor = pos;
            } else {
                // This gives a fixed-width segment: tolerance 4 from lowerBound 0 spans entries 0
                // to 3.
                highCursor = Math.max(lowerBound, MathUtil.toInt(SplineInterpolator.tolerance) + lowerBound - (0x4143 & 0x881));
                exactValue = TableLookup.values[lowerBound];
                if (highCursor < length) {
                    prevValue = TableLookup.values[highCursor];
                }
            }
            boolean marked = false;
            // A segment ending at or past length emits nothing; when length is 0 or less, the
            // single pass emits nothing.
            if (highCursor < length) {
                if (SplineInterpolator.kind != Mode.EXACT) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        exactValue = prevValue;
                    } else {
                        // For example, prevValue 4.0 and exactValue 2.0 give 3.0.
                        exactValue = 0.5 * (prevValue + exactValue);
                    }
                }
                marked = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[lowerBound] < initialValue;
                if (SplineInterpolator.mode == Phase.NONE || marked) {
                    SplineInterpolator.report(task, exactValue, lowerBound, highCursor);
                } else {
                    // This plots into RenderTask.current(), not into the task that was passed in.
                    SplineInterpolator.plot(RenderTask.current(), exactValue, 0.0);
                }
            }
            // a reported segment moves the start forward; otherwise lowerBound moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || marked) {
                // A handled range moves lowerBound past it; otherwise lowerBound moves on by one
                // entry.
                lowerBound = highCursor + 1;
            } else {
                lowerBound = lowerBound + (0x4143 & 0x881);
            }
        } while (lowerBound <= length - 1);
    }

    private void navigateTo(Mob entity, Vector3 position) {
        entity.getMemory().set(Key.PATH_KEY, new TextSpan(position, this.speed, 0x1642 & ~0x37c2));
    }

    private boolean shouldRetarget(Context context, Mob entity) {
        return this.canReachTarget(context, entity) || this.findTarget(entity).isPresent();
    }

    /**
     * A solid block at the mob's position or directly above it counts.
     */
    private boolean canReachTarget(Context context, Mob entity) {
        Vector3 feetPos = entity.getPos();
        Vector3 headPos = feetPos.up();
        return this.isInRange(context, feetPos) || this.isInRange(context, headPos);
    }

    private boolean hasPathTo(Context context, Mob entity) {
        // Unlike canReachTarget, only the feet position counts here.
        return this.isInRange(context, entity.getPos());
    }

    private boolean isInRange(Context context, Vector3 position) {
        // Every reach and range test in this class comes down to whether the block at a position
        // is solid.
        return context.getBlockState(position).is(BlockKind.SOLID);
    }

    private Optional<Vector3> findTarget(Mob entity) {
        return entity.getMemory().get(Key.TARGET_KEY);
    }

    // true once the target is out of reach and the countdown has run out
    private boolean isOnCooldown(Context context, Mob entity) {
        // Starting from 100, this turns true after 100 ticks spent with neither the feet nor the
        // head in a solid block.
        return !(this.canReachTarget(context, entity) || this.cooldown > 0);
    }

    private boolean isStuck(Context context, Mob entity) {
        // With a timer of 3 and the feet solid, this turns true after the 13th tick.
        return this.canReachTarget(context, entity) && this.timer <= 0;
    }
}
