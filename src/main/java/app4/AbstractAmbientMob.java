/*
 * An abstract ambient mob built on CollisionResolver, mostly made of fixed answers for navigation
 * kinds, sounds and step counts, plus a few world effects. spawnAmbientParticles adds random smoke
 * and sounds above a free block. jumpAlongPath places blocks only in a context tagged IN_WATER,
 * using isTargetable and hasAnyTargetType to choose spots. applyShapeCollision handles one
 * direction case itself and hands every other case to the superclass. followPath reads the static
 * tolerance, phase and mode of SplineInterpolator and walks TableLookup.entries in runs, handing
 * each run or point to the interpolator.
 */
package app4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app2.Context;

import app3.ItemSource;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.ShapedBlock;
import app.render2.Settings;

import app.curve14.ParticleType;
import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app4.text.SoundEvent;
import app.search.sorted.BlockState;

import app.search4.EntityTags;

import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.curve18.CollisionResolver;

import app6.Flag;

import app.render5.InventoryContainer;
import app.render5.FluidState;

import app.render7.FluidTag;

/**
 * Subclasses inherit these overrides; the constructor adds nothing beyond the implicit superclass
 * call.
 */
public abstract class AbstractAmbientMob extends CollisionResolver {
    public AbstractAmbientMob() {
    }
    
    @Override
    public AbstractNavigation createEntityContext() {
        // AIR here and GROUND from getCollisionWorld are the only two kinds that isSameNavigation
        // accepts.
        return SegmentKind.AIR;
    }
    
    @Override
    public AbstractNavigation getCollisionWorld() {
        return SegmentKind.GROUND;
    }

    @Override
    public Item2 getHurtSound() {
        return Defaults.DEFAULT_HURT_SOUND;
    }

    @Override
    public void spawnAmbientParticles(Context context,
            Vector3 nextBlockPos, FluidState currentFluid, Random random) {
        Vector3 above = nextBlockPos.above();
        // Effects run only when the block above is air and not opaque.
        if (context.getBlockState(above).isAir() && !context.getBlockState(above).isOpaque(context, above)) {
            // There is a 1 in 100 chance per call of smoke and the ambient sound, at a random x
            // and z inside the block and y on its top face. Volume is 0.2 to 0.4 and pitch is 0.9
            // to 1.05.
            if (random.nextInt(100) == 0) {
                double x = nextBlockPos.getX() + random.nextDouble();
                double y = nextBlockPos.getY() + 1.0d;
                double z = nextBlockPos.getZ() + random.nextDouble();
                context.fillRect(ParticleType.SMOKE, x, y, z, 0.0d, 0.0d, 0.0d);
                context.drawImage(x, y, z, SoundEvent.AMBIENT_SOUND, Settings.DEFAULT,
                        0.2f + random.nextFloat() * 0.2f, 0.9f + random.nextFloat() * 0.15f, false);
            }
            // This roll is independent of the one above, so both effects can fire in the same
            // call. The spawn sound plays at the block's corner coordinates.
            if (random.nextInt(200) == 0) {
                context.drawImage(nextBlockPos.getX(), nextBlockPos.getY(), nextBlockPos.getZ(),
                        SoundEvent.SPAWN_SOUND, Settings.DEFAULT,
                        0.2f + random.nextFloat() * 0.2f, 0.9f + random.nextFloat() * 0.15f, false);
            }
        }
    }

    @Override
    public void jumpAlongPath(Context context, Vector3 currentPos, FluidState newFluid, Random random) {
        // Nothing happens unless the context carries the IN_WATER tag.
        if (context.getTags().contains(EntityTags.IN_WATER)) {
            // attempts is 0, 1 or 2. Zero takes the sideways branch below, and 1 or 2 climbs.
            int attempts = random.nextInt(3);
            if (attempts > 0) {
                // Climb upwards in random steps until a free spot next to a targetable block is found
                Vector3 target = currentPos;
                for (int step = 0; step < attempts; ++step) {
                    // Offsets add up from the previous target, and each step rises one. For
                    // example, two attempts from y=10 check y=11 and then y=12, each shifted by -1
                    // to 1 on x and z.
                    target = target.offset(random.nextInt(3) - 1, 1, random.nextInt(3) - 1);
                    if (!context.inBounds(target)) {
                        return;
                    }
                    BlockState blockState = context.getBlockState(target);
                    // Air with a targetable neighbour gets a block and ends the method. Air
                    // without one keeps climbing, a solid block stops the climb, and a
                    // non-blocking block is passed through.
                    if (blockState.isAir()) {
                        if (hasAnyTargetType(context, target)) {
                            context.placeBlock(target, ShapedBlock.getPlacementState(context, target));
                            return;
                        }
                    } else if (blockState.getBlock().blocksMovement()) {
                        return;
                    }
                }
            } else {
                // There are three tries at random spots on the same level, which can include
                // currentPos itself. The loop does not stop after placing, so up to three blocks
                // go down and the same spot can repeat.
                for (int step = 0; step < 3; ++step) {
                    Vector3 target = currentPos.offset(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);
                    if (!context.inBounds(target)) {
                        return;
                    }
                    if (context.isAirAt(target.above()) && isTargetable(context, target)) {
                        // The placement state is computed for target, not for the block above it
                        // where the block is placed.
                        context.placeBlock(target.above(), ShapedBlock.getPlacementState(context, target));
                    }
                }
            }
        }
    }
    
