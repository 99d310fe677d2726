/*
 * Chooses and follows a nearby entity for the creature, and draws a value table in runs.
 * checkReady stores the closest entity that passes the targeting filter in a pending slot. Over
 * several calls, dispose counts that entity down and then moves it into the inherited followed
 * target. Once following, the creature stops when close, and when the target is far and cannot be
 * targeted it periodically tries to reach it. update clears the pending slot before delegating,
 * and isReady accepts either slot. interpolate2 walks TableLookup.values from index 0 and picks
 * run ends and drawn values by the SplineInterpolator modes.
 */
package app.curve11;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.search2.EntitySampler;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;

import app.sampling.Creature;

import game.entity.base.BaseEntity;

public class FollowPathGoal extends EntitySampler<Entity> {
    private static String[] labels;

    private Entity target2;
    private final VisibilityChecker config = new VisibilityChecker().setEnabled();
    private final Creature world;
    private int retryCount;
    private int stepCount;
    private final VisibilityChecker pathBuilder;

    public FollowPathGoal(final Creature world) {
        // The flag is false, since every bit of 0x26d3 is also set in 0x26f3.
        super(world, Entity.class, (~0x26f3 & 0x26d3) != 0);
        this.world = world;
        // The filter uses Creature.canTarget, the same check isReady applies to a pending target.
        this.pathBuilder = new VisibilityChecker().setRadius(this.getTolerance())
                .setFilter(item -> Creature.canTarget(world, (Entity) item));
    }

    @Override
    public boolean checkReady() {
        this.target2 = this.world.level.findClosest(this.pathBuilder, this.world);
        return this.target2 != null;
    }

    @Override
    public void reset5() {
        // These expressions give 5 and 0, so dispose promotes a pending target on its fifth call.
        this.retryCount = 0x8c6 ^ 0x8c3;
        this.stepCount = ~0x7c0d & 0x640d;
        this.world.resetNavigation();
    }

    @Override
    public void update() {
        this.target2 = null;
        super.update();
    }

    @Override
    public boolean isReady() {
        if (this.target2 != null) {
            if (!Creature.canTarget(this.world, this.target2)) {
                return false;
            }
            this.world.lookAt(this.target2, 10.0F, 10.0F);
            return true;
        }
        // With no pending target, a followed target that passes the enabled checker is enough.
        if (this.target3 != null && this.config.test(this.world, this.target3)) {
            return true;
        }
        return super.isReady();
    }

    @Override
    public void dispose() {
        if (this.world.getTarget() == null) {
            super.setTarget((BaseEntity) null);
        }
        if (this.target2 != null) {
            // count down before the pending target becomes the followed one
            if (--this.retryCount > 0) {
                return;
            }
            this.target3 = this.target2;
            this.target2 = null;
            super.reset5();
            return;
        }
        if (this.target3 == null || this.world.isBusy()) {
            super.dispose();
            return;
        }
        if (Creature.canTarget(this.world, (Entity) this.target3)) {
            // A squared distance below 16 means closer than 4 units.
            if (this.target3.distanceSqTo(this.world) < 16.0) {
                this.world.stopMoving();
            }
            this.stepCount = 0;
        } else if (this.target3.distanceSqTo(this.world) > 256.0) {
            // steps holds the value before incrementing, so tryReach is first tried after 30 calls
            // beyond 16 units. A failed attempt leaves the counter rising, so it is retried on
            // each later call.
            int steps = this.stepCount++;
            if (steps >= 30 && Creature.tryReach(this.world, this.target3)) {
                this.stepCount = 0;
            }
        }
        super.dispose();
    }

    @Override
    public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole pass to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int loopStart = 0;
        int limit = RenderTask.getBufferLimit();
        // first stays fixed for the whole pass, so run extension and split compare against entry
        // 0, not against the run's start.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.a != ap.a) {
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = loopStart;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The clamp to 1 makes each run cover at least one entry.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + loopStart - 1;
                value = TableLookup.values[loopStart];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean split = false;
            if (end < limit) {
                // ao.a keeps value, ao.c takes lower, and any other mode uses their midpoint.
                if (SplineInterpolator.i != ao.a) {
                    if (SplineInterpolator.i != ao.c) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                split = SplineInterpolator.a == ap.b && TableLookup.values[loopStart] < first;
                if (SplineInterpolator.a == ap.a || split) {
                    SplineInterpolator.drawRange(task, value, loopStart, end);
                } else {
                    SplineInterpolator.drawValue(RenderTask.getBuffer(), value, 0.0);
                }
            }
            // Range draws move past end, while single-value draws advance by one entry.
            int next = SplineInterpolator.a == ap.a || split ? end + 1 : loopStart + 1;
            loopStart = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
