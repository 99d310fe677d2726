package app.curve17;

import app.animation.curve.Block;
import app.cache.loader.Player;
import app.cache.loader.Resolver;
import app.curve10.Mode2;
import app.curve14.Paragraph;
import app.curve15.Builder;
import app.curve18.Direction;
import app.curve20.ActionResult;
import app.curve20.InteractionResult;
import app.curve20.animation.LivingEntity;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve7.StateBuilder;
import app.layout.AbstractNavigation;
import app.render.EquipmentSlotType;
import app.render.EquipmentSlotType.Mirror;
import app.render6.BlockPlaceContext;
import app.render6.Kind;
import app.search.TextStyle;
import app.search2.BlockEntity;
import app.search2.BlockReader;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Context;
import app2.loader.decoder.Actor;
import app3.VoxelShape;
import app4.Partition.RenderTask;
import app5.Renderer;
import app6.Cursor;
import app7.Creature;
import app7.PathNavigator;
import cache.World4;
import cache.loader.node.Entity;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import app.render7.LayoutResult;
import output.RenderMode;
import render.Phase4;
import search.BlockProperties;
import solver.SegmentSolver;
import ui.result.page.PageItem;

public class AbstractLayoutEngine extends app.animation.curve.Block {
    private TextStyle textStyle;
    private BlockProperties blockProperties;
    private Map<Object, BlockEntity> resolveMap = new HashMap<>();
    private Map<Object, Cursor> settingsMap = new HashMap<>();
    private Set<Object> spawnIn = new HashSet<>();
    private Map<Object, InteractionResult> resolveStateMap = new HashMap<>();
    private Map<Object, LayoutResult> measureMap = new HashMap<>();
    private Set<Object> pathfindable = new HashSet<>();
    private int analogOutputSignal;
    private Map<Object, app.search.sorted.BlockState> updateShapeMap = new HashMap<>();
    private Map<Object, app.search.sorted.BlockState> rotateMap = new HashMap<>();
    private Map<Object, app.search.sorted.BlockState> stateForPlacementMap = new HashMap<>();
    private Map<Object, BlockEntity> createBlockEntityMap = new HashMap<>();
    private Map<Object, VoxelShape> shapeMap = new HashMap<>();
    private Map<Object, ActionResult> interactMap = new HashMap<>();
    private Set<Object> solid = new HashSet<>();
    private int lightValue;
    private Set<Object> replaceable = new HashSet<>();
    private Map<Object, app3.VoxelShape> selectedBoxMap = new HashMap<>();
    private Set<Object> opaqueCube = new HashSet<>();
    private int weakPower;
    private Map<Object, ActionResult> checkPressedMap = new HashMap<>();
    private Set<Object> providePower = new HashSet<>();
    private Map<Object, ActionResult> tryAddMap = new HashMap<>();
    private Map<Object, BlockState> createQueryMap = new HashMap<>();
    private Set<Object> cacheable = new HashSet<>();
    private int sizeOf;
    private Map<Object, BlockState> unwrapValueMap = new HashMap<>();
    private Map<Object, BlockState> rebindMap = new HashMap<>();
    private Map<Object, app3.VoxelShape> selectedBoundingBoxMap = new HashMap<>();
    private Map<Object, Cursor> renderLayerMap = new HashMap<>();
    private Set<Object> fullCube = new HashSet<>();
    private Phase4 segments;
    private Map<Object, Cursor> resolveKindMap = new HashMap<>();
    private Map<Object, ActionResult> measureMap2 = new HashMap<>();
    private Map<Object, app3.VoxelShape> collisionShapeMap = new HashMap<>();
    private Map<Object, output.LayoutResult> layoutResultMap = new HashMap<>();
    private Map<Object, app.search.sorted.BlockState> updateShapeMap2 = new HashMap<>();
    private Set<Object> surviveAt = new HashSet<>();
    private Map<Object, RenderMode> renderTypeMap = new HashMap<>();
    private Set<Object> validPosition = new HashSet<>();
    private Map<Object, ActionResult> tryPlaceMap = new HashMap<>();
    private Map<Object, List<Cursor>> dropsMap = new HashMap<>();
    private Map<Object, VoxelShape> collisionBoxMap = new HashMap<>();
    private Map<Object, Cursor> renderTypeMap2 = new HashMap<>();
    private Map<Object, app.search.sorted.BlockState> withFacingMap = new HashMap<>();

