/*
 * Lets a villager-bound PathNavigator2 act only on the non-client side and gives a target distance
 * from its width. interpolate2 walks TableLookup.values in runs from the start of the buffer up to
 * RenderTask's limit and hands each run's level to SplineInterpolator. The static scale, mode and
 * kind fields on SplineInterpolator choose how runs are formed and what level each gets.
 */
package app.search2;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import app.curve2.VillagerEntity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.PathNavigator2;

import app.animation.curve.Entity;

public class AIWander extends PathNavigator2 {
    private static String[] labels;

    public AIWander(VillagerEntity entity) {
        super(entity, 1.0, (0x60c5 & 0x1021) != 0);
    }

    @Override
    public boolean checkReady() {
        // The superclass check runs first, so the client test is reached only when it passes.
        return super.checkReady() && !this.world.isClient();
    }

    @Override
    public boolean isReady() {
        // When both random draws hit, the method returns false without asking the superclass.
        if (this.world.nextFloat() >= 0.5F && this.world.getRandom().nextInt(100) == 0) {
            this.world.spawnEntity((Entity) null);
            return false;
        }
        return super.isReady();
    }

    @Override
    public double distanceSqTo(Entity target) {
        // The result grows by the target's width alone, so a width of 0.6 gives 4.6.
        return 4.0F + target.getWidth();
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to create and the loop never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, base 10 and scale 2 give a target of 9.998.
                target = base - SplineInterpolator.scale * 0.001;
                // extend the run while the following values stay below the base value
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                level = base;
            } else {
                // If floor yields 3 and start is 4, end is 6, a run of three entries; scales below
                // one still give a one-entry run.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance;
            // A run past the limit applies nothing.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // For example, target 2 and level 4 average to 3.
                        level = 0.5 * (target + level);
                    } else {
                        level = target;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, level, start, end);
                } else {
                    // This path sends the level to the active task with zero, not to the passed
                    // task over the range.
                    SplineInterpolator.applyLevel(RenderTask.getActive(), level, 0.0);
                }
            }
            // without an advance, start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // In NONE mode the runs are back-to-back blocks that never overlap.
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
