package app.animation.curve;

import app.cache.loader.Player;
import app.curve18.Direction;
import app.curve20.ActionResult;
import app.curve7.StateBuilder;
import app.entities.interaction.Cursor2;
import app.render5.AimUtil;
import app.render5.FluidState;
import app.render7.PushReaction;
import app.search2.BlockReader;
import app.search2.SplineProvider;
import app.curve11.Item2;
import app2.app.curve9.PathPoint;
import app5.CellGrid;
import app5.Renderer;
import app5.curve16.Level3;
import pathing.server.ServerContext;
import render.OriginType;
import app3.VoxelShape;
import world.server.PartitionLevel3;

import app.aim.BlockRenderType;
import app.cache.loader.Resolver;
import app.curve10.CollisionContext;
import app.curve10.Mode2;
import app.curve10.SplineInterpolator;
import app.curve10.math.AccessMode;
import app.curve14.Paragraph;
import app.curve18.SegmentSolver;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.layout.RenderShape2;
import app.render6.Kind;
import app.render7.LayoutResult;
import app.search3.BlockKind;
import app.search3.SampleSource;
import app11.partition.layout.BlockPos2;
import app6.Cursor;
import app7.Creature;
import app7.PathNavigator;
import game.server.ServerWorld;
import geometry.mirror.Alignment4;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import level.server.TickContext;
import navigation.BlockView;
import pathing.RenderTaskContext;

public class Block extends app.content.animation.curve.Block implements SplineProvider {
    public Object objectValue;
    /** How much of an entity's speed the block keeps underfoot; most blocks 0.6, ice more. */
    public float slipperiness = 0.6F;

    public float getSlipperiness() {
        return this.slipperiness;
    }

    /** Whether the shape fills its whole block: one of its boxes spans 0 to 1 on every axis. */
    public static boolean check(VoxelShape shape) {
        for (double[] box : shape.boxes) {
            if (box[0] <= 0.0 && box[1] <= 0.0 && box[2] <= 0.0 && box[3] >= 1.0 && box[4] >= 1.0 && box[5] >= 1.0) {
                return true;
            }
        }
        return false;
    }

    public Block() {
    }

    public Block(Object objectValue) {
        this.objectValue = objectValue;
    }

    /**
     * Puts the new state where the old one stood, with the given update flags; nothing happens
     * when the state did not change.
     */
    public static void propagate(app.search.sorted.BlockState oldState, app.search.sorted.BlockState newState, Renderer renderer,
            app.text.layout.Vector3 pos, int flags, int depth) {
        if (newState != oldState) {
            renderer.setBlock(pos, newState, flags & ~32);
        }
    }

    /**
     * A box in sixteenths of a block: every grid cell from the lower corner up to the upper one is filled.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        CellGrid grid = new CellGrid((int) Math.ceil(maxX), (int) Math.ceil(maxY), (int) Math.ceil(maxZ));
        for (int x = (int) Math.floor(minX); x < Math.ceil(maxX); x++) {
            for (int y = (int) Math.floor(minY); y < Math.ceil(maxY); y++) {
                for (int z = (int) Math.floor(minZ); z < Math.ceil(maxZ); z++) {
                    grid.setCell(x, y, z, true, true);
                }
            }
        }
        VoxelShape shape = new VoxelShape(grid);
        shape.boxes.add(new double[] {minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0});
        return shape;
    }

    public static VoxelShape cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static VoxelShape createCuboidShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static VoxelShape createShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static VoxelShape createBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static VoxelShape createCuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static VoxelShape createBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean isCandidate(app.search.sorted.BlockState state, PathGraph level, app.text.layout.Vector3 pos) {
        return false;
    }

    public app3.VoxelShape getComparator(app.search.sorted.BlockState state, SegmentSolver level, app.text.layout.Vector3 pos, app.cache.loader.Context27 context) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void search(app.curve15.RenderTask renderer, CurveFitter2 integral) {
        SplineInterpolator.create(this, renderer);
    }

    /** The same whole walk, for the partition's task. */
    public void search(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver getter, app.text.layout.Vector3 pos, Resolver context) {
        return null;
    }

    public app3.VoxelShape getCollisionShape(app.search.sorted.BlockState state, SegmentSolver getter, app.text.layout.Vector3 pos) {
        return null;
    }

    public app3.VoxelShape getOcclusionShape(app.search.sorted.BlockState state, SegmentSolver worldIn, app.text.layout.Vector3 pos, Resolver context) {
        return null;
    }

    public void randomTick(app.search.sorted.BlockState state, TickContext worldIn, app.text.layout.Vector3 pos, Random random) {
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState stateIn, app.curve18.Direction facing, app.search.sorted.BlockState facingState, level.WorldGenLevel2 worldIn, app.text.layout.Vector3 currentPos, app.text.layout.Vector3 facingPos) {
        return null;
    }

    public void neighborChanged(app.search.sorted.BlockState state, world.Context worldIn, app.text.layout.Vector3 pos, app.search.sorted.BlockState blockIn, boolean moving) {
    }

    public void neighborChanged(app.search.sorted.BlockState state, app2.Context worldIn, app.text.layout.Vector3 pos, Block blockIn, app.text.layout.Vector3 fromPos, boolean isMoving) {
    }

    public boolean canSurvive(app.search.sorted.BlockState state, SegmentSolver worldIn, app.text.layout.Vector3 pos, Mode2 context) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void buildCurve(app.curve15.RenderTask consumer, CurveFitter2 builder) {
        SplineInterpolator.create(this, consumer);
    }

