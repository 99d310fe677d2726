/*
 * Implements a gate-style block whose state holds FACING plus the OPEN, POWERED and IN_WALL flags,
 * stored in the fields NORTH, SOUTH and WATERLOGGED. The block picks its outline, collision and
 * render shapes from the facing axis and those flags. Placement and neighbour updates copy
 * redstone power into both OPEN and POWERED, and placement and side updates set IN_WALL from
 * adjacent blocks tagged FENCES. The player-interaction handler toggles OPEN and plays event 1008
 * or 1014. updateTick is separate: it walks a shared sample table and emits one value per segment,
 * as SplineInterpolator's mode and choice settings direct.
 */
package app.render7;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.sampling.Phase;
import engine.core.common.sampling.SampleChoice;

import app.curve3.TableLookup;

import region.Region;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import world.Level4;
import app.cache.loader.Entity;
import app.cache.loader.Resolver;

import app3.VoxelShape;
import app.search2.BlockReader;

import app.curve10.Mode2;
import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;
import app.render3.Axis;

import app.curve14.Paragraph;

import app.curve15.RenderTask;
import app.text.layout.CurveSampler8;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.search3.BlockKind;
import app.search.sorted.BlockState;

import access.WorldGenLevel2;

import app.curve18.Direction;
import app.curve18.SegmentSolver;

import app.curve20.ActionResult;
import app.animation.curve.Block;

import app7.PathNavigator;

public class FenceBlock extends CurveSampler8 {
    /**
     * Holds BlockStateProperties.IN_WALL, assigned in the static block; a true value selects the
     * lowered shapes.
     */
    public static final BlockFilter WATERLOGGED;
    private static String[] stateNames;
    public static final VoxelShape WEST_ARM_TALL;
    public static final VoxelShape NORTH_ARM_TALL;
    public static final VoxelShape CORE_SHAPE;
    public static final VoxelShape X_SHAPE;
    public static final VoxelShape Z_LOW_SHAPE;
    public static final VoxelShape X_LOW_SHAPE;
    public static final VoxelShape WEST_ARM_LOW;
    public static final VoxelShape NORTH_ARM_LOW;
    public static final VoxelShape Z_TALL_SHAPE;
    public static final VoxelShape X_TALL_SHAPE;
    /**
     * Holds BlockStateProperties.OPEN; SOUTH below holds BlockStateProperties.POWERED.
     */
    public static final BlockFilter NORTH;
    public static final BlockFilter SOUTH;

    public FenceBlock(final TextStyle settings) {
        super(settings);
        // The default state is closed, unpowered and not in a wall; FACING keeps whatever default
        // the state manager gives it.
        this.setDefaultState(this.stateManager.getDefaultState().with(FenceBlock.NORTH, false).with(FenceBlock.SOUTH, false).with(FenceBlock.WATERLOGGED, false));
    }
    
    @Override
    public VoxelShape updateShape(final BlockState state, final SegmentSolver world, final Vector3 pos, final Resolver context) {
        // An X-axis facing selects a slab spanning x 6 to 10 across the full z range; otherwise
        // the slab spans z 6 to 10. In-wall variants stop at height 13 instead of 16.
        if (state.get(FenceBlock.WATERLOGGED)) {
            if (state.get(FenceBlock.FACING).getAxis() == Axis.X) {
                return FenceBlock.X_LOW_SHAPE;
            }
            return FenceBlock.Z_LOW_SHAPE;
        }
        if (state.get(FenceBlock.FACING).getAxis() == Axis.X) {
            return FenceBlock.X_SHAPE;
        }
        return FenceBlock.CORE_SHAPE;
    }
    
    @Override
    public BlockState getActualState(final BlockState state, final Direction facing, final BlockState actualState, final WorldGenLevel2 world, final Vector3 pos, final Vector3 pos2) {
        final Axis axis = facing.getAxis();
        // IN_WALL is recomputed only for updates coming from a horizontal side across the facing
        // axis. Updates from any other side go to the superclass.
        if ((axis == Axis.X || axis == Axis.Z) && state.get(FenceBlock.FACING).getAxis() != axis) {
            // The changed neighbour and the block on the gate's other side, via facing.getOpposite(),
            // are both checked. One connectable block is enough to lower the gate.
            final boolean inWall = this.isConnectable(actualState) || this.isConnectable(world.getBlockState(pos.offset(facing.getOpposite())));
            return state.with(FenceBlock.WATERLOGGED, inWall);
        }
        return super.getActualState(state, facing, actualState, world, pos, pos2);
    }
    
