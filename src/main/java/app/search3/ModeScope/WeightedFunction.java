/*
 * Makes a pathfinding entity chase its current target entity, and plots a numeric table as spans.
 * checkReady looks for a path to the target at most once per 20 units of level time and keeps it
 * in cachedPath. reset5 hands that path to the navigator and clears the two tick counters. Each
 * dispose call then looks at the target, asks for a new route when a random cooldown allows, and
 * calls moveToNode, which acts on the target when it is in reach. update undoes reset5's changes,
 * and interpolate2 walks TableLookup.isGrounded span by span, passing each span to
 * SplineInterpolator.
 */
package app.search3.ModeScope;

import base.common.client.Profiler;
import base.common.client.options.Mode;
import base.common.client.options.Phase;
import base.common.client.math.MathUtil;

import java.util.EnumSet;

import app.Predicates2;
import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.animation.curve.LivingEntity;

import app.search2.BlockReader;
import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Path2;
import app.curve15.RenderTask;

import app.animation.curve.Entity;

/**
 * Chase task built on AbstractFlagSet. The shared fields imply an order: checkReady fills
 * cachedPath before reset5 reads it, and reset5 zeroes the counters that dispose and moveToNode
 * count down.
 */
public class WeightedFunction extends AbstractFlagSet {
    private static String[] names2;

    /**
     * The entity being moved. Its level clock, navigator, look helper, path options, random source
     * and distance helpers are all read through this one field.
     */
    public final PathfindingEntity world;
    /**
     * Speed passed to the navigator both when reset5 installs the cached path and when dispose
     * asks for a new route with moveTo.
     */
    private final double speed;
    /**
     * Chooses between two sets of rules. When true, isReady checks the blocked state and liveness
     * of the target instead of whether the path is done, and dispose treats the target as
     * reachable without asking the path options.
     */
    private final boolean canSwim;
    /**
     * Path found by the latest checkReady that got past the time check. It is null when findPath
     * found nothing, and reset5 passes it on as it is.
     */
    private Path2 cachedPath;
    /**
     * Target position stored at the last route request, kept as X, Y and Z. While all three are
     * zero, dispose takes that as no stored position and allows a new request. A target standing
     * exactly at the origin looks the same.
     */
    private double motionX;
    private double motionY;
    private double motionZ;
    /**
     * Number of dispose calls left before a new route may be requested. It is decremented with a
     * floor of zero, and reset5 sets it to zero.
     */
    private int repathCooldown;
    /**
     * Countdown that gates moveToNode. resetStuckTicks sets it to 20 after each action, dispose
     * decrements it with a floor of zero, and an action needs it at zero or below.
     */
    private int stuckTicks;
    /**
     * Fixed value returned by getRepathInterval. The cooldown arithmetic in dispose uses its own
     * numbers.
     */
    private final int repathInterval = 20;
    /**
     * Level time of the last checkReady that got past the 20-unit check. It starts at zero, so the
     * first check can proceed only once the level time reaches 20.
     */
    private long lastUpdateTime;

    static {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * Stores the entity, the speed and the swim setting. The motion fields, the counters and
     * lastUpdateTime start at zero and cachedPath starts null, so the first dispose call may
     * request a route right away.
     */
    public WeightedFunction(PathfindingEntity worldIn, double speedIn, boolean canSwimIn) {
        super();
        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                break;
            }
        }

