package app.render6;

import app.Context;
import app.aim.BlockRenderType;
import app.animation.curve.Block;
import app.cache.loader.Resolver;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve7.StateBuilder;
import app.search.TextStyle;
import app.text.layout.Vector3;
import app3.Entity;
import app5.Renderer;
import app6.Cursor;
import cache.World;
import core.cache.loader.Context27;
import curve16.server.TickContext;
import java.util.Random;
import properties.BlockProperties;
import server.level.ServerLevel;
import shapes.VoxelShape;
import transform.mirroring.Mode;
import world.World4;
import app.search.sorted.BlockState;

public abstract class PathSolver {
    /** The block's states, reached as stateRegistry or stateManager: it gives the base state a default starts from. */
    public final Block.StateDefinition stateRegistry = new Block.StateDefinition(new Block());
    public final Block.StateDefinition stateManager = this.stateRegistry;
    public app.search.sorted.BlockState defaultState;

    /** Sets the state the block is placed in when nothing asks for another. */
    public void setDefaultState(app.search.sorted.BlockState state) {
        this.defaultState = state;
    }

    public app.search.sorted.BlockState defaultState() {
        return this.defaultState;
    }

    /** The state the block is placed in from the given context: its default state. */
    public app.search.sorted.BlockState findSource(app7.BlockPlaceContext2 context) {
        return this.defaultState();
    }

    public PathSolver() {
    }

    public PathSolver(TextStyle textStyle) {
    }

    public PathSolver(BlockProperties blockProperties) {
    }

    public PathSolver(app.search.BlockProperties blockProperties) {
    }

    public void addCollisionBoxes(StateBuilder<Block, BlockState> builder) {
    }

    public void appendProperties(StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    public boolean canConnect(BlockState state) {
        return false;
    }

    public boolean canPass(app.search.sorted.BlockState blockState, PathGraph blockGetter, Vector3 blockPos2) {
        return false;
    }

    public boolean checkRandom(Context world, Random rand, Vector3 pos, BlockState state) {
        return false;
    }

    public boolean checkRandom(World world, Random random, Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    public boolean checkRandom(level.Context world, Random random, Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    public boolean checkRandom(app.curve16.Context world, Random random, Vector3 pos, app.search.sorted.BlockState state) {
        return false;
    }

    public void createBlockState(StateBuilder<Block, app.search.sorted.BlockState> builder) {
    }

    public Cursor createTileEntity(SegmentSolver value, Vector3 index, BlockState state) {
        return null;
    }

    public void fillChunks(context.server.Context context, Random random0, Vector3 blockPos2, app.search.sorted.BlockState blockState3) {
    }

    public void fillChunks(TickContext world, Random random, Vector3 pos, BlockState state) {
    }

    public void fillChunks(runtime.context.Context level, Random random, Vector3 pos, app.search.sorted.BlockState state) {
    }

    public void fillChunks(Object context, Random random, Vector3 pos, app.search.sorted.BlockState state) {
    }

    public void fillChunks(level.region.ChunkRegion region, Random random, Vector3 pos, app.search.sorted.BlockState state) {
    }

    public void fillChunks(server.context.WorldContext context, Random random, Vector3 pos, app.search.sorted.BlockState state) {
    }

    public VoxelShape getBoundingBox(app.search.sorted.BlockState state, SegmentSolver view, Vector3 pos, Resolver context) {
        return null;
    }

    public entity.VoxelShape getBounds(app.search.sorted.BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        return null;
    }

    public app.search.sorted.BlockState getDefaultState() {
        return this.defaultState;
    }

    public Cursor getPickBlock(SegmentSolver anInt, Vector3 value, app.search.sorted.BlockState used) {
        return null;
    }

    public BlockRenderType getRenderShape() {
        return null;
    }

    public VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver getter, Vector3 pos, Resolver context) {
        return null;
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver source, Vector3 pos, Context27 ctx) {
        return null;
    }

    public app3.VoxelShape getShape(app.search.sorted.BlockState state, SegmentSolver world, Vector3 pos, app.cache.loader.Context27 context) {
        return null;
    }

    public boolean isEligible(SegmentSolver getter, Vector3 pos, app.search.sorted.BlockState state, boolean client) {
        return false;
    }

    public boolean matchesFlags(app.search.sorted.BlockState state, SegmentSolver anInt, Vector3 value) {
        return false;
    }

    public boolean matchesFlags(app.search.sorted.BlockState blockState, PathGraph pathGraph, Vector3 vector3) {
        return false;
    }

    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState state, Mode mirrorIn) {
        return null;
    }

    public void onNeighborChanged(BlockState state, Context w, Vector3 p, Entity e) {
    }

    public void randomTick(app.search.sorted.BlockState state, runtime.context.Context level, Vector3 pos, Random random) {
    }

    public void randomTick(app.search.sorted.BlockState blockState, ServerLevel serverLevel, Vector3 vector3, Random random) {
    }

    public void randomTick(BlockState state, TickContext world, Vector3 pos, Random rand) {
    }

    public void render(app.search.sorted.BlockState state, World4 world, Vector3 pos, entity.Entity entity) {
    }

    public app.search.sorted.BlockState resolve(app.search.sorted.BlockState resolved, Direction pInnerDirection, app.search.sorted.BlockState basePose, Renderer pLevel, Vector3 pCurrentPos, Vector3 pFacingPos) {
        return null;
    }

    public app.search.sorted.BlockState resolve(app.search.sorted.BlockState blockState, navigation.Direction direction, app.search.sorted.BlockState blockState2, Renderer renderer, Vector3 vector3, Vector3 vector32) {
        return null;
    }

    public app.search.sorted.BlockState rotate(app.search.sorted.BlockState state, Kind axis) {
        return null;
    }

    public void spawn(app.search.sorted.BlockState properties, context.server.Context serverLevel, Vector3 blockPos0, Random rand) {
    }

    public void updateState(RenderTask cursor, CurveFitter fitter) {
    }

    public void updateState(RenderTask task, CurveFitter2 fitter) {
    }
}