    @Override
    public VoxelShape getCollisionShape(final BlockState state, final SegmentSolver world, final Vector3 pos, final Resolver context) {
        // A closed gate collides with a slab reaching height 24, above the 16 of a full block. An
        // open gate returns an empty shape, so nothing collides with it.
        if (!state.get(FenceBlock.NORTH)) {
            if (state.get(FenceBlock.FACING).getAxis() == Axis.Z) {
                return FenceBlock.Z_TALL_SHAPE;
            }
            return FenceBlock.X_TALL_SHAPE;
        }
        return ShapeOps.empty();
    }
    
    @Override
    public VoxelShape getShape(final BlockState state, final SegmentSolver world, final Vector3 pos) {
        // The render shape is two thin end posts. In-wall posts run from y 2 to 13, three lower
        // than the normal 5 to 16.
        if (state.get(FenceBlock.WATERLOGGED)) {
            if (state.get(FenceBlock.FACING).getAxis() == Axis.X) {
                return FenceBlock.NORTH_ARM_LOW;
            }
            return FenceBlock.WEST_ARM_LOW;
        }
        if (state.get(FenceBlock.FACING).getAxis() == Axis.X) {
            return FenceBlock.NORTH_ARM_TALL;
        }
        return FenceBlock.WEST_ARM_TALL;
    }
    
