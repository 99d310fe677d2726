package app.curve12;

import app.animation.curve.Block;
import app.curve18.Direction;
import app.curve4.Key;
import app.cache.loader.Entity;
import app.curve14.Paragraph;
import app.curve18.SegmentSolver;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app.curve7.StateBuilder;
import app.search.BlockProperties;
import app.search2.BlockEntity;
import app.search2.BlockReader;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app9.Context;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import server.level.ServerContext;

public class PlateBlock extends Block {
    // The side the block faces and whether it is switched on; subclasses keep both in their state.
    public static final Key<Direction> FACING = new Key<>();
    public static final Key<Boolean> ACTIVE = new Key<>();
    private BlockProperties blockProperties;
    private int weight;
    private int nodeCost;
    private Set<Object> pathTo = new HashSet<>();
    private int computeReach;
    private Map<Object, ActionResult> refreshEntryMap = new HashMap<>();
    private Set<Object> receiveEvent = new HashSet<>();
    private Map<Object, BlockEntity> createBlockEntityMap = new HashMap<>();

    public PlateBlock(BlockProperties blockProperties) {
        this.blockProperties = blockProperties;
    }

    public int getWeight(BlockState blockState) {
        return this.weight;
    }

    public int getNodeCost(SegmentSolver segmentSolver, Vector3 vector3, BlockState blockState) {
        return this.nodeCost;
    }

    public boolean hasPathTo(Context context, Vector3 vector3, BlockState blockState) {
        return this.pathTo.contains(context);
    }

    public int computeReach(Context context, Vector3 vector3, BlockState blockState) {
        return this.computeReach;
    }

    public ActionResult refreshEntry(BlockState blockState, Context context, Vector3 vector3, Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.refreshEntryMap.get(blockState);
    }

    public void updateState(Context context, Vector3 vector3, BlockState blockState) {
    }

    public void tick(BlockState blockState, ServerContext serverContext, Vector3 vector3, Random random) {
    }

    public boolean receiveEvent(BlockState blockState, Context context, Vector3 vector3, int i, int i2) {
        return this.receiveEvent.contains(blockState);
    }

    public BlockEntity createBlockEntity(SegmentSolver segmentSolver) {
        return this.createBlockEntityMap.get(segmentSolver);
    }

    /** The block entity made for the block, under the name app.curve8.Resolver gives it. */
    public app3.search2.Cursor8 resolve(SegmentSolver segmentSolver) {
        return this.createBlockEntity(segmentSolver);
    }

    /** The signal each position's sides give it, as the host set it; 0 where none is set. */
    public final Map<Object, Integer> distances = new HashMap<>();
    /** The positions whose update ticks run first. */
    public final Set<Object> prioritized = new HashSet<>();

    public int distanceTo(Context context, Vector3 vector3, BlockState blockState) {
        return this.distances.getOrDefault(vector3, 0);
    }

    public boolean shouldPrioritize(Context context, Vector3 vector3, BlockState blockState) {
        return this.prioritized.contains(vector3);
    }

    /** Tells the blocks around the position that it changed; the host's work, nothing is kept here. */
    public void notifyNeighbors(Context context, Vector3 vector3, BlockState blockState) {
    }

    public void registerDefaults(StateBuilder<Block, BlockState> stateBuilder) {
    }

    public void followPath(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
