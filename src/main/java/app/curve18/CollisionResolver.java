/*
 * Works out how a fluid state spreads between neighbouring positions and how it is pushed, shaped
 * and drawn. A tick recomputes the state at a position from its neighbours with findMaxMovement
 * and writes any change to the world. tryStepUp then tries the position above, and stepOnto
 * spreads to the neighbours that getCollisionMap scores closest, using the depth-bounded search in
 * findStepDistance. The movement checks tryMoveInto, canMoveAlong and canStepBetween all consult
 * isStepAllowed, whose answers for fixed-shape block pairs sit in a per-thread cache of at most
 * 200 entries. Subclasses supply isStepEnabled and getStepCount, and draw walks the shared sample
 * table through SplineInterpolator.
 */
package app.curve18;

import client.hud.graph.Profiler;
import client.hud.graph.modes.Mode;
import client.hud.graph.modes.Phase;
import client.hud.graph.util.MathUtil;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.Object2ByteLinkedOpenHashMap;
import it.unimi.dsi.fastutil.shorts.Short2BooleanMap;
import it.unimi.dsi.fastutil.shorts.Short2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.shorts.Short2ObjectMap;
import it.unimi.dsi.fastutil.shorts.Short2ObjectOpenHashMap;

import java.util.Iterator;
import java.util.Map;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CandidateFilter;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.cache.loader.KeyList;
import app.cache.loader.WallBlock;
import app2.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;
import app.curve12.BlockStateProperties;
import app.curve6.ByteIndexMap;

import app.render3.BlockFilter;

import app.curve14.ViewConfig;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.Constraints;

import app.search.sorted.BlockState;

import app.search3.BlockKind;

import app5.Renderer;
import app5.SegmentKind;

import app6.Flag;

import app.animation.curve.Block;

import app.render5.FluidState;
import app.render5.Vec3;

import app.curve23.Segment;

/**
 * Most tests compare with isSameNavigation(this), so a neighbour only counts as the same fluid
 * when its type matches this instance.
 */
public abstract class CollisionResolver extends AbstractNavigation {
    /**
     * Boolean property read by casting to Boolean in createPath, stepOnto and encodeLevel;
     * getRegion and getBlockShape set it, and configureEvaluator registers it.
     */
    public static final BlockFilter STEP_FLAG_KEY = BlockStateProperties.STEP;
    /**
     * Property that getRegion fills with its int argument, the spread amount worked out in
     * findMaxMovement.
     */
    public static final KeyList ORIGIN = BlockStateProperties.ORIGIN;
    /**
     * Per-thread memo of isStepAllowed results keyed by the Segment of both states and the face,
     * kept in recency order so the last entry is the least recently used; each thread sees only
     * its own map.
     */
    private static final ThreadLocal<Object2ByteLinkedOpenHashMap<Segment>> collisionCache = ThreadLocal.withInitial(() -> {
        Object2ByteLinkedOpenHashMap<Segment> object2BooleanLinkedOpenHashMap = new ByteIndexMap(200);
        // 127 marks a pair that has not been cached yet
        object2BooleanLinkedOpenHashMap.defaultReturnValue((byte)127);
        return object2BooleanLinkedOpenHashMap;
    });
    /**
     * Box shape per state, compared by reference because it is an identity map; getShape fills it
     * lazily, so the height measured at the first position asked for a state is reused for that
     * state afterwards.
     */
    private final Map<FluidState, VoxelShape> boxCache = Maps.newIdentityHashMap();

    @Override
    public void configureEvaluator(StateBuilder<AbstractNavigation, FluidState> builder) {
        // Registers STEP_FLAG_KEY so states built for this kind carry the flag the rest of the
        // class reads.
        builder.add(new PropertyDefinition[]{STEP_FLAG_KEY});
    }

