/*
 * Drives a mob goal that, while the world's MOB_GRIEFING rule is on, keeps a target whose block
 * matches this goal's block and has two passable positions above it. On each dispose call near
 * such a block it pushes the mob's velocity, spawns particles and, after more than 60 calls,
 * clears that block's flag. checkReady throttles path searches through idleTicks, and reset5
 * zeroes the counter that dispose advances, so the dispose effects start over after each reset.
 * interpolate2 walks TableLookup.values using SplineInterpolator's static tolerance, phase and
 * mode to emit ranges or markers.
 */
package app.curve11;

import base.client.render.options.Mode;
import base.client.render.options.Phase;
import base.client.render.math.MathUtil;
import base.client.render.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.ParsedArgument;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.PathWalker;
import walking.SectionMode;

import world.World4;

import storage.pages.PageStorage;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;
import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.EntityTags;

import rendering.context.Context;
import app5.Renderer;

import app.curve18.SegmentSolver;

import app6.Cursor;
import app.animation.curve.Block;

import app.render5.Vec3;

import app.render6.ChunkAccess;

import app.curve22.Mob;

public class MobPathGoal extends PathWalker {
    private final Block block;
    private final Mob mob;
    /**
     * Number of dispose calls since the last reset5 that got past the early return; it selects
     * which effects run on each call.
     */
    private int counter;

    public MobPathGoal(final Block block1, final PageStorage pathMob, final double speed, final int range) {
        super(pathMob, speed, 24, range);
        this.block = block1;
        this.mob = pathMob;
    }

    @Override
    public boolean checkReady() {
        // The rule check comes before idleTicks is touched, so the cooldown does not run down
        // while griefing is off.
        if (!this.mob.level.getRules().isEnabled(EntityTags.MOB_GRIEFING)) {
            return false;
        }
        // idleTicks is a cooldown: each call while it is positive uses up one tick and refuses.
        if (this.idleTicks > 0) {
            --this.idleTicks;
            return false;
        }
        if (!this.needsNewPath()) {
            // With no usable target, a random delay from nextRandomDelay must pass before the next
            // search.
            this.idleTicks = nextRandomDelay(this.wanderer);
            return false;
        }
        // A successful check also restarts the cooldown at 20.
        this.idleTicks = 20;
        return true;
    }

    private boolean needsNewPath() {
        // An existing target is reused while isPathValid still accepts it; only otherwise does
        // findPath search for a new one.
        if (this.target != null && this.isPathValid(this.wanderer.level, this.target)) {
            return true;
        }
        return this.findPath();
    }

    @Override
    public void update() {
        super.update();
        // Set after super.update, so this 1.0 is the value left once this method returns.
        this.mob.speedModifier = 1.0f;
    }

    @Override
    public void reset5() {
        super.reset5();
        this.counter = 0;
    }

    // No-op.
    public void markStep(final Renderer renderer, final Vector3 pos) {
    }

    // No-op.
    public void spawnTrail(final World4 level, final Vector3 pos) {
    }

    @Override
    public void dispose() {
        super.dispose();
        final World4 level = this.mob.level;
        final Vector3 freeSpot = this.findFreeSpot(this.mob.getBlockPos(), level);
        final Random instance = this.mob.getRandom();
        // Effects need both movement and a matching block at the mob's position or next to it.
        if (!this.isMoved() || freeSpot == null) {
            return;
        }
        // From counter 1 on, an upward 0.3 is added, and on the server only, walk particles spawn
        // 0.7 above the block centre with velocities in [-0.04, 0.04).
        if (this.counter > 0) {
            final Vec3 velocity = this.mob.getVelocity();
            this.mob.addVelocity(velocity.x, 0.3, velocity.z);
            if (!level.isClient) {
                final double spread = 0.08;
                ((Context) level)
                        .addParticle(
                                new ParsedArgument(
                                        ParticleType.WALK,
                                        new Cursor(
                                                Defaults.DEFAULT_STATE)),
                                freeSpot.getX() + 0.5,
                                freeSpot.getY() + 0.7,
                                freeSpot.getZ() + 0.5,
                                3,
                                (instance.nextFloat() - 0.5) * spread,
                                (instance.nextFloat() - 0.5) * spread,
                                (instance.nextFloat() - 0.5) * spread,
                                0.15000000596046448);
            }
        }
        // Even counters add a downward 0.3, so counter 0 gets only the push down and counter 2
        // gets both pushes; counters 0, 6, 12 and so on also call markStep at the target.
        if (this.counter % 2 == 0) {
            final Vec3 velocity = this.mob.getVelocity();
            this.mob.addVelocity(velocity.x, -0.3, velocity.z);
            if (this.counter % 6 == 0) {
                this.markStep(level, this.target);
            }
        }
        // From counter 61, which is the 62nd counted call, the flag is cleared on every call, and
        // the server spawns 20 flame particles with Gaussian velocities of standard deviation 0.02
        // plus a spawnTrail.
        if (this.counter > 60) {
            level.updateFlag(freeSpot, false);
            if (!level.isClient) {
                for (int i = 0; i < 20; ++i) {
                    final double dx = instance.nextGaussian() * 0.02;
                    final double dy = instance.nextGaussian() * 0.02;
                    final double dz = instance.nextGaussian() * 0.02;
                    ((Context) level)
                            .addParticle(
                                    ParticleType.FLAME,
                                    freeSpot.getX() + 0.5,
                                    freeSpot.getY(),
                                    freeSpot.getZ() + 0.5,
                                    1,
                                    dx,
                                    dy,
                                    dz,
                                    0.15000000596046448);
                }
                this.spawnTrail(level, freeSpot);
            }
        }
        // Not reached after the early return, so skipped calls do not count.
        ++this.counter;
    }

