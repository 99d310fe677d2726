/*
 * Defines a block whose state carries two integer properties and a connection type, with
 * post-shaped boxes for its shapes and a knot-walking render routine. Both randomTick and
 * fillChunks measure runs of SOLID-flagged neighbours with findFirstSolidSide and
 * findLastSolidSide and pass the resulting length to tryConnect. tryConnect places a new
 * default-based state at pos.shift() and may rewrite the connection type of the blocks at offset()
 * and offsetBy(2). Survival is handled in two steps: updateShape schedules a tick one step ahead,
 * and updateTick then destroys the block if it still cannot survive.
 */
package app.curve14;

import core.Profiler;
import core.flow.Mode;
import core.flow.Phase;
import core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.BlockGetter;
import app.curve5.CurveFitter2;
import app.curve5.ScoredPage;

import app.curve7.ConnectionType;
import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.BlockProperties;

import app.cache.loader.Entity;
import app.cache.loader.KeyList;
import app.cache.loader.Resolver;

import app2.Context;

import app3.VoxelShape;

import app.curve10.math.AccessMode;
import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.aim.BlockRenderType;
import app.aim.ChunkPlanner;

import world.level.pos.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import pathing.server.ServerContext;
import pathing.RenderTaskContext;

import navigation.BlockView;
import app.curve18.Direction;

import app6.Flag;

import app.animation.curve.Block;

import app.render5.Vec3;

import app7.PathNavigator;

public class FenceBlock extends Block implements ChunkPlanner {
    /**
     * Six-by-six post spanning the full 16-unit height, centred; getActualState uses it for every
     * connection type except WALL.
     */
    public static final VoxelShape postBox = Block.box(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);
    /**
     * Wider ten-by-ten post, chosen by getActualState only when the connection type is WALL.
     */
    public static final VoxelShape innerPostBox = Block.box(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);

    /**
     * Three-by-three post, returned after offsetting by getStateAtPos.
     */
    public static final VoxelShape thinPostBox = Block.box(6.5, 0.0, 6.5, 9.5, 16.0, 9.5);
    /**
     * The code here writes only 0 or 1 directly into the two KeyList properties; updateShape may
     * still step northProperty further through cycle.
     */
    public static final KeyList northProperty = BlockStateProperties.stem;
    public static final Key<ConnectionType> eastProperty = BlockStateProperties.cage;
    public static final KeyList southProperty = BlockStateProperties.fuselage;

    public FenceBlock(BlockProperties properties) {
        super(properties);
        // The default state must set all three properties registered in addProperties, since later
        // code reads them without checks.
        this.setDefaultState(this.stateDefinition.getRoot()
                .withProperty(northProperty, 0)
                .withProperty(eastProperty, ConnectionType.NONE)
                .withProperty(southProperty, 0));
    }

    @Override
    public void addProperties(StateBuilder<Block, BlockState> state) {
        state.add(new PropertyDefinition[]{northProperty, eastProperty, southProperty});
    }

    @Override
    public BlockRenderType getRenderType() {
        return BlockRenderType.MODEL;
    }

    @Override
    public boolean isFullCube(BlockState state, BlockView world, Vector3 pos) {
        return true;
    }

    @Override
    public VoxelShape getActualState(BlockState state, BlockView world, Vector3 pos, Resolver context) {
        VoxelShape shape;
        // Any connection type other than WALL, NONE included, falls back to the narrow post.
        if (state.getValue(eastProperty) != ConnectionType.WALL) {
            shape = postBox;
        } else {
            shape = innerPostBox;
        }

        // Shifting by the state's per-position offset keeps the returned shape aligned with where
        // the state is drawn.
        Vec3 vec3 = state.offsetAt(world, pos);
        return shape.createCuboid(vec3.x, vec3.y, vec3.z);
    }

    @Override
    public boolean shouldSideBeRendered(BlockState state, BlockView world, Vector3 pos, AccessMode blockAccess) {
        return false;
    }

    @Override
    public VoxelShape getStateAtPos(BlockState state, BlockView world, Vector3 pos, Resolver context) {
        Vec3 vec3 = state.offsetAt(world, pos);
        return thinPostBox.createCuboid(vec3.x, vec3.y, vec3.z);
    }

    @Nullable
    @Override
    public BlockState getConnectedState(PathNavigator world) {
        // No state is offered when the source segment is already occupied.
        if (!world.getOwner().segmentOf(world.readSource()).isEmpty()) {
            return null;
        }

        BlockState state = world.getOwner().getBlockState(world.readSource().offset());
        // Only a FENCE-kind block at the offset position allows a result.
        if (!state.isKind(BlockKind.FENCE)) {
            return null;
        }

        if (state.hasFlag(Flag.SPROUT)) {
            return defaultBlockState().withProperty(northProperty, 0);
        }

        if (state.hasFlag(Flag.SOLID)) {
            // Collapses any positive value to 1, so a neighbour holding 3 yields 1.
            int age = state.getValue(northProperty) > 0 ? 1 : 0;
            return defaultBlockState().withProperty(northProperty, age);
        }

        // When the neighbour has neither flag, a state from the SPROUT flag is returned rather
        // than one of this block.
        return Flag.SPROUT.defaultBlockState();
    }