    @Override
    public boolean isPathfindable(final BlockState state, final SegmentSolver world, final Vector3 pos, final Mode2 type) {
        // Land and air paths may pass only through an open gate; water and any other type are
        // always refused.
        switch (type) {
            case LAND: {
                return state.get(FenceBlock.NORTH);
            }
            case WATER: {
                return false;
            }
            case AIR: {
                return state.get(FenceBlock.NORTH);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public BlockState getStateForPlacement(final PathNavigator level) {
        final app2.Context world = level.getWorld();
        final Vector3 blockPos = level.getPos();
        // The same power reading feeds both OPEN and POWERED, so a gate placed on a powered spot
        // starts open.
        final boolean powered = world.isPowered(blockPos);
        final Direction facing = level.getDirection();
        // For example, a gate facing north (Z axis) checks its east and west neighbours, and a
        // gate facing east checks north and south.
        final Axis axis = facing.getAxis();
        // Lowered when a connectable block sits at either end of the gate
        final boolean inWall = axis == Axis.Z && (this.isConnectable(world.getBlockState(blockPos.east())) || this.isConnectable(world.getBlockState(blockPos.west())))
                || axis == Axis.X && (this.isConnectable(world.getBlockState(blockPos.north())) || this.isConnectable(world.getBlockState(blockPos.south())));
        return this.defaultState().with(FenceBlock.FACING, facing).with(FenceBlock.NORTH, powered).with(FenceBlock.SOUTH, powered).with(FenceBlock.WATERLOGGED, inWall);
    }
    
    private boolean isConnectable(final BlockState block) {
        // Only blocks in the FENCES tag count, so a neighbouring gate of this kind lowers nothing
        // unless it carries that tag.
        return block.getBlock().isIn(BlockKind.FENCES);
    }
    
    static {
        // The static initializer runs at class load, before the constructor reads NORTH, SOUTH and
        // WATERLOGGED.
        WEST_ARM_TALL = ShapeOps.union(Block.createCuboidShape(0.0, 5.0, 7.0, 2.0, 16.0, 9.0), Block.createCuboidShape(14.0, 5.0, 7.0, 16.0, 16.0, 9.0));
        NORTH_ARM_TALL = ShapeOps.union(Block.createCuboidShape(7.0, 5.0, 0.0, 9.0, 16.0, 2.0), Block.createCuboidShape(7.0, 5.0, 14.0, 9.0, 16.0, 16.0));
        CORE_SHAPE = Block.createCuboidShape(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
        X_SHAPE = Block.createCuboidShape(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);
        Z_LOW_SHAPE = Block.createCuboidShape(0.0, 0.0, 6.0, 16.0, 13.0, 10.0);
        X_LOW_SHAPE = Block.createCuboidShape(6.0, 0.0, 0.0, 10.0, 13.0, 16.0);
        WEST_ARM_LOW = ShapeOps.union(Block.createCuboidShape(0.0, 2.0, 7.0, 2.0, 13.0, 9.0), Block.createCuboidShape(14.0, 2.0, 7.0, 16.0, 13.0, 9.0));
        NORTH_ARM_LOW = ShapeOps.union(Block.createCuboidShape(7.0, 2.0, 0.0, 9.0, 13.0, 2.0), Block.createCuboidShape(7.0, 2.0, 14.0, 9.0, 13.0, 16.0));
        Z_TALL_SHAPE = Block.createCuboidShape(0.0, 0.0, 6.0, 16.0, 24.0, 10.0);
        X_TALL_SHAPE = Block.createCuboidShape(6.0, 0.0, 0.0, 10.0, 24.0, 16.0);
        NORTH = BlockStateProperties.OPEN;
        SOUTH = BlockStateProperties.POWERED;
        WATERLOGGED = BlockStateProperties.IN_WALL;
    }
    
    @Override
    public ActionResult neighborChanged(BlockState state, final Level4 world, final Vector3 pos, final Entity player, final BlockReader hand, final Paragraph hit) {
        final BlockState newState;
        // When opening, a gate facing opposite to the player is turned to the player's facing
        // first. Closing keeps the current facing.
        if (!state.get(FenceBlock.NORTH)) {
            final Direction facing = player.getFacing();
            if (state.get(FenceBlock.FACING) == facing.getOpposite()) {
                state = state.with(FenceBlock.FACING, facing);
            }
            newState = state.with(FenceBlock.NORTH, true);
            world.checkPageAt(pos, newState, 10);
        }
        else {
            newState = state.with(FenceBlock.NORTH, false);
            world.checkPageAt(pos, newState, 10);
        }
        // Event 1008 when the gate ends up open, 1014 when closed
        world.drawGlyph(player, newState.get(FenceBlock.NORTH) ? 1008 : 1014, pos, 0);
        // Success is reported on both sides, with the client-side flag passed through.
        return ActionResult.success(world.isClientSide);
    }
    
    @Override
    public void onNeighborUpdate(final BlockState state, final Level4 world, final Vector3 pos, final Block block, final Vector3 fromPos, final boolean isMoving) {
        // Only the server reacts. Nothing changes unless the power reading differs from the stored
        // POWERED flag.
        if (!world.isClientSide) {
            final boolean b = world.isPowered(pos);
            if (state.get(FenceBlock.SOUTH) != b) {
                // Both flags take the power reading. The event plays only when OPEN actually
                // changes: a gate opened by hand and then powered changes POWERED from false to
                // true, but stays silently open.
                world.checkPageAt(pos, state.with(FenceBlock.SOUTH, b).with(FenceBlock.NORTH, b), 2);
                if (state.get(FenceBlock.NORTH) != b) {
                    world.drawGlyph((Entity) null, b ? 1008 : 1014, pos, 0);
                }
            }
        }
    }
    
    @Override
    public void fillStateContainer(final StateBuilder<Block, BlockState> stateManager) {
        // Every property passed to state.with in this class must be registered here.
        stateManager.addAll(new PropertyDefinition[] { FenceBlock.FACING, FenceBlock.NORTH, FenceBlock.SOUTH, FenceBlock.WATERLOGGED });
    }
    
    /**
     * The test is true when the facing axis equals the direction's axis. For example, a gate
     * facing north compared with south gives Z against Z, which is true.
     */
    public static boolean isSameFamily(final BlockState state, final Direction direction) {
        return state.get(FenceBlock.FACING).getAxis() == direction.getOpposite().getAxis();
    }
    
    @Override
    public void updateTick(final RenderTask world, final Region random) {
        // A zero tolerance hands the work to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, world);
            return;
        }
        int start = 0;
        final int count = RenderTask.sampleCount();
        // The first table entry serves as the threshold for every segment.
        final double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the sample table segment by segment and emits one value per segment
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED_WIDTH) {
                // For example, first 10 and tolerance 5 give next = 10 - 0.005 = 9.995.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The bound count - 1 keeps values[end + 1] inside the table while the segment
                // grows over entries below first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // The window is floor(tolerance) entries wide, at least one. For example,
                // tolerance 3.7 at start 0 gives end 2, covering entries 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window runs past the table, next stays 0.0 and the check below emits
                // nothing for it.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // CURRENT keeps value, NEXT takes next, and any other choice uses the midpoint;
                // value 4 and next 6 give 5.
                if (SplineInterpolator.choice != SampleChoice.CURRENT) {
                    if (SplineInterpolator.choice != SampleChoice.NEXT) {
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                // A segment counts as advancing only in ADVANCING mode and only when its start
                // entry lies below first.
                advance = SplineInterpolator.mode == Phase.ADVANCING && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED_WIDTH || advance) {
                    SplineInterpolator.emit(world, value, start, end);
                }
                else {
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
                }
            }
            // start moves forward in fixed-width mode or after an advancing emit. Otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.FIXED_WIDTH || advance) {
                start = end + 1;
            }
            else {
                start++;
            }
            // The walk ends once start passes the last index. With count 0, the single pass emits
            // nothing and returns.
            if (start > count - 1) {
                return;
            }
        }
    }
}