    public app.search.sorted.BlockState transform(app.search.sorted.BlockState state, Kind rotation) {
        return state;
    }

    public app.search.sorted.BlockState align(app.search.sorted.BlockState state, Alignment4 horizontal) {
        return state;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(app.curve15.RenderTask task, CurveFitter2 layer) {
        SplineInterpolator.create(this, task);
    }

    public void randomTick(app.search.sorted.BlockState state, server.context.Context level, app.text.layout.Vector3 pos, Random random) {
    }

    public boolean shouldTick(app.search.sorted.BlockState BlockState) {
        return false;
    }

    public void spreadOre(app.search.sorted.BlockState BLOCKSTATE, server.context.Context blockGetter, app.text.layout.Vector3 spawnPos, Random random) {
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, app.curve18.Direction direction, app.search.sorted.BlockState neighborState, app5.Renderer level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighborPos) {
        return null;
    }

    /** Takes the block out of the world, as when it can no longer stand at the position. */
    public void resolveNew(app.search.sorted.BlockState state, app2.Context ctx, app.text.layout.Vector3 pos) {
        ctx.removeBlock(pos);
    }

    /** The state after the neighbour on the given side changed; a plain block keeps its state. */
    public app.search.sorted.BlockState resolveScope(app.search.sorted.BlockState state, app.curve18.Direction direction, app.search.sorted.BlockState neighborState, app5.Renderer level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighborPos) {
        return state;
    }

    public boolean canPlaceAt(app.search.sorted.BlockState state, level.BlockGetter blockGetter, app.text.layout.Vector3 pos) {
        return false;
    }

    public void createStateDefinition(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> StateBuilder) {
    }

    public void onHit(app.World4 worldIn, app.search.sorted.BlockState state, Paragraph span, Creature playerIn) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void addCollisionBoxes(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void tick(app.search.sorted.BlockState state, app.curve16.Context context, app.text.layout.Vector3 pos, Random random) {
    }

    public app.search.sorted.BlockState getStateForPlacement(PathNavigator navigator) {
        return null;
    }

    /** Another name for getStateForPlacement: the state the block is placed in through the navigator. */
    public app.search.sorted.BlockState getState(PathNavigator navigator) {
        return this.getStateForPlacement(navigator);
    }

    public LayoutResult createState(app.search.sorted.BlockState blockState) {
        return null;
    }

    public app3.VoxelShape createResult(app.search.sorted.BlockState blockState, SegmentSolver segmentSolver, app.text.layout.Vector3 vector3, Resolver voxelShapeProvider) {
        return null;
    }

    public void playStepSound(app.search.sorted.BlockState state, world.Context world, app.text.layout.Vector3 vector, app.search.sorted.BlockState oldState, boolean notify) {
    }

    /**
     * Runs the step action of the block in the given state at pos: in a world context the block
     * plays its step; the block entity is null for blocks that have none.
     */
    public static void performStep(app.search.sorted.BlockState state, Object viewport, app.text.layout.Vector3 pos, app.search2.BlockEntity blockEntity) {
        if (viewport instanceof world.Context world) {
            state.getBlock().playStepSound(state, world, pos, state, blockEntity != null);
        }
    }

    public void moveEntity(app.search.sorted.BlockState state, world.Context context, app.text.layout.Vector3 vector, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void followPath(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
        SplineInterpolator.create(this, renderTask);
    }

    public boolean isPassable(app.search.sorted.BlockState state, PathGraph graph, app.text.layout.Vector3 pos) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void addProperties(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> state) {
    }

    public BlockRenderType getRenderType() {
        return null;
    }

    public boolean isFullCube(app.search.sorted.BlockState state, BlockView world, world.level.pos.Vector3 pos) {
        return false;
    }

    public app3.VoxelShape getActualState(app.search.sorted.BlockState state, BlockView world, world.level.pos.Vector3 pos, Resolver context) {
        return null;
    }

    public boolean shouldSideBeRendered(app.search.sorted.BlockState state, BlockView world, world.level.pos.Vector3 pos, AccessMode blockAccess) {
        return false;
    }

    public app3.VoxelShape getStateAtPos(app.search.sorted.BlockState state, BlockView world, world.level.pos.Vector3 pos, Resolver context) {
        return null;
    }

    public app.search.sorted.BlockState getConnectedState(PathNavigator world) {
        return null;
    }

    public void updateTick(app.search.sorted.BlockState state, pathing.server.ServerContext world, world.level.pos.Vector3 pos, Random random) {
    }

    public boolean isSignalSource(app.search.sorted.BlockState state) {
        return false;
    }

    public void randomTick(app.search.sorted.BlockState state, pathing.server.ServerContext world, world.level.pos.Vector3 pos, Random random) {
    }

    public boolean isTopSolid(app.search.sorted.BlockState state, app.curve5.BlockGetter world, world.level.pos.Vector3 pos) {
        return false;
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, app.curve18.Direction direction1, app.search.sorted.BlockState neighbor, RenderTaskContext world, world.level.pos.Vector3 pos, world.level.pos.Vector3 pos1) {
        return null;
    }

    public float getExplosionResistance(app.search.sorted.BlockState state, app.cache.loader.Entity exploder, BlockView world, world.level.pos.Vector3 pos1) {
        return 0.0F;
    }

    /** How strongly the block stands against a blast. */
    public float explosionResistance;

    public float getExplosionResistance() {
        return this.explosionResistance;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderFence(app.curve15.RenderTask builder, CurveFitter2 preconditionedFitter) {
        SplineInterpolator.create(this, builder);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(app.curve15.RenderTask item, CurveFitter2 fitter) {
        SplineInterpolator.create(this, item);
    }

    public boolean accepts(app.search.sorted.BlockState neighbor) {
        return false;
    }

    public app.search.sorted.BlockState decode(PathNavigator navigator) {
        return null;
    }

    public app.search.sorted.BlockState visitNode(app.search.sorted.BlockState state, app.curve18.Direction direction, app.search.sorted.BlockState neighbor, app5.Renderer renderer, app.text.layout.Vector3 pos, app.text.layout.Vector3 origin) {
        return null;
    }

    public void scatter(app.search.sorted.BlockState state, app.curve16.Context ctx, app.text.layout.Vector3 location, Random random) {
    }

    public boolean shouldSplit(app.search.sorted.BlockState state, PathGraph graph, app.text.layout.Vector3 location) {
        return false;
    }

    public app3.VoxelShape getEmptyResult(app.search.sorted.BlockState state, SegmentSolver direction, app.text.layout.Vector3 location, Resolver resolver) {
        return null;
    }

    public boolean canSplit(app.search.sorted.BlockState state, SegmentSolver direction, app.text.layout.Vector3 origin, Mode2 path) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void partition(app.curve15.RenderTask task, CurveFitter2 tree) {
        SplineInterpolator.create(this, task);
    }

    public app.search.sorted.BlockState transition(app.search.sorted.BlockState state, Kind rotation) {
        return null;
    }

    public app.search.sorted.BlockState resolve(PathNavigator ctx) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void update(app.curve15.RenderTask task, CurveFitter2 builder) {
        SplineInterpolator.create(this, task);
    }

    public boolean isTransparent(app.search.sorted.BlockState state) {
        return false;
    }

    public boolean isReplaceable(app.search.sorted.BlockState state, PathNavigator useContext) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void onLanded(app.curve15.RenderTask level, Bounds2 box) {
        SplineInterpolator.create(this, level);
    }

    public app.search.sorted.BlockState getPathState(PathNavigator navigator) {
        return null;
    }

    public void fillStateBuilder(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    public pairs.FluidState getFluidState(app.search.sorted.BlockState state) {
        return null;
    }

    public boolean canPlaceLiquid(app.search.sorted.BlockState state, SegmentSolver solver, app.text.layout.Vector3 pos, Mode2 mode) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void tessellate(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void searchRange(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void followSegment(app4.Partition.RenderTask curve, CurveFitter2 fitter) {
        SplineInterpolator.create(this, curve);
    }

    public boolean isPartialSlab(app.search.sorted.BlockState state) {
        return false;
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver segments, app.text.layout.Vector3 pos, app.cache.loader.Context27 context) {
        return null;
    }

    public app.search.sorted.BlockState chooseStateForPlacement(PathNavigator context) {
        return null;
    }

    public boolean canReplaceWithFluid(app.search.sorted.BlockState state, PathNavigator context) {
        return false;
    }

    public app.render5.FluidState fluidStateOf(app.search.sorted.BlockState state) {
        return null;
    }

    public boolean matchesFirst(SegmentSolver segments, app.text.layout.Vector3 pos, app.search.sorted.BlockState state, RenderShape2 useContext) {
        return false;
    }

    public app.search.sorted.BlockState adjustStateForNeighbour(app.search.sorted.BlockState stateIn, app.curve18.Direction facing, app.search.sorted.BlockState facingState, app5.Renderer worldIn, app.text.layout.Vector3 currentPos, app.text.layout.Vector3 facingPos) {
        return null;
    }

    public boolean canPathThrough(app.search.sorted.BlockState state, SegmentSolver segments, app.text.layout.Vector3 pos, Mode2 path) {
        return false;
    }

    public void updateFluidLevel(SampleSource levels, CurveFitter2 curveFitter2) {
    }

    public app.search.sorted.BlockState newBinding(PathNavigator binding) {
        return null;
    }

    public void applyState(app.search.sorted.BlockState state, app9.World4 world, app.text.layout.Vector3 tilePos, Block block, app.text.layout.Vector3 tile, boolean boolean6) {
    }

    public void scatterDecorations(app.search.sorted.BlockState state, app.curve16.Context context, app.text.layout.Vector3 pos, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void sortRange(app4.Partition.RenderTask trace, CurveFitter2 fitter) {
        SplineInterpolator.create(this, trace);
    }

    public void draw(app.search.sorted.BlockState state, context.Context context, world.render.math.Vector3 pos, entity.Entity entity) {
    }

    public void randomTick(app.search.sorted.BlockState blockState, realm.server.ServerContext world, app.text.layout.Vector3 pos, Random random) {
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, spatial.Direction direction, app.search.sorted.BlockState state2, app5.Renderer renderer, app.text.layout.Vector3 pos, app.text.layout.Vector3 pos2) {
        return null;
    }

    public void neighborChanged(app.search.sorted.BlockState blockState, scene.Context world, app.text.layout.Vector3 pos, body.Entity entity) {
    }

    public void animateTick(app.search.sorted.BlockState blockState, scene.Context world, app.text.layout.Vector3 pos, Random random) {
    }

    public void animateTick(app.search.sorted.BlockState blockState, app2.Context world, app.text.layout.Vector3 pos, Random random) {
    }

    public Cursor getRenderLayer(SegmentSolver world, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        return null;
    }

    public app.search.sorted.BlockState rotate(app.search.sorted.BlockState blockState, Kind rotation) {
        return null;
    }

    public void fillStateContainer(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveEntityCollide(app.curve15.RenderTask task, CurveFitter2 sink) {
        SplineInterpolator.create(this, task);
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver solver, BlockPos2 pos, storage.cache.loader.Context27 context) {
        return null;
    }

    public void randomTick(app.search.sorted.BlockState state, app.curve16.Context context, BlockPos2 pos, Random random) {
    }

    public void tick(app.search.sorted.BlockState state, app.curve16.Context context, BlockPos2 pos, Random random) {
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, navigation.Direction direction, app.search.sorted.BlockState neighbor, app.Renderer context, BlockPos2 pos, BlockPos2 neighborPos) {
        return null;
    }

    public boolean canSurvive(app.search.sorted.BlockState state, curve5.BlockGetter getter, BlockPos2 pos) {
        return false;
    }

    protected void createBlockStateDefinition(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    public void onInteract(level.Context world, app.search.sorted.BlockState state, Paragraph hit, Creature player) {
    }

    public void randomTick(app.search.sorted.BlockState state, ServerWorld world, app.text.layout.Vector3 pos, Random rand) {
    }

    public int getSignal(app.search.sorted.BlockState blockState, SegmentSolver blockAccess, app.text.layout.Vector3 pos, app.curve18.Direction side) {
        return 0;
    }

    public boolean canSurvive(app.search.sorted.BlockState state) {
        return false;
    }

    public void neighborChanged(app.search.sorted.BlockState blockState, level.Context world, app.text.layout.Vector3 pos, app.search.sorted.BlockState block, boolean isMoving) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void updateTrack(app.curve15.RenderTask track, CurveFitter2 collector) {
        SplineInterpolator.create(this, track);
    }

    public app.search.sorted.BlockState state;
    public app.search.sorted.BlockState defaultState;

    /** Sets the state the block is placed in when nothing asks for another. */
    public void setDefaultState(app.search.sorted.BlockState state) {
        this.defaultState = state;
    }

    public void registerDefaultState(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** Another name for setDefaultState. */
    public void setRenderFlags(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** Another name for getDefaultState, as the constructor reads the state it changes. */
    public app.search.sorted.BlockState getOptions() {
        return this.defaultState;
    }

    /** Another name for setDefaultState. */
    public void setDefault(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** Another name for setDefaultState. */
    public void initDefaults(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** Another name for setDefaultState. */
    public void setShapes(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** The block's states, under each name blocks reach them by: it gives the base state a default starts from. */
    public final StateDefinition stateDefinition = new StateDefinition(this);
    public final StateDefinition stateContainer = this.stateDefinition;
    public final StateDefinition blockState = this.stateDefinition;
    public final StateDefinition stateManager = this.stateDefinition;
    public final StateDefinition stateFactory = this.stateDefinition;
    public final StateDefinition defaultStates = this.stateDefinition;
    public final StateDefinition stateRegistry = this.stateDefinition;
    public final StateDefinition settings = this.stateDefinition;

    public StateDefinition getStateDefinition() {
        return this.stateDefinition;
    }

    public static class StateDefinition {
        private final Block block;
        /** The state with no property set yet; each with(...) on it gives the state with that value. */
        private final app.search.sorted.BlockState base = new app.search.sorted.BlockState();

        public StateDefinition(Block block) {
            this.block = block;
        }

        /** The block's property of that name, or null when the block has none by it. */
        public app.curve7.PropertyDefinition<?> getProperty(String name) {
            for (app.curve7.PropertyDefinition<?> property : this.block.properties) {
                if (property.getName().equals(name)) {
                    return property;
                }
            }
            return null;
        }

        public app.search.sorted.BlockState any() {
            return this.base;
        }

        public app.search.sorted.BlockState getBaseState() {
            return this.base;
        }

        /** Another name for any(): the state the block's defaults are made from. */
        public app.search.sorted.BlockState defaults() {
            return this.base;
        }

        public app.search.sorted.BlockState getRoot() {
            return this.base;
        }

        public app.search.sorted.BlockState defaultState() {
            return this.base;
        }

        public app.search.sorted.BlockState getDefaultState() {
            return this.base;
        }

        public app.search.sorted.BlockState getDefault() {
            return this.base;
        }

        public app.search.sorted.BlockState builder() {
            return this.base;
        }

        /** The base state with the property set to the value. */
        public <T extends Comparable<T>> app.search.sorted.BlockState with(app.curve4.Key<T> key, T value) {
            return this.base.with(key, value);
        }

        public app.search.sorted.BlockState with(Object key, app.curve18.Direction value) {
            return this.base.with(key, value);
        }
    }

    public app.search.sorted.BlockState getState() {
        return this.state;
    }

    public app.search.sorted.BlockState defaultState() {
        return this.defaultState;
    }

    public float hardness;

    public float getHardness() {
        return this.hardness;
    }

    public boolean isEligible(BlockView source, world.level.pos.Vector3 pos, app.search.sorted.BlockState state, boolean isRemote) {
        return false;
    }

    public boolean checkRandom(app2.Context world, Random random, world.level.pos.Vector3 pos1, app.search.sorted.BlockState state1) {
        return false;
    }

    /** The same check, for a position under the other name. */
    public boolean checkRandom(app2.Context context, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        return this.checkRandom(context, random, world.level.pos.Vector3.of(pos), state);
    }

    public boolean checkRandom(app.curve16.Context world, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    public boolean checkRandom(app2.TickContext context, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    public void fillChunks(ServerContext world, Random rand, world.level.pos.Vector3 pos1, app.search.sorted.BlockState state) {
    }

    public void fillChunks(app.curve16.Context world, Random random, app.text.layout.Vector3 start, app.search.sorted.BlockState state) {
    }

    public void fillChunks(level.region.ChunkRegion region, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
    }

    public boolean isEligible(SegmentSolver solver, app.text.layout.Vector3 pos, app.search.sorted.BlockState state, boolean closed) {
        return false;
    }

    public boolean matchesSecond(Renderer worldIn, app.text.layout.Vector3 pos, app.search.sorted.BlockState state, FluidState fluid) {
        return false;
    }

    public void placeAndUpdate(app.search.sorted.BlockState blockState, app2.Context level, app.text.layout.Vector3 blockPos, app.search.sorted.BlockState blockState2, boolean bl) {
    }

    public void updateNeighbors(app.search.sorted.BlockState blockState, app2.Context level, app.text.layout.Vector3 blockPos, app.search.sorted.BlockState blockState2, boolean bl) {
    }

    public void onPlaced(app2.Context level, app.text.layout.Vector3 blockPos, app10.Entity livingEntity) {
    }

    public void spawnAfterBreak(app2.Context level, app.text.layout.Vector3 blockPos, AimUtil mainOnly) {
    }

    /** Leaves a spark of experience worth amount points at the centre of the block. */
    public void dropExperience(app2.Context level, app.text.layout.Vector3 pos, int amount) {
        if (amount > 0) {
            level.addFreshEntity(new app.curve23.Spark(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, amount));
        }
    }

    public app.search.sorted.BlockState getPlacementState(PathNavigator blockPlaceContext) {
        return null;
    }

    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState blockState, Kind blockMirror) {
        return null;
    }

    public boolean canReplace(app.search.sorted.BlockState blockState, SegmentSolver blockPlaceContext, app.text.layout.Vector3 useOnContext, Mode2 itemStack) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void calculateCollision(app.curve15.RenderTask emitter, CurveFitter2 aabb) {
        SplineInterpolator.create(this, emitter);
    }

    public void emitParticles(app.search.sorted.BlockState state, level.Context context, app.text.layout.Vector3 position, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderCurve(app.curve15.RenderTask task, CurveFitter2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public app.search.sorted.BlockState clip(app.search.sorted.BlockState pState, Direction pFacing, app.search.sorted.BlockState pFacingState, Renderer pLevel, app.text.layout.Vector3 pCurrentPos, app.text.layout.Vector3 pFacingPos) {
        return null;
    }

    public boolean shouldSideRender(app.search.sorted.BlockState pState, PathGraph pReader, app.text.layout.Vector3 pPos) {
        return false;
    }

    /** Whether the block at pos is solid, so the face it turns toward direction can bear another block. */
    public static boolean shouldRenderFace(PathGraph reader, app.text.layout.Vector3 pos, Direction direction) {
        app.search.sorted.BlockState state = reader.getBlockState(pos);
        return state != null && state.isSolid() && !state.isEmpty();
    }

    public VoxelShape getBounds(app.search.sorted.BlockState state, SegmentSolver solver, app.text.layout.Vector3 pos, Resolver resolver) {
        return null;
    }

    public float getScale(app.search.sorted.BlockState state, SegmentSolver solver, app.text.layout.Vector3 pos) {
        return 0.0F;
    }

    public OriginType getOrigin(app.search.sorted.BlockState state) {
        return null;
    }

    /** How a block in the given state is drawn; a plain block draws its model. */
    public app.render7.LayoutResult getState(app.search.sorted.BlockState state) {
        return app.render7.LayoutResult.MODEL;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void solve(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void updateState(app.search.sorted.BlockState block, app2.Context world, app.text.layout.Vector3 pos, app.search.sorted.BlockState state, boolean isMoving) {
    }

    public void onPlace(app2.Context worldIn, app.text.layout.Vector3 pos, app.search.sorted.BlockState state, Player oldState) {
    }

    public void spawnCart(app2.Context pos, app.text.layout.Vector3 world, AimUtil sampler) {
    }

    public ActionResult moveOnRail(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 pos, Player player, Cursor2 hand, Paragraph hit) {
        return null;
    }

    public void onPlacedBy(app2.Context worldIn, app.search.sorted.BlockState pos, Paragraph state, Creature stack) {
    }

    public boolean canMakeSlopes(AimUtil aimUtil) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void tickCart(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public PushReaction getPistonPushReaction(app.search.sorted.BlockState state) {
        return null;
    }

    public boolean isPathfindable(app.search.sorted.BlockState state, SegmentSolver level, app.text.layout.Vector3 pos, Mode2 type) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void collideWithShape(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean canConnect(app.search.sorted.BlockState state) {
        return false;
    }

    public void onPlace(app.search.sorted.BlockState state, PartitionLevel3 level, app.text.layout.Vector3 pos, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fitCurve(app4.Partition.RenderTask task, blocks.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void onPlace(app.search.sorted.BlockState blockstate, world.Context Context, app.text.layout.Vector3 blockpos, app.search.sorted.BlockState blockstate1, boolean flag) {
    }

    public void renderEntries(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 pos, PathPoint point) {
    }

    public void renderBlock(app2.Context world, app.text.layout.Vector3 pos, app3.Entity entity) {
    }

    public ActionResult findTarget(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, PathPoint point, BlockReader reader, Paragraph paragraph) {
        return null;
    }

    public boolean isVisible(app.search.sorted.BlockState state) {
        return false;
    }

    public void applyEffects(app.search.sorted.BlockState state, Level3 level, app.text.layout.Vector3 pos, Random random) {
    }

    public void updateState(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, Cursor itemStack) {
    }

    public void spawnParticles(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, Random random) {
    }

    public void registerDefaults(StateBuilder<Block, app.search.sorted.BlockState> registry) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveAlongPath(app4.Partition.RenderTask task, curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void handleEntry(app.search.sorted.BlockState parentState, app2.Context world, app.text.layout.Vector3 position, app.search.sorted.BlockState originalState, boolean isSource) {
    }

    public void processEntry(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 neighborPos, Block friendlyNeighbor, app.text.layout.Vector3 distanceFromSource, boolean parentBlocked) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fitSegments(app.curve15.RenderTask renderTask, CurveFitter2 fitter) {
        SplineInterpolator.create(this, renderTask);
    }

    public boolean dynamicShape;
    public boolean blockEntity;

    public boolean isDynamicShape() {
        return this.dynamicShape;
    }

    public boolean hasBlockEntity() {
        return this.blockEntity;
    }

    /** The kinds this block belongs to. */
    public final Set<BlockKind> kinds = new HashSet<>();

    public boolean isKind(BlockKind kind) {
        return this.kinds.contains(kind);
    }

    public boolean is(BlockKind kind) {
        return this.isKind(kind);
    }

    public boolean matches(BlockKind kind) {
        return this.isKind(kind);
    }

    public boolean isOf(BlockKind kind) {
        return this.isKind(kind);
    }

    public boolean isIn(BlockKind kind) {
        return this.isKind(kind);
    }

    /** Every state the block can be in. */
    public final StateList states = new StateList();

    public StateList getStates() {
        return this.states;
    }

    /** A block's states; all of them are valid ones. */
    public static class StateList extends ArrayList<app.search.sorted.BlockState> {
        public List<app.search.sorted.BlockState> getValidStates() {
            return this;
        }
    }

    /** The block's states as one palette. */
    public Palette getPalette() {
        return new Palette(this.states);
    }

    public static final class Palette {
        private final List<app.search.sorted.BlockState> states;

        public Palette(List<app.search.sorted.BlockState> states) {
            this.states = states;
        }

        public List<app.search.sorted.BlockState> getStateList() {
            return this.states;
        }
    }

    // The item this block is placed from, made on first use.
    private Item2 item;

    public Item2 provideSpline() {
        if (this.item == null) {
            this.item = new Item2();
        }
        return this.item;
    }

    // What a plain block does for each step blocks override: nothing happens, the state stays as
    // it is, no signal is given, and the shape is the whole cube.

    public void resolve(app.search.sorted.BlockState state, app5.Renderer renderer, app.text.layout.Vector3 position, int maxDepth, int maxCount) {
    }

    public boolean isValid(app.search.sorted.BlockState state, app.curve5.PathGraph renderer, app.text.layout.Vector3 position) {
        return true;
    }

    public void neighborChanged(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 location, app.search.sorted.BlockState other, boolean wasMoved) {
    }

    public void observeNeighbors(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 location, app.search.sorted.BlockState observed, boolean reverse) {
    }

    public void process(app.search.sorted.BlockState state, app2.Context ctx, app.text.layout.Vector3 pos, app.animation.curve.Block block, app.text.layout.Vector3 from, boolean atEdge) {
    }

    public int computeValue(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos, app.curve18.Direction from) {
        return 0;
    }

    public int lookupValue(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos, app.curve18.Direction from) {
        return 0;
    }

    public boolean isFinished(app.search.sorted.BlockState state) {
        return false;
    }

    public void scatterPieces(app.search.sorted.BlockState state, app2.Context context, app.text.layout.Vector3 pos, java.util.Random random) {
    }

    public app.search.sorted.BlockState rotateFace(app.search.sorted.BlockState state, app.render6.Kind rotation) {
        return state;
    }

    public void defineStates(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> builder) {
    }

    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState state, app.render.EquipmentSlotType.Mode mode) {
        return state;
    }

    public app.curve20.ActionResult interact(app.search.sorted.BlockState state, app2.Context world, app.text.layout.Vector3 pos, app.cache.loader.Entity entity, app.search2.BlockReader cursor, app.curve14.Paragraph hit) {
        return app.curve20.ActionResult.PASS;
    }

    public boolean allowsMovement(app.search.sorted.BlockState blockState, app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 blockPos3, app.curve10.CollisionContext collisionContext) {
        return !blockState.isSolid();
    }

    public app3.VoxelShape getCollisionShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver worldIn, app.text.layout.Vector3 pos, app.cache.loader.Resolver context) {
        return box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public app3.VoxelShape getRaytraceShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver worldIn, app.text.layout.Vector3 pos) {
        return box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public app3.VoxelShape getVisualShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver reader, app.text.layout.Vector3 pos, app.cache.loader.Resolver context) {
        return box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public boolean isValidPosition(app.search.sorted.BlockState state, app.curve5.BlockGetter worldIn, app.text.layout.Vector3 pos) {
        return true;
    }

    public app.search.sorted.BlockState updatePostPlacement(app.search.sorted.BlockState stateIn, app.curve18.Direction facing, app.search.sorted.BlockState state, app5.WorldGenLevel2 worldIn, app.text.layout.Vector3 currentPos, app.text.layout.Vector3 pos) {
        return stateIn;
    }

    public void randomTick(app.search.sorted.BlockState state, app.curve16.Context context, app.text.layout.Vector3 pos, java.util.Random random) {
    }

    public void addStateProperties(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> builder) {
    }

    public void setItems(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> factory) {
    }

    public void populateAll(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> builder) {
    }

    public app.curve20.ActionResult getDrops(app.search.sorted.BlockState blockState, app2.Context builder, app.text.layout.Vector3 builder2, app2.cache.loader.Entity params, app.search2.BlockReader params2, app.curve14.Paragraph params3) {
        return app.curve20.ActionResult.PASS;
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver level, app.text.layout.Vector3 pos, app.cache.loader.ShapeContext context) {
        return box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public boolean canSurvive(app.search.sorted.BlockState state, app.curve5.BlockGetter level, app.text.layout.Vector3 pos) {
        return true;
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, app.curve18.Direction direction, app.search.sorted.BlockState neighborState, app5.WorldGenLevel2 level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighborPos) {
        return state;
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos) {
        return box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public void randomTick(app.search.sorted.BlockState state, world.server.PartitionLevel3 level, app.text.layout.Vector3 pos, java.util.Random randomSource) {
    }

    public int getSignal(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos) {
        return 0;
    }

    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, app.curve18.Direction direction, app.search.sorted.BlockState neighborState, world.WorldGenLevel2 level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighborPos) {
        return state;
    }

    public void animateTick(app.search.sorted.BlockState state, core.World4 world, app.text.layout.Vector3 pos, java.util.Random random) {
    }

    public void animateTick(app.search.sorted.BlockState blockstate, world.Context Context, app.text.layout.Vector3 blockpos, java.util.Random random) {
    }

    public void render(app.curve15.RenderTask rendertask, curve.CurveFitter blockcursor) {
        app.curve10.SplineInterpolator.create(this, rendertask);
    }

    /** Whether the block stops entities moving through it, as solid blocks do; air and plants do not. */
    public boolean blocksMovement = true;

    public boolean blocksMovement() {
        return this.blocksMovement;
    }

    /** Whether the block counts as empty space, as air does. */
    public boolean airLike;

    public boolean isAirLike() {
        return this.airLike;
    }

    public boolean isAir() {
        return this.airLike;
    }

    /** Whether the block at the position is solid, so something can hang from or stand on its face in that direction. */
    public static boolean canSupportCenter(PathGraph level, app.text.layout.Vector3 pos, app.curve18.Direction direction) {
        app.search.sorted.BlockState state = level.getBlockState(pos);
        return state != null && state.isSolid();
    }

    /** Whether mobs may path through the block in this state: only where it is not solid. */
    public boolean canPathThrough(app.search.sorted.BlockState state) {
        return !state.isSolid();
    }

    public void randomTick(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, Random random) {
    }

    public void entityInside(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, app2.cache.loader.Entity entity) {
    }

    public void neighborChanged(app5.Renderer level, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
    }

    public void animateTick(app.search.sorted.BlockState state, app5.curve16.Context level, app.text.layout.Vector3 pos, Random random) {
    }

    public void randomDisplayTick(app.search.sorted.BlockState state, app5.curve16.Context level, app.text.layout.Vector3 pos, Random random) {
    }

    /** A plain block keeps its state when a neighbour changes. */
    public app.search.sorted.BlockState updateShape(app.search.sorted.BlockState state, navigation.Direction direction, app.search.sorted.BlockState neighbor, app5.Renderer level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighborPos) {
        return state;
    }

    /** A plain block looks the same turned any way. */
    public app.search.sorted.BlockState rotate(app.search.sorted.BlockState state, app.render.EquipmentSlotType rotation) {
        return state;
    }

    /** What the block leaves when broken in the builder's setting; a plain block leaves nothing. */
    public java.util.List<app6.Cursor> getDrops(app.search.sorted.BlockState state, app.curve15.Builder builder) {
        return java.util.Collections.emptyList();
    }

    /** Sets the state a new block starts in, as growing blocks set it. */
    public void setProperty(app.search.sorted.BlockState state) {
        this.setDefaultState(state);
    }

    /** Adds the block's properties to the builder; a plain block has none. */
    public void buildStates(app.curve7.StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    /** Whether the state gets random ticks; a plain block gets none. */
    public boolean canUse(app.search.sorted.BlockState state) {
        return false;
    }

    /** A scheduled tick of the block; a plain block does nothing. */
    public void start(app.search.sorted.BlockState state, Level3 level, app.text.layout.Vector3 pos, Random random) {
    }

    /** A random tick of the block; a plain block does nothing. */
    public void tick(app.search.sorted.BlockState state, Level3 level, app.text.layout.Vector3 pos, Random random) {
    }

    /** The state after the neighbour on the side changed to affected; a plain block keeps its state. */
    public app.search.sorted.BlockState navigateTo(app.search.sorted.BlockState current, app.curve18.Direction direction, app.search.sorted.BlockState affected, app5.Renderer level, app.text.layout.Vector3 pos, app.text.layout.Vector3 neighbourPos) {
        return current;
    }

    /** Whether growing the block by hand takes; a plain block never grows. */
    public boolean checkRandom(app9.Context world, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    /** Grows the block by hand; a plain block does not grow. */
    public void fillChunks(Level3 level, Random random, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
    }

    /** The item this block is placed from, as held items are compared with it. */
    public Item2 asItem() {
        return this.provideSpline();
    }

    /** Whether the state offers a full face on the side: a solid state does on every side. */
    public static boolean isSolidSide(app.search.sorted.BlockState state, app.curve18.Direction side) {
        return state != null && state.isSolid();
    }

    /**
     * Leaves what the block in the state drops lying at the position in the level, as a block being cleared away
     * does; the block itself is left for the caller to replace. The loot builder carries no block entity.
     */
    public void expandBlock(app.search.sorted.BlockState state, app2.Context level, app.text.layout.Vector3 pos, app.search2.BlockEntity blockEntity) {
        app.curve15.Builder builder = new app.curve15.Builder(level instanceof app.curve16.Context ? (app.curve16.Context) level : null);
        for (app6.Cursor stack : state.getDrops(builder)) {
            level.setBlock(pos, stack);
        }
    }

    /** Leaves what the block drops at the position, breaking it with drops. */
    public void handleBlockDestruction(app.search.sorted.BlockState state, app.curve16.Context context, app.text.layout.Vector3 pos) {
        context.destroyBlock(pos, true);
    }

    /** Leaves what the block drops at the position in the server level, breaking it with drops. */
    public void updateBlock(app.search.sorted.BlockState state, world.server.PartitionLevel3 level, app.text.layout.Vector3 pos) {
        level.destroyBlockBy(pos, true, null);
    }

    /** The item this block is placed from; recipe lists name a block by it. */
    public Item2 getId() {
        return this.provideSpline();
    }

    /**
     * Takes the water out of a waterlogged block in a level being generated: the ENABLED property
     * is cleared and FULL returned; a block that holds no water is left alone and gives EMPTY.
     */
    public app.layout.AbstractNavigation resolve(app5.WorldGenLevel2 level, app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
        if (!state.getValue(app.curve12.BlockStateProperties.ENABLED)) {
            return app5.SegmentKind.EMPTY;
        }
        level.setBlock(pos, state.withProperty(app.curve12.BlockStateProperties.ENABLED, false), 3);
        return app5.SegmentKind.FULL;
    }

    /** The item this block is placed from, as placement checks compare the held item with it. */
    public Item2 getEmptyFluid() {
        return this.provideSpline();
    }

    public app.search.sorted.BlockState getDefaultState() {
        return this.defaultState;
    }

    /** The block's own state: its default state. */
    public app.search.sorted.BlockState getSelf() {
        return this.getDefaultState();
    }

    /**
     * Turns the block at pos from one state into another that fills its whole cell: the entities
     * standing inside the cell are lifted onto its top. Returns the new state.
     */
    public static app.search.sorted.BlockState resolveState(app.search.sorted.BlockState from, app.search.sorted.BlockState to, app2.Context level, app.text.layout.Vector3 pos) {
        for (app10.Entity entity : level.getEntities(app10.Entity.class, new math.BoundingBox(pos))) {
            entity.y = pos.getY() + 1.0;
        }
        return to;
    }

    public app.search.sorted.BlockState defaultBlockState() {
        return this.defaultState;
    }

    /** Another name for getDefaultState. */
    public app.search.sorted.BlockState getDefaultBlockState() {
        return this.defaultState;
    }

    /** The default state, as the start the placement states are built from. */
    public app.search.sorted.BlockState builder() {
        return this.defaultState;
    }

    /** The default state, under the name the replacement tables read it by, as the type the caller takes it as. */
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) this.defaultState;
    }

    /** Whether the block keeps a block entity, which copies of the block look up and carry along. */
    public boolean isSolid() {
        return this.hasBlockEntity();
    }

    /** The properties the block's states vary by; a block with one state has none. */
    public final List<app.curve7.PropertyDefinition<?>> properties = new ArrayList<>();

    public List<app.curve7.PropertyDefinition<?>> getProperties() {
        return this.properties;
    }

    /** Block states by number, as they are sent and saved: a state is numbered the first time it is asked for. */
    public static final StateIds REGISTRY = new StateIds();

    public static int stateId(app.search.sorted.BlockState state) {
        return REGISTRY.idOf(state);
    }

    public static int toIndex(app.search.sorted.BlockState state) {
        return REGISTRY.idOf(state);
    }

    public static int idOf(Object state) {
        return REGISTRY.idOf(state);
    }

    public static final class StateIds {
        private final List<Object> byId = new ArrayList<>();
        private final java.util.Map<Object, Integer> ids = new java.util.HashMap<>();

        public int idOf(Object state) {
            Integer id = this.ids.get(state);
            if (id == null) {
                id = this.byId.size();
                this.ids.put(state, id);
                this.byId.add(state);
            }
            return id;
        }

        /** The state with the number, or null for a number not given out; the caller names the state type it reads. */
        @SuppressWarnings("unchecked")
        public <S> S fromId(int id) {
            return id >= 0 && id < this.byId.size() ? (S) this.byId.get(id) : null;
        }

        /** The state whose number was read back from a stream. */
        public app.search.sorted.BlockState resolve(Object id) {
            return this.fromId(((Number) id).intValue());
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void flatten(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
