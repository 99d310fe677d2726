/*
 * A stair-like block that takes its game behaviour from another block's state and adds four state
 * properties of its own: facing (CONNECTION), half, corner shape and waterlogged. Most events go
 * to that wrapped block or state. Hit boxes are built once, as two static tables of 16 unions of a
 * slab and 8x8x8 octants, and chosen by half, corner and facing. Placement sets facing, half and
 * waterlogging first, then derives the corner from neighbouring blocks through getConnection;
 * updateShape re-derives it after horizontal neighbour changes. calculateCollision is separate
 * from this: it walks the shared TableLookup sample table in segments and writes each segment
 * through SplineInterpolator's static settings.
 */
package app.curve15;

import shaded.engine.TreeFeature.mode.Mode;
import shaded.engine.TreeFeature.mode.Phase;
import shaded.engine.TreeFeature.math.MathUtil;
import shaded.engine.TreeFeature.Profiler;

import java.util.Random;
import java.util.stream.IntStream;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType;

import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app2.Context;
import app2.Half;

import app10.Entity;
import app3.VoxelShape;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import props.Blocks3;

import app.render3.Axis;
import app.render3.BlockFilter;

import app.curve14.Paragraph;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.text.layout.CurveSampler8;

import app.search.sorted.BlockState;

import app.search3.SlabBlock;

import app.curve16.ExpressionVisitor;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.sampling.OptionSet;

import app6.EasingType;
import app6.Flag;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app.render5.AimUtil;
import pairs.FluidState;

import app.render6.Kind;
import app7.PathNavigator;

/**
 * The delegate and state fields both come from the one BlockState given to the constructor. Ticks,
 * hardness and placement events go to the wrapped block, while entity contact, drops and neighbour
 * updates go through the wrapped state itself.
 */
public class ConnectingBlock extends Block implements ExpressionVisitor {
    private final BlockState state;
    public static final OptionSet CONNECTION = CurveSampler8.DEFAULT;
    public static final Key<Half> HALF_PROP = Blocks3.HALF_PROP;
    /**
     * stateKey, halfKey and sideKey are second names for the same key objects, so reading or
     * writing through either name touches the same property.
     */
    public static final OptionSet stateKey = CONNECTION;
    public static final Key<Half> halfKey = HALF_PROP;
    public static final Key<EasingType> CORNER_PROP = Blocks3.SIDE_PROP;
    public static final Key<EasingType> sideKey = CORNER_PROP;
    public static final BlockFilter WATERLOG_PROP = Blocks3.WATERLOGGED_PROP;
    private final Block delegate;
    /**
     * CAP_A is the top slab and CAP_B the bottom slab; each is the base that the octants below are
     * added to.
     */
    public static final VoxelShape SHAPE_CAP_A = SlabBlock.TOP_SHAPE;
    public static final VoxelShape SHAPE_CAP_B = SlabBlock.BOTTOM_SHAPE;
    /**
     * Every box is one 8x8x8 octant of the 16-unit cube. CORE, NORTH_ARM, EAST_ARM and
     * NORTH_EAST_ARM fill y 0 to 8, and the other four fill y 8 to 16.
     */
    public static final VoxelShape SHAPE_CORE = Block.box(0.0, 0.0, 0.0, 8.0, 8.0, 8.0);
    public static final VoxelShape SHAPE_NORTH_ARM = Block.box(0.0, 0.0, 8.0, 8.0, 8.0, 16.0);
    public static final VoxelShape SHAPE_WEST_ARM = Block.box(0.0, 8.0, 0.0, 8.0, 16.0, 8.0);
    public static final VoxelShape SHAPE_NORTH_WEST_ARM = Block.box(0.0, 8.0, 8.0, 8.0, 16.0, 16.0);
    public static final VoxelShape SHAPE_EAST_ARM = Block.box(8.0, 0.0, 0.0, 16.0, 8.0, 8.0);
    public static final VoxelShape SHAPE_NORTH_EAST_ARM = Block.box(8.0, 0.0, 8.0, 16.0, 8.0, 16.0);
    public static final VoxelShape SHAPE_SOUTH_ARM = Block.box(8.0, 8.0, 0.0, 16.0, 16.0, 8.0);
    public static final VoxelShape SHAPE_SOUTH_EAST_ARM = Block.box(8.0, 8.0, 8.0, 16.0, 16.0, 16.0);
    /**
     * Used for Half.TOP: the top slab plus lower octants. Bit 1 of the entry index adds
     * SHAPE_CORE, bit 2 SHAPE_EAST_ARM, bit 4 SHAPE_NORTH_ARM and bit 8 SHAPE_NORTH_EAST_ARM, so
     * entry 15 holds all four.
     */
    public static final VoxelShape[] NORTH_SHAPES = ConnectingBlock.buildShapeArray(SHAPE_CAP_A, SHAPE_CORE, SHAPE_EAST_ARM, SHAPE_NORTH_ARM, SHAPE_NORTH_EAST_ARM);
    /**
     * Used for every half other than TOP: the bottom slab plus upper octants. Bits 1, 2, 4 and 8
     * add WEST_ARM, SOUTH_ARM, NORTH_WEST_ARM and SOUTH_EAST_ARM in that order.
     */
    public static final VoxelShape[] SOUTH_SHAPES = ConnectingBlock.buildShapeArray(SHAPE_CAP_B, SHAPE_WEST_ARM, SHAPE_SOUTH_ARM, SHAPE_NORTH_WEST_ARM, SHAPE_SOUTH_EAST_ARM);
    // maps a shape index (corner * 4 + horizontal facing) to one of the 16 shape variants
    private static final int[] SIDE_INDICES = new int[]{12, 5, 3, 10, 14, 13, 7, 11, 13, 7, 11, 14, 8, 4, 1, 2, 4, 1, 2, 8};