    @Override
    public void updateTick(BlockState state, ServerContext world, Vector3 pos, Random random) {
        if (!state.canSurvive(world, pos)) {
            // Reached through the one-step tick that updateShape schedules.
            world.destroy(pos, true);
        }

    }

    @Override
    public boolean isSignalSource(BlockState state) {
        return state.getValue(southProperty) == 0;
    }

    @Override
    public void randomTick(BlockState state, ServerContext world, Vector3 pos, Random random) {
        // Requires stage 0, a one-in-three roll (nextInt(3) == 0), a loaded target and light of at
        // least 9 there, in that order, so the light is read only for loaded positions.
        if (state.getValue(southProperty) == 0 && random.nextInt(3) == 0 && world.isLoaded(pos.shift()) && world.getLight(pos.shift(), 0) >= 9) {
            // With three SOLID blocks in the offsetBy direction, leg1 is 4; a full run of 16 gives
            // 17 and skips growth.
            int leg1 = findLastSolidSide(world, pos) + 1;
            if (leg1 < 16) {
                tryConnect(state, world, pos, random, leg1);
            }
        }
    }

    @Override
    public boolean isTopSolid(BlockState state, BlockGetter world, Vector3 pos) {
        return world.getBlockState(pos.offset()).isKind(BlockKind.FENCE);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, RenderTaskContext world, Vector3 pos, Vector3 neighborPos) {
        if (!state.canSurvive(world, pos)) {
            // The check is deferred to updateTick rather than destroying during the shape update.
            world.getTickScheduler().scheduleTick(pos, this, 1);
        }

        // The new northProperty value is written to the world directly; the returned state still
        // comes from super.
        if (direction == Direction.SOUTH && neighbor.hasFlag(Flag.SOLID) && neighbor.getValue(northProperty) > state.getValue(northProperty)) {
            world.setBlock(pos, state.cycle(northProperty), 2);
        }

        return super.updateShape(state, direction, neighbor, world, pos, neighborPos);
    }

    @Override
    public boolean isEligible(BlockView source, Vector3 pos, BlockState state, boolean isRemote) {
        int first = findFirstSolidSide(source, pos);
        // Total run length plus this block must stay under 16: first 5 and last 10 give 16 and
        // fail.
        return first + findLastSolidSide(source, pos) + 1 < 16
                && source.getBlockState(pos.shiftBy(first)).getValue(southProperty) != 1;
    }

    @Override
    public boolean checkRandom(Context world, Random random, Vector3 pos, BlockState state) {
        return true;
    }

    @Override
    public void fillChunks(ServerContext world, Random rand, Vector3 pos1, BlockState state) {
        int leg1 = findFirstSolidSide(world, pos1);
        int leg2 = leg1 + findLastSolidSide(world, pos1) + 1;
        // One or two attempts, each placing one block.
        int count = 1 + rand.nextInt(2);

        for (int index = 0; index < count; ++index) {
            Vector3 topPos = pos1.shiftBy(leg1);
            BlockState topState = world.getBlockState(topPos);
            // Stops early when the run is too long, the top state already has stage 1, or the next
            // position is not loaded.
            if (leg2 >= 16
                    || topState.getValue(southProperty) == 1
                    || !world.isLoaded(topPos.shift())) {
                return;
            }

            tryConnect(topState, world, topPos, rand, leg2);
            // Both legs advance together, so the run length passed to tryConnect grows by one per
            // attempt.
            ++leg1;
            ++leg2;
        }

    }

    @Override
    public float getExplosionResistance(BlockState state, Entity exploder, BlockView world, Vector3 pos1) {
        float f;
        // An exploder holding an item whose block entity is a ScoredPage gets a fixed resistance
        // of 1.0.
        if (exploder.getMainItem().getBlockEntity() instanceof ScoredPage) {
            f = 1.0F;
        } else {
            f = super.getExplosionResistance(state, exploder, world, pos1);
        }
        return f;
    }

