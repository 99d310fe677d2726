/*
 * Follows a nearby animal of a matching type until the owner can breed with it. checkReady picks
 * the nearest same-kind candidate and isReady keeps the pursuit alive. Each dispose call steers
 * and looks toward that target and counts one tick. After 60 ticks within distance 9 it calls
 * breed; update then clears the target and the counter. Separately, interpolate2 walks
 * Samples.values in runs and hands each run's value to SplineInterpolator.
 */
package app.render2;

import lib.gfx.core.Profiler;
import lib.gfx.core.math.MathUtil;
import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import app.curve2.MoveFlag;

import sampling.Samples;

import geometry.Bounds2;

import app.curve6.AbstractFlagSet;

import app2.Context;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app4.Partition;

import app6.BreedableAnimal;

public class TargetTracker extends AbstractFlagSet
{
    private static String[] tags;
    
    /**
     * Shared by every instance and built once in the static block with radius 8.0, then used in
     * each candidate search.
     */
    private static final VisibilityChecker rangeFilter;
    
    public final BreedableAnimal owner;
    
    private final Class<? extends BreedableAnimal> targetType;
    
    public final Context origin;
    
    public BreedableAnimal target;
    
    private final double range;
    
    /**
     * Counts dispose calls since the last update; the threshold of 60 is used by both isReady and
     * dispose.
     */
    private int retargetTimer;
    
    static {
        rangeFilter = new VisibilityChecker().setRadius(8.0D).setStrict().setBounded().setEnabled();
    }
    
    /**
     * Defaults the target type to the owner's runtime class, so only candidates of that class are
     * searched.
     */
    public TargetTracker(final BreedableAnimal owner, final double range) {
        this(owner, range, owner.getClass());
    }
    
    public TargetTracker(final BreedableAnimal owner, final double range, final Class<? extends BreedableAnimal> targetType) {
        this.owner = owner;
        this.origin = owner.context;
        this.targetType = targetType;
        this.range = range;
        this.setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.LOOK));
    }
    
    @Override
    public boolean checkReady() {
        // Proceeds only while owner.isNotInLove() is true; a search happens on every such call.
        if (!this.owner.isNotInLove()) {
            return false;
        }
        this.target = this.findNearestTarget();
        return this.target != null;
    }
    
    @Override
    public boolean isReady() {
        // Reads target without a null check, so checkReady must have succeeded first.
        return this.target.isAlive() && this.target.isNotInLove() && this.retargetTimer < 60;
    }
    
    @Override
    public void update() {
        this.target = null;
        this.retargetTimer = 0;
    }
    
    @Override
    public void dispose() {
        this.owner.getNavigation().moveTo(this.target, 10.0F, this.owner.getMoveSpeed());
        this.owner.getLookControl().lookAt(this.target, this.range);
        this.retargetTimer += 1;
        // Example: on the 60th call the timer reaches 60; at distance 8.5 breeding starts, while
        // at 12 the steering simply repeats next call.
        if (this.retargetTimer >= 60 && this.owner.distanceTo(this.target) < 9.0D) {
            this.pursueTarget();
        }
    }
    
    @Nullable
    private BreedableAnimal findNearestTarget() {
        // The search extent comes from the owner's attributes, with 8.0 passed to getRange.
        final List<? extends BreedableAnimal> list = this.origin.findEntities(this.targetType, TargetTracker.rangeFilter, this.owner, this.owner.getAttributes().getRange(8.0D));
        // Starting at MAX_VALUE lets the first same-kind candidate win; strict < keeps the earlier
        // one on ties, and an empty list gives null.
        double nearestDistance = Double.MAX_VALUE;
        BreedableAnimal nearest = null;
        for (final BreedableAnimal candidate : list) {
            if (this.owner.isSameKind(candidate) && this.owner.distanceTo(candidate) < nearestDistance) {
                nearest = candidate;
                nearestDistance = this.owner.distanceTo(candidate);
            }
        }
        return nearest;
    }
    
    public void pursueTarget() {
        this.owner.breed(this.origin, this.target);
    }
    
    @Override
    public void interpolate2(final Partition.RenderTask task, final Bounds2 bounds) {
        // A zero scale hands the whole task to create and skips the walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int begin = 0;
        final int limit = Partition.RenderTask.getBufferLimit();
        final double first = Samples.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: scale 500 and first 2.0 give low 1.5.
                low = first - SplineInterpolator.scale * 0.001;
                end = begin;
                // extend the run while the following samples stay below the first one
                while (end < limit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Run length is scale rounded, at least 1: scale 3.4 from begin 0 gives end 2, and
                // scale 0.2 gives end equal to begin.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + begin - 1;
                value = Samples.values[begin];
                if (end < limit) {
                    low = Samples.values[end];
                }
            }
            boolean partial = false;
            // A run reaching past the buffer applies nothing but still advances begin.
            if (end < limit) {
                // DIRECT keeps value, OCEAN_FLOOR uses low, and other kinds average them; value 4
                // with low 2 gives 3.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = low;
                    }
                    else {
                        value = 0.5 * (low + value);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[begin] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.applySegment(task, value, begin, end);
                }
                else {
                    SplineInterpolator.applyConstant(Partition.RenderTask.isEnabled(), value, 0.0);
                }
            }
            // advance past the run in NONE mode or for a partial run, otherwise by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                begin = end + 1;
            }
            else {
                begin++;
            }
            // The walk ends once begin passes the last buffer index.
            if (begin > limit - 1) {
                return;
            }
        }
    }
}