    public ConnectingBlock(BlockState blockState, TextStyle properties) {
        super(properties);
        // The default state gives the four registered properties their starting values.
        // getPlacementState overwrites all four when the block is placed.
        this.setDefaultState(this.stateDefinition.any().with(CONNECTION, Direction.NONE).with(HALF_PROP, Half.BOTTOM).with(CORNER_PROP, EasingType.NONE).with(WATERLOG_PROP, false));
        this.delegate = blockState.getBlock();
        this.state = blockState;
    }

    @Override
    public boolean canPathThrough(BlockState blockState) {
        return true;
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver blockGetter, Vector3 blockPos, Resolver collisionContext) {
        // For example, a corner ordinal of 0 and a horizontal index of 2 give index 2. Table entry
        // 3 sets bits 1 and 2, so the result is the slab plus the first two octants of the chosen
        // array.
        VoxelShape[] voxelShapes = state.getValue(HALF_PROP) != Half.TOP ? SOUTH_SHAPES : NORTH_SHAPES;
        return voxelShapes[SIDE_INDICES[this.getShapeIndex(state)]];
    }

    /**
     * Needs a horizontal index from 0 to 3 so that each corner value owns its own block of four
     * entries. SIDE_INDICES has 20 entries, which covers corner ordinals 0 to 4.
     */
    private int getShapeIndex(BlockState blockState) {
        return blockState.getValue(CORNER_PROP).ordinal() * 4 + blockState.getValue(CONNECTION).getHorizontalIndex();
    }

    @Override
    public void randomTick(BlockState blockState, Context serverLevel, Vector3 blockPos, Random random) {
        this.delegate.randomTick(blockState, serverLevel, blockPos, random);
    }

    @Override
    public void entityInside(BlockState blockState, Context level, Vector3 blockPos, app2.cache.loader.Entity entity) {
        this.state.handleEntityInside(level, blockPos, entity);
    }

    @Override
    public void neighborChanged(Renderer levelAccessor, Vector3 blockPos, BlockState blockState) {
        this.delegate.neighborChanged(levelAccessor, blockPos, blockState);
    }

    @Override
    public float getHardness() {
        return this.delegate.getHardness();
    }

    @Override
    public void placeAndUpdate(BlockState blockState, Context level, Vector3 blockPos, BlockState blockState2, boolean bl) {
        // Runs only when the two states belong to different blocks, so changes to this block's own
        // properties, such as a new corner, skip it. The wrapped state is passed in place of
        // blockState, and the flag is forced to false.
        if (!blockState.isBlock(blockState2.getBlock())) {
            this.state.notifyNeighbors(level, blockPos, Flag.Cache, blockPos, false);
            this.delegate.placeAndUpdate(this.state, level, blockPos, blockState2, false);
        }
    }

    @Override
    public void updateNeighbors(BlockState blockState, Context level, Vector3 blockPos, BlockState blockState2, boolean bl) {
        // Uses the same different-block guard as placeAndUpdate, but the flag bl is passed through
        // unchanged here.
        if (!blockState.isBlock(blockState2.getBlock())) {
            this.state.updateNeighbourState(level, blockPos, blockState2, bl);
        }
    }