    public void tryConnect(BlockState state1, Context world, Vector3 pos1, Random random, int length) {
        BlockState state = world.getBlockState(pos1.offset());
        // The block two steps in the offsetBy direction is read once and used both for rewiring
        // and for the age rule.
        Vector3 sourceBlock = pos1.offsetBy(2);
        BlockState sourceState = world.getBlockState(sourceBlock);
        ConnectionType target = ConnectionType.NONE;
        if (length >= 1) {
            // A length of 0 keeps NONE; otherwise a non-SOLID neighbour, or one with no
            // connection, gives FENCE.
            if (!state.hasFlag(Flag.SOLID) || state.getValue(eastProperty) == ConnectionType.NONE) {
                target = ConnectionType.FENCE;
            } else {
                target = ConnectionType.WALL;
                // WALL is chosen for the new block, and when the block at offsetBy(2) is also
                // SOLID, the neighbour is demoted to FENCE and the second one to NONE.
                if (sourceState.hasFlag(Flag.SOLID)) {
                    world.setBlock(pos1.offset(), state.withProperty(eastProperty, ConnectionType.FENCE), 3);
                    world.setBlock(sourceBlock, sourceState.withProperty(eastProperty, ConnectionType.NONE), 3);
                }
            }
        }

        // Age is 1 if the source state already had age 1 or the block at offsetBy(2) is SOLID;
        // otherwise 0.
        int age = state1.getValue(northProperty) != 1 && !sourceState.hasFlag(Flag.SOLID) ? 0 : 1;
        // Length 15 always gives stage 1, lengths 11 to 14 give it with a 25% chance, and shorter
        // lengths give 0.
        int stage = length >= 11 && random.nextFloat() < 0.25F || length == 15 ? 1 : 0;
        world.setBlock(pos1.shift(), defaultBlockState()
                        .withProperty(northProperty, age)
                        .withProperty(eastProperty, target)
                        .withProperty(southProperty, stage),
                3);
    }

    public int findFirstSolidSide(BlockView access, Vector3 pos1) {
        int first = 0;

        while(true) {
            // The cap of 16 bounds the scan, so the result is between 0 and 16; a run of two SOLID
            // blocks returns 2.
            if (first < 16
                    && access.getBlockState(pos1.shiftBy(first + 1)).hasFlag(Flag.SOLID)) {
                ++first;
                continue;
            }

            return first;
        }
    }

    public int findLastSolidSide(BlockView access, Vector3 pos1) {
        int last = 0;

        while(true) {
            // Mirrors findFirstSolidSide in the offsetBy direction with the same cap of 16.
            if (last < 16
                    && access.getBlockState(pos1.offsetBy(last + 1)).hasFlag(Flag.SOLID)) {
                ++last;
                continue;
            }

            return last;
        }
    }

    @Override
    public void renderFence(RenderTask task, CurveFitter2 fitter) {
        // A zero width means there is nothing to walk. The block is only registered with the
        // task.
        if (SplineInterpolator.width == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }

        int index2 = 0;
        // The buffer limit bounds every knot index read in the loop.
        int count = RenderTask.getBufferLimit();
        // beginPosition is fixed for the whole walk; only index2 moves.
        double beginPosition = TableLookup.splineKnots[0];
        Profiler.begin();

        // Walks the knot table, emitting one segment per step until the buffer limit is passed.
        while(true) {
            double endPosition = 0.0;
            double position;
            int index;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The window ends before the start by width thousandths: a width of 500 puts the
                // end 0.5 below beginPosition.
                endPosition = beginPosition - SplineInterpolator.width * 0.001D;
                index = index2;

                // Skips forward past knots lying below beginPosition, stopping at the last slot.
                while(index < count - 1 && TableLookup.splineKnots[index + 1] < beginPosition) {
                    ++index;
                }

                position = beginPosition;
            } else {
                // The window spans floor(width) knots, with at least one: a width of 2.7 gives
                // index = index2 + 1.
                index = Math.max(MathUtil.floor(SplineInterpolator.width), 1) + index2 - 1;
                position = TableLookup.splineKnots[index2];
                if (index < count) {
                    endPosition = TableLookup.splineKnots[index];
                }
            }

            int next;
            if (index >= count) {
                // Past the buffer limit nothing is emitted, and the index chosen here drives the
                // exit test below.
                next = SplineInterpolator.phase == Phase.FIXED ? index + 1 : index2;
            } else {
                // START keeps the window start, END uses its end, and any other mode takes the
                // midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        position = 0.5 * (endPosition + position);
                    } else {
                        position = endPosition;
                    }
                }

                // A scanned phase still emits a range when the knot at index2 lies before
                // beginPosition.
                boolean ahead = SplineInterpolator.phase == Phase.SCANNED
                        && TableLookup.splineKnots[index2] < beginPosition;
                if (SplineInterpolator.phase == Phase.FIXED || ahead) {
                    SplineInterpolator.emitRange(task, position, index2, index);
                } else {
                    SplineInterpolator.emitPoint(task.buffer(), position, 0.0);
                }

                // After a range is emitted the next window starts just past its end. For a point,
                // index2 moves on by one.
                next = SplineInterpolator.phase == Phase.FIXED || ahead ? index + 1 : index2 + 1;
            }

            index2 = next;
            // Stops once the next start index passes the last buffer slot. This is the exit
            // after the first pass.
            if (index2 > count - 1) {
                return;
            }
        }
    }
}
