/*
 * A chase goal that, on a random roll, picks the nearest matching target within range and drives
 * the mob's navigation toward it. checkReady chooses the target. reset5 sets a countdown. dispose
 * moves toward the target and decrements the countdown. isReady holds while the target lives,
 * stays in range and the countdown is positive. update clears the target. isReady and dispose
 * dereference target, so checkReady must have returned true first. interpolate2 draws the goal by
 * walking a shared value table in segments.
 */
package app.search.sorted;

import lib.base.core.Profiler;
import lib.base.core.draw.Mode;
import lib.base.core.draw.Phase;
import lib.base.core.math.MathUtil;

import java.util.EnumSet;

import app.Predicates2;
import animation.paging.items.PageItem;
import cache.loader.points.PathPoint;
import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;
import app.curve15.RenderTask;
import app.curve22.Mob;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve6.AbstractFlagSet;
import app.curve2.MoveFlag;
import app.animation.curve.Entity;

public class TargetChaseGoal
extends AbstractFlagSet {
    public final Mob mob;
    public final Class<? extends PageItem> targetType;
    public final float distance;
    public final float chance;
    public Entity target;
    private int timeout;
    public final VisibilityChecker predicate;

    public TargetChaseGoal(Mob mob, Class<? extends PageItem> targetType, float distance) {
        this(mob, targetType, distance, 0.02F);
    }

    public TargetChaseGoal(Mob mob, Class<? extends PageItem> targetType, float distance, float chance) {
        super();
        this.mob = mob;
        this.targetType = targetType;
        this.distance = distance;
        this.chance = chance;
        setFlags(EnumSet.of(MoveFlag.NORMAL));
        // Only PathPoint targets get the extra filter built from the mob; other types use the
        // plain range checker.
        if (targetType != PathPoint.class) {
            predicate = new VisibilityChecker().setRadius(distance).setBounded().setStrict().setFallback();
        } else {
            predicate = new VisibilityChecker().setRadius(distance).setBounded().setStrict().setFallback()
                    .setFilter(entity -> Predicates2.forMob(mob).test(entity));
        }
    }

    @Override
    public boolean checkReady() {
        // With the default chance 0.02, about 2% of calls go on to search.
        if (mob.getRandom().nextFloat() >= chance) {
            return false;
        }
        if (mob.getTarget() != null) {
            target = mob.getTarget();
        }
        if (targetType == PathPoint.class) {
            target = mob.world.getNearestPlayer(predicate, mob, mob.getX(), mob.getY(), mob.getZ());
        } else {
            // The search box grows by distance horizontally but only 3.0 vertically.
            target = mob.world.getNearestEntity(targetType, predicate, mob, mob.getX(), mob.getY(), mob.getZ(),
                    mob.getBoundingBox().inflate(distance, 3.0, distance));
        }
        return target != null;
    }

    @Override
    public boolean isReady() {
        if (!target.isAlive()) {
            return false;
        }
        // Squared distances are compared, avoiding a square root; distance 8 allows up to 64.
        if (mob.distanceSqrTo(target) > distance * distance) {
            return false;
        }
        return timeout > 0;
    }

    @Override
    public void reset5() {
        // nextInt(40) yields 0 to 39, so the countdown runs 40 to 79 dispose calls.
        timeout = 40 + mob.getRandom().nextInt(40);
    }

    @Override
    public void update() {
        target = null;
    }

    @Override
    public void dispose() {
        mob.getNavigation().moveTo(target.getX(), target.getY(), target.getZ());
        timeout--;
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and delegates the whole render.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.render(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the table in segments from index 0 and draws each segment
        while (true) {
            double lower = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the segment while the following value stays below the table's first
                // value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Segment width is floor(tolerance), at least 1; tolerance 2.7 with start 4 gives
                // end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // Past the limit, NONE mode jumps beyond the end, which exits the loop, while
                // other modes keep start.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // UPPER keeps the upper level, LOWER takes the lower, and any other blend averages
                // the two.
                if (SplineInterpolator.blend != Mode.UPPER) {
                    if (SplineInterpolator.blend == Mode.LOWER) {
                        level = lower;
                    } else {
                        level = 0.5 * (lower + level);
                    }
                }
                boolean ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.renderRange(task, level, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.renderLine(RenderTask.current(), level, 0.0);
                    // Single-line draws advance one index, so every start is visited.
                    next = start + 1;
                }
            }
            start = next;
            // The walk ends once the next start passes the last buffer index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