    @Override
    public void onPlaced(Context level, Vector3 blockPos, Entity livingEntity) {
        this.delegate.onPlaced(level, blockPos, livingEntity);
    }

    @Override
    public boolean isSignalSource(BlockState blockState) {
        return this.delegate.isSignalSource(blockState);
    }

    @Override
    public void animateTick(BlockState blockState, app5.curve16.Context BlockGetter, Vector3 blockPos, Random random) {
        this.delegate.animateTick(blockState, BlockGetter, blockPos, random);
    }

    @Override
    public void randomDisplayTick(BlockState blockState, app5.curve16.Context level, Vector3 blockPos, Random random) {
        this.delegate.randomDisplayTick(blockState, level, blockPos, random);
    }

    @Override
    public ActionResult getDrops(BlockState blockState, Context builder, Vector3 blockPos, app2.cache.loader.Entity entity, BlockReader blockReader, Paragraph paragraph) {
        // Drops are computed entirely by the wrapped state; this block's state and position are
        // not used.
        return this.state.dropsFor(builder, entity, blockReader, paragraph);
    }

    @Override
    public void spawnAfterBreak(Context level, Vector3 blockPos, AimUtil mainOnly) {
        this.delegate.spawnAfterBreak(level, blockPos, mainOnly);
    }

    @Override
    public BlockState getPlacementState(PathNavigator blockPlaceContext) {
        Direction direction = blockPlaceContext.getDirection();
        Vector3 blockPos = blockPlaceContext.readSource();
        FluidState fluidState = blockPlaceContext.getOwner().segmentOf(blockPos);
        BlockState blockState2 = this.defaultState().with(CONNECTION, blockPlaceContext.getNext());
        Key<Half> property = HALF_PROP;
        // DOWN always gives TOP and UP always gives BOTTOM. For a side face, the hit point's
        // height within the block decides: a hit at y 64.7 on a block at y 64 gives 0.7 > 0.5, so
        // TOP; a hit at 64.3 gives BOTTOM.
        Half half = direction != Direction.DOWN && (direction == Direction.UP || !(blockPlaceContext.openDecoder().y - blockPos.getY() > 0.5)) ? Half.BOTTOM : Half.TOP;
        blockState2 = blockState2.with(property, half);
        BlockFilter key = WATERLOG_PROP;
        // The block is waterlogged only when the fluid already at the position is of kind STATIC.
        boolean waterlogged = fluidState.getKind() == SegmentKind.STATIC;
        blockState2 = blockState2.with(key, waterlogged);
        return blockState2.with(CORNER_PROP, ConnectingBlock.getConnection(blockState2, blockPlaceContext.getOwner(), blockPos));
    }