    public AbstractLayoutEngine(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public AbstractLayoutEngine(BlockProperties blockProperties) {
        this.blockProperties = blockProperties;
    }

    public void layoutChildren(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutChildren(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public BlockEntity resolve(SegmentSolver segmentSolver) {
        return this.resolveMap.get(segmentSolver);
    }

    public BlockEntity resolve(app.curve18.SegmentSolver segmentSolver) {
        return this.createBlockEntity(segmentSolver);
    }

    public void spawnParticles(BlockState blockState, Context context, Vector3 vector3, Random random) {
    }

    public Cursor getSettings(app.curve18.SegmentSolver segmentSolver, Vector3 vector3, BlockState blockState) {
        return this.settingsMap.get(segmentSolver);
    }

    public boolean canSpawnIn(BlockState blockState, AbstractNavigation abstractNavigation) {
        return this.spawnIn.contains(blockState);
    }

    public InteractionResult resolveState(app.search.sorted.BlockState blockState, World4 world4, Vector3 vector3, Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.resolveStateMap.get(blockState);
    }

    public void onNeighborChanged(app.search.sorted.BlockState blockState, World4 world4, Vector3 vector3, app.search.sorted.BlockState blockState2, boolean flag) {
    }

    public void randomTick(app.search.sorted.BlockState blockState, curve17.context.Context context, Vector3 vector3, Random random) {
    }

    public LayoutResult measure(app.search.sorted.BlockState blockState) {
        return this.measureMap.get(blockState);
    }

    public void onPlace(World4 world4, Vector3 vector3, app.search.sorted.BlockState blockState, LivingEntity livingEntity, Cursor cursor) {
    }

    public boolean isPathfindable(app.search.sorted.BlockState blockState) {
        return this.pathfindable.contains(blockState);
    }

    public int getAnalogOutputSignal(app.search.sorted.BlockState blockState, World4 world4, Vector3 vector3) {
        return this.analogOutputSignal;
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState blockState, Kind kind) {
        return this.updateShapeMap.get(blockState);
    }

    public app.search.sorted.BlockState rotate(app.search.sorted.BlockState blockState, EquipmentSlotType equipmentSlotType) {
        return this.rotateMap.get(blockState);
    }

    /** A plain block looks the same mirrored. */
    public app.search.sorted.BlockState rotate(app.search.sorted.BlockState blockState, curve6.rotation.Mirror mirror) {
        return blockState;
    }

    protected void createBlockStateDefinition(StateBuilder<Block, app.search.sorted.BlockState> stateBuilder) {
    }

    public app.search.sorted.BlockState getStateForPlacement(PathNavigator pathNavigator) {
        return this.stateForPlacementMap.get(pathNavigator);
    }

    public app.search.sorted.BlockState getStateForPlacement(creature.PlaceContext placeContext) {
        return this.stateForPlacementMap.get(placeContext);
    }

    public app.search.sorted.BlockState getStateForPlacement(placement.BlockPlaceContext placeContext) {
        return this.stateForPlacementMap.get(placeContext);
    }

    public BlockEntity createBlockEntity(app.curve18.SegmentSolver segmentSolver) {
        return this.createBlockEntityMap.get(segmentSolver);
    }

    public VoxelShape getShape(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, Resolver resolver) {
        return this.shapeMap.get(blockState);
    }

    public VoxelShape getShape(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app2.cache.loader.Resolver resolver) {
        return this.shapeMap.get(blockState);
    }

    public VoxelShape getShape(app.search.sorted.BlockState blockState, navigation.World3 world, layout.render.text.BlockPos3 pos, cache.loader.context.Context27 context) {
        return this.shapeMap.get(blockState);
    }

    /** The block's id, as the host registered it; its name is made from it. */
    public app.curve22.Input id;

    public app.curve22.Input describe() {
        return this.id;
    }

    /** The block's name: its id as text. */
    public String getName() {
        return this.describe().toText();
    }

    /** A plain block looks the same mirrored. */
    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState blockState, align.mirror.Alignment4 mirror) {
        return blockState;
    }

    public ActionResult interact(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, Player player, BlockReader blockReader, Paragraph paragraph) {
        return this.interactMap.get(blockState);
    }

    /** The same interaction, started by an entity of the event side rather than a player. */
    public ActionResult interact(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, cache.loader.event.Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.interactMap.get(blockState);
    }

    public void onPlaced(Context context, Vector3 vector3, app.search.sorted.BlockState blockState, app.animation.curve.Entity entity, Cursor cursor) {
    }

    public void animateTick(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, Random random) {
    }

    public void neighborChanged(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, app.search.sorted.BlockState blockState2, boolean flag) {
    }

    public boolean isSolid(app.search.sorted.BlockState blockState) {
        return this.solid.contains(blockState);
    }

    public int getLightValue(app.search.sorted.BlockState blockState, Context context, Vector3 vector3) {
        return this.lightValue;
    }

    public void fillStateContainer(StateBuilder<Block, app.search.sorted.BlockState> stateBuilder) {
    }

    public boolean isReplaceable(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, Mode2 mode2) {
        return this.replaceable.contains(blockState);
    }

    public app3.VoxelShape getSelectedBox(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, world.cache.loader.Resolver resolver) {
        return this.selectedBoxMap.get(blockState);
    }

    public app3.VoxelShape getSelectedBox(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app2.cache.loader.Resolver resolver) {
        return this.selectedBoxMap.get(blockState);
    }

    public boolean isOpaqueCube(app.search.sorted.BlockState blockState) {
        return this.opaqueCube.contains(blockState);
    }

    public int getWeakPower(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, Direction direction) {
        return this.weakPower;
    }

    public ActionResult checkPressed(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, app.cache.loader.Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.checkPressedMap.get(blockState);
    }

    public boolean canProvidePower(app.search.sorted.BlockState blockState) {
        return this.providePower.contains(blockState);
    }

    public void addCollisionBoxes(StateBuilder<Block, app.search.sorted.BlockState> stateBuilder) {
    }

    public ActionResult tryAdd(BlockState blockState, Context context, app.text.layout.Vector3 vector3, Actor actor, BlockReader blockReader, Paragraph paragraph) {
        return this.tryAddMap.get(blockState);
    }

    public BlockState createQuery(BlockPlaceContext blockPlaceContext) {
        return this.createQueryMap.get(blockPlaceContext);
    }

    public void notifyListener(Context context, app.text.layout.Vector3 vector3, BlockState blockState, app.item.action.living.Entity entity, Cursor cursor) {
    }

    public void transferEntry(BlockState blockState, Context context, app.text.layout.Vector3 vector3, BlockState blockState2, boolean flag) {
    }

    public boolean isCacheable(BlockState blockState) {
        return this.cacheable.contains(blockState);
    }

    public int sizeOf(BlockState blockState, Context context, app.text.layout.Vector3 vector3) {
        return this.sizeOf;
    }

    public BlockState unwrapValue(BlockState blockState, Kind kind) {
        return this.unwrapValueMap.get(blockState);
    }

    public BlockState rebind(BlockState blockState, Mirror mirror) {
        return this.rebindMap.get(blockState);
    }

    public void registerAll(app.curve7.StateBuilder<Block, BlockState> stateBuilder) {
    }

    public app3.VoxelShape getSelectedBoundingBox(app.search.sorted.BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3, context.cache.loader.Resolver resolver) {
        return this.selectedBoundingBoxMap.get(blockState);
    }

    public void animateTick(app.search.sorted.BlockState blockState, context.Context context, Vector3 vector3, Random random) {
    }

    public void onBlockHarvested(app.search.sorted.BlockState blockState, context.Context context, Vector3 vector3, app.Entity entity) {
    }

    public Cursor getRenderLayer(SegmentSolver segmentSolver, Vector3 vector3, app.search.sorted.BlockState blockState) {
        return this.renderLayerMap.get(segmentSolver);
    }

    public boolean isFullCube(app.search.sorted.BlockState blockState, AbstractNavigation abstractNavigation) {
        return this.fullCube.contains(blockState);
    }

    public Phase4 getSegments() {
        return this.segments;
    }

    public void place(Context context, Vector3 vector3, app.search.sorted.BlockState blockState, PageItem pageItem, Cursor cursor) {
    }

    public void applyJitter(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, Cursor cursor) {
    }

    /** Hands the entry count to the block entity at the position (event type 1 carries the count). */
    protected void placeEntries(Context context, Vector3 position, int count) {
        BlockEntity entity = context.getBlockEntity(position);
        if (entity != null) {
            entity.handleEvent(1, count);
        }
    }

    public Cursor resolveKind(app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app.search.sorted.BlockState blockState) {
        return this.resolveKindMap.get(segmentSolver);
    }

    public void neighborChanged(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, Block block, Vector3 vector32, boolean flag) {
    }

    public void onPlace(Context context, app.search.sorted.BlockState blockState, Paragraph paragraph, Creature creature) {
    }

    public ActionResult measure(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, app2.cache.loader.Player player, BlockReader blockReader, Paragraph paragraph) {
        return this.measureMap2.get(blockState);
    }

    public app3.VoxelShape getCollisionShape(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app2.cache.loader.Resolver resolver) {
        return this.collisionShapeMap.get(blockState);
    }

    public output.LayoutResult getLayoutResult(app.search.sorted.BlockState blockState) {
        return this.layoutResultMap.get(blockState);
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState blockState, Direction direction, app.search.sorted.BlockState blockState2, Renderer renderer, Vector3 vector3, Vector3 vector32) {
        return this.updateShapeMap2.get(blockState);
    }

    public boolean canSurviveAt(app.search.sorted.BlockState blockState, PathGraph pathGraph, Vector3 vector3) {
        return this.surviveAt.contains(blockState);
    }

    public RenderMode getRenderType(app.search.sorted.BlockState blockState) {
        return this.renderTypeMap.get(blockState);
    }

    public void createStateDefinition(StateBuilder<Block, app.search.sorted.BlockState> stateBuilder) {
    }

    public boolean isValidPosition(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, Mode2 mode2) {
        return this.validPosition.contains(blockState);
    }

    public void updateTick(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, app.search.sorted.BlockState blockState2, boolean flag) {
    }

    public void onBlockAdded(Renderer renderer, Vector3 vector3, app.search.sorted.BlockState blockState) {
    }

    public ActionResult tryPlace(app.search.sorted.BlockState blockState, Context context, Vector3 vector3, app.cache.loader.Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.tryPlaceMap.get(blockState);
    }

    public List<Cursor> getDrops(app.search.sorted.BlockState blockState, Builder builder) {
        return this.dropsMap.get(blockState);
    }

    public VoxelShape getCollisionBox(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app2.cache.loader.Resolver resolver) {
        return this.collisionBoxMap.get(blockState);
    }

    public Cursor getRenderType(app.curve18.SegmentSolver segmentSolver, Vector3 vector3, app.search.sorted.BlockState blockState) {
        return this.renderTypeMap2.get(segmentSolver);
    }

    public app.search.sorted.BlockState withFacing(app.search.sorted.BlockState blockState, Kind kind) {
        return this.withFacingMap.get(blockState);
    }

    public void registerStates(StateBuilder<Block, app.search.sorted.BlockState> stateBuilder) {
    }
}