    /**
     * Returns true at the first neighbour, over all Direction values, that isTargetable accepts.
     */
    private boolean hasAnyTargetType(PathGraph pathGraph, Vector3 destination) {
        Direction[] directions = Direction.values();
        int dirLen = directions.length;
        for (int idx = 0; idx < dirLen; ++idx) {
            if (isTargetable(pathGraph, destination.relative(directions[idx]))) {
                return true;
            }
        }
        return false;
    }
    
    private boolean isTargetable(PathGraph pathGraph, Vector3 pos) {
        // Positions outside y 0 to 255, or out of bounds, give false without reading the block.
        if (pos.getY() >= 0 && pos.getY() < 256 && !pathGraph.isOutOfBounds(pos)) {
            return pathGraph.getBlockState(pos).getBlock().isAirLike();
        }
        return false;
    }

    @Override
    @Nullable
    public ItemSource getPath() {
        // Returns a fixed value, so this override never yields null despite the annotation.
        return ParticleType.NONE;
    }

    @Override
    public void doStepAction(Renderer renderer, Vector3 pos, BlockState state) {
        notifyNearbyEntities(renderer, pos);
    }

    @Override
    public int getStepLimit(PathGraph pathGraph) {
        int variant;
        // The step limit is 2 while navigation is still running and 4 once it is done.
        // getStepCount (2 or 1) and countNodes (30 or 10) use the same test.
        if (!pathGraph.getNavigation().isDone()) {
            variant = 2;
        }
        else {
            variant = 4;
        }
        return variant;
    }

    @Override
    public BlockState getNodeType(FluidState currentArea) {
        // The node type comes from the immutable FLAG_KEY state, with InventoryContainer.KEY given
        // the collision count of currentArea.
        return Flag.FLAG_KEY.immutable().getValue(InventoryContainer.KEY, getCollisionCount(currentArea));
    }

    @Override
    public boolean isSameNavigation(AbstractNavigation other) {
        boolean running;
        if (other == SegmentKind.GROUND || other == SegmentKind.AIR) {
            running = true;
        }
        else {
            running = false;
        }
        return running;
    }

    @Override
    public int getStepCount(PathGraph pathGraph) {
        int variant;
        if (!pathGraph.getNavigation().isDone()) {
            variant = 2;
        }
        else {
            variant = 1;
        }
        return variant;
    }

    @Override
    public boolean canWalkTo(FluidState type, SegmentSolver posInDirection, Vector3 pointRelative, AbstractNavigation mob, Direction up) {
        boolean variant;
        // Walking is allowed only when the light level reaches 0.44444445 and the mob accepts
        // FluidTag.DOWN.
        if (type.lightLevel(posInDirection, pointRelative) >= 0.44444445f && mob.acceptsNavigator(FluidTag.DOWN)) {
            variant = true;
        }
        else {
            variant = false;
        }
        return variant;
    }

    @Override
    public int countNodes(PathGraph pathGraph) {
        int variant;
        if (!pathGraph.getNavigation().isDone()) {
            variant = 30;
        }
        else {
            variant = 10;
        }
        return variant;
    }