    @Override
    public Vec3 createPath(SegmentSolver world, Vector3 pos, FluidState state) {
        double d = 0.0;
        double e = 0.0;
        BlockCursor mutableBlockPos0 = new BlockCursor();
        Iterator iterator = Constraints.ALL.iterator();

        while (iterator.hasNext()) {
            Direction direction = (Direction) iterator.next();
            mutableBlockPos0.set(pos, direction);
            FluidState neighborState = world.getFluidState(mutableBlockPos0);
            if (this.canAutoStep(neighborState)) {
                float f = neighborState.getHeight();
                float g = 0.0F;
                // A zero-height neighbour has nothing of its own; unless its block's difficulty
                // reports isFlag2, the usable state above it is taken instead, shifted by
                // 0.8888889, so an above height of 0.9 with own height 0.5 gives g = 0.5 -
                // 0.0111111, about 0.489.
                if (f == 0.0F) {
                    if (!world.getBlockState(mutableBlockPos0).getDifficulty().isFlag2()) {
                        FluidState aboveState = world.getFluidState(mutableBlockPos0.above());
                        if (this.canAutoStep(aboveState)) {
                            f = aboveState.getHeight();
                            if (f > 0.0F) {
                                g = state.getHeight() - (f - 0.8888889F);
                            }
                        }
                    }
                } else if (f > 0.0F) {
                    g = state.getHeight() - f;
                }

                if (g != 0.0F) {
                    d += (double)(direction.getStepX() * g);
                    e += (double)(direction.getStepZ() * g);
                }
            }
        }

        Vec3 vec3d = new Vec3(d, 0.0D, e);
        // When the state's flag is set, the first direction where shouldCollide holds pulls the
        // vector down by 6; the break applies this at most once.
        if ((Boolean) state.getProperty(STEP_FLAG_KEY)) {
            iterator = Constraints.ALL.iterator();
            while (iterator.hasNext()) {
                Direction direction = (Direction) iterator.next();
                mutableBlockPos0.set(pos, direction);
                if (this.shouldCollide(world, mutableBlockPos0, direction) || this.shouldCollide(world, mutableBlockPos0.immutable(), direction)) {
                    vec3d = vec3d.copy().add(0.0D, -6.0D, 0.0D);
                    break;
                }
            }
        }

        return vec3d.copy();
    }

    private boolean canAutoStep(FluidState state) {
        // A neighbour is usable when it is empty or its type is this same kind; other fluids are
        // ignored by createPath.
        return state.isEmpty() || state.getType().isSameNavigation(this);
    }

    /**
     * Same-kind fluid at pos never collides. Otherwise DOWN always does, a block of SLIPPERY
     * difficulty never does, and any other case is left to the block's isHeteroNavigable for that
     * face.
     */
    public boolean shouldCollide(SegmentSolver world, Vector3 pos, Direction facing) {
        BlockState blockState = world.getBlockState(pos);
        if (!world.getFluidState(pos).getType().isSameNavigation(this)) {
            if (facing == Direction.DOWN) {
                return true;
            }
            if (blockState.getDifficulty() == ViewConfig.SLIPPERY) {
                return false;
            }
            return blockState.isHeteroNavigable(world, pos, facing);
        }
        return false;
    }

    /**
     * Empty states do nothing. The state the position above would receive comes from
     * findMaxMovement; if tryMoveInto allows it, it is placed there, and neighbours are also
     * spread to only when at least three hold same-kind sources. If it cannot move up, sources
     * always spread to neighbours, and other states spread only when canStepBetween to the
     * position above fails.
     */
    public void tryStepUp(Renderer world, Vector3 pos, FluidState state) {
        if (!state.isEmpty()) {
            BlockState blockState = world.getBlockState(pos);
            Vector3 blockPos = pos.above();
            BlockState blockState2 = world.getBlockState(blockPos);
            FluidState fluidState = this.findMaxMovement(world, blockPos, blockState2);
            if (this.tryMoveInto(world, pos, blockState, Direction.UP, blockPos, blockState2, world.getFluidState(blockPos), fluidState.getType())) {
                this.applyShapeCollision(world, blockPos, blockState2, Direction.UP, fluidState);
                if (this.countCollidingShapes(world, pos) >= 3) {
                    this.stepOnto(world, pos, state, blockState);
                }
            } else if (state.isSource() || !this.canStepBetween(world, fluidState.getType(), pos, blockState, blockPos, blockState2)) {
                this.stepOnto(world, pos, state, blockState);
            }
        }
    }

