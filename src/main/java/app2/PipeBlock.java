/*
 * Defines a block whose state combines a facing direction (OPTIONS), an attachment mode (AXIS:
 * FLOOR, CEILING, SINGLE_WALL or DOUBLE_WALL) and a POWERED flag. getStateForPlacement picks the
 * mode from the clicked face and from which neighbours give support. updateShape switches between
 * single and double wall mounts, or removes the block once its support is gone, and canSurviveAt
 * checks the supporting side given by getConnectedDirection. onPlace, measure and a rising power
 * edge all reach connectTo, which runs on the server, hands a direction to the EntityOverlay block
 * entity and plays a sound. computeShape maps each facing and mode to one of the prebuilt shapes,
 * and layoutChildren walks a shared value table and emits runs through SplineInterpolator.
 */
package app2;

import javax.annotation.Nullable;

import lib.base.util.Profiler;
import lib.base.util.flags.Mode;
import lib.base.util.flags.Phase;
import lib.base.util.math.MathUtil;

import app.layout.SortedCursor;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import properties.BlockProperties;

import app2.cache.loader.Player;
import app2.cache.loader.Resolver;
import app2.cache.loader.SampleStore;

import entity.Entity;
import app3.VoxelShape;
import app.search2.BlockEntity;
import app.search2.BlockReader;

import app.curve10.Mode2;
import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render2.EntityOverlay;
import app.render2.Settings;

import app.render3.Axis;
import app.render3.BlockFilter;

import app.curve14.Paragraph;

import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import render.task.SoundEvent;
import app.text.layout.CurveSampler8;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;

import app5.Renderer;
import app.curve17.AbstractLayoutEngine;

import app.curve18.Direction;
import app.curve18.SegmentSolver;

import app.sampling.OptionSet;

import app6.Flag;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app7.AxisMode;
import app7.Creature;
import creature.PlaceContext;

import output.LayoutResult;
import output.RenderMode;

public class PipeBlock extends AbstractLayoutEngine {
    private static String[] names;

    public static final OptionSet OPTIONS = CurveSampler8.DEFAULT_OPTIONS;
    public static final Key<AxisMode> AXIS = BlockStateProperties.AXIS;
    public static final BlockFilter POWERED = BlockStateProperties.POWERED;
    private static final VoxelShape CORE_SHAPE;
    private static final VoxelShape WEST_SHAPE;
    private static final VoxelShape PLUG_SHAPE;
    private static final VoxelShape BOTTOM_SHAPE;
    private static final VoxelShape CENTER_SHAPE;
    private static final VoxelShape NORTH_SHAPE;
    private static final VoxelShape SOUTH_SHAPE;
    private static final VoxelShape WEST_ARM_SHAPE;
    private static final VoxelShape EAST_ARM_SHAPE;
    private static final VoxelShape NORTH_ARM_SHAPE;
    private static final VoxelShape SOUTH_ARM_SHAPE;
    private static final VoxelShape UP_ARM_SHAPE;