        this.world = worldIn;
        this.speed = speedIn;
        this.canSwim = canSwimIn;
        // Declares that the task uses WALK and SWIM through the setFlags method of the superclass.
        this.setFlags(EnumSet.of(MoveFlag.WALK,
                MoveFlag.SWIM));
    }

    /**
     * Returns whether the task can start.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Throttles the search. For example, with lastUpdateTime at 100, a time of 115
                // gives 15, which is below 20, so the method returns false; a time of 120 lets the
                // search go ahead and records 120.
                long time = this.world.level.getTime();
                if (time - this.lastUpdateTime >= 20L) {
                    // The time is recorded before the target checks. A call that fails because
                    // there is no target, or because the target is not pathable, still makes the
                    // next search wait another 20 units.
                    this.lastUpdateTime = time;
                    Entity target = this.world.getTargetEntity();
                    if (target == null) {
                        return false;
                    }
                    if (!target.isPathable()) {
                        return false;
                    }
                    // The result is kept in cachedPath so that reset5 can install it without
                    // searching again. The second argument is passed as zero.
                    this.cachedPath = this.world.getNavigator().findPath(target, 0);
                    if (this.cachedPath != null) {
                        return true;
                    }
                    // Runs only when no path was found, so cachedPath is now null. The task can
                    // still start when the entity's own squared distance to the target is no more
                    // than distanceSqTo(target). That threshold is drawn at random, so the same
                    // positions can pass on one call and fail on the next.
                    return this.distanceSqTo(target)
                            >= this.world.distanceSq(target.getX(), target.getY(), target.getZ());
                }
                return false;
            }
        }
    }

    /**
     * Returns whether the running task should continue.
     */
    @Override
    public boolean isReady() {
        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Stops the task as soon as the target is gone or is no longer pathable, whatever
                // the swim setting is.
                Entity target = this.world.getTargetEntity();
                if (target == null) {
                    return false;
                }
                if (!target.isPathable()) {
                    return false;
                }
                // Without swimming, the task lasts exactly as long as the navigator still has path
                // left to follow.
                if (!this.canSwim) {
                    return !this.world.getNavigator().isPathDone();
                }
                // With swimming, the task ends unless the target's block position reports as
                // blocked.
                if (!this.world.isBlocked(target.getBlockPos())) {
                    return false;
                }
                // For a target that is not a LivingEntity, this is true. For a living one, it is
                // true only when the target is not alive and is also not collidable, because the
                // && is evaluated before the ||.
                return !(target instanceof LivingEntity)
                        || !target.isAlive() && !((LivingEntity) target).isCollidable();
            }
        }
    }

    /**
     * Starts following the cached path.
     */
    @Override
    public void reset5() {


        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Installs the path from checkReady at the task speed and marks the entity dirty.
                // update reverses both changes.
                this.world.getNavigator().setPath(this.cachedPath, this.speed);
                this.world.setDirty(true);
                // With both counters at zero, the first dispose call may request a route, since
                // the cooldown stays at 0 after its clamped decrement. It may also act through
                // moveToNode if the target is in reach.
                this.repathCooldown = 0;
                this.stuckTicks = 0;
                return;
            }
        }
    }

    /**
     * Stops the task and clears the current path.
     */
    @Override
    public void update() {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Reads the target once so that it can be checked by the shared VALID_ENTITY
                // predicate.
                Entity entity = this.world.getTargetEntity();

                if (!Predicates2.VALID_ENTITY.test(entity)) {
                    // A target that fails the predicate is dropped from the entity, so it is not
                    // kept after the task ends. A valid target is left in place.
                    this.world.setTarget(null);
                }

                // Clears the dirty mark and the navigator's path that reset5 set, so the entity
                // does not keep moving along the old path.
                this.world.setDirty(false);
                this.world.getNavigator().clearPath();
                return;
            }
        }
    }

    /**
     * Updates the task every tick: looks at the target, repaths when needed and acts once in reach.
     */
    @Override
    public void dispose() {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Target read fresh on each call. Everything below uses this one reference, so the
                // look, the distance and the route all refer to the same entity.
                Entity entity = this.world.getTargetEntity();

                // Turns the entity toward the target. Both limits are 30.0F and are passed
                // straight to the look helper.
                this.world.getLookHelper().setLookAt(entity, 30.0F, 30.0F);
                // Squared distance from the entity to the target. It is used below to lengthen the
                // cooldown at long range, and it is handed to moveToNode as the value tested
                // against reach.
                double distSq = this.world.distanceSq(entity.getX(),
                        entity.getY(), entity.getZ());
                // Counts the cooldown down by one per call and stops it at zero. The test below
                // uses <= 0.
                this.repathCooldown = Math.max(this.repathCooldown - 1, 0);
                // Swimming skips the reachability check. Otherwise the entity's path options
                // decide whether a route is worth trying.
                boolean reachable = this.canSwim || this.world.getPathOptions().isReachable(entity);

                // A new route is asked for only when the target is reachable and the cooldown has
                // run out, and when one of three things holds: no position is stored yet, the
                // target has moved at least 1 squared unit from the stored position, or a 5%
                // random roll succeeds. The roll keeps an almost still target from being ignored
                // for long.
                if (reachable && this.repathCooldown <= 0
                        && (this.motionX == 0.0 && this.motionY == 0.0 && this.motionZ == 0.0
                        || entity.distanceSq(this.motionX, this.motionY, this.motionZ) >= 1.0
                        || this.world.getRandom().nextFloat() < 0.05F)) {
                    // Stores where the target was at this request. The next call measures the
                    // target's movement from here.
                    this.motionX = entity.getX();
                    this.motionY = entity.getY();
                    this.motionZ = entity.getZ();
                    // Base cooldown is 4 plus a random roll drawn with nextInt(7). The distance
                    // bonus and the failure penalty below are added on top of it.
                    this.repathCooldown = 4 + this.world.getRandom().nextInt(7);
                    // Adds 10 beyond 32 blocks (1024 = 32²) and 5 beyond 16 blocks (256 = 16²).
                    // Example: distSq = 500 with a roll of 3 gives 4 + 3 + 5 = 12 ticks.
                    if (distSq > 1024.0) {
                        this.repathCooldown += 10;
                    } else if (distSq > 256.0) {
                        this.repathCooldown += 5;
                    }
                    // A request the navigator turns down adds 15 more calls of waiting. For
                    // example, with distSq at 2000, a roll of 6 and a rejected request, the
                    // cooldown is 4 + 6 + 10 + 15 = 35.
                    if (!this.world.getNavigator().moveTo(entity, this.speed)) {
                        this.repathCooldown += 15;
                    }
                }

                // The countdown drops before moveToNode reads it. After an action sets it to 20,
                // the twentieth following call brings it to 0, so the entity acts at most once
                // every 20 calls.
                this.stuckTicks = Math.max(this.stuckTicks - 1, 0);
                // Passes the distance worked out above, so the reach test compares the same
                // squared distance that was used for the cooldown.
                this.moveToNode(entity, distSq);
                return;
            }
        }

    }

    /**
     * Acts on the target when it is within reach and the stuck ticks have run out.
     */
    public void moveToNode(Entity entity, double distance) {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Both conditions must hold. The squared distance has to be within
                // distanceSqTo(entity), which is drawn again on each call, and the countdown must
                // be at zero or below. For example, a distance of 1.0 against a threshold of 1.2
                // passes, and against 0.8 it fails.
                if (distance <= this.distanceSqTo(entity) && this.stuckTicks <= 0) {
                    // Resets the countdown first, so the next action is held back by 20 dispose
                    // calls whatever the calls below do.
                    this.resetStuckTicks();
                    // Sets the entity's pathing state to MOVING and hands the target to
                    // trackEntity.
                    this.world.setPathingState(BlockReader.MOVING);
                    this.world.trackEntity(entity);
                }
                return;
            }
        }
    }

    /**
     * Sets the stuck ticks back to 20.
     */
    public void resetStuckTicks() {
        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // The value 20 sets the gap between actions in moveToNode, because dispose takes
                // one from it per call.
                this.stuckTicks = 20;
                return;
            }
        }
    }

    /**
     * Returns whether the stuck ticks have run out.
     */
    public boolean isStuck() {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Same countdown test that moveToNode makes. A value at or below zero counts as
                // run out, and the clamp in dispose keeps it from going below zero there.
                return this.stuckTicks <= 0;
            }
        }
    }

    /**
     * Returns the stuck ticks.
     */
    public int getStuckTicks() {
        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Current countdown. It is 20 just after an action, and it falls toward 0 as
                // dispose is called.
                return this.stuckTicks;
            }
        }
    }

    /**
     * Returns the repath interval.
     */
    public int getRepathInterval() {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Returns the fixed value 20 from the field. Nothing in this method changes it.
                return this.repathInterval;
            }
        }
    }

    /**
     * Returns the squared distance within which the given entity is in reach.
     */
    public double distanceSqTo(Entity entity) {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // Random reach threshold made from two world.nextFloat() draws, each scaled by 2
                // and then multiplied together, plus one entity.nextFloat() draw. It is evaluated
                // left to right as ((a*2)*b)*2 + c, so draws of 0.5, 0.5 and 0.2 give 1.0 + 0.2 =
                // 1.2. Every call draws new values.
                return world.nextFloat() * 2.0F * world.nextFloat() * 2.0F + entity.nextFloat();
            }
        }
    }

    /**
     * Plots TableLookup.isGrounded through SplineInterpolator in one of two ways. With a step of
     * zero, it hands the whole job to create. Otherwise it walks indices 0 to limit - 1 in spans
     * and plots each span whose end falls before the limit.
     */
    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {

        while (true) {
            if (2 != 0) {
                if (2 == 0) {

                    l1:
                    while (true) {
                        System.out.println("#0");


                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l1;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue l2;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            } else {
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
                        }
                    }
                }

                // A zero step would make spans of no width, so create is given this task and the
                // render task, and no spans are plotted.
                if (SplineInterpolator.step == 0.0) {
                    SplineInterpolator.create(this, task);
                    return;
                }

                int start = 0;
                // The limit is the number of table entries that are walked. Indices run from 0 to
                // limit - 1.
                int limit = RenderTask.getBufferLimit();
                // The first table entry is read once and kept as the reference for the whole walk.
                // It is not updated as start moves forward.
                double first = TableLookup.isGrounded[0];
                Profiler.start();

                // Walks the table span by span, plotting each span as a range or as a single point.
                while (true) {
                    double lower = 0.0;
                    int end;
                    double value;
                    // In any mode other than NONE, a span grows while the next entry is smaller
                    // than the reference. For example, with the table 5, 3, 4, 6 and start at 0,
                    // end moves to 1 and then 2, and stops because 6 is not below 5. The value is
                    // the reference itself, and the lower bound is the reference minus a
                    // thousandth of the step.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        lower = first - SplineInterpolator.step * 0.001;
                        end = start;
                        while (end < limit - 1 && TableLookup.isGrounded[end + 1] < first) {
                            end++;
                        }
                        value = first;
                    } else {
                        // In NONE mode, a span covers floor(step) entries and never fewer than
                        // one. For example, a step of 3.7 with start at 4 gives end = 3 + 4 - 1 =
                        // 6. The value is the entry at start, and the lower bound is the entry at
                        // end when end is still inside the table.
                        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                        value = TableLookup.isGrounded[start];
                        if (end < limit) {
                            lower = TableLookup.isGrounded[end];
                        }
                    }

                    // Only PARTIAL mode can set this. It also decides below how far start moves.
                    boolean ranged = false;
                    // A span whose end runs past the table is not plotted. The loop only moves
                    // start forward, and the exit check then ends the walk.
                    if (end < limit) {
                        // A START filter keeps the value unchanged, an END filter replaces it with
                        // the lower bound, and any other filter takes the midpoint. For example, a
                        // value of 4 with a lower bound of 2 becomes 3.
                        if (SplineInterpolator.filter != Mode.START) {
                            if (SplineInterpolator.filter != Mode.END) {
                                value = 0.5 * (lower + value);
                            } else {
                                value = lower;
                            }
                        }
                        // A span counts as ranged in PARTIAL mode only when its first entry lies
                        // below the reference entry.
                        ranged = SplineInterpolator.mode == Phase.PARTIAL
                                && TableLookup.isGrounded[start] < first;
                        // NONE spans and ranged spans are plotted as a range from start to end.
                        // All other spans are plotted as a single point on the current render
                        // task, with 0.0 as the last argument.
                        if (SplineInterpolator.mode == Phase.NONE || ranged) {
                            SplineInterpolator.plotRange(task, value, start, end);
                        } else {
                            SplineInterpolator.plotPoint(RenderTask.current(), value, 0.0);
                        }
                    }

                    // Start moves past the span in NONE mode or for a ranged span. Otherwise
                    // start moves on by one entry.
                    if (SplineInterpolator.mode == Phase.NONE || ranged) {
                        start = end + 1;
                    } else {
                        start++;
                    }
                    // Ends the walk once start passes the last index. Each pass moves start
                    // forward by at least one, because end is never below start, so the loop ends.
                    // For example, in NONE mode with a step of 3 and a limit of 10, start takes
                    // the values 0, 3, 6 and 9. The span at 9 reaches 11 and is not plotted, and
                    // start becomes 12, which ends the walk.
                    if (start > limit - 1) {
                        return;
                    }
                }
            }
        }

    }


}
