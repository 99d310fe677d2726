/*
 * Holds a goal bound to two raiders that claims the MOVE flag and is ready only when the navigator
 * is stopped, has no goal target and has a valid raid. reset5 and update switch the navigator's
 * celebrating state on and off before deferring to the superclass. dispose may, by random chance,
 * reconfigure the mob or start a raid. interpolate2 walks TableLookup.values from index 0 up to
 * RenderTask.getCount(), reporting single values or ranges according to SplineInterpolator's mode
 * and kind.
 */
package app.render5;

import lib.numeric.core.Profiler;
import lib.numeric.core.options.Mode;
import lib.numeric.core.options.Phase;
import lib.numeric.core.util.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve8.AbstractRaider;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Vector2;

public class RandomStrollGoal extends AbstractFlagSet {
    public final AbstractRaider mob;
    private final AbstractRaider navigator;

    public RandomStrollGoal(final AbstractRaider abstractIllager, final AbstractRaider abstractRaider) {
        this.mob = abstractIllager;
        this.navigator = abstractRaider;
        this.setFlags(EnumSet.<MoveFlag>of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
        final Vector2 raid = this.navigator.getRaid();
        // The null check on raid comes before isValid so a missing raid yields false instead of a
        // failed call.
        return this.navigator.isStopped() && this.navigator.getGoalTarget() == null && raid != null && raid.isValid();
    }

    @Override
    public void reset5() {
        this.navigator.setCelebrating(true);
        super.reset5();
    }

    @Override
    public void update() {
        this.navigator.setCelebrating(false);
        super.update();
    }

    @Override
    public void dispose() {
        if (!this.navigator.isRaidActive()) {
            // This reconfiguration happens with a one-in-100 chance per call, and only while no
            // raid is active.
            if (AbstractRaider.getRandom(this.navigator).nextInt(100) == 0) {
                this.mob.configure(this.mob.getBehavior(), AbstractRaider.getHealthBonus(this.mob), AbstractRaider.getMovementSpeed(this.mob));
            }
        }
        if (!this.navigator.isCelebrating()) {
            // A raid is started with a one-in-50 chance, only while the navigator is not
            // celebrating.
            if (AbstractRaider.getSpawnRandom(this.navigator).nextInt(50) == 0) {
                this.navigator.getRaidManager().startRaid();
            }
        }
        super.dispose();
    }

    @Override
    public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.FULL) {
                // The lower bound sits tolerance thousandths below the first table value, e.g.
                // first 2.0 and tolerance 5 give 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // end becomes the last index before the first entry not below the first value.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                value = first;
                end = index;
            } else {
                // Entries are grouped by the rounded tolerance, at least 1, so a group size of 3
                // from start 0 gives end 2.
                final int index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    lower = TableLookup.values[index];
                }
            }
            boolean belowFirst = false;
            // Nothing is reported when end lies beyond the table.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds report the midpoint, OCEAN_FLOOR the lower value, and
                        // SURFACE keeps value unchanged.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                belowFirst = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FULL || belowFirst) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // Otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.FULL || belowFirst) {
                // After a range report the walk resumes just past that range.
                start = end + 1;
            } else {
                ++start;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
