/*
 * Stores a connection value for each of the four horizontal sides in the block state, together
 * with an integer level under defaultKey, and keeps both current as neighbours change. Side values
 * are rebuilt by resolveGraph, which calls resolveAll and then computeSideChecked for each side,
 * and then clears unconnected sides under fixed reset rules. computeLevel derives the level from
 * world power and neighbouring levels, visitNeighbors writes it back and notifies nearby
 * positions, and the shared enabled flag is switched off while world power is read. The
 * constructor precomputes collision shapes per side combination, and a static 16-entry colour
 * table, indexed by level, drives the particles.
 */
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

import app3.VoxelShape;

import app.curve13.Axis;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.animation.curve.Block;

import app.render6.MathUtil;
import java.util.Random;
import java.util.Set;
import com.google.common.collect.Sets;

import app5.Renderer;
import app7.PathNavigator;
import app.curve5.PathGraph;
import app6.Flag;
import app2.Context;
import app2.TileGenerator;
import app.render4.CreatureFleeGoal;
import app.render.curve.ParticleColor;
import app.render6.Kind;
import app.render.EquipmentSlotType.Mode;
import app.curve7.StateBuilder;
import app.cache.loader.Entity;
import app.search2.BlockReader;
import app.curve14.Paragraph;
import app.curve20.ActionResult;
import core.shared.common.Profiler;
import core.shared.common.types.Phase;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;


/**
 * Block whose side connections are stored in the state under the {@link #handlers} keys.
 * Works out the connection of each side and passes shape updates on to neighbouring blocks.
 */
