package app.search.sorted;

import app.animation.curve.Block;
import app.cache.loader.KeyList;
import app.curve12.BlockCursor;
import app.curve12.BlockStateProperties;
import app.curve14.ViewConfig;
import app.curve16.Context;
import app.curve16.SampleMode;
import app.curve17.AbstractSolver;
import app.curve18.Direction;
import app.curve18.EaseType;
import app.curve18.SegmentSolver;
import app.curve4.Key;
import app.curve5.PathGraph;
import app.curve8.SnowLayerBlock;
import app.curve9.Dimension;
import app.render.curve.TimedSource;
import app.render3.Axis;
import app.render3.BlockFilter;
import app.render3.BooleanProperty;
import app.render4.Node;
import app.render5.FluidState;
import app.render5.InventoryContainer;
import app.sampling.OptionSet;
import app.search3.BlockKind;
import app.search3.SlabBlock;
import app.text.layout.Vector3;
import app3.VoxelShape;
import app5.Renderer;
import app6.Flag;
import content.StagedBlock;
import app.curve12.ScopeResolver;
import app.curve4.BlockProperty;
import app5.curve16.Level3;
import core.World4;
import core.cache.loader.IntBlockProperty;
import flags.BoolBlockProperty;
import render2.Highlighter;
import java.util.HashMap;
import java.util.Map;
import modes.Mode;
import plants.crops.CropBlock;
import render.ParticleEmitter;
import world.WorldGenLevel2;

public class BlockState extends pairs.FluidState implements app.search2.SplineProvider, material.Substance {
    /** The entity a mob-attack state came from; null for other states. */
    public app.animation.curve.Entity attacker;

    /** A state marking damage dealt by the given mob. */
    public static BlockState mobAttack(app.animation.curve.Entity attacker) {
        BlockState state = new BlockState();
        state.attacker = attacker;
        return state;
    }

    /** The entity, of whichever entity kind, that caused a damage state; null for other states. */
    public Object source;
    /** What hit directly for a thrown damage state: the projectile; null otherwise. */
    public Object direct;

    /** A state marking damage dealt by the given entity. */
    public static BlockState forEntity(Object entity) {
        BlockState state = new BlockState();
        state.source = entity;
        return state;
    }

    /** A state marking damage dealt by a projectile that the owner threw. */
    public static BlockState thrown(Object projectile, Object owner) {
        BlockState state = forEntity(owner);
        state.direct = projectile;
        return state;
    }

    /** The entity that caused the damage, as the kind of entity the caller holds. */
    @SuppressWarnings("unchecked")
    public <E> E getEntity() { return (E) (this.source != null ? this.source : this.attacker); }

    /** The state an entity is put in when its countdown runs out. */
    public static final BlockState ACTIVATE = new BlockState();

    public int extent;
    private final Map<Object, Object> properties = new HashMap<>();
    private Object defaultState;
    private boolean air;
    private ViewConfig difficulty;
    private FluidState fluidState;
    private Block block;
    private boolean solid;
    private boolean collidable;
    private boolean empty;
    private material.Substance material;
    private FluidState fluid;
    private boolean valid;
    private boolean liquid;
    private boolean flammable;

    public Object getDefaultState() { return this.defaultState; }

    public boolean isAir() { return this.air; }

    /** The space the block fills: empty for air, the whole cell otherwise. */
    public VoxelShape getSpace() { return this.air ? app.text.layout.ShapeOps.empty() : app.text.layout.ShapeOps.full(); }

    /** Whether the block fills its whole cell, as getSpace gives it: anything but air. */
    public boolean isFull() { return !this.air; }

    /** The state found at a position, as the replace checks read it: this state itself. */
    public BlockState nearest() { return this; }

    /** The state of an empty position. */
    public static final BlockState AIR = new BlockState();
    static { AIR.air = true; }

    /** Whether a block was found at the position: anything but air. */
    public boolean isResolved() { return !this.air; }

    /** How the state is drawn, as its block says; a state without a block draws nothing. */
    public app.render7.LayoutResult getRenderShape() {
        return this.block == null ? app.render7.LayoutResult.INVISIBLE : this.block.getState(this);
    }

    public Object getRenderingSeed(Object value) { return null; }

    public ViewConfig getDifficulty() { return this.difficulty; }

    /** The preset the state's block is set to: its difficulty view config. */
    public ViewConfig getPreset() { return this.difficulty; }

    /** A state lets light and sight through when it is not solid. */
    public boolean isTransparent() { return !this.solid; }

    public boolean isFlammable() { return this.flammable; }