    private void stepOnto(Renderer world, Vector3 pos, FluidState state, BlockState blockState) {
        // Spread amount is the state's amount less the subclass step count, so amount 5 with step
        // count 2 leaves 3; a flagged state is treated as 7, and nothing spreads when the result
        // is 0 or less.
        int i = state.getAmount() - this.getStepCount(world);
        if ((Boolean) state.getProperty(STEP_FLAG_KEY)) {
            i = 7;
        }

        if (i > 0) {
            // The map holds only the directions tied for the shortest distance, each paired with
            // the state findMaxMovement computed for it; each is still checked with tryMoveInto
            // against the live world before placing.
            Map<Direction, FluidState> map = this.getCollisionMap(world, pos, blockState);
            for (Map.Entry<Direction, FluidState> entry : map.entrySet()) {
                Direction direction = entry.getKey();
                FluidState fluidState = entry.getValue();
                Vector3 blockPos3 = pos.offset(direction);
                BlockState blockState2 = world.getBlockState(blockPos3);
                if (this.tryMoveInto(world, pos, blockState, direction, blockPos3, blockState2, world.getFluidState(blockPos3), fluidState.getType())) {
                    this.applyShapeCollision(world, blockPos3, blockState2, direction, fluidState);
                }
            }
        }
    }

    /**
     * Derives the state a position should hold from its neighbours: among same-kind neighbours
     * reachable through isStepAllowed it counts sources and keeps the largest amount. The
     * two-source rule is tried first, then the same-kind state at pos.immutable(), then the
     * neighbour amount, so an earlier hit wins.
     */
    public FluidState findMaxMovement(PathGraph getter, Vector3 pos, BlockState state) {
        int i = 0;
        int j = 0;
        Iterator iterator = Constraints.ALL.iterator();

        while (iterator.hasNext()) {
            Direction direction = (Direction) iterator.next();
            Vector3 blockPos2 = pos.offset(direction);
            BlockState blockState2 = getter.getBlockState(blockPos2);
            FluidState fluidState2 = blockState2.getFluidState();
            if (fluidState2.getType().isSameNavigation(this) && this.isStepAllowed(direction, getter, pos, state, blockPos2, blockState2)) {
                if (fluidState2.isSource()) {
                    ++j;
                }
                i = Math.max(i, fluidState2.getAmount());
            }
        }

        // With step enabled by the subclass and two or more source neighbours, a source state
        // results when the block above has isFlag1 difficulty or the fluid above is a same-kind
        // source.
        if (this.isStepEnabled() && j >= 2) {
            BlockState blockState3 = getter.getBlockState(pos.above());
            FluidState fluidState3 = blockState3.getFluidState();
            if (blockState3.getDifficulty().isFlag1() || this.isNotCollidable(fluidState3)) {
                return this.getBlockShape(false);
            }
        }

        Vector3 blockPos4 = pos.immutable();
        BlockState blockState4 = getter.getBlockState(blockPos4);
        FluidState fluidState4 = blockState4.getFluidState();
        // A non-empty same-kind state at pos.immutable() that passes the DOWN step test yields
        // amount 8 with the flag set.
        if (!fluidState4.isEmpty() && fluidState4.getType().isSameNavigation(this) && this.isStepAllowed(Direction.DOWN, getter, pos, state, blockPos4, blockState4)) {
            return this.getRegion(8, true);
        }

        // Otherwise the best neighbour amount is reduced by getStepCount: 7 with step count 1
        // gives getRegion(6, false), while 1 with step count 1 gives 0 and so the
        // SegmentKind.DEFAULT target.
        int k = i - this.getStepCount(getter);
        return k > 0 ? this.getRegion(k, false) : SegmentKind.DEFAULT.getTarget();
    }

