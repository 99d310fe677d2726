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
import java.util.HashMap;
import java.util.Map;
import modes.Mode;
import plants.crops.CropBlock;
import render.ParticleEmitter;
import world.WorldGenLevel2;

public class BlockState implements app.search3.ModeScope.BlockState {
    public int extent;
    private final Map<Object, Object> properties = new HashMap<>();
    private Object defaultState;
    private boolean air;
    private boolean renderShape;
    private ViewConfig difficulty;
    private FluidState fluidState;
    private Block block;
    private boolean solid;
    private boolean collidable;
    private boolean empty;
    private Object material;
    private FluidState fluid;
    private boolean valid;
    private Object flags;
    private boolean liquid;

    public Object getDefaultState() { return this.defaultState; }

    public boolean isAir() { return this.air; }

    public boolean getRenderShape() { return this.renderShape; }

    public Object getRenderingSeed(Object value) { return null; }

    public ViewConfig getDifficulty() { return this.difficulty; }

    public boolean isHeteroNavigable(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public FluidState getFluidState() { return this.fluidState; }

    public Block getBlock() { return this.block; }

    public VoxelShape getCollisionShape(SegmentSolver segmentSolver, Vector3 vector3) { return null; }

    public boolean isSolid() { return this.solid; }

    public boolean isCollidable() { return this.collidable; }

    public Object getSolverShape(SegmentSolver segmentSolver, Vector3 vector3) { return null; }

    public BlockState withProperty(Dimension dimension, boolean flag) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(dimension, flag);
        return copy;
    }

    public Object getRenderOffset(Vector3 vector3) { return null; }

    public boolean isEmpty() { return this.empty; }

    public Object getMaterial() { return this.material; }

    public boolean canCarve(TimedSource timedSource, Vector3 vector3) { return false; }

    public VoxelShape get(OptionSet optionSet) { return (VoxelShape) this.properties.get(optionSet); }

    public boolean is(AbstractSolver abstractSolver) { return false; }

    public boolean canReplace(TimedSource timedSource, Vector3 vector3) { return false; }

    public boolean get(BlockFilter blockFilter) {
        Object value = this.properties.get(blockFilter);
        return value == null ? false : (Boolean) value;
    }

    public BlockState withProperty(BooleanProperty booleanProperty, boolean flag) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(booleanProperty, flag);
        return copy;
    }

    public FluidState getFluid() { return this.fluid; }

    public Direction getValue(Node node) { return (Direction) this.properties.get(node); }

    public boolean canPass(SegmentSolver segmentSolver, BlockCursor blockCursor, boolean flag) { return false; }

    public Integer getValue(KeyList keyList) { return (Integer) this.properties.get(keyList); }

    public boolean matches(SnowLayerBlock snowLayerBlock) { return false; }

    public BlockState withProperty(KeyList keyList, int value) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(keyList, value);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Key<T> key) { return (T) this.properties.get(key); }

    public <T extends Comparable<T>> BlockState with(Key<T> key, T value) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(key, value);
        return copy;
    }

    public Object getProperty(OptionSet optionSet) { return (Object) this.properties.get(optionSet); }

    public boolean matches(WorldGenLevel2 worldGenLevel2, Vector3 vector3) { return false; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(Key<T> key) { return (T) this.properties.get(key); }

    public Object getProperty(StagedBlock stagedBlock) { return (Object) this.properties.get(stagedBlock); }

    public Object getProperty(CropBlock cropBlock) { return (Object) this.properties.get(cropBlock); }

    public boolean isValid() { return this.valid; }

    public boolean canSurvive(TimedSource timedSource, Vector3 vector3) { return false; }

    public boolean canReach(SegmentSolver segmentSolver, Vector3 vector3, boolean flag) { return false; }

    public Object getFlags() { return this.flags; }

    public BlockState measureAt(SegmentSolver segmentSolver, Vector3 vector3) { return this; }

    public int locate(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return 0; }

    public <T extends Comparable<T>> BlockState withValue(Key<T> key, T value) {
        return this.with(key, value);
    }

    public boolean matches(Block block) { return false; }

    public BlockState with(Object value, boolean flag) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(value, flag);
        return copy;
    }

    public boolean isOf(SlabBlock slabBlock) { return false; }

    public boolean allowsSearch(PathGraph pathGraph, Vector3 vector3, Direction direction) { return false; }

    public boolean canSurvive(Context context, Vector3 vector3) { return false; }

    public boolean canSurvive(Renderer renderer, Vector3 vector3) { return false; }

    public Object getShapes(SegmentSolver segmentSolver, Vector3 vector3) { return null; }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, boolean flag) { return false; }

    public boolean isFaceVisible(SegmentSolver segmentSolver, Vector3 vector3, Object value) { return false; }

    public Direction get(Object value) { return (Direction) this.properties.get(value); }

    public Object getProperty(KeyList keyList) { return (Object) this.properties.get(keyList); }

    public BlockState with(BlockFilter blockFilter, Boolean booleanValue) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(blockFilter, booleanValue);
        return copy;
    }

    public int score(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return 0; }

    public BlockState with(Object value, Direction direction) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(value, direction);
        return copy;
    }

    public BlockState with(BlockStateProperties blockStateProperties, boolean flag) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(blockStateProperties, flag);
        return copy;
    }

    public boolean getProperty(ParticleEmitter particleEmitter) {
        Object value = this.properties.get(particleEmitter);
        return value == null ? false : (Boolean) value;
    }

    public Integer getProperty(InventoryContainer inventoryContainer) { return (Integer) this.properties.get(inventoryContainer); }

    public BlockState with(render3.BooleanProperty booleanProperty, boolean flag) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(booleanProperty, flag);
        return copy;
    }

    public boolean isLiquid() { return this.liquid; }

    public boolean matches(Object value) { return false; }

    public BlockState setValue(Object value, InteractionResult interactionResult) { return this; }

    public boolean isIn(Object value) { return false; }

    public boolean isConnectedTo(Block block) { return false; }

    public boolean is(Object value) { return false; }

    public boolean hasKind(BlockKind blockKind) { return false; }

    public boolean matchesOperator(BlockKind blockKind) { return false; }

    public boolean isSameBlock(Block block) { return false; }

    public boolean hasFlag(BlockKind blockKind) { return false; }

    public boolean isBlocked(Renderer renderer, Vector3 vector3) { return false; }

    public boolean overrideValue(Flag flag) { return false; }

    public boolean isAnyOf(Flag flag) { return false; }

    public Integer canPlace(app2.Context context, Vector3 vector3) { return null; }

    public boolean hasTag(Flag flag) { return false; }

    public Object setValue(int value, int value2) { return null; }

    public boolean canReach(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    public Object computeCost(Object value, BlockCursor blockCursor) { return null; }

    public BlockState set(Object value) { return this; }

    public BlockState build() { return this; }
}