    public boolean isHeteroNavigable(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public FluidState getFluidState() { return this.fluidState; }

    public Block getBlock() { return this.block; }

    /** What this state leaves when broken in the builder's setting, as its block gives it. */
    public java.util.List<app6.Cursor> getDrops(app.curve15.Builder builder) { return this.getBlock().getDrops(this, builder); }

    /** Another name for getBlock: the block whose kinds the state is tested against. */
    public Block getKind() { return this.block; }

    /** The handle of the state's block, e.g. a storage.CacheHolder for a block that caches a getter. */
    public Object getHandle() { return this.block; }

    /** The item of the state's block. */
    @Override
    public app.curve11.Item2 provideSpline() { return this.block.provideSpline(); }

    /** The shape things collide with at the position: a full block when the state is collidable, else nothing (as getShapes). */
    public VoxelShape getCollisionShape(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.getShapes(segmentSolver, vector3);
    }

    /** The shape a path through the position meets: a full block when this state is solid, else nothing. */
    public VoxelShape trace(PathGraph pathGraph, Vector3 vector3) {
        return this.solid ? app.text.layout.ShapeOps.full() : app.text.layout.ShapeOps.empty();
    }

    /** The box the state collides with: a full block when it is collidable, else none. */
    public VoxelShape getBoundingBox(app.render2.World5 world, Vector3 vector3) {
        return this.collidable ? new VoxelShape(0.0, 0.0, 0.0, 1.0, 1.0, 1.0) : new VoxelShape();
    }

    public boolean isSolid() { return this.solid; }

    public boolean isCollidable() { return this.collidable; }

    /** The shape the state shows the solver at the position: a full block when the state is collidable, else nothing (as getShapes). */
    public VoxelShape getSolverShape(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.getShapes(segmentSolver, vector3);
    }

    public BlockState withProperty(Dimension dimension, boolean flag) {
        return this.with((Object) dimension, (Object) flag);
    }

    public Object getRenderOffset(Vector3 vector3) { return null; }

    public boolean isEmpty() { return this.empty; }

    /** The material the state is made of; a state given none answers for itself. */
    public material.Substance getMaterial() { return this.material != null ? this.material : this; }

    public boolean canCarve(TimedSource timedSource, Vector3 vector3) { return false; }

    public Direction get(OptionSet optionSet) { return (Direction) this.properties.get(optionSet); }

    public boolean is(AbstractSolver abstractSolver) { return false; }

    /** Whether the state can stay at the position (as canSurvive). */
    public boolean canReplace(TimedSource timedSource, Vector3 vector3) { return this.canSurvive(timedSource, vector3); }

    /** Whether the state can stay at the position (as canSurvive). */
    public boolean canReplace(Renderer renderer, Vector3 vector3) { return this.canSurvive(renderer, vector3); }

    public boolean get(BlockFilter blockFilter) {
        Object value = this.properties.get(blockFilter);
        return value == null ? false : (Boolean) value;
    }

    public BlockState withProperty(BooleanProperty booleanProperty, boolean flag) {
        return this.with((Object) booleanProperty, (Object) flag);
    }

    public FluidState getFluid() { return this.fluid; }

    public Direction getValue(Node node) { return (Direction) this.properties.get(node); }

    /** The vertical facing the state holds under the key. */
    public navigation.Direction getFacing(app.render.Orientation key) { return (navigation.Direction) this.properties.get(key); }

    /** The facing a block stores under the tile batch's DIRECTION key. */
    public Direction getValue(render4.TileBatch tileBatch) { return (Direction) this.properties.get(tileBatch); }

    /** The facing a block stores under app.render4.TileBatch's FACING key. */
    public Direction getValue(app.render4.TileBatch tileBatch) { return (Direction) this.properties.get(tileBatch); }

    /** The facing a block stores under render4.Direction's FACING key. */
    public Direction getValue(render4.Direction direction) { return (Direction) this.properties.get(direction); }

    public Direction getValue(app.render4.Direction direction) { return (Direction) this.properties.get(direction); }

    /** The facing the state holds under the key; the same as getValue. */
    public Direction getRelative(app.render4.Direction key) { return this.getValue(key); }
    /** The facing held under the key, as the launchers step by it: the same as getValue. */
    public Direction step(app.render4.Direction direction) { return this.getValue(direction); }
    /** The unit step of the facing held under the key. */
    public orientation.Facing offset(physics.Direction key) {
        Direction facing = (Direction) this.properties.get(key);
        orientation.Facing step = new orientation.Facing();
        step.x = facing.getStepX();
        step.y = facing.getStepY();
        step.z = facing.getStepZ();
        return step;
    }

    /** The facing a block stores under the key of app.curve15.TileBatch. */
    public Direction getDirection(app.curve15.TileBatch tileBatch) { return (Direction) this.properties.get(tileBatch); }

    /** The facing a block stores under the key of app.render4.TileBatch. */
    public Direction select(app.render4.TileBatch tileBatch) { return (Direction) this.properties.get(tileBatch); }

    /** The facing stored under the key (as getValue), named as the curve18 direction with the same step; null when none is stored. */
    public curve18.Direction getRelative(render4.TileBatch tileBatch) {
        Direction facing = this.getValue(tileBatch);
        if (facing == null) {
            return null;
        }
        for (curve18.Direction d : curve18.Direction.values()) {
            if (d.getStepX() == facing.getStepX() && d.getStepY() == facing.getStepY() && d.getStepZ() == facing.getStepZ()) {
                return d;
            }
        }
        return curve18.Direction.NONE;
    }

    /** The placement mode the state holds for the property; NORMAL when it holds none. */
    public placement.Mode getModeFor(app.curve7.PropertyDefinition<?> property) {
        Object value = this.properties.get(property);
        return value instanceof placement.Mode ? (placement.Mode) value : placement.Mode.NORMAL;
    }

    public boolean canPass(SegmentSolver segmentSolver, BlockCursor blockCursor, boolean flag) { return false; }
    /** Whether a path may pass through this state in the given direction: only when it is not solid. */
    public boolean canPass(SegmentSolver segmentSolver, BlockCursor blockCursor, app.curve18.Direction direction) { return !this.solid; }

    /** As canPass with a cursor: a non-solid state can be passed from that side. */
    public boolean canPass(SegmentSolver segmentSolver, Vector3 pos, app.curve18.Direction direction) { return !this.solid; }

    public Integer getValue(KeyList keyList) { return (Integer) this.properties.get(keyList); }

    public boolean matches(SnowLayerBlock snowLayerBlock) { return false; }

    public BlockState withProperty(KeyList keyList, int value) {
        return this.with((Object) keyList, (Object) value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Key<T> key) { return (T) this.properties.get(key); }

    /** This state with the key set to the value. */
    public <T extends Comparable<T>> BlockState lookup(Key<T> key, T value) { return this.with(key, value); }

    public <T extends Comparable<T>> BlockState withProperty(Key<T> key, T value) { return this.with(key, value); }

    /** This state with the key moved on to its next value, the last one wrapping round to the first. */
    public <T extends Comparable<T>> BlockState cycle(Key<T> key) {
        java.util.List<T> values = new java.util.ArrayList<>(key.getValues());
        int next = (values.indexOf(this.getValue(key)) + 1) % values.size();
        return this.with(key, values.get(next));
    }

    public BlockState setValue(KeyList keyList, int value) { return this.withProperty(keyList, value); }

    /** This state with the range key set to the value. */
    public BlockState withRange(highlight.Highlighter key, int value) {
        return this.with((Object) key, (Object) value);
    }

    /** Whether the state is open (air), as a cursor walks on through it. */
    public boolean hasNext() { return this.isAir(); }

    /** The state this one becomes after its neighbour in the direction changed: its block decides. */
    public BlockState resolveFrom(Direction direction, BlockState neighbor, app5.Renderer world, Vector3 pos, Vector3 neighborPos) {
        return this.block.updateShape(this, direction, neighbor, world, pos, neighborPos);
    }

    /** Whether the state is of the given block. */
    public boolean canConnect(Object block) { return this.block == block; }

    public BlockState forFilter(BlockFilter blockFilter, boolean flag) { return this.with(blockFilter, (Boolean) flag); }

    public boolean hasProperty(Object key) { return this.properties.containsKey(key); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getProperty(Key<T> key) { return (T) this.properties.get(key); }

    /** This state with the key set to the value, the same as with. */
    public <T extends Comparable<T>> BlockState getProperty(Key<T> key, T value) {
        return this.with(key, value);
    }

    /** The same as the generic with, picked over with(Object, Direction) for a facing key. */
    public BlockState with(Key<Direction> key, Direction value) {
        return this.with((Object) key, (Object) value);
    }

    public <T extends Comparable<T>> BlockState with(Key<T> key, T value) {
        return this.with((Object) key, (Object) value);
    }

    public Object getProperty(OptionSet optionSet) { return this.properties.get(optionSet); }

    public boolean matches(WorldGenLevel2 worldGenLevel2, Vector3 vector3) { return false; }

    public boolean matches(app.curve18.SegmentSolver solver, Vector3 vector3) { return false; }

    /** Whether this state may stand at the position: it needs solid ground below, as canPlace. */
    public boolean matches(app2.Context context, Vector3 vector3) { return this.canPlace(context, vector3); }

    /** The same check against the blocks a renderer shows. */
    public boolean matches(Renderer renderer, Vector3 vector3) { return renderer.getBlockState(vector3.below()).isSolid(); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(Key<T> key) { return (T) this.properties.get(key); }

    public Object getProperty(StagedBlock stagedBlock) { return this.properties.get(stagedBlock); }

    public Object getProperty(CropBlock cropBlock) { return this.properties.get(cropBlock); }

    public boolean isValid() { return this.valid; }

    public boolean canSurvive(TimedSource timedSource, Vector3 vector3) { return false; }

    public boolean canReach(SegmentSolver segmentSolver, Vector3 vector3, boolean flag) { return false; }

    /** The flags the state carries: those of the fluid it holds. */
    public FluidState getFlags() { return this.fluidState; }

    public BlockState measureAt(SegmentSolver segmentSolver, Vector3 vector3) { return this; }

    public int locate(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return 0; }

    public <T extends Comparable<T>> BlockState withValue(Key<T> key, T value) {
        return this.with(key, value);
    }

    public boolean matches(Block block) { return false; }

    public BlockState with(Object value, boolean flag) {
        return this.with(value, (Object) flag);
    }

    public boolean isOf(SlabBlock slabBlock) { return false; }

    public boolean allowsSearch(PathGraph pathGraph, Vector3 vector3, Direction direction) { return false; }

    /** Whether the face toward direction is sturdy enough to hold a block on it: a solid state's faces all are. */
    public boolean walk(PathGraph pathGraph, Vector3 vector3, Direction direction) { return this.solid; }

    public boolean canSurvive(Context context, Vector3 vector3) { return false; }

    public boolean canSurvive(Renderer renderer, Vector3 vector3) { return false; }

    /** The boxes the state fills at the position: the full block when it collides, none otherwise. */
    public VoxelShape getShapes(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.collidable ? app.text.layout.ShapeOps.full() : app.text.layout.ShapeOps.empty();
    }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, boolean flag) { return false; }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, Object value) { return false; }

    public Direction get(Object value) { return (Direction) this.properties.get(value); }

    public BlockState with(BlockFilter blockFilter, Boolean booleanValue) {
        return this.with((Object) blockFilter, (Object) booleanValue);
    }

    public int score(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return 0; }

    public BlockState with(Object value, Direction direction) {
        return this.with(value, (Object) direction);
    }

    public BlockState with(OptionSet optionSet, Direction direction) {
        return this.with((Object) optionSet, (Object) direction);
    }

    /** This state with its facing turned to the direction: every property holding a direction takes it. */
    public BlockState withFacing(Direction facing) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.replaceAll((key, value) -> value instanceof Direction ? facing : value);
        return copy;
    }

    public BlockState with(BlockStateProperties blockStateProperties, boolean flag) {
        return this.with((Object) blockStateProperties, (Object) flag);
    }

    public boolean getProperty(ParticleEmitter particleEmitter) {
        Object value = this.properties.get(particleEmitter);
        return value == null ? false : (Boolean) value;
    }

    public Integer getProperty(InventoryContainer inventoryContainer) { return (Integer) this.properties.get(inventoryContainer); }

    /** A copy of this state with the value under the key. */
    public BlockState put(app.curve4.Key key, Object value) {
        return this.with((Object) key, value);
    }

    /** A copy of this state with the given level under the container key. */
    public BlockState put(InventoryContainer inventoryContainer, int value) {
        return this.with((Object) inventoryContainer, (Object) value);
    }

    public BlockState with(render3.BooleanProperty booleanProperty, boolean flag) {
        return this.with((Object) booleanProperty, (Object) flag);
    }

    public boolean isLiquid() { return this.liquid; }

    public boolean matches(Object value) { return false; }

    public BlockState setValue(Object value, InteractionResult interactionResult) { return this; }

    public boolean isIn(Object value) { return false; }

    public boolean isConnectedTo(Block block) { return false; }

    /** Whether the state's block is of the given kind or is the given block (as hasTag); false for anything else. */
    public boolean is(Object value) { return value instanceof BlockKind ? this.hasTag((BlockKind) value) : value instanceof Block && this.hasTag((Block) value); }

    /** Another name for hasTag(BlockKind). */
    public boolean hasKind(BlockKind blockKind) { return this.hasTag(blockKind); }

    public boolean matchesOperator(BlockKind blockKind) { return false; }

    public boolean isSameBlock(Block block) { return false; }

    public boolean hasFlag(BlockKind blockKind) { return false; }

    public boolean isBlocked(Renderer renderer, Vector3 vector3) { return false; }

    public boolean overrideValue(Flag flag) { return false; }

    public boolean isAnyOf(Flag flag) { return false; }

    /** Whether the block can stand at the position: it can on a solid block. */
    public boolean canPlace(app2.Context context, Vector3 vector3) { return context.getBlockState(vector3.below()).isSolid(); }

    /** Whether a mob can stand at pos: this block lets it through and the one below holds it. */
    public boolean isWalkable(app2.Context context, Vector3 pos, app.curve22.Mob mob) { return !this.solid && context.getBlockState(pos.below()).isSolid(); }

    /** The same check for a walker reading the blocks through a getter. */
    public boolean isWalkable(curve5.BlockGetter getter, Vector3 pos, app.curve20.TamedMob mob) { return !this.solid && getter.getBlockState(pos.below()).isSolid(); }

    public boolean hasTag(Flag flag) { return false; }

    /** Whether the state's block is of the given kind. */
    public boolean hasTag(BlockKind kind) { return this.getBlock().isIn(kind); }

    /** Whether the state is one of the given block (the blocks the fluids name as tags). */
    public boolean hasTag(Block block) { return this.getBlock() == block; }

    /** Another name for hasTag(BlockKind). */
    public boolean isOfKind(BlockKind kind) { return this.hasTag(kind); }

    /** Whether the block is of the kind and this state passes the test. */
    public boolean matches(BlockKind kind, java.util.function.Predicate<BlockState> test) { return this.hasTag(kind) && test.test(this); }

    public Object setValue(int value, int value2) { return null; }

    public boolean canReach(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    /** How much light the state holds back at the cursor's position, as getLight gives it. */
    public int computeCost(Object value, BlockCursor blockCursor) { return this.getLight(null, blockCursor); }

    public BlockState set(Object value) { return this; }

    public BlockState build() { return this; }

    public boolean canPlaceAt(Renderer renderer, Vector3 vector3) { return this.canSurvive(renderer, vector3); }

    /** Another name for canPlaceAt. */
    public boolean canPlace(Renderer renderer, Vector3 vector3) { return this.canPlaceAt(renderer, vector3); }

    /** What hit directly for a damage state, as an entity: the projectile of a thrown one; null otherwise. */
    public entity.Entity getSource() { return this.direct instanceof entity.Entity ? (entity.Entity) this.direct : null; }

    /** The values this state holds, by property. */
    @SuppressWarnings("unchecked")
    public StateProperties getProperties() { return new StateProperties(this, (java.util.Map) java.util.Collections.unmodifiableMap(this.properties)); }

    public int get(KeyList keyList) {
        Object value = this.properties.get(keyList);
        return value == null ? 0 : (Integer) value;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(BlockProperty<T> blockProperty) { return (T) this.properties.get(blockProperty); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(BlockProperty<T> blockProperty) { return (T) this.properties.get(blockProperty); }

    public <T extends Comparable<T>> BlockState setValue(BlockProperty<T> blockProperty, T value) {
        return this.with((Object) blockProperty, (Object) value);
    }

    public <T extends Comparable<T>> BlockState withProperty(BlockProperty<T> blockProperty, T value) { return this.setValue(blockProperty, value); }

    public BlockState with(KeyList keyList, int value) { return this.withProperty(keyList, value); }

    public BlockState withValue(KeyList keyList, int value) { return this.with(keyList, value); }

    public boolean isReady() { return this.valid; }

    public int evaluate(app9.Context context, Vector3 vector3) { return 0; }

    public boolean canExpand(app9.Context context, Vector3 vector3) { return false; }

    public boolean isConnected(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public boolean canCarve() { return !this.air && !this.liquid; }

    public ViewConfig getConfig() { return this.difficulty; }

    public boolean getValue(BooleanProperty booleanProperty) {
        Object value = this.properties.get(booleanProperty);
        return value == null ? false : (Boolean) value;
    }

    public BlockState cycle(BooleanProperty booleanProperty) { return this.withProperty(booleanProperty, !this.getValue(booleanProperty)); }

    public boolean getValue(BlockFilter blockFilter) { return this.get(blockFilter); }

    public boolean is(BlockKind blockKind) { return this.hasKind(blockKind); }

    public boolean getProperty(BlockFilter blockFilter) { return this.get(blockFilter); }

    public BlockState withProperty(BlockFilter blockFilter, boolean flag) { return this.with(blockFilter, (Boolean) flag); }

    public BlockState setValue(BlockFilter blockFilter, boolean flag) { return this.with(blockFilter, (Boolean) flag); }

    public BlockState withValue(BlockFilter blockFilter, boolean flag) { return this.with(blockFilter, (Boolean) flag); }

    public int get(IntBlockProperty intBlockProperty) {
        Object value = this.properties.get(intBlockProperty);
        return value == null ? 0 : (Integer) value;
    }

    public boolean get(BoolBlockProperty boolBlockProperty) {
        Object value = this.properties.get(boolBlockProperty);
        return value == null ? false : (Boolean) value;
    }

    public BlockState withValue(IntBlockProperty intBlockProperty, Integer integer) {
        return this.with((Object) intBlockProperty, (Object) integer);
    }

    public boolean canSupport(World4 world4, Vector3 vector3, Direction direction) { return this.solid; }

    public boolean matches(Highlighter highlighter) { return false; }

    public boolean isValidAt(Level3 level3, Vector3 vector3) { return this.valid; }

    public boolean isValidAt(Renderer renderer, Vector3 vector3) { return this.valid; }

    public boolean hasFlag(Flag flag) { return this.hasTag(flag); }

    public boolean canSpawn(app2.Context context, Vector3 vector3) { return false; }

    /** Whether an entity of the type may spawn on this state at the position: canSpawn, whatever the type. */
    public boolean canEntitySpawn(app2.Context context, Vector3 vector3, game.partition.pool.EntityType type) { return this.canSpawn(context, vector3); }

    public boolean test(ScopeResolver scopeResolver) { return false; }

    public boolean connectsTo(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public boolean contains(SegmentSolver segmentSolver, Vector3 vector3) { return false; }

    public boolean test(Object value) { return this.is(value); }

    public boolean isSolidFace(app2.Context context, Vector3 vector3) { return this.solid; }

    public boolean isOf(ScopeResolver scopeResolver) { return false; }

    public boolean isOf(app.curve12.Marker marker) { return false; }

    public boolean isResolvable(app2.Context context, Vector3 vector3) { return false; }

    /** The direct signal the block gives toward the direction (its lookupValue); 0 without a block. */
    public int valueAt(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) {
        return this.block == null ? 0 : this.block.lookupValue(this, segmentSolver, vector3, direction);
    }

    public boolean has(Object value) { return this.properties.containsKey(value); }

    public BlockState withSlot(Object value, boolean flag) { return this.with(value, flag); }

    public boolean isReplaceable() { return false; }

    /** Whether a placement may put its block in this state's place: where it is replaceable. */
    public boolean allows(placement.BlockPlaceContext context) { return this.isReplaceable(this.block); }

    /** This state turned as its block turns it; unchanged without a block. */
    public BlockState withValue(app.render6.Kind turn) { return this.block == null ? this : this.block.rotate(this, turn); }

    /** Whether the block may take this state's place: an empty (air) cell, or one replaceable anyway. */
    public boolean isReplaceable(Block block) { return this.isAir() || this.isReplaceable(); }

    public Direction getValue(app.sampling.OptionSet optionSet) { return (Direction) this.properties.get(optionSet); }

    public BlockState setValue(app.sampling.OptionSet optionSet, app.curve18.Direction direction) {
        return this.with((Object) optionSet, (Object) direction);
    }

    public boolean canPlaceAt(app2.World4 world4, app.text.layout.Vector3 vector3) { return false; }

    public BlockState withMirror(Object objectValue) { return this; }

    public boolean isPathfindable(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return false; }

    public app3.VoxelShape getShape(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return null; }

    /** The shape of the state's face toward the direction, in the given level: a full block when the state is collidable, else nothing (as getShapes). */
    public VoxelShape getShape(Object level, app.text.layout.Vector3 vector3, app.curve18.Direction direction) {
        return this.getShapes(null, vector3);
    }

    public boolean canPassThrough(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return false; }

    public boolean isSolidRender(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return false; }

    public float getHardness(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return 0.0F; }

    public boolean canSurvive(Object value) {
        Object flag = this.properties.get(value);
        return flag == null ? false : (Boolean) flag;
    }

    public int getProperty(app.cache.loader.KeyList keyList) {
        Object value = this.properties.get(keyList);
        return value == null ? 0 : ((Number) value).intValue();
    }

    /** How much light the state holds back at the position: a transparent state none, a solid one all of it. */
    public int getLight(app.curve16.server.ServerContext serverContext, app.text.layout.Vector3 vector3) { return this.isTransparent() ? 0 : 15; }

    /** The same light held back, as the melting blocks read it. */
    public int getRate(app.curve16.Context context, app.text.layout.Vector3 vector3) { return this.isTransparent() ? 0 : 15; }

    /** Nothing solid stands in the way. */
    public boolean isPassable() {
        return !this.isSolid();
    }

    public boolean isPassable(app.curve14.Scheduler scheduler) {
        Object value = this.properties.get(scheduler);
        return value == null ? false : (Boolean) value;
    }

    public boolean isSideSolid(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3, navigation.Direction direction) { return false; }

    /** Whether the given side is solid: every side of a solid block is. */
    public boolean isSideSolid(app.render7.Direction direction) { return this.isSolid(); }

    public BlockState withProperty(Object value, app.search.sorted.InteractionResult interactionResult) {
        return this.with(value, (Object) interactionResult);
    }

    public boolean canPass(app.curve5.PathGraph pathGraph, app.game.level.pos.Vector3 vector3, app.curve10.Mode2 mode2) { return false; }

    /** Whether a path may run through the block at the position: it may through any block that is not solid. */
    public boolean canPass(app.curve5.PathGraph pathGraph, app.text.layout.Vector3 vector3, app.curve10.Mode2 mode2) { return !this.solid; }

    /** Whether a path may run through the block at the position: the check the swim goals make, under their name. */
    public boolean isBlocked(app.curve5.PathGraph pathGraph, app.text.layout.Vector3 vector3, app.curve10.Mode2 mode2) { return this.canPass(pathGraph, vector3, mode2); }

    /** Another name for isAir, as the path navigation asks it. */
    public boolean isOpen() { return this.air; }

    /** Whether the state is open where it stands: air is. */
    public boolean isOpen(SegmentSolver segmentSolver, Vector3 vector3) { return this.isOpen(); }

    /** Whether the block takes updates from its neighbours: any that is not open does. */
    public boolean canUpdate(SegmentSolver segmentSolver, Vector3 vector3) { return !this.isOpen(); }

    /** The kind of node the state makes for the path navigation: the state itself, asked through isTraversable. */
    public BlockState getNodeType() { return this; }

    /** Whether the path navigation climbs out of the block: it does out of solid ones. */
    public boolean isTraversable() { return this.solid; }

    /** Whether a path into the block stops at it: it does at solid ones. */
    public boolean reachesTarget() { return this.solid; }

    public boolean matches(app.materials.Flag flag) {
        Object value = this.properties.get(flag);
        return value == null ? false : (Boolean) value;
    }

    public app.curve14.ViewConfig getViewConfig() { return null; }

    public boolean canPlaceAt(app.render5.Renderer renderer, app.text.layout.Vector3 vector3) { return false; }
    /** Whether the state may stand at the position of a level being generated. */
    public boolean canPlaceAt(app5.WorldGenLevel2 level, app.text.layout.Vector3 pos) { return this.canSurvive(level, pos); }
    /** The state the getter holds at the position. */
    public BlockState getStateAt(app.curve5.BlockGetter getter, app.text.layout.Vector3 pos) { return getter.getBlockState(pos); }

    public int getHeight(app.render2.World world, app.text.layout.Vector3 vector3) { return 0; }

    /** The fluid kind the state stands for, as set; null for none. */
    public app5.SegmentKind mode;

    public app5.SegmentKind getMode() { return this.mode; }

    public int getValue() { return 0; }

    public boolean has(app.render7.Direction direction) {
        Object value = this.properties.get(direction);
        return value == null ? false : (Boolean) value;
    }

    public boolean hasDirection(app.render7.Direction direction) {
        Object value = this.properties.get(direction);
        return value == null ? false : (Boolean) value;
    }

    public int height(app.curve5.PathGraph pathGraph, app.text.layout.Vector3 vector3) { return 0; }

    public boolean getValue(Object object) {
        Object value = this.properties.get(object);
        return value == null ? false : (Boolean) value;
    }

    /** The value this state holds for the property (null when it holds none). */
    public Comparable<?> getPropertyValue(app.curve7.PropertyDefinition<?> definition) { return (Comparable<?>) this.properties.get(definition); }

    public boolean isValidAt(app.curve5.PathGraph pathGraph, app.text.layout.Vector3 vector3) { return false; }

    public boolean canPathThrough(app.curve18.SegmentSolver segmentSolver, Object value, app.curve10.Mode2 mode2) { return false; }

    public boolean isClear() { return false; }

    public boolean canPathThrough(app.curve18.SegmentSolver segmentSolver, world.tasks.layout.BlockPos2 blockPos2, app.curve10.Mode2 mode2) { return false; }

    public Object getPushReaction() { return null; }

    public content.animation.curve.Block getFlag() { return null; }

    public boolean hasFlag(Object value) {
        Object flag = this.properties.get(value);
        return flag == null ? false : (Boolean) flag;
    }

    public boolean is(app6.Flag flag) {
        Object value = this.properties.get(flag);
        return value == null ? false : (Boolean) value;
    }

    /** Whether a placement may put its block in place of this state, as the state's block decides. */
    public boolean accepts(app7.PathNavigator context) {
        return this.block != null && this.block.canReplaceWithFluid(this, context);
    }

    /** Another form of accepts: whether the navigator's placement may replace this state. */
    public boolean bind(app7.PathNavigator navigator) {
        return this.accepts(navigator);
    }

    public boolean accepts(app.layout.AbstractNavigation abstractNavigation) {
        Object value = this.properties.get(abstractNavigation);
        return value == null ? false : (Boolean) value;
    }

    public app.curve14.ViewConfig getView() { return null; }

    public app.render5.Vec3 offsetAt(navigation.BlockView blockView, world.level.pos.Vector3 vector3) { return null; }

    public boolean canSurvive(pathing.server.ServerContext serverContext, world.level.pos.Vector3 vector3) { return false; }

    public boolean canSurvive(pathing.RenderTaskContext renderTaskContext, world.level.pos.Vector3 vector3) { return false; }

    public Object cycle(app.cache.loader.KeyList keyList) { return this.properties.get(keyList); }

    public BlockState withProperty(app.curve4.Key<app.curve7.ConnectionType> key, app.curve7.ConnectionType connectionType) {
        return this.with((Object) key, (Object) connectionType);
    }

    public boolean isKind(app.search3.BlockKind blockKind) {
        Object value = this.properties.get(blockKind);
        return value == null ? false : (Boolean) value;
    }

    public boolean allows(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) { return false; }

    public BlockState rotate(app.Rotation3 rotation3, Direction direction) { return this.with((Object) rotation3, direction); }

    public float computeFloat(app.curve16.Scorer scorer, app.text.layout.Vector3 vector3) { return 0.0F; }

    public boolean hasFlag(render7.PathFlag pathFlag) {
        Object value = this.properties.get(pathFlag);
        return value == null ? false : (Boolean) value;
    }

    public BlockState withProperty(app.curve12.BlockStateProperties blockStateProperties, boolean flag) {
        return this.with((Object) blockStateProperties, (Object) flag);
    }

    public BlockState withProperty(flags.Flags flags, boolean flag) {
        return this.with((Object) flags, (Object) flag);
    }

    public boolean is(app.animation.curve.Block block) {
        Object value = this.properties.get(block);
        return value == null ? false : (Boolean) value;
    }


    /** This state with the key set to the value, as with. */
    public BlockState getValue(app.render5.InventoryContainer key, int value) {
        return this.with(key, (Object) value);
    }

    public BlockState with(Object value, Object value2) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(value, value2);
        return copy;
    }

    public boolean matchesLayout(app.curve22.ScrollLayout scrollLayout) {
        Object value = this.properties.get(scrollLayout);
        return value == null ? false : (Boolean) value;
    }

    public BlockState withLayout(app.curve22.ScrollLayout scrollLayout, boolean flag) {
        return this.with((Object) scrollLayout, (Object) flag);
    }

    public BlockState cycle(app.render3.BlockFilter blockFilter) { return this; }

    public BlockState with(app.render3.BlockFilter blockFilter, boolean flag) {
        return this.with((Object) blockFilter, (Object) flag);
    }

    public boolean canSurvive(app2.Context context, app.text.layout.Vector3 vector3) { return false; }

    /** A state survives where the state below it is solid. */
    public boolean canSurvive(app.World4 world, app.text.layout.Vector3 pos) { return world.getBlockState(pos.below()).isSolid(); }

    /** Whether the block can stand at the position of a level being generated: it can on a solid block. */
    public boolean canSurvive(app5.WorldGenLevel2 level, app.text.layout.Vector3 pos) { return level.getBlockState(pos.below()).isSolid(); }

    /** The same rule for a level being generated that keeps no blocks: nothing solid stands below. */
    public boolean canSurvive(level.WorldGenLevel2 level, app.text.layout.Vector3 pos) { return false; }

    /** The same rule for a world that keeps its blocks by position: the state below must be solid. */
    public boolean canSurvive(app5.curve16.Context context, app.text.layout.Vector3 pos) { return context.blocks.getOrDefault(pos.below(), AIR).isSolid(); }

    /** Whether the state can stay at the position (as canSurvive). */
    public boolean canReplace(app5.curve16.Context context, Vector3 pos) { return this.canSurvive(context, pos); }

    public BlockState with(Runnable runnable) { return this; }

    public boolean canAttachTo(app5.Renderer renderer, app.text.layout.Vector3 vector3, app.curve18.Direction direction) { return false; }

    public boolean canAttachTo(app2.Context context, app.text.layout.Vector3 vector3, app.curve18.Direction direction) { return false; }

    public Object getKey() { return null; }

    public BlockState with(app.cache.loader.KeyList keyList, Integer integer) {
        return this.with((Object) keyList, (Object) integer);
    }

    /** The state turned by the rotation its block is given; a value that is no rotation leaves it as it is. */
    public BlockState withOption(Object rotation) {
        return rotation instanceof app.render6.Kind && this.block != null ? this.block.transform(this, (app.render6.Kind) rotation) : this;
    }

    /** The state turned by the given rotation, as its block turns it. */
    public BlockState applyRotation(app.render6.Kind rotation) {
        return this.withOption(rotation);
    }

    public BlockState withProperty(app.sampling.OptionSet optionSet, Object value) {
        return this.with((Object) optionSet, value);
    }

    public BlockState withProperty(app.cache.loader.KeyList keyList, Object value) {
        return this.with((Object) keyList, value);
    }

    public BlockState withProperty(node.Key key, shape.Mode mode) {
        return this.with((Object) key, (Object) mode);
    }

    public shape.Mode getValue(node.Key key) { return (shape.Mode) this.properties.get(key); }

    public Object neighborChanged(app9.Context context, app.text.layout.Vector3 vector3, Object value, app.text.layout.Vector3 vector32, boolean flag) { return null; }

    public boolean isOf(Object value) {
        Object flag = this.properties.get(value);
        return flag == null ? false : (Boolean) flag;
    }

    public boolean getValue(app.curve12.BlockStateProperties blockStateProperties) {
        Object value = this.properties.get(blockStateProperties);
        return value == null ? false : (Boolean) value;
    }

    public java.util.Optional<Direction> find(app3.HeightmapType heightmapType) { return java.util.Optional.ofNullable((Direction) this.properties.get(heightmapType)); }

    /** The value of the option under the key, if the state has one. */
    public java.util.Optional<Object> find(app3.Key key) { return java.util.Optional.ofNullable(this.properties.get(key)); }

    /** Whether the state is of the kind and also passes the predicate. */
    public boolean test(BlockKind kind, java.util.function.Predicate<BlockState> predicate) { return this.is(kind) && predicate.test(this); }

    public boolean getValue(app.curve9.Dimension dimension) {
        Object value = this.properties.get(dimension);
        return value == null ? false : (Boolean) value;
    }

    public BlockState with(app.sampling.OptionSet optionSet, Object objectValue) {
        return this.with((Object) optionSet, objectValue);
    }

    public BlockState withDirection(Object objectValue) { return this; }

    public boolean isBlock(app.animation.curve.Block block) {
        Object value = this.properties.get(block);
        return value == null ? false : (Boolean) value;
    }

    public BlockState pick(app.render6.Kind kind) { return this; }

    public void handleEntityInside(app2.Context context, app.text.layout.Vector3 vector3, app2.cache.loader.Entity entity) { this.getBlock().entityInside(this, context, vector3, entity); }

    public void notifyNeighbors(app2.Context context, app.text.layout.Vector3 vector3, Object value, app.text.layout.Vector3 vector32, boolean flag) { }

    public void updateNeighbourState(app2.Context context, app.text.layout.Vector3 vector3, BlockState blockState, boolean flag) { }

    public app.curve20.ActionResult dropsFor(app2.Context context, app2.cache.loader.Entity entity, app.search2.BlockReader blockReader, app.curve14.Paragraph paragraph) { return null; }

    public boolean canStayAt(app.curve16.Context context, app11.partition.layout.BlockPos2 blockPos2) { return false; }


    public BlockState setValue(storage.cache.loader.Key7 key7, Integer integer) {
        return this.with((Object) key7, (Object) integer);
    }

    public boolean canStayAt(app.Renderer renderer, app11.partition.layout.BlockPos2 blockPos2) { return false; }

    public boolean isSolidFace(level.Context context, app.text.layout.Vector3 vector3, app.curve18.Direction direction) { return false; }

    public Object getBlockEntity() { return null; }

    public <T> T get(app3.Accessors<T> accessors) { return (T) this.properties.get(accessors); }

    public boolean isOf(app6.Flag flag) {
        Object value = this.properties.get(flag);
        return value == null ? false : (Boolean) value;
    }

    public boolean isOpaque(app2.Context context, app.text.layout.Vector3 vector3) { return false; }

    public Object get(search.Accessors accessors) { return this.properties.get(accessors); }

    public Object getOwner() { return null; }
}
