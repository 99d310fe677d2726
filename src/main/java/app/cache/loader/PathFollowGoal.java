/*
 * Steers a patrolling entity toward its patrol target once its navigation path is finished.
 * checkReady gates on patrol state and a world-time cooldown held in nextPathTime. dispose then
 * does one of three things: it stops patrolling when no nearby candidates remain, it has a leader
 * close to its target pick a new target, or it computes a point ahead for navigation. A failed
 * reach tries a random nearby spot and pushes the next attempt 200 world-time units later.
 * interpolate2 separately walks the shared TableLookup.values samples and draws ranges or levels
 * according to static SplineInterpolator settings.
 */
package app.cache.loader;

import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import app.PatrolGoal;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;
import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve18.AbstractPathNavigation;

import app.render5.Vec3;

public class PathFollowGoal<T extends PatrolGoal> extends AbstractFlagSet {
    private final T goal;

    private final double standardRange;
    private final double extendedRange;

    /**
     * World time before which checkReady returns false; starts at -1 and is moved 200 past the
     * current time after each failed reach in dispose.
     */
    private long nextPathTime;

    public PathFollowGoal(T goal, double standardRange, double extendedRange) {
        this.goal = goal;

        this.standardRange = standardRange;
        this.extendedRange = extendedRange;

        this.nextPathTime = -1L;
        this.setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
        boolean canAttempt = this.goal.world.getTime() >= this.nextPathTime;

        // True only when all five hold: patrolling, no current path, not waiting, target missing
        // and cooldown reached.
        return !(!this.goal.isPatrolling() || this.goal.getPath() != null || this.goal.isWaiting() || !this.goal.isTargetMissing() || !canAttempt);
    }

    @Override
    public void reset5() {}

    @Override
    public void update() {}

    @Override
    public void dispose() {
        boolean isLeader = this.goal.isLeader();
        AbstractPathNavigation navigation = this.goal.getNavigation();
        if (navigation.isPathFinished()) {
            List<PatrolGoal> followers = this.findNearbyGoals();
            // A non-patrolling entity also falls into the else branch, so it still computes a
            // move.
            if (this.goal.isPatrolling() && followers.isEmpty()) {
                this.goal.setPatrolling(false);
            } else {
                double x, y, z;
                // A leader within 10 units of its target just picks a new one and skips navigation
                // for this call.
                if (isLeader && this.goal.getPatrolTarget().isWithin(this.goal.getPosition(), 10.0)) {
                    this.goal.pickNewTarget();
                    return;
                }

                // head 10 units towards a point turned sideways around the target
                Vec3 targetPos = Vec3.of(this.goal.getPatrolTarget());
                Vec3 selfPos = Vec3.of(this.goal.getPosition());
                // Offsets self from the target, turns that 90 degrees of yaw and scales it by 0.4
                // about the target, then moves 10 units from self toward that point. With self 20
                // units away, the pivot lies 8 units from the target.
                selfPos = selfPos.subtract(targetPos).rotateYaw(90.0F).scale(0.4).add(targetPos).subtract(selfPos).normalize().scale(10.0).add(selfPos);

                Vector3 positionAhead = new Vector3(selfPos);
                Vector3 surfacePosition = this.goal.world.offset(Axis.Y, positionAhead);
                x = surfacePosition.getX();
                y = surfacePosition.getY();
                z = surfacePosition.getZ();

                // Leaders search with extendedRange, all others with standardRange.
                double range = isLeader ? this.extendedRange : this.standardRange;
                if (navigation.canReachCoords(x, y, z, range)) {
                    if (isLeader) {
                        // Followers are retargeted only by a leader whose own reach succeeded.
                        for (PatrolGoal goal : followers) {
                            goal.setTarget(surfacePosition);
                        }
                    }
                } else {
                    // The fallback's result is ignored, and the cooldown is set whether or not it
                    // succeeds.
                    this.canReachRandomSpot();
                    this.nextPathTime = this.goal.world.getTime() + 200L;
                }
            }

        }
    }

    private List<PatrolGoal> findNearbyGoals() {
        // Searches the bounds grown by 16 for goals that are interruptible and not blocked by this
        // goal.
        return this.goal.world.findEntities(PatrolGoal.class, this.goal.getBounds().expand(16.0), other -> {
            return other.isInterruptible2() && !other.isBlockedBy(this.goal);
        });
    }

    private boolean canReachRandomSpot() {
        Random random = this.goal.getRandom();
        // x and z offsets each fall in -8..7, and y is left unchanged before the Y offset.
        Vector3 position = this.goal.getBlockPosition().add(-8 + random.nextInt(16), 0, -8 + random.nextInt(16));
        Vector3 surfacePosition = this.goal.world.offset(Axis.Y, position);
        return this.goal.getNavigation().canReachCoords(surfacePosition.getX(), surfacePosition.getY(), surfacePosition.getZ(), this.standardRange);
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create instead of sampling.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int bufferMax = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double low = 0.0;
            double high;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // Any mode extends the window over following samples that lie below the first
                // sample.
                while (end < bufferMax - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                high = first;
            } else {
                // Without a mode the window holds round(tolerance) samples, at least one;
                // tolerance 3.4 at index 0 gives end 2.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                high = TableLookup.values[index];
                if (end < bufferMax) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            // A window running past the buffer draws nothing, and the loop advances or exits.
            if (end >= bufferMax) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // SURFACE keeps high, OCEAN_FLOOR takes low, and any other kind takes their
                    // midpoint.
                    high = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (low + high) : low;
                }
                // the range is drawn without a mode, or in PARTIAL mode when the sample lies below first
                boolean partialBelow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || partialBelow) {
                    SplineInterpolator.drawRange(task, high, index, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), high, 0.0);
                }
                // Drawn ranges skip past their window, while drawn levels advance one sample.
                next = SplineInterpolator.mode == Phase.NONE || partialBelow ? end + 1 : index + 1;
            }

            index = next;
            // Stops once the next index passes the last buffered sample.
            if (next > bufferMax - 1) {
                return;
            }
        }
    }
}
