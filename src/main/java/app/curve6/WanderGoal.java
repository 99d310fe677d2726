/*
 * Lets the entity, with a one-in-ten chance when the MOB_GRIEFING rule is on, replace an adjacent
 * block with its infested form and remove itself; otherwise it defers to the inherited navigation
 * behaviour. checkReady rolls that chance and stores the chosen direction in target and the
 * outcome in finished. isReady and reset5 then branch on that shared flag, so checkReady must run
 * first for the hide path to be taken. interpolate2 walks the shared TableLookup values in
 * segments and passes each to SplineInterpolator.
 */
package app.curve6;

import lib.base.common.mode.Mode;
import lib.base.common.mode.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import java.util.EnumSet;
import java.util.Random;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathNavigator;

import app.curve10.SplineInterpolator;

import app4.SidePanel;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.EntityTags;

import worldgen.WorldGenLevel2;

import app.curve18.Direction;

import app7.EntityTracker;

public class WanderGoal extends PathNavigator {
    /**
     * Set by checkReady; reset5 rebuilds the block position from it, so it only matters while
     * finished is true.
     */
    private Direction target;
    /**
     * True when the last checkReady chose the hide path; isReady and reset5 branch on it.
     */
    private boolean finished;

    public WanderGoal(SidePanel panel) {
        super(panel, 1.0, 10);
        setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
        // A current target or an active path blocks both the hide path and the inherited check.
        if (world.getTarget() != null) {
            return false;
        }
        if (!world.getNavigation().isIdle()) {
            return false;
        }

        Random random = world.getRandom();
        if (world.level.getRules().getBoolean(EntityTags.MOB_GRIEFING) && random.nextInt(10) == 0) {
            target = Direction.random(random);
            // The sampled position is the entity's position raised by 0.5 and offset by target.
            Vector3 hidePos = new Vector3(world.getX(), world.getY() + 0.5, world.getZ()).offset(target);
            if (EntityTracker.canHide(world.level.getBlockState(hidePos))) {
                finished = true;
                return true;
            }
        }
        // Cleared on every other path, so a true left by an earlier call cannot trigger the hide
        // branch.
        finished = false;
        return super.checkReady();
    }

    @Override
    public boolean isReady() {
        boolean finn;
        // Once the hide path is chosen this reports false, so the inherited continuation is
        // skipped.
        if (!finished) {
            finn = super.isReady();
        } else {
            finn = false;
        }
        return finn;
    }

    @Override
    public void reset5() {
        if (!finished) {
            super.reset5();
        } else {
            final app2.Context level = world.level;
            final Vector3 hidePos = new Vector3(world.getX(), world.getY() + 0.5, world.getZ()).offset(target);
            final BlockState state = level.getBlockState(hidePos);
            // Checked again because the block may have changed since checkReady; if it no longer
            // qualifies, nothing happens and the entity stays.
            if (EntityTracker.canHide(state)) {
                level.setBlockState(hidePos, EntityTracker.infest(state.getBlock()), 3);
                world.spawnParticles();
                world.remove();
            }
        }
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the table walk entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.update();

        // Walk the value table segment by segment until the buffer limit is passed
        do {
            double minX = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                minX = first - SplineInterpolator.scale * 0.001;
                end = offset;
                // In non-NONE modes the segment grows while the next entry stays below the first
                // table value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // For example, scale 2.7 at offset 4 gives end 5; a scale under 1 still gives a
                // one-entry segment, so offset always advances.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                value = TableLookup.values[offset];
                if (end < limit) {
                    minX = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (minX + value);
                    } else {
                        value = minX;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, value, offset, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // NONE and partial segments jump past end, while other modes slide by one entry, so
            // their segments overlap; in NONE mode an end at or past limit creates nothing and
            // ends the loop.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                offset = end + 1;
            } else {
                offset++;
            }
        } while (offset <= limit - 1);
    }
}