    /**
     * Returns the negation of ShapeOps.intersects for the two collision shapes across the face.
     */
    private boolean isStepAllowed(Direction face, SegmentSolver world, Vector3 pos, BlockState stateFrom, Vector3 toPos, BlockState stateTo) {
        Object2ByteLinkedOpenHashMap<Segment> cache;
        // Pairs where either block reports isDynamicShape bypass the cache and are computed on
        // every call.
        if (stateFrom.getBlock().isDynamicShape() || stateTo.getBlock().isDynamicShape()) {
            cache = null;
        } else {
            cache = collisionCache.get();
        }

        Segment pair;
        if (cache == null) {
            pair = null;
        } else {
            pair = new Segment(stateFrom, stateTo, face);
            // A hit moves the entry to the front; the default 127 marks a miss, and any other byte
            // is the stored 0 or 1.
            byte b = cache.getAndMoveToFirst(pair);
            if (b != 127) {
                return b != 0;
            }
        }

        VoxelShape shapeFrom = stateFrom.getCollisionShape(world, pos);
        VoxelShape shapeTo = stateTo.getCollisionShape(world, toPos);
        boolean allowed = !ShapeOps.intersects(shapeFrom, shapeTo, face);
        if (cache != null) {
            // Evicting the last, least recently used entry before inserting keeps the map at no
            // more than 200 entries.
            if (cache.size() == 200) {
                cache.removeLastByte();
            }

            cache.putAndMoveToFirst(pair, (byte)(allowed ? 1 : 0));
        }

        return allowed;
    }

    public AbstractNavigation getFlowingKind() { return this.createEntityContext(); }

    /**
     * Flowing-kind state with ORIGIN set to i and the flag set to z; findMaxMovement asks for
     * amount 8 flagged or for the reduced neighbour amount.
     */
    public FluidState getRegion(int i, boolean z) {
        return ((FluidState) this.getFlowingKind().getTarget().withProperty(ORIGIN, i)).withProperty(STEP_FLAG_KEY, z);
    }

    public AbstractNavigation getSourceKind() { return this.getCollisionWorld(); }

    /**
     * Source-kind state with only the flag set; findMaxMovement asks for it unflagged.
     */
    public FluidState getBlockShape(boolean z) {
        return this.getSourceKind().getTarget().withProperty(STEP_FLAG_KEY, z);
    }

    /**
     * Subclass switch for the two-source rule in findMaxMovement.
     */
    public abstract boolean isStepEnabled();

    public void applyShapeCollision(Renderer world, Vector3 pos, BlockState state, Direction direction, FluidState fluidState) {
        // CandidateFilter blocks take the fluid through their own placement hook. Every other block
        // is replaced outright, and non-air blocks first get the beforeReplacing callback.
        if (state.getBlock() instanceof CandidateFilter) {
            ((CandidateFilter) state.getBlock()).placeFluid(world, pos, state, fluidState);
        } else {
            if (!state.isAir()) {
                this.beforeReplacing(world, pos, state);
            }

            world.setBlockState(pos, fluidState.toBlockState(), 3);
        }
    }

    /**
     * Hook run by applyShapeCollision before a non-air block is overwritten; by default it hands
     * off to doStepAction.
     */
    public void beforeReplacing(Renderer world, Vector3 pos, BlockState state) { this.doStepAction(world, pos, state); }

    // packs the x and z offsets between the two positions into one short
    private static short packKey(Vector3 from, Vector3 to) {
        // Each offset is shifted by 128 and masked to 8 bits, x in the high byte and z in the low;
        // y is not part of the key. Example: dx 1, dz -2 gives (129 << 8) | 126 = 33150, stored as
        // the short -32386. Offsets outside -128..127 wrap onto other keys.
        return (short)((to.getX() - from.getX() + 128 & 255) << 8 | to.getZ() - from.getZ() + 128 & 255);
    }