    static {
        // Each box is given as two opposite corners on a 0–16 grid. CORE_SHAPE spans the full x
        // and y range but only 4..12 in z, and WEST_SHAPE is the same slab turned to span z
        // instead.
        CORE_SHAPE = Block.box(0.0, 0.0, 4.0, 16.0, 16.0, 12.0);
        WEST_SHAPE = Block.box(4.0, 0.0, 0.0, 12.0, 16.0, 16.0);
        PLUG_SHAPE = Block.box(5.0, 6.0, 5.0, 11.0, 13.0, 11.0);
        BOTTOM_SHAPE = Block.box(4.0, 4.0, 4.0, 12.0, 6.0, 12.0);
        // CENTER_SHAPE is the common body. Each shape below adds a thin bar at height 13..15
        // (13..16 for UP_ARM_SHAPE) reaching toward the side the block hangs from. In NORTH_SHAPE
        // the bar runs the full length of z, and in SOUTH_SHAPE it runs the full length of x.
        CENTER_SHAPE = ShapeOps.union(BOTTOM_SHAPE, PLUG_SHAPE);
        NORTH_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(7.0, 13.0, 0.0, 9.0, 15.0, 16.0));
        SOUTH_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(0.0, 13.0, 7.0, 16.0, 15.0, 9.0));
        WEST_ARM_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(0.0, 13.0, 7.0, 13.0, 15.0, 9.0));
        EAST_ARM_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(3.0, 13.0, 7.0, 16.0, 15.0, 9.0));
        NORTH_ARM_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(7.0, 13.0, 0.0, 9.0, 15.0, 13.0));
        SOUTH_ARM_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(7.0, 13.0, 3.0, 9.0, 15.0, 16.0));
        UP_ARM_SHAPE = ShapeOps.union(CENTER_SHAPE, Block.box(7.0, 13.0, 7.0, 9.0, 16.0, 9.0));
    }

    public PipeBlock(BlockProperties properties) {
        super(properties);
        // The default is facing NORTH, FLOOR mode and unpowered. It relies on
        // createStateDefinition having registered all three properties.
        setDefaultState(stateDefinition.any()
                .with(OPTIONS, Direction.NORTH)
                .with(AXIS, AxisMode.FLOOR)
                .with(POWERED, false));
    }

    @Override
    public void neighborChanged(BlockState state, Context world, Vector3 pos, Block block, Vector3 pos2, boolean moved) {
        // Acts only when the power level differs from the stored flag. Storing the new flag on
        // both edges keeps later neighbour updates during steady power from triggering again.
        boolean powered = world.isPowered(pos);
        if (powered != state.get(POWERED)) {
            if (powered) {
                // A null direction makes connectTo fall back to the state's own facing.
                this.connectTo(world, pos, (Direction) null);
            }
            world.setBlock(pos, state.with(POWERED, powered), 3);
        }
    }

    @Override
    public void onPlace(Context context, BlockState state, Paragraph paragraph, Creature creature) {
        // Owners that are not a Player give null, so canConnect skips the player update call.
        Entity owner = creature.getEntity();
        Player player;
        if (!(owner instanceof Player)) {
            player = null;
        } else {
            player = (Player) owner;
        }
        this.canConnect(context, state, paragraph, player, true);
    }

    @Override
    public ActionResult measure(BlockState state, Context context, Vector3 pos, Player entity, BlockReader reader, Paragraph paragraph) {
        // A rejected hit returns DEFAULT. Otherwise the result depends only on whether the context
        // is client side.
        if (!this.canConnect(context, state, paragraph, entity, true)) {
            return ActionResult.DEFAULT;
        }
        return ActionResult.of(context.isClientSide);
    }

    /**
     * When moved is true, the hit is first checked by shouldConnect. The height passed is
     * origin.start minus the block's y, so a hit at 64.9 on a block at y 64 gives 0.9, which is
     * above the limit and is rejected. The method returns true even when connectTo did nothing,
     * for example on the client.
     */
    public boolean canConnect(Context context, BlockState state, Paragraph paragraph, Player entity, boolean moved) {
        Direction direction = paragraph.getFont();
        Vector3 vector = paragraph.getSpan();
        // With the check enabled, a hit outside the accepted area does nothing
        if (moved && !this.shouldConnect(state, direction, paragraph.getOrigin().start - vector.getY())) {
            return false;
        }
        if (this.connectTo(context, vector, direction) && entity != null) {
            entity.handle(SampleStore.UPDATE);
        }
        return true;
    }

    /**
     * Top and bottom faces are always refused, as are hits above the height limit. FLOOR accepts
     * faces on the facing's axis, so facing NORTH accepts north or south hits. Both wall modes
     * accept only the perpendicular faces, and CEILING accepts any horizontal face.
     */
    private boolean shouldConnect(BlockState state, Direction direction, double height) {
        if (direction.getAxis() == Axis.Y) {
            return false;
        }
        if (height > 0.8123999834060669) {
            return false;
        }
        Direction facing = state.get(OPTIONS);
        AxisMode axis = state.get(AXIS);
        switch (axis) {
            case FLOOR:
                return facing.getAxis() == direction.getAxis();
            case SINGLE_WALL:
            case DOUBLE_WALL:
                return facing.getAxis() != direction.getAxis();
            case CEILING:
                return true;
            default:
                return false;
        }
    }

    public boolean connectTo(Context context, Vector3 pos, Direction to) {
        BlockEntity blockEntity = context.getBlockEntity(pos);
        // It returns false on the client or without an EntityOverlay, so callers then skip the
        // sound and the player UPDATE.
        if (context.isClientSide || !(blockEntity instanceof EntityOverlay)) {
            return false;
        }
        if (to == null) {
            to = context.getBlockState(pos).get(OPTIONS);
        }
        ((EntityOverlay) blockEntity).setPosition(to);
        context.playSound((Player) null, pos, SoundEvent.SOUND, Settings.FIXED, 2.0F, 1.0F);
        return true;
    }

    /**
     * FLOOR picks the z-spanning slab for NORTH/SOUTH and the x-spanning slab otherwise. CEILING
     * always gives the upward arm. DOUBLE_WALL picks a bar along z for NORTH/SOUTH and along x
     * otherwise. SINGLE_WALL picks the arm by facing, so EAST gives a bar over x 3..16, and any
     * other direction falls through to the west arm.
     */
    private VoxelShape computeShape(BlockState state) {
        Direction direction = state.get(OPTIONS);
        AxisMode axis = state.get(AXIS);
        if (axis == AxisMode.FLOOR) {
            if (direction != Direction.NORTH && direction != Direction.SOUTH) {
                return WEST_SHAPE;
            }
            return CORE_SHAPE;
        }
        if (axis == AxisMode.CEILING) {
            return UP_ARM_SHAPE;
        }
        if (axis == AxisMode.DOUBLE_WALL) {
            if (direction == Direction.NORTH || direction == Direction.SOUTH) {
                return NORTH_SHAPE;
            }
            return SOUTH_SHAPE;
        }
        if (direction == Direction.NORTH) {
            return NORTH_ARM_SHAPE;
        }
        if (direction == Direction.SOUTH) {
            return SOUTH_ARM_SHAPE;
        }
        if (direction == Direction.EAST) {
            return EAST_ARM_SHAPE;
        }
        return WEST_ARM_SHAPE;
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        return this.computeShape(state);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        // Collision uses the same shape as the outline, so both change together with the state.
        return this.computeShape(state);
    }

    @Override
    public LayoutResult getLayoutResult(BlockState state) {
        return LayoutResult.EMPTY;
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(PlaceContext context) {
        Direction direction = context.getFacing();
        Vector3 pos = context.getPos();
        Context world = context.getWorld();
        Axis axisMode = direction.getAxis();
        // A vertical face gives CEILING for DOWN and FLOOR otherwise, with facing taken from the
        // horizontal direction. A null result means the block cannot be placed here.
        if (axisMode == Axis.Y) {
            BlockState state = this.defaultState()
                    .with(AXIS, direction != Direction.DOWN ? AxisMode.FLOOR : AxisMode.CEILING)
                    .with(OPTIONS, context.getHorizontalDirection());
            if (state.canSurvive(context.getWorld(), pos)) {
                return state;
            }
            return null;
        }
        // Both neighbours along the axis can hold the block
        boolean between = axisMode == Axis.X
                && world.getBlockState(pos.west()).canAttachTo(world, pos.west(), Direction.EAST)
                && world.getBlockState(pos.east()).canAttachTo(world, pos.east(), Direction.WEST)
                || axisMode == Axis.Z
                && world.getBlockState(pos.north()).canAttachTo(world, pos.north(), Direction.SOUTH)
                && world.getBlockState(pos.south()).canAttachTo(world, pos.south(), Direction.NORTH);
        // On a side face, the facing points away from the clicked face. DOUBLE_WALL is chosen only
        // when both neighbours along that axis accept attachment.
        BlockState wallState = this.defaultState()
                .with(OPTIONS, direction.getOpposite())
                .with(AXIS, between ? AxisMode.DOUBLE_WALL : AxisMode.SINGLE_WALL);
        if (wallState.canSurvive(context.getWorld(), context.getPos())) {
            return wallState;
        }
        // If the wall state cannot survive, the facing is kept and the mode falls back to FLOOR
        // when the block below supports its top face, or to CEILING otherwise. If that fails too,
        // null is returned.
        boolean onFloor = world.getBlockState(pos.below()).canAttachTo(world, pos.below(), Direction.UP);
        BlockState fallbackState = wallState.with(AXIS, onFloor ? AxisMode.FLOOR : AxisMode.CEILING);
        if (fallbackState.canSurvive(context.getWorld(), context.getPos())) {
            return fallbackState;
        }
        return null;
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
        AxisMode axis = state.get(AXIS);
        // connected is the side the block hangs from: DOWN for FLOOR, UP for CEILING, and the
        // facing itself for the wall modes.
        Direction connected = getConnectedDirection(state).getOpposite();
        // The block is replaced with Flag.EMPTY's default state only when the update comes from
        // its supporting side, it can no longer survive, and it is not DOUBLE_WALL.
        if (connected != direction || state.canSurvive(renderer, pos) || axis == AxisMode.DOUBLE_WALL) {
            if (direction.getAxis() == state.get(OPTIONS).getAxis()) {
                if (axis == AxisMode.DOUBLE_WALL && !neighbor.canAttachTo(renderer, neighborPos, direction)) {
                    // A double mount that loses one neighbour becomes SINGLE_WALL facing away from
                    // the lost side.
                    return state.with(AXIS, AxisMode.SINGLE_WALL).with(OPTIONS, direction.getOpposite());
                }
                // A single mount becomes DOUBLE_WALL when the neighbour opposite its support can
                // attach on the facing side.
                if (axis == AxisMode.SINGLE_WALL && connected.getOpposite() == direction
                        && neighbor.canAttachTo(renderer, neighborPos, state.get(OPTIONS))) {
                    return state.with(AXIS, AxisMode.DOUBLE_WALL);
                }
            }
            return super.updateShape(state, direction, neighbor, renderer, pos, neighborPos);
        }
        return Flag.EMPTY.defaultState();
    }

    @Override
    public boolean canSurviveAt(BlockState state, PathGraph reader, Vector3 pos) {
        // The checked side is the opposite of getConnectedDirection. For CEILING this is UP, which
        // needs centre support from the block above. Every other mode uses SortedCursor.canAttach.
        Direction direction = getConnectedDirection(state).getOpposite();
        boolean supported;
        if (direction != Direction.UP) {
            supported = SortedCursor.canAttach(reader, pos, direction);
        } else {
            supported = Block.canSupportCenter(reader, pos.above(), Direction.DOWN);
        }
        return supported;
    }

    /**
     * Returns the direction pointing away from the support: UP for FLOOR, DOWN for CEILING, and
     * opposite the facing for both wall modes.
     */
    private static Direction getConnectedDirection(BlockState state) {
        switch (state.get(AXIS)) {
            case FLOOR:
                return Direction.UP;
            case CEILING:
                return Direction.DOWN;
            default:
                return state.get(OPTIONS).getOpposite();
        }
    }

    @Override
    public RenderMode getRenderType(BlockState state) {
        return RenderMode.MODEL;
    }

    @Override
    public void createStateDefinition(StateBuilder<Block, BlockState> builder) {
        builder.addProperties(new PropertyDefinition[]{OPTIONS, AXIS, POWERED});
    }

    @Override
    @Nullable
    public BlockEntity resolve(SegmentSolver solver) {
        // Every block gets a fresh EntityOverlay, which connectTo needs before it does anything.
        return new EntityOverlay();
    }

    @Override
    public boolean isValidPosition(BlockState state, SegmentSolver solver, Vector3 pos, Mode2 mode) {
        // Returns false for every state, position and mode.
        return false;
    }

    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator.create and leaves the table
        // untouched.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // The walk covers table indices from start up to limit minus one. first stays values[0]
        // for the whole loop, and Profiler.end runs once before it.
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.end();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, previous sits slightly below first. For example, first 10 and
                // scale 200 give 9.8. The index then advances while the next entry is still below
                // first.
                previous = first - SplineInterpolator.scale * 0.001;
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // NONE mode takes a run of floor(scale) entries, with at least one. For example,
                // scale 2.7 and start 4 give end 5, value values[4], and previous values[5] when 5
                // is within limit.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    previous = TableLookup.values[index];
                }
            }
            boolean matched = false;
            // Nothing is emitted when the run ends past the table. CURRENT keeps value, PREVIOUS
            // uses previous, and any other kind takes the midpoint, so 9.8 and 10 give 9.9.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // matched is only possible in PARTIAL mode, and only while the entry at start is
                // below first.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitDefault(RenderTask.getTarget(), value, 0.0);
                }
            }
            // Advance past the run when it was emitted as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index. With limit 1 or less, this happens
            // after a single pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