    @Nullable
    private Vector3 findFreeSpot(
            final Vector3 pos,
            final SegmentSolver segmentSolver) {
        // Returns pos itself when its block matches; otherwise the first match in the fixed order
        // below, above, north, south, east, two below; or null if none matches.
        if (!segmentSolver.edgeOf(pos)
                .matches(this.block)) {
            final Vector3[] array = new Vector3[6];
            array[0] = pos.below();
            array[1] = pos.above();
            array[2] = pos.north();
            array[3] = pos.south();
            array[4] = pos.east();
            array[5] = pos.below()
                    .below();
            for (int length = array.length, i = 0; i < length; ++i) {
                final Vector3 candidate = array[i];
                if (segmentSolver.edgeOf(candidate)
                        .matches(this.block)) {
                    return candidate;
                }
            }
            return null;
        }
        return pos;
    }

    @Override
    public boolean isPathValid(final PathGraph pathGraph,
            final Vector3 pos) {
        // Shifting right by 4 turns block coordinates into chunk coordinates, e.g. x = 37 gives
        // chunk 2; a null chunk makes the position invalid.
        final ChunkAccess chunk = pathGraph.getChunk(
                pos.getX() >> 4,
                pos.getZ() >> 4,
                SectionMode.FULL,
                false);
        if (chunk == null) {
            return false;
        }
        // Valid only when the block matches and both positions above it are passable.
        return chunk.edgeAt(pos)
                .matches(this.block)
                && chunk.edgeAt(pos.up())
                .isPassable()
                && chunk.edgeAt(pos.upBy(2))
                .isPassable();
    }

    /** The same walk over a box given as bounds. */
    public void interpolate2(final RenderTask renderTask, final curve.Bounds2 bounds) {
        // The bounds are not used; the walk comes from SplineInterpolator.create alone.
        SplineInterpolator.create(this, renderTask);
    }

    @Override
    public void interpolate2(final RenderTask renderTask,
            final CurveFitter2 curveFitter) {
        // A tolerance of exactly zero skips the table walk and uses the plain create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        final int count = RenderTask.count();
        // Every comparison below is made against the first table entry, which is read once up
        // front.
        final double first = TableLookup.values[0];
        Profiler.start();
        do {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.STEP) {
                // Outside STEP phase, low lies tolerance thousandths below first, and end extends
                // over the following entries that are below first.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // Example: values 5, 3, 4, 6 at index 0 give end 2, because 3 and 4 are below 5
                // and 6 stops the scan; end never passes count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // A STEP run covers floor(tolerance) entries and at least one: tolerance 3.7 at
                // index 4 gives end 6, while tolerance 0.5 gives end equal to index.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                // Near the end of the table the run can pass count; low then stays 0.0 and the
                // check below emits nothing.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean partial = false;
            if (end < count) {
                // LOWER takes low as the value, and any other mode except NONE takes the midpoint,
                // e.g. low 2 and value 6 give 4.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.LOWER) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // Index 0 is never partial, since its entry equals first instead of being below
                // it.
                partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.STEP || partial) {
                    SplineInterpolator.createRange(renderTask, value, index, end);
                } else {
                    SplineInterpolator.createMarker(RenderTask.current(), value, 0.0);
                }
            }
            // The index moves past the range when a range was created; otherwise index moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.STEP || partial) {
                index = end + 1;
            } else {
                ++index;
            }
        } while (index <= count - 1);
    }
}