    /**
     * Depth-first search from pos over every direction but the one it came from, returning the
     * smallest depth at which a movable neighbour can step up to the position above it, or 1000
     * when none is found within getSearchDepth. Both caches are keyed by offset from origin, so
     * one getCollisionMap call shares lookups and step-up answers across all branches.
     */
    public int findStepDistance(PathGraph getter, Vector3 pos, int depth, Direction from, BlockState state, Vector3 origin, Short2ObjectMap<Pair<BlockState, FluidState>> stateCache, Short2BooleanMap holeCache) {
        int best = 1000;
        Iterator iterator = Constraints.ALL.iterator();

        while (iterator.hasNext()) {
            Direction direction = (Direction) iterator.next();
            if (direction != from) {
                Vector3 nextPos = pos.offset(direction);
                short s = packKey(origin, nextPos);
                Pair<BlockState, FluidState> pair = stateCache.computeIfAbsent(s, key -> {
                    BlockState blockState = getter.getBlockState(nextPos);
                    return Pair.of(blockState, blockState.getFluidState());
                });
                BlockState nextState = pair.getFirst();
                FluidState nextFluid = pair.getSecond();
                if (this.canMoveAlong(getter, this.getFlowingKind(), pos, state, direction, nextPos, nextState, nextFluid)) {
                    // Returning at once still gives the minimum: any recursive result would be at
                    // least depth + 1.
                    if (holeCache.computeIfAbsent(s, key -> {
                        Vector3 abovePos = nextPos.above();
                        BlockState aboveState = getter.getBlockState(abovePos);
                        return this.canStepBetween(getter, this.getFlowingKind(), nextPos, nextState, abovePos, aboveState);
                    })) {
                        return depth;
                    }

                    // Recursion stops at getSearchDepth; passing the opposite direction keeps the
                    // walk from stepping straight back.
                    if (depth < this.getSearchDepth(getter)) {
                        int distance = this.findStepDistance(getter, nextPos, depth + 1, direction.getOpposite(), nextState, origin, stateCache, holeCache);
                        if (distance < best) {
                            best = distance;
                        }
                    }
                }
            }
        }

        return best;
    }

    private boolean canStepBetween(SegmentSolver world, AbstractNavigation fluid, Vector3 fromPos, BlockState stateFrom, Vector3 toPos, BlockState stateTo) {
        // Going UP must pass isStepAllowed; the target must then already hold this kind or be
        // climbable by the given kind.
        if (!this.isStepAllowed(Direction.UP, world, fromPos, stateFrom, toPos, stateTo)) {
            return false;
        }
        return stateTo.getFluidState().getType().isSameNavigation(this) || this.canClimbOver(world, toPos, stateTo, fluid);
    }

    private boolean canMoveAlong(SegmentSolver world, AbstractNavigation fluid, Vector3 startPos, BlockState stateFrom, Direction face, Vector3 endPos, BlockState stateTo, FluidState targetFluidState) {
        // Because of short-circuiting, a same-kind source target rules the move out before any
        // shape or cache work is done.
        return !this.isNotCollidable(targetFluidState) && this.isStepAllowed(face, world, startPos, stateFrom, endPos, stateTo) && this.canClimbOver(world, endPos, stateTo, fluid);
    }

    /**
     * True only for a source of this same kind; countCollidingShapes counts these and canMoveAlong
     * refuses to move into them.
     */
    private boolean isNotCollidable(FluidState targetFluidState) {
        return targetFluidState.getType().isSameNavigation(this) && targetFluidState.isSource();
    }

    public int getSearchDepth(PathGraph getter) { return this.getStepLimit(getter); }

    /**
     * Counts neighbours holding a same-kind source; tryStepUp also spreads to neighbours when this
     * reaches 3.
     */
    private int countCollidingShapes(PathGraph world, Vector3 pos) {
        int i = 0;
        Iterator iterator = Constraints.ALL.iterator();

        while (iterator.hasNext()) {
            Direction direction = (Direction) iterator.next();
            Vector3 blockPos2 = pos.offset(direction);
            FluidState fluidState2 = world.getFluidState(blockPos2);
            if (this.isNotCollidable(fluidState2)) {
                ++i;
            }
        }

        return i;
    }