    @Override
    public BlockState updateShape(BlockState blockState, Direction direction, BlockState blockState2, Renderer levelAccessor, Vector3 blockPos, Vector3 blockPos2) {
        // A waterlogged block schedules a STATIC fluid tick at its own position on every neighbour
        // update, horizontal or vertical.
        if ((Boolean) blockState.getValue(WATERLOG_PROP)) {
            levelAccessor.getSprites().scheduleTick(blockPos, SegmentKind.STATIC, SegmentKind.STATIC.spritesFor(levelAccessor));
        }
        // Only horizontal-axis updates recompute the corner; vertical updates go to the superclass
        // unchanged.
        return !direction.getAxis().isVertical() ? blockState.with(CORNER_PROP, ConnectingBlock.getConnection(blockState, levelAccessor, blockPos)) : super.updateShape(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
    }

    /**
     * Derives the corner from the neighbours in front of the block (along its facing) and behind
     * it. Those neighbours count only if they are ConnectingBlocks of the same half whose facing
     * lies on the other horizontal axis. The front neighbour is checked first, so it wins when
     * both qualify, and NONE is returned when neither does.
     */
    public static EasingType getConnection(BlockState blockState, SegmentSolver blockGetter, Vector3 blockPos) {
        Direction direction = blockState.getValue(CONNECTION);
        BlockState frontState = blockGetter.edgeOf(blockPos.offset(direction));
        if (ConnectingBlock.isSameBlock(frontState) && blockState.getValue(HALF_PROP) == frontState.getValue(HALF_PROP)) {
            Direction frontFacing = frontState.getValue(CONNECTION);
            if (frontFacing.getAxis() != blockState.getValue(CONNECTION).getAxis() && ConnectingBlock.isSameConnection(blockState, blockGetter, blockPos, frontFacing.getOpposite())) {
                // The front test also needs isSameConnection toward the side opposite the front
                // neighbour's facing. When that neighbour faces direction.getClockWise() the
                // result is SIDE_FOUR, otherwise SIDE_THREE.
                return frontFacing == direction.getClockWise() ? EasingType.SIDE_FOUR : EasingType.SIDE_THREE;
            }
        }
        // The back test uses the back neighbour's own facing as the side to check, and gives
        // SIDE_TWO or SIDE_ONE in the same clockwise way.
        BlockState backState = blockGetter.edgeOf(blockPos.offset(direction.getOpposite()));
        if (ConnectingBlock.isSameBlock(backState) && blockState.getValue(HALF_PROP) == backState.getValue(HALF_PROP)) {
            Direction backFacing = backState.getValue(CONNECTION);
            if (backFacing.getAxis() != blockState.getValue(CONNECTION).getAxis() && ConnectingBlock.isSameConnection(blockState, blockGetter, blockPos, backFacing)) {
                return backFacing == direction.getClockWise() ? EasingType.SIDE_TWO : EasingType.SIDE_ONE;
            }
        }
        return EasingType.NONE;
    }

    private static boolean isSameConnection(BlockState blockState, SegmentSolver blockGetter, Vector3 blockPos, Direction direction) {
        BlockState blockState2 = blockGetter.edgeOf(blockPos.offset(direction));
        // Returns true unless the block at the offset is a ConnectingBlock with the same facing
        // and the same half. A different block, facing or half each makes the result true.
        return !ConnectingBlock.isSameBlock(blockState2) || blockState2.getValue(CONNECTION) != blockState.getValue(CONNECTION) || blockState2.getValue(HALF_PROP) != blockState.getValue(HALF_PROP);
    }

    public static boolean isSameBlock(BlockState blockState) {
        // Matches any ConnectingBlock, whatever block it wraps, so stairs built on different
        // wrapped blocks still join into corners.
        return blockState.getBlock() instanceof ConnectingBlock;
    }

    @Override
    public BlockState mirror(BlockState blockState, Kind blockMirror) {
        // Only the facing is mirrored, and CORNER_PROP keeps its old value.
        return blockState.with(CONNECTION, blockMirror.mirrorDirection(blockState.getValue(CONNECTION)));
    }

    @Override
    public BlockState rotate(BlockState blockState, EquipmentSlotType rotation) {
        Direction direction = blockState.getValue(CONNECTION);
        EasingType stairsShape = blockState.getValue(CORNER_PROP);
        // Only two cases get special corner handling; every other rotation, and each case whose
        // facing axis does not match, ends in super.rotate.
        switch (rotation) {
            case COUNTERCLOCKWISE_90: {
                // For a Z-axis facing, SIDE_ONE and SIDE_TWO swap, SIDE_THREE and SIDE_FOUR swap,
                // and any other corner keeps its value.
                if (direction.getAxis() == Axis.Z) {
                    switch (stairsShape) {
                        case SIDE_TWO: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_ONE);
                        }
                        case SIDE_ONE: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_TWO);
                        }
                        case SIDE_FOUR: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_THREE);
                        }
                        case SIDE_THREE: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_FOUR);
                        }
                        default: {
                            return blockState.pick(Kind.NEUTRAL);
                        }
                    }
                }
                return super.rotate(blockState, rotation);
            }
            case CLOCKWISE_90: {
                // For an X-axis facing, SIDE_ONE and SIDE_TWO keep their value and only SIDE_THREE
                // and SIDE_FOUR swap. A corner value not listed here leaves the switch and reaches
                // super.rotate.
                if (direction.getAxis() == Axis.X) {
                    switch (stairsShape) {
                        case SIDE_TWO: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_TWO);
                        }
                        case SIDE_ONE: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_ONE);
                        }
                        case SIDE_FOUR: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_THREE);
                        }
                        case SIDE_THREE: {
                            return blockState.pick(Kind.NEUTRAL).with(CORNER_PROP, EasingType.SIDE_FOUR);
                        }
                        case NONE: {
                            return blockState.pick(Kind.NEUTRAL);
                        }
                    }
                }
                break;
            }
        }
        return super.rotate(blockState, rotation);
    }

    @Override
    public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
        // Registers the same four properties that the constructor's default state and
        // getPlacementState assign.
        builder.add(CONNECTION, HALF_PROP, CORNER_PROP, WATERLOG_PROP);
    }

    @Override
    public FluidState getFluidState(BlockState blockState) {
        // A waterlogged state reports the STATIC fluid built with false; any other state takes the
        // superclass fluid.
        return (Boolean) blockState.getValue(WATERLOG_PROP) ? SegmentKind.STATIC.fluidState(false) : super.getFluidState(blockState);
    }

    @Override
    public boolean canReplace(BlockState blockState, SegmentSolver blockPlaceContext, Vector3 useOnContext, Mode2 itemStack) {
        // Returns false for every state and context.
        return false;
    }

    @Override
    public void calculateCollision(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly 0.0 hands the whole job to SplineInterpolator.create, and no
        // segments are walked.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int sampleOrigin = 0;
        int sampleCount = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.enter();
        while (true) {
            double boundaryProbe = 0.0;
            double sampleValue;
            int segmentEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // When the mode is not NONE, boundaryProbe sits just below the threshold, by one
                // thousandth of the tolerance. For example, a threshold of 10 and a tolerance of
                // 50 give 9.95.
                boundaryProbe = threshold - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following samples stay below the threshold
                int crossingIndex = sampleOrigin;
                while (crossingIndex < sampleCount - 1 && TableLookup.values[crossingIndex + 1] < threshold) {
                    ++crossingIndex;
                }
                sampleValue = threshold;
                segmentEnd = crossingIndex;
            } else {
                // In NONE mode, segments have a fixed width of floor(tolerance) samples, with at
                // least one. A tolerance of 3.7 from origin 0 gives segmentEnd 2, which covers
                // samples 0 to 2.
                segmentEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + sampleOrigin - 1;
                sampleValue = TableLookup.values[sampleOrigin];
                if (segmentEnd < sampleCount) {
                    boundaryProbe = TableLookup.values[segmentEnd];
                }
            }
            boolean fillSegment = false;
            // A segment that ends past the buffer writes nothing. With 10 samples and a width of
            // 4, segments 0 to 3 and 4 to 7 are written, but 8 to 11 is not, and the loop ends
            // with samples 8 and 9 unwritten.
            if (segmentEnd < sampleCount) {
                // SURFACE keeps sampleValue and OCEAN_FLOOR takes the probe. Any other kind
                // averages the two: a probe of 4 and a sample value of 2 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        sampleValue = boundaryProbe;
                    } else {
                        sampleValue = 0.5 * (boundaryProbe + sampleValue);
                    }
                }
                // In PARTIAL mode, a segment is filled only when its first sample lies below the
                // threshold.
                fillSegment = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[sampleOrigin] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || fillSegment) {
                    SplineInterpolator.fillRange(task, sampleValue, sampleOrigin, segmentEnd);
                } else {
                    // When the segment is not filled, only a single value is written, with a
                    // second value of 0.0.
                    SplineInterpolator.writeValue(RenderTask.isEnabled(), sampleValue, 0.0);
                }
            }
            // the start moves past the segment when a range was filled; otherwise sampleOrigin
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || fillSegment) {
                // A handled range moves sampleOrigin past it; otherwise sampleOrigin moves on by
                // one entry.
                sampleOrigin = segmentEnd + 1;
            } else {
                sampleOrigin++;
            }
            // Because sampleOrigin grows by at least one each pass, the loop always reaches this
            // return.
            if (sampleOrigin > sampleCount - 1) {
                return;
            }
        }
    }

    private static VoxelShape[] buildShapeArray(VoxelShape coreShape, VoxelShape northShape, VoxelShape westShape, VoxelShape eastShape, VoxelShape southShape) {
        // Entry i of the 16-entry table is the base shape united with the parts chosen by the four
        // low bits of i.
        return IntStream.range(0, 16).mapToObj(i -> ConnectingBlock.selectShape(i, coreShape, northShape, westShape, eastShape, southShape)).toArray(VoxelShape[]::new);
    }

    // each of the four low bits of the index adds one more part to the base shape
    private static VoxelShape selectShape(int index, VoxelShape coreShape, VoxelShape northShape, VoxelShape westShape, VoxelShape eastShape, VoxelShape southShape) {
        // For example, index 5 sets bits 1 and 4, so the result is coreShape united with
        // northShape and eastShape, while index 0 returns coreShape itself.
        VoxelShape voxelShape = coreShape;
        if ((index & 1) != 0) {
            voxelShape = ShapeOps.union(coreShape, northShape);
        }
        if ((index & 2) != 0) {
            voxelShape = ShapeOps.union(voxelShape, westShape);
        }
        if ((index & 4) != 0) {
            voxelShape = ShapeOps.union(voxelShape, eastShape);
        }
        if ((index & 8) != 0) {
            voxelShape = ShapeOps.union(voxelShape, southShape);
        }
        return voxelShape;
    }
}
