package app.curve12;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import app.curve4.BlockProperty;
import app.render.Side;

import app.search.BlockProperties;
import app.cache.loader.Resolver;
import app.cache.loader.KeyList;

import app10.VoxelShape;

import app.curve13.Axis;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search3.ModeScope.BlockState;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.animation.curve.Block;

import app.render6.MathUtil;

public class ScopeResolver extends Block {
  private static String[] alsoReserved;
  public static final BlockProperty<Side> KEY_INPUT =
    BlockStateProperties.KEY_INPUT;
  public static final BlockProperty<Side> KEY_OUTPUT =
    BlockStateProperties.KEY_OUTPUT;
  public static final BlockProperty<Side> KEY_TEMP =
    BlockStateProperties.KEY_TEMP;
  public static final BlockProperty<Side> KEY_CACHE =
    BlockStateProperties.KEY_CACHE;
  public static final KeyList defaultKey = BlockStateProperties.DEFAULT_KEY;
  public static final Map<Direction, BlockProperty<Side>> handlers =
    Maps.newEnumMap(ImmutableMap.of(
      Direction.NORTH,
      KEY_INPUT,
      Direction.EAST,
      KEY_OUTPUT,
      Direction.SOUTH,
      KEY_TEMP,
      Direction.WEST,
      KEY_CACHE));
  /**
   * Box corners are in 0..16 block units, so this covers the centre 3..13 on both horizontal axes
   * and is one unit high.
   */
  private static final VoxelShape postShape = Block.box(3.0, 0.0, 3.0, 13.0, 1.0, 13.0);
  private static final Map<Direction, VoxelShape> armShapes = Maps.newEnumMap(
    ImmutableMap.of(
      Direction.NORTH,
      Block.box(3.0, 0.0, 0.0, 13.0, 1.0, 13.0),
      Direction.SOUTH,
      Block.box(3.0, 0.0, 3.0, 13.0, 1.0, 16.0),
      Direction.EAST,
      Block.box(3.0, 0.0, 3.0, 16.0, 1.0, 13.0),
      Direction.WEST,
      Block.box(0.0, 0.0, 3.0, 13.0, 1.0, 13.0)));
  /**
   * Each entry adds a 1-thick, full-height wall on the block edge the arm reaches.
   */
  private static final Map<Direction, VoxelShape> collisionShapes =
    Maps.newEnumMap(ImmutableMap.of(
      Direction.NORTH,
      ShapeOps.union(
        armShapes.get(Direction.NORTH),
        Block.box(3.0, 0.0, 0.0, 13.0, 16.0, 1.0)),
      Direction.SOUTH,
      ShapeOps.union(
        armShapes.get(Direction.SOUTH),
        Block.box(3.0, 0.0, 15.0, 13.0, 16.0, 16.0)),
      Direction.EAST,
      ShapeOps.union(
        armShapes.get(Direction.EAST),
        Block.box(15.0, 0.0, 3.0, 16.0, 16.0, 13.0)),
      Direction.WEST,
      ShapeOps.union(
        armShapes.get(Direction.WEST),
        Block.box(0.0, 0.0, 3.0, 1.0, 16.0, 13.0))));
  private final Map<BlockState, VoxelShape> shapeCache = Maps.newHashMap();
  private static final Axis[] colors = new Axis[16];
  private final BlockState bindings;
  private boolean enabled = true;
  // One precomputed value for each of the 16 levels.
  static {
    for (int i = 0; i <= 15; i++) {
      float f0 = i / 15.0F;
      // Level 0 maps to 0.3 and any level above 0 to at least 0.4, so off stays visibly darker.
      // For example, level 15 gives f1 = 1.0.
      float f1 = f0 * 0.6F + (f0 > 0.0F ? 0.4F : 0.3F);
      // This stays at 0 until f0*f0*0.7 passes 0.5, roughly level 13 and up. At level 15 it is
      // 0.2.
      float f2 = MathUtil.clamp(f0 * f0 * 0.7F - 0.5F, 0.0F, 1.0F);
      // This is nonzero only at level 15, where it is about 0.0 after rounding; it is 0 at every
      // lower level.
      float f3 = MathUtil.clamp(f0 * f0 * 0.6F - 0.7F, 0.0F, 1.0F);
      colors[i] = new Axis(f1, f2, f3);
    }
  }
  public ScopeResolver(BlockProperties builder) {
    super(builder);
    this.setDefaultState(this.stateDefinition.getBaseState().with(KEY_INPUT, Side.SIDE).with(KEY_OUTPUT, Side.SIDE).with(KEY_TEMP, Side.SIDE).with(KEY_CACHE, Side.SIDE).with(defaultKey, 0));
    // This copy has every direction at Side.NONE and keeps defaultKey at 0 from the default state.
    this.bindings = this.getDefaultState().with(KEY_INPUT, Side.NONE).with(KEY_OUTPUT, Side.NONE).with(KEY_TEMP, Side.NONE).with(KEY_CACHE, Side.NONE);
    // Cache a shape for every state whose defaultKey is 0.
    Iterator itInState = this.getStates().getValidStates().iterator();
    while (true) {
        BlockState blockstate;
        do {
          if (!itInState.hasNext()) {
            return;
          }

          blockstate = (BlockState)itInState.next();
        } while ((Integer)blockstate.get(defaultKey) != 0);

        this.shapeCache.put(blockstate, this.computeShape(blockstate));
    }
  }
  private VoxelShape computeShape(BlockState state) {
    // The 10x1x10 post in the centre is always part of the shape, even when no direction adds
    // anything.
    VoxelShape voxelshape = postShape;
    Iterator itDirections = Constraints.DIRECTIONS.iterator();
    while (true) {
        while (itDirections.hasNext()) {
          Direction d = (Direction)itDirections.next();
          // Side.NONE adds the short flat arm and Side.UP adds the arm plus its upright wall. Any
          // other side adds nothing beyond the post.
          Side side = state.get(handlers.get(d));
          if (side != Side.NONE) {
            if (side == Side.UP) {
              voxelshape = ShapeOps.union(voxelshape, collisionShapes.get(d));
            }
          } else {
            voxelshape = ShapeOps.union(voxelshape, armShapes.get(d));
          }
        }

        return voxelshape;
    }
  }
  // Shapes are cached per state with defaultKey reset to 0.
  @Override
  public VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
    // Every state reaches the cache only with defaultKey at 0, so states that differ only in that
    // value share one shape. Any state that is not a valid state of this block returns null.
    return this.shapeCache.get(state.with(defaultKey, 0));
  }

}