    /**
     * Scores each direction by how far away a step-up is: 0 when the neighbour itself can step up,
     * otherwise findStepDistance from depth 1 with pos as origin. A strictly lower score clears
     * the map and an equal one is added, so scores 2, 1, 1 keep the last two. Since i starts at
     * 1000, directions whose search found nothing tie at 1000 and are all kept when nothing scores
     * lower.
     */
    public Map<Direction, FluidState> getCollisionMap(PathGraph world, Vector3 pos, BlockState stateFrom) {
        int i = 1000;
        Map<Direction, FluidState> map = Maps.newEnumMap(Direction.class);
        Short2ObjectMap<Pair<BlockState, FluidState>> short2ObjectMap = new Short2ObjectOpenHashMap<>();
        Short2BooleanMap short2BooleanMap = new Short2BooleanOpenHashMap();
        Iterator iterator = Constraints.ALL.iterator();

        while (iterator.hasNext()) {
            Direction direction = (Direction) iterator.next();
            Vector3 blockPos2 = pos.offset(direction);
            short s = packKey(pos, blockPos2);
            Pair<BlockState, FluidState> pair = short2ObjectMap.computeIfAbsent(s, key -> {
                BlockState blockState = world.getBlockState(blockPos2);
                return Pair.of(blockState, blockState.getFluidState());
            });
            BlockState blockState2 = pair.getFirst();
            FluidState fluidState2 = pair.getSecond();
            FluidState fluidState = this.findMaxMovement(world, blockPos2, blockState2);
            if (this.canMoveAlong(world, fluidState.getType(), pos, stateFrom, direction, blockPos2, blockState2, fluidState2)) {
                Vector3 blockPos3 = blockPos2.above();
                int j;
                // The step-up answer is cached under the neighbour's key, with the same meaning
                // findStepDistance gives its hole cache, so the recursive search reuses it.
                if (!short2BooleanMap.computeIfAbsent(s, key -> {
                    BlockState blockState3 = world.getBlockState(blockPos3);
                    return this.canStepBetween(world, this.getFlowingKind(), blockPos2, blockState2, blockPos3, blockState3);
                })) {
                    j = this.findStepDistance(world, blockPos2, 1, direction.getOpposite(), blockState2, pos, short2ObjectMap, short2BooleanMap);
                } else {
                    j = 0;
                }

                if (j < i) {
                    map.clear();
                }

                if (j <= i) {
                    map.put(direction, fluidState);
                    i = j;
                }
            }
        }

        return map;
    }

    /**
     * CandidateFilter blocks decide for themselves. WallBlock, FLUID_PROOF-tagged blocks and the
     * CLIMBABLE_BLOCK, STALK and COLUMN blocks are refused, as are PORTAL, VOID, PLANT and
     * LOOSE_PLANT difficulties; any other block passes unless its difficulty reports isFlag2.
     */
    private boolean canClimbOver(SegmentSolver world, Vector3 pos, BlockState state, AbstractNavigation fluid) {
        Block block = state.getBlock();
        if (block instanceof CandidateFilter) {
            return ((CandidateFilter) block).canPlaceFluid(world, pos, state, fluid);
        }

        if (!(block instanceof WallBlock) && !block.is(BlockKind.FLUID_PROOF) && block != Flag.CLIMBABLE_BLOCK && block != Flag.STALK && block != Flag.COLUMN) {
            ViewConfig difficulty = state.getDifficulty();
            if (difficulty == ViewConfig.PORTAL || difficulty == ViewConfig.VOID || difficulty == ViewConfig.PLANT || difficulty == ViewConfig.LOOSE_PLANT) {
                return false;
            }
            return !difficulty.isFlag2();
        }

        return false;
    }

    /**
     * All three must hold, checked in order: the target state accepts replacement from this face,
     * the shapes leave the face open, and the target block can be climbed by the given kind.
     */
    public boolean tryMoveInto(SegmentSolver world, Vector3 pos, BlockState stateFrom, Direction face, Vector3 toPos, BlockState stateTo, FluidState fluidTo, AbstractNavigation fluid) {
        return fluidTo.canBeReplaced(world, toPos, fluid, face) && this.isStepAllowed(face, world, pos, stateFrom, toPos, stateTo) && this.canClimbOver(world, toPos, stateTo, fluid);
    }

    public abstract int getStepCount(PathGraph getter);

    /**
     * The default delay ignores the states and the position; subclasses can override it to vary
     * the delay.
     */
    public int getStepDelay(Context world, Vector3 pos, FluidState oldState, FluidState newState) {
        return this.getTickDelay(world);
    }