// Block that carries a power level. The private helpers walk the neighbouring positions
// of a block and work out its power level; the overrides notify neighbours when a block changes.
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
  /**
   * Maps NORTH to KEY_INPUT, EAST to KEY_OUTPUT, SOUTH to KEY_TEMP and WEST to KEY_CACHE; the
   * EnumMap has no other keys, so handlers.get for any other direction returns null, which is why
   * resolveScope and lookupValue screen out NONE, CENTER and ANY before looking up a key.
   */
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
   * The centre post spans 3 to 13 on x and z and is 1 high, in the same 0 to 16 units that the
   * arms use to reach the block edge.
   */
  private static final VoxelShape postShape = Block.box(3.0, 0.0, 3.0, 13.0, 1.0, 13.0);
  /**
   * Each arm is the post stretched to one edge; for example, NORTH runs z from 0 instead of 3, and
   * EAST runs x to 16 instead of 13.
   */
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
   * Each entry is the flat arm joined to a wall 1 thick and 16 high on that edge; for example, the
   * NORTH wall covers z from 0 to 1.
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
  /**
   * Written only by the constructor, and only for level-0 states; getShape normalises the level
   * before it reads this map.
   */
  private final Map<BlockState, VoxelShape> shapeCache = Maps.newHashMap();
  /**
   * Indexed by level, so scatterPieces and getSideOffset need a level from 0 to 15.
   */
  private static final Axis[] colors = new Axis[16];
  /**
   * The default state with all four sides set to NONE and level 0; resolve, emptyState and
   * interact build on it.
   */
  private final BlockState bindings;
  /**
   * Shared by computeLevel, computeValue, lookupValue and isFinished; it is false only during
   * computeLevel's world.getPower call.
   */
  private boolean enabled = true;
  // One precomputed value for each of the 16 levels.
  static {
    for (int i = 0; i <= 15; i++) {
      float fraction = i / 15.0F;
      // Level 0 maps to 0.3 and any level above 0 to at least 0.4, so off stays visibly darker.
      // For example, level 15 gives red = 1.0.
      float red = fraction * 0.6F + (fraction > 0.0F ? 0.4F : 0.3F);
      // This stays at 0 until fraction*fraction*0.7 passes 0.5, roughly level 13 and up. At level 15 it is
      // 0.2.
      float green = MathUtil.clamp(fraction * fraction * 0.7F - 0.5F, 0.0F, 1.0F);
      // Even at level 15 this is 0.6 minus 0.7, which is -0.1, so the clamp leaves blue at 0 for
      // every level.
      float blue = MathUtil.clamp(fraction * fraction * 0.6F - 0.7F, 0.0F, 1.0F);
      colors[i] = new Axis(red, green, blue);
    }
  }
  public ScopeResolver(BlockProperties builder) {
    super(builder);
    // Every side starts as SIDE and the level starts at 0; bindings, on the next line, is derived
    // from this state.
    this.setDefaultState(this.stateDefinition.getBaseState().with(KEY_INPUT, Side.SIDE).with(KEY_OUTPUT, Side.SIDE).with(KEY_TEMP, Side.SIDE).with(KEY_CACHE, Side.SIDE).with(defaultKey, 0));
    this.bindings = this.getDefaultState().with(KEY_INPUT, Side.NONE).with(KEY_OUTPUT, Side.NONE).with(KEY_TEMP, Side.NONE).with(KEY_CACHE, Side.NONE);
    // Cache a shape for every state whose defaultKey is 0.
    Iterator itInState = this.getStates().getValidStates().iterator();
    // The do-while skips states whose level is not 0, and the constructor returns from inside the
    // loop once the iterator runs out.
    while (true) {
        BlockState state;
        do {
          if (!itInState.hasNext()) {
            return;
          }

          state = (BlockState)itInState.next();
        } while ((Integer)state.get(defaultKey) != 0);

        this.shapeCache.put(state, this.computeShape(state));
    }
  }
  /**
   * Adds to the post one piece per direction taken from the state; for example, NORTH=SIDE and
   * EAST=UP give the post, the north arm, and the east arm with its wall.
   */
  private VoxelShape computeShape(BlockState state) {
    VoxelShape shape = postShape;
    Iterator itDirections = Constraints.DIRECTIONS.iterator();
    while (true) {
        while (itDirections.hasNext()) {
          Direction d = (Direction)itDirections.next();
          // Side.SIDE adds the short flat arm and Side.UP adds the arm plus its upright wall. Any
          // other side adds nothing beyond the post.
          Side side = state.get(handlers.get(d));
          if (side != Side.SIDE) {
            if (side == Side.UP) {
              shape = ShapeOps.union(shape, collisionShapes.get(d));
            }
          } else {
            shape = ShapeOps.union(shape, armShapes.get(d));
          }
        }

        return shape;
    }
  }
  // Shapes are cached per state with defaultKey reset to 0.
  @Override
  public VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
    return this.shapeCache.get(state.with(defaultKey, 0));
  }

  @Override
  public BlockState resolve(PathNavigator context) {
    // Starts from bindings, with every side NONE, so each side of a newly placed block is worked
    // out from its surroundings.
    return resolveGraph(context.getOwner(), bindings, context.readSource());
  }

  @Override
  public BlockState resolveScope(
    BlockState previousState,
    Direction direction,
    BlockState bindings,
    Renderer renderer,
    Vector3 pos,
    Vector3 sourcePos) {

    // NONE leaves the state unchanged, and CENTER forces a full rebuild; only the other directions
    // reach the single-side path below.
    if (direction == Direction.NONE) {
      return previousState;
    }

    if (direction == Direction.CENTER) {
      // Re-read all handlers
      return resolveGraph(renderer, previousState, pos);
    }

    // Works out the new value for the one side facing the changed neighbour, using computeSide,
    // which derives its own test flag.
    final Side mode = computeSide(renderer, pos, direction);

    // Use cached mode, it is unchanged
    if ((mode.isOn() == previousState.get(handlers.get(direction)).isOn())
      && !allHandlersOn(previousState)) {
      // When the side's on status is unchanged and not all four sides are on, only that side's
      // value is replaced and the other sides are not recomputed.
      return previousState.with(handlers.get(direction), mode);
    }

    // Otherwise the whole state goes through resolveGraph, with the level copied from
    // previousState.
    return resolveGraph(
      renderer,
      this.bindings
        .with(defaultKey, previousState.get(defaultKey)) // Do not reset keys
        .with(handlers.get(direction), mode),
      pos);
  }

  private BlockState resolveGraph(SegmentSolver renderer, BlockState previous, Vector3 pos) {
    final boolean allWasResolved = isResolved(previous);
    // Only the level of the incoming state is carried over onto emptyState, so resolveAll
    // recomputes all four sides rather than keeping the incoming side values.
    previous = resolveAll(
      renderer,
      emptyState()
        .with(defaultKey, previous.get(defaultKey)), // Do not reset keys
      pos);
    // When the state counted as resolved both before and after the rebuild, the reset rules below
    // are skipped.
    if (allWasResolved && isResolved(previous)) {
      return previous;
    }

    boolean input = previous.get(KEY_INPUT).isOn();
    boolean temp = previous.get(KEY_TEMP).isOn();
    boolean output = previous.get(KEY_OUTPUT).isOn();
    boolean cache = previous.get(KEY_CACHE).isOn();

    // A side without any active handler resets the inactive handlers of the other side
    final boolean inputSideOff = !input && !temp;
    final boolean outputSideOff = !output && !cache;

    // These rules clear the off sides of one axis when the other axis is fully off; for example,
    // with input and temp off, output on and cache off, only cache is set to NONE and output keeps
    // its value.
    if (!cache && inputSideOff) {
      previous = previous.with(KEY_CACHE, Side.NONE); // Reset cache
    }
    if (!output && inputSideOff) {
      previous = previous.with(KEY_OUTPUT, Side.NONE); // Reset output
    }
    if (!input && outputSideOff) {
      previous = previous.with(KEY_INPUT, Side.NONE); // Reset input
    }
    if (!temp && outputSideOff) {
      previous = previous.with(KEY_TEMP, Side.NONE); // Reset temp
    }

    return previous;
  }

  /**
   * firstResolve is computed once per call, and its negation is passed to every side check as the
   * tst flag.
   */
  private BlockState resolveAll(SegmentSolver renderer, BlockState previous, Vector3 sourcePos) {

    boolean firstResolve = renderer.edgeOf(sourcePos.toVector()).contains(renderer, sourcePos);

    BlockState response = previous;
    for (Direction direction : Constraints.ALL) {

      // Already set, do not override
      if (response.get(handlers.get(direction)).isOn()) {
        continue;
      }

      final Side mode = computeSideChecked(
        renderer,
        sourcePos,
        direction,
        !firstResolve);

      response = response.with(handlers.get(direction), mode);
    }
    return response;
  }

  private static boolean allHandlersOn(BlockState bindings) {
    return bindings.get(KEY_INPUT).isOn()
      && bindings.get(KEY_TEMP).isOn()
      && bindings.get(KEY_OUTPUT).isOn()
      && bindings.get(KEY_CACHE).isOn();
  }

  // True if at least one of the four side keys is active.
  private static boolean hasKey(BlockState state)
  {
    return state.get(KEY_INPUT).isActive() || state.get(KEY_TEMP).isActive() || state.get(KEY_OUTPUT).isActive() || state.get(KEY_CACHE).isActive();
  }

  @Override
  public void resolve(BlockState state, Renderer renderer, Vector3 position, int maxDepth, int maxCount)
  {
    BlockCursor neighbor = new BlockCursor();

    for (Direction dir : Constraints.DIRECTIONS)
    {
      if (state.get(handlers.get(dir)) != Side.NONE)
      {
        BlockState opt = renderer.stateAt(neighbor.setPos(position, dir));
        if (!opt.test(this))
        {
          // The cursor is already at the side neighbour, so this moves it one step
          // down before reading the lower block.
          neighbor.setDirection(Direction.DOWN);
          var lower = renderer.stateAt(neighbor);
          if (!lower.test(Flag.SOLID))
          {
            // The cursor now sits one step to the side of this block and one step down; stepping
            // back along the opposite direction gives the position beside it toward this block,
            // whose state is passed to resolveFrom.
            Vector3 pos1 = neighbor.offset(dir.getOpposite());
            var rail = renderer.stateAt(pos1);
            propagate(lower, lower.resolveFrom(dir.getOpposite(), rail, renderer, neighbor, pos1), renderer, neighbor, maxDepth, maxCount);
          }

          // The cursor was left on the lower position, so it is set back to the side neighbour
          // before it steps up.
          neighbor.setPos(position,dir).setDirection(Direction.UP);
          var upper = renderer.stateAt(neighbor);
          if (!upper.test(Flag.SOLID))
          {
            Vector3 pos1 = neighbor.offset(dir.getOpposite());
            var tail = renderer.stateAt(pos1);
            propagate(upper, upper.resolveFrom(dir.getOpposite(), tail, renderer, neighbor, pos1), renderer, neighbor, maxDepth, maxCount);
          }
        }
      }
    }
  }

  /**
   * Derives the test flag from whether the state at offset.getNeighbor() contains offset, and then
   * applies the same checks that resolveAll uses.
   */
  private Side computeSide(SegmentSolver renderer, Vector3 offset, Direction dir)
  {
    var state = renderer.stateAt(offset.getNeighbor());
    boolean hasRail = !state.contains(renderer, offset);
    return computeSideChecked(renderer, offset, dir, hasRail);
  }

  private Side computeSideChecked(SegmentSolver renderer, Vector3 pos, Direction dir, boolean tst)
  {
    Vector3 in = pos.offset(dir);
    BlockState right = renderer.stateAt(in);

    // The checks run in order and the first match wins: a connected neighbour, with a resolved
    // state at in.getNeighbor() and tst set, gives OPEN when the neighbour connects back and
    // BLOCKED otherwise; next, a neighbour that hasKey accepts for dir gives BLOCKED.
    if (tst && isConnected(renderer, in, right)  && isResolved(renderer.stateAt(in.getNeighbor()))) return right.connectsTo(renderer, in, dir.getOpposite()) ? Side.OPEN : Side.BLOCKED;
    if (hasKey(right, dir)) return Side.BLOCKED;
    if(!right.contains(renderer, in))
    {
      var top = renderer.stateAt(in.down());
      // A neighbour whose contains check fails still reports BLOCKED when the state one
      // step below it is resolved.
      return isResolved(top) ? Side.BLOCKED : Side.NONE;
    }
    // A neighbour that contains its position and fails both earlier tests leaves the side NONE.
    return Side.NONE;
  }

  @Override
  public boolean isValid(BlockState state, PathGraph renderer, Vector3 position)
  {
    // Placement needs the block directly below to connect upward or to be REPLACEABLE, which is
    // the same test isConnected gives computeSideChecked.
    Vector3 offset = position.down();
    var actual = renderer.stateAt(offset);

    return isConnected(renderer,offset,actual);
  }

  private boolean isConnected(SegmentSolver renderer, Vector3 offset,BlockState actual)
  {
    return actual.connectsTo(renderer,offset, Direction.UP) || actual.test(Flag.REPLACEABLE);
  }

  /**
   * The new level is written only when the world still holds this exact state object, compared by
   * reference with ==; neighbours are notified whenever the level changed, even if that write was
   * skipped.
   */
  private void visitNeighbors(Context world, Vector3 location, BlockState state) {
    int powerLevel = this.computeLevel(world, location);
    int currentPower = (Integer) state.get(defaultKey);
    boolean powerChanged = currentPower != powerLevel;
    if (powerChanged) {
      boolean stateIdentical = world.getBlockState(location) == state;
      if (stateIdentical) {
        world.setBlockState(location, state.with(defaultKey, powerLevel), 2);
      }
    }
    boolean shouldNotify = powerChanged;
    if (shouldNotify) {
      // The hash set merges positions that repeat, so each distinct position is notified once.
      Set<Vector3> affected = Sets.newHashSet();
      affected.add(location);
      for (Direction direction : Direction.values()) {
        affected.add(location.offset(direction));
      }
      Iterator<Vector3> iter = affected.iterator();
      while (iter.hasNext()) {
        Vector3 element = iter.next();
        world.notifyNeighbor(element, this);
      }
    }
  }

  private int computeLevel(Context world, Vector3 location) {
    // the received power is read while enabled is off
    enabled = false;
    int globalPower = world.getPower(location);
    enabled = true;
    int maxPower = 0;
    // A world power of 15 or more skips the neighbour scan entirely and is returned as is.
    boolean notOverflow = globalPower < 15;
    if (notOverflow) {
      Iterator<Direction> dirIter = Constraints.HORIZONTAL.iterator();
      while (dirIter.hasNext()) {
        Vector3 neighbor = location.offset(dirIter.next());
        BlockState stateAtNeighbor = world.getBlockState(neighbor);
        maxPower = Math.max(maxPower, this.stateLevel(stateAtNeighbor));
        Vector3 above = location.up();
        boolean neighborSolid = stateAtNeighbor.isSolidFace(world, neighbor);
        boolean aboveSolid = neighborSolid && world.getBlockState(above).isSolidFace(world, above);
        // A SOLID neighbour with no SOLID block above this location also offers the level of the
        // block above the neighbour; a neighbour that is not SOLID offers the level of the block
        // below it, and a SOLID neighbour with a SOLID block above offers nothing more.
        if (neighborSolid && !aboveSolid) {
          maxPower = Math.max(maxPower, this.stateLevel(world.getBlockState(neighbor.up())));
        } else {
          boolean stronglyConductive = !stateAtNeighbor.isSolidFace(world, neighbor);
          if (stronglyConductive) {
            maxPower = Math.max(maxPower, this.stateLevel(world.getBlockState(neighbor.down())));
          }
        }
      }
    }
    // Neighbour levels drop by one; for example, power 0 and a best neighbour level of 7 give 6,
    // and no neighbours give max(0, -1), which is 0.
    return Math.max(globalPower, maxPower - 1);
  }

  private int stateLevel(BlockState state) {
    int foundLevel;
    // States of any other block count as level 0.
    if (!state.isOf(this)) {
      foundLevel = 0;
    } else {
      foundLevel = (Integer) state.get(defaultKey);
    }
    return foundLevel;
  }

  private void updateNeighbors(Context context, Vector3 location) {
    BlockState current = context.getBlockState(location);
    boolean isLocal = current.isOf(this);
    // Nothing is notified unless the position holds this block, so calls aimed at empty or foreign
    // positions have no effect.
    if (isLocal) {
      context.notifyNeighbor(location, this);
      Direction[] faces = Direction.values();
      int faceCount = faces.length;
      for (int fi = 0; fi < faceCount; fi++) {
        Direction face = faces[fi];
        Vector3 adjacent = location.offset(face);
        context.notifyNeighbor(adjacent, this);
      }
    }
  }

  @Override
  public void neighborChanged(BlockState state, Context world, Vector3 location, BlockState other, boolean wasMoved) {
    boolean sameBlock = other.isOf(state.getBlock());
    boolean remoteClient = world.isRemote;
    // Changes coming from the same block type, and calls on the remote side, are ignored;
    // otherwise the level is recomputed first, then every neighbour in Constraints.ALL is
    // notified, and then the two-ring update runs.
    if (!sameBlock && !remoteClient) {
      this.visitNeighbors(world, location, state);
      Iterator<Direction> spreadIter = Constraints.ALL.iterator();
      while (spreadIter.hasNext()) {
        Vector3 adjacent = location.offset(spreadIter.next());
        world.notifyNeighbor(adjacent, this);
      }
      this.resolveAll(world, location);
    }
  }

  @Override
  public void observeNeighbors(BlockState state, Context world, Vector3 location, BlockState observed, boolean reverse) {
    boolean notDowngrade = !reverse;
    // Runs only when reverse is false and the observed block is a different type; unlike
    // neighborChanged, the neighbours are notified before the level is recomputed.
    if (notDowngrade && !state.isOf(observed.getBlock())) {
      super.observeNeighbors(state, world, location, observed, reverse);
      boolean remoteContext = world.isRemote;
      if (!remoteContext) {
        Direction[] faces = Direction.values();
        int faceTotal = faces.length;
        int index = 0;
        while (index < faceTotal) {
          Direction heading = faces[index];
          Vector3 adjacent = location.offset(heading);
          world.notifyNeighbor(adjacent, this);
          index++;
        }
        this.visitNeighbors(world, location, state);
        this.resolveAll(world, location);
      }
    }
  }

  @Override
  public void process(BlockState state, Context ctx, Vector3 pos, Block block, Vector3 from, boolean atEdge) {
    if (ctx.complete) return;
    // A state that is not resolvable is handed to resolveNew and marked at pos with false; a
    // resolvable one only has its level recomputed.
    if (!state.isResolvable(ctx, pos)) {
      resolveNew(state, ctx, pos);
      ctx.markResolved(pos, false);
    } else {
      visitNeighbors(ctx, pos, state);
    }
  }


  /**
   * Unlike the SegmentSolver overload, this one changes no state: it notifies the neighbours
   * around each adjacent position, and updateNeighbors acts only where this block sits.
   */
  private void resolveAll(Context ctx, Vector3 pos) {
    Iterator iterator = Constraints.DIRECTIONS.iterator();
    while (iterator.hasNext()) {
      updateNeighbors(ctx, pos.offset((Direction) iterator.next()));
    }
    // then each neighbour again, shifted according to whether it is open
    iterator = Constraints.DIRECTIONS.iterator();
    while (iterator.hasNext()) {
      Vector3 step = pos.offset((Direction) iterator.next());
      // A neighbour that is not open is resolved one step above, and an open one
      // one step below.
      if (!ctx.solverAt(step).isOpen(ctx, step)) {
        updateNeighbors(ctx, step.up());
      } else {
        updateNeighbors(ctx, step.down());
      }
    }
  }

  @Override
  public int computeValue(BlockState state, SegmentSolver solver, Vector3 pos, Direction from) {
    // Returns 0 while computeLevel is reading world power.
    return enabled ? state.valueAt(solver, pos, from) : 0;
  }

  @Override
  public int lookupValue(BlockState state, SegmentSolver solver, Vector3 pos, Direction from) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          outer: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              middle: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue middle;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break outer;
                          }
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Disabled reads, a NONE direction and level 0 all give 0; ANY gives the level directly;
        // any other direction rebuilds the sides and returns the level only when the side facing
        // back is set; for example, level 9 read from EAST checks KEY_CACHE, the WEST key.
        if (!enabled || from == Direction.NONE) {
          return 0;
        }
        final int result = state.get(defaultKey);
        if (result != 0) {
          if (from == Direction.ANY || ((Side)resolveGraph(solver, state, pos)
            .get(handlers.get(from.opposite()))).isSet()) {
            return result;
          }
          return 0;
        }
        return 0;
      }
    }
  }

  public static boolean isResolved(BlockState state) {
     // With a null direction the final isEmpty branch can never be true, so the answer comes only
     // from the flag branches.
     return hasKey(state, null);
  }

  public static boolean hasKey(BlockState state, Direction from) {
    // The first matching flag decides: EMPTY always matches, POWERED matches either end of its
    // TARGET axis, and LOCKED matches only its stored direction.
    if (state.has(Flag.EMPTY)) {
      return true;
    }
    if (state.has(Flag.POWERED)) {
      Direction power = state.get(CreatureFleeGoal.TARGET);
      return power == from || power.opposite() == from;
    }
    if (state.has(Flag.LOCKED)) {
      return from == state.get(TileGenerator.defaultValue);
    }
    return state.isEmpty() && from != null;
  }

  @Override
  public boolean isFinished(final BlockState state)
  {
    // Reports false only while computeLevel has enabled switched off.
    return enabled;
  }


  // Static block data





  private void spawnEdge(final Context context, final Random random, final Vector3 blockPos, final Axis color, final Direction q, final Direction v, final float b, final float e)
  {
    final float length = e - b;
    // The chance grows with the length of the run; for example, a run of 1.0 gives 20%, 0.5 gives
    // 10%, and 0.3 gives 6%.
    if (random.nextFloat() < length * 0.2F)
    {
      final float a = 0.4375F;
      final float t = b + length * random.nextFloat();
      // The point lies 0.4375 from the centre along q, plus t along v, where t is chosen at random
      // between b and e; the particle is given zero velocity.
      final double offsetX = 0.5D + a * q.getStepX() + t * v.getStepX();
      final double offsetY = 0.5D + a * q.getStepY() + t * v.getStepY();
      final double offsetZ = 0.5D + a * q.getStepZ() + t * v.getStepZ();
      context.addParticle(new ParticleColor(color.x(), color.y(), color.z(),
          1.0F), blockPos.getX() + offsetX, blockPos.getY() + offsetY, blockPos.getZ() + offsetZ, 0.0D, 0.0D, 0.0D);
    }
  }

  @SuppressWarnings("incomplete-switch")
  @Override
  public void scatterPieces(final BlockState state, final Context context, final Vector3 pos, final Random random)
  {
    final int value = state.getValue(defaultKey);
    // Level 0 shows no particles, so colors[0] is never used here.
    if (value == 0) return;
    for (Direction dir : Constraints.HORIZONTAL)
    {
      final Side handle = state.getValue(handlers.get(dir));
      switch (handle)
      {
      case UP:
      {
        // An upward side emits along a vertical run from -0.5 to 0.5, set 0.4375 toward that side.
        spawnEdge(
            context, random, pos, colors[value], dir, Direction.UP, -0.5F, 0.5F);
      }
      // an upward connection also draws the side edge
      case SIDE:
      {
        spawnEdge(
            context, random, pos, colors[value], Direction.DOWN, dir, 0.0F, 0.5F);
        break;
      }
      default:
      {
        // Sides that are neither UP nor SIDE still emit, but along the shorter run from 0 to 0.3.
        spawnEdge(
            context, random, pos, colors[value], Direction.DOWN, dir, 0.0F, 0.3F);
        break;
      }
      }
    }
  }

  public static int getSideOffset(final int value)
  {
    // A level outside 0 to 15 indexes past the table and throws ArrayIndexOutOfBoundsException.
    final Axis color = colors[value];
    return MathUtil.packRgb(color.x(), color.y(), color.z());
  }

  @Override
  public BlockState rotateFace(final BlockState state, final Kind rotation)
  {
    // The side keys stand for north, east, south and west in that order, so CLOCKWISE_90 gives
    // north the old west value and east the old north value, COUNTERCLOCKWISE_90 gives north the
    // old east value, and CLOCKWISE_180 swaps opposite sides.
    switch (rotation)
    {
    case CLOCKWISE_180:
    {
      return state.setValue(KEY_INPUT, state.getValue(KEY_TEMP))
          .setValue(KEY_OUTPUT, state.getValue(KEY_CACHE)).setValue(KEY_TEMP,
              state.getValue(KEY_INPUT)).setValue(KEY_CACHE, state.getValue(KEY_OUTPUT));
    }
    case COUNTERCLOCKWISE_90:
    {
      return state.setValue(KEY_INPUT, state.getValue(KEY_OUTPUT))
          .setValue(KEY_OUTPUT, state.getValue(KEY_TEMP)).setValue(KEY_TEMP,
              state.getValue(KEY_CACHE)).setValue(KEY_CACHE, state.getValue(KEY_INPUT));
    }
    case CLOCKWISE_90:
    {
      return state.setValue(KEY_INPUT, state.getValue(KEY_CACHE))
          .setValue(KEY_OUTPUT, state.getValue(KEY_INPUT)).setValue(KEY_TEMP,
              state.getValue(KEY_OUTPUT)).setValue(KEY_CACHE, state.getValue(KEY_TEMP));
    }
    default:
      return state;
    }
  }

  @Override
  public void defineStates(StateBuilder<Block, BlockState> builder) {
    // Registers the four side keys and the level, which the constructor, getShape and the side
    // checks read and write.
    builder.addProperties(
        KEY_INPUT,
        KEY_OUTPUT,
        KEY_TEMP,
        KEY_CACHE,
        defaultKey
    );
  }


  private void notifyNeighbors(
      final Context context,
      final Vector3 pos,
      final BlockState state,
      final BlockState other
  ) {
    for (final Direction direction : Constraints.KINDS) {
      // Only directions whose side value index differs between the old and new state are notified,
      // and each is passed the new block and the direction back toward this block.
      if (state.get(handlers.get(direction)).getIndex() != other.get(handlers.get(direction)).getIndex()) {
        Vector3 neighbor = pos.offset(direction);
        if (context.getState(neighbor).canUpdate(context, neighbor)) {
          context.notifyNeighbor(neighbor, other.getBlock(), direction.getOpposite());
        }
      }
    }
  }

  @Override
  public BlockState mirror(BlockState state, Mode mode) {
    // LEFT_RIGHT swaps the north and south keys and FRONT_BACK swaps east and west; any other mode
    // goes to the parent class.
    switch (mode) {
      case LEFT_RIGHT:
        return state.withProperty(KEY_INPUT, state.get(KEY_TEMP))
            .withProperty(KEY_TEMP, state.get(KEY_INPUT));
      case FRONT_BACK:
        return state.withProperty(KEY_OUTPUT, state.get(KEY_CACHE))
            .withProperty(KEY_CACHE, state.get(KEY_OUTPUT));
      default:
        return super.mirror(state, mode);
    }
  }

  @Override
  public ActionResult interact(BlockState state, Context world, Vector3 pos, Entity entity, BlockReader cursor, Paragraph hit) {
    if (entity.info.active) {
      // Only incomplete or blocked states are reset.
      if (!hasKey(state) || allHandlersOn(state)) {
        BlockState updated;
        if (!hasKey(state)) {
          updated = createEmptyState();
        } else {
          updated = bindings;
        }
        updated = resolveGraph(world, updated.withProperty(defaultKey, state.get(defaultKey)), pos);
        // The rebuilt state is compared by reference; the block is set, neighbours are notified,
        // and SUCCESS is returned only when resolveGraph produced a different object.
        if (updated != state) {
          world.setBlock(pos, updated, 3);
          this.notifyNeighbors(world, pos, state, updated);
          return ActionResult.SUCCESS;
        }
      }
    }
    return ActionResult.PASS;
  }

  @Override
  public void flatten(RenderTask renderTask, CurveFitter2 fitter) {
    // A tolerance of exactly 0 hands the whole task to SplineInterpolator.create and skips the
    // sample walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }
    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    // The first sample is the fixed reference for the whole walk; non-FIXED phases compare later
    // samples against it.
    final double reference = TableLookup.samples[0];
    Profiler.mark();
    while (true) {
      double next = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.FIXED) {
        next = reference - SplineInterpolator.tolerance * 0.001;
        end = start;
        // skip the samples that stay below the reference value
        while (end < limit - 1 && TableLookup.samples[end + 1] < reference) {
          end++;
        }
        value = reference;
      } else {
        // In the FIXED phase each span covers max(tolerance, 1) samples; for example, tolerance 4
        // with start 0 gives end 3, the value samples[0] and next as samples[3].
        end = Math.max(core.shared.common.math.MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.samples[start];
        if (end < limit) {
          next = TableLookup.samples[end];
        }
      }
      boolean advance = false;
      // A span whose end reaches the limit is neither reported nor filled, but start still moves
      // on below, so the loop finishes.
      if (end < limit) {
        if (SplineInterpolator.mode != core.shared.common.types.Mode.START) {
          if (SplineInterpolator.mode == core.shared.common.types.Mode.END) {
            value = next;
          } else {
            // Outside START and END the value is the midpoint; for example, a value of 2 and a
            // next of 4 give 3.
            value = 0.5 * (next + value);
          }
        }
        // In the THRESHOLD phase a span is reported only when its first sample is below the
        // reference; other spans are filled with the value instead.
        advance = SplineInterpolator.phase == Phase.THRESHOLD
            && TableLookup.samples[start] < reference;
        if (SplineInterpolator.phase == Phase.FIXED || advance) {
          SplineInterpolator.report(renderTask, value, start, end);
        } else {
          SplineInterpolator.fill(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // a reported span moves the start past its end; otherwise start moves on by one entry
      if (SplineInterpolator.phase == Phase.FIXED || advance) {
        start = end + 1;
      } else {
        start++;
      }
      if (start >= limit) {
        return;
      }
    }
  }

  // The state every handler computation starts from: no side connected.
  private BlockState emptyState() {
    return this.bindings;
  }

  // The reset target for a state with no side on: the default state, which has every side set.
  private BlockState createEmptyState() {
    return this.getDefaultState();
  }
}