    @Override
    public int computeMaxHeight(Context level, Vector3 pos, FluidState lower, FluidState upper) {
        // The value starts from countNodes, with the context passed as the path graph, so it is 30
        // while navigating and 10 when done.
        int width = countNodes(level);
        // Both states must be non-empty and have STEP_FLAG_KEY false.
        if (!lower.isEmpty() && !upper.isEmpty() && !(Boolean) lower.getProperty(STEP_FLAG_KEY) && !(Boolean) upper.getProperty(STEP_FLAG_KEY)) {
            if (upper.lightLevel(level, pos) > lower.lightLevel(level, pos)) {
                // When upper is strictly brighter, the width is multiplied by 4 three times in
                // four. For example, 30 becomes 120.
                if (level.getRandom().nextInt(4) != 0) {
                    width *= 4;
                }
            }
        }
        return width;
    }
    
    private void notifyNearbyEntities(Renderer level, Vector3 pos) {
        // Shared by doStepAction and applyShapeCollision, so both send the same signal at the
        // position.
        level.drawGlyph(1501, pos, 0);
    }

    @Override
    public boolean isStepEnabled() {
        return false;
    }

    @Override
    public void applyShapeCollision(Renderer renderer, Vector3 nextBlockPos, BlockState walkIntoState,
            Direction moveDirection, FluidState currentFluid) {
        // A value of 1 means this method handled the collision itself and the superclass is
        // skipped. A value of 0 lets the superclass run.
        int piece_control_branch;
        // Only an UNKNOWN direction is handled here, and only when this mob accepts UP and the
        // fluid at the position has DOWN.
        if (moveDirection == Direction.UNKNOWN) {
            FluidState fluidStateDown = renderer.getFluidState(nextBlockPos);
            if (acceptsNavigator(FluidTag.UP) && fluidStateDown.hasFlag(FluidTag.DOWN)) {
                if (walkIntoState.getBlockEntity() instanceof InventoryContainer) {
                    // The block is turned into the SOLID_KEY state, with flag 3, only when its
                    // block entity is an InventoryContainer. The notify call runs either way.
                    renderer.setBlockState(nextBlockPos, Flag.SOLID_KEY.immutable(), 3);
                }
                notifyNearbyEntities(renderer, nextBlockPos);
                piece_control_branch = 1;
            } else {
                piece_control_branch = 0;
            }
        } else {
            piece_control_branch = 0;
        }
        if (piece_control_branch == 1) {
            return;
        }
        super.applyShapeCollision(renderer, nextBlockPos, walkIntoState, moveDirection, currentFluid);
    }
    
    @Override
    public boolean canUpdate() {
        return true;
    }

    @Override
    public float getSpeed() {
        return 100.0f;
    }

    @Override
    public void followPath(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // first is entries[0] and stays fixed for the whole walk.
        double first = TableLookup.entries[0];
        Profiler.start();
        // Walks the table in consecutive runs and hands each run to the interpolator
        do {
            double low = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // Outside BY_COUNT, low sits tolerance thousandths below first, and the run grows
                // while the next entry is below first. For example, tolerance 50 and first 2.0
                // give low 1.95.
                low = first - SplineInterpolator.tolerance * 0.001d;
                end = start;
                while (end < count - 1 && TableLookup.entries[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // In BY_COUNT, a run is floor(tolerance) entries, but at least one. For example,
                // tolerance 3.7 at start 0 gives end 2, value entries[0] and low entries[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.entries[start];
                if (end < count) {
                    low = TableLookup.entries[end];
                }
            }
            // A run that would pass the table's end stops the walk. With count 5 and tolerance 3,
            // entries 0 to 2 are drawn, then start 3 gives end 5 and the method returns, so a
            // short tail is never drawn.
            if (end >= count) {
                return;
            }
            // DIRECT keeps value, LOWER uses low, and any other mode takes the midpoint of the
            // two.
            if (SplineInterpolator.mode != Mode.DIRECT) {
                if (SplineInterpolator.mode == Mode.LOWER) {
                    value = low;
                } else {
                    value = 0.5d * (low + value);
                }
            }
            // A range draw in BY_VALUE happens only when the entry at start is below first.
            boolean wholeRun = SplineInterpolator.phase == Phase.BY_VALUE && TableLookup.entries[start] < first;
            if (SplineInterpolator.phase == Phase.BY_COUNT || wholeRun) {
                SplineInterpolator.drawRange(task, value, start, end);
            } else {
                // Otherwise a single point is drawn on the current task, with zero as its second
                // argument.
                SplineInterpolator.drawAt(RenderTask.current(), value, 0.0d);
            }
            // start moves past the run after a range draw. Otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.BY_COUNT || wholeRun) {
                start = end + 1;
            } else {
                ++start;
            }
        } while (start <= count - 1);
    }
}