    @Override
    public void tick(Context world, Vector3 pos, FluidState state) {
        if (!state.isSource()) {
            FluidState fluidState = this.findMaxMovement(world, pos, world.getBlockState(pos));
            int delay = this.getStepDelay(world, pos, state, fluidState);
            // An empty result clears the block to air; a changed one is written, rescheduled after
            // the delay and announced to neighbours; an unchanged state causes no write.
            if (fluidState.isEmpty()) {
                state = fluidState;
                world.setBlockState(pos, Flag.AIR.defaultState(), 3);
            } else if (!fluidState.equals(state)) {
                state = fluidState;
                BlockState blockState = fluidState.toBlockState();
                world.setBlockState(pos, blockState, 2);
                world.getScheduler().schedule(pos, fluidState.getType(), delay);
                world.notifyNeighbors(pos, blockState.getBlock());
            }
        }

        // Runs with the updated state, so a cleared position spreads nothing because tryStepUp
        // ignores empty states.
        this.tryStepUp(world, pos, state);
    }

    /**
     * Sources encode as 0; others as 8 minus the amount capped at 8, plus 8 when flagged. Example:
     * amount 3 unflagged gives 5, amount 6 flagged gives 10.
     */
    public static int encodeLevel(FluidState state) {
        if (state.isSource()) {
            return 0;
        }
        int falling = (Boolean) state.getProperty(STEP_FLAG_KEY) ? 8 : 0;
        return 8 - Math.min(state.getAmount(), 8) + falling;
    }

    /** The legacy level of the state, as encodeLevel gives it. */
    public static int getCollisionCount(FluidState state) {
        return encodeLevel(state);
    }

    /**
     * Compares types with isSameNavigation against the fluid at pos.immutable().
     */
    private static boolean matchesAbove(FluidState state, SegmentSolver world, Vector3 pos) {
        return state.getType().isSameNavigation(world.getFluidState(pos.immutable()).getType());
    }

    @Override
    public float getSurfaceHeight(FluidState state, SegmentSolver world, Vector3 pos) {
        // A matching state reports the full height 1.0; otherwise it reports its own height.
        return matchesAbove(state, world, pos) ? 1.0F : state.getHeight();
    }

    @Override
    public float getOwnHeight(FluidState state) {
        // Amount over 9: amount 9 gives 1.0, amount 3 gives about 0.333.
        return state.getAmount() / 9.0F;
    }

    @Override
    public VoxelShape getShape(FluidState state, SegmentSolver world, Vector3 pos) {
        // Only amount 9 with a matching fluid gets the full block; anything else gets a box up to
        // getHeightAt, memoised per state in boxCache.
        if (state.getAmount() != 9 || !matchesAbove(state, world, pos)) {
            return this.boxCache.computeIfAbsent(state, key -> ShapeOps.box(0.0, 0.0, 0.0, 1.0, key.getHeightAt(world, pos), 1.0));
        }
        return ShapeOps.fullBlock();
    }

    @Override
    public void draw(RenderTask task, CandidateFilter filter) {
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        double now = TableLookup.samples[0];
        Profiler.start();
        do {
            double previous = 0.0;
            int end;
            double value;
            // Outside INDEX phase previous lies offset thousandths before now, so offset 250 gives
            // now - 0.25, and end advances over following samples smaller than now.
            if (SplineInterpolator.phase != Phase.INDEX) {
                previous = now - SplineInterpolator.offset * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.samples[end + 1] < now) {
                    end++;
                }
                value = now;
            } else {
                // In INDEX phase the window spans max(floor(offset), 1) samples: offset 3.7 from
                // start 0 gives end 2, while offsets below 1 give one-sample windows; previous is
                // the sample at end when that index exists.
                end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.samples[start];
                if (end < count) {
                    previous = TableLookup.samples[end];
                }
            }

            boolean ranged = false;
            // Windows running past the table render nothing. CURRENT keeps value, PREVIOUS swaps
            // in previous, and any other mode takes the midpoint, so previous 2 and value 4 give
            // 3.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }

                // In TIME phase a window whose first sample is below now renders as a range; other
                // non-INDEX windows render a single value to RenderTask.current().
                ranged = SplineInterpolator.phase == Phase.TIME && TableLookup.samples[start] < now;
                if (SplineInterpolator.phase == Phase.INDEX || ranged) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
                }
            }

            // start moves forward when a range was consumed. Otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.INDEX || ranged) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void followPath(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
