package app.curve23;

import app.animation.curve.Block;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;
import app.text.layout.BlockPos2;
import app.text.layout.Vector3;
import app10.Entity;
import app9.Context;
import java.util.Random;
import app.search.sorted.BlockState;
import shape.Mode;
import world.World4;

public abstract class ConnectingBlock extends Block {
    /** Whether the block may not turn corners. */
    public final boolean cornersDisabled;
    /** The block's states, under the name the rails reach them by. */
    public final StateDefinition Blocks = this.stateDefinition;

    protected ConnectingBlock(boolean cornersDisabled, Object properties) {
        this.cornersDisabled = cornersDisabled;
    }

    public void applyRule(BlockState blockState, World4 world4, BlockPos2 blockPos2, Block block) {
    }

    public abstract PropertyDefinition<?> createConnector();

    public void fillStates(StateBuilder<Block, BlockState> registry) {
    }

    public abstract void addCollisionBoxes(RenderTask task, CurveFitter2 fitter);

    public void tick(BlockState state, Context context, Vector3 pos, Entity entity) {
    }

    public void randomTick(BlockState state, server.level.Context randomContext, Vector3 pos, Random random) {
    }

    public void neighborUpdate(BlockState state, Context context, Vector3 pos, BlockState state2, boolean notify) {
    }

    public void addSlots(StateBuilder<Block, BlockState> builder) {
    }

    /** Whether mobs may plan a path through the block in this state; by default they may not. */
    public boolean isPathfindable(BlockState state) {
        return false;
    }

    /** The power the block gives out towards the side; a block that is no power source gives none. */
    public int getSignal(BlockState state, app.curve18.SegmentSolver world, Vector3 pos, app.curve18.Direction side) {
        return 0;
    }

    /** The power the block gives straight into the block on the side; none unless it is a source. */
    public int getDirectSignal(BlockState state, app.curve18.SegmentSolver world, Vector3 pos, app.curve18.Direction side) {
        return 0;
    }

    /** Whether the block's shape changes with more than its state; by default it does not. */
    public boolean hasDynamicShape(BlockState state) {
        return false;
    }

    /** The strength a comparator reads from the block; a block that holds nothing gives 0. */
    public int getAnalogOutput(BlockState state, Context context, Vector3 pos) {
        return 0;
    }

    /** The state the block takes to join the connecting blocks around it; with none to join it keeps its own. */
    protected BlockState makeConnection(BlockState state, Context context, Vector3 pos, boolean notify) {
        return state;
    }

    /** makeConnection for a world of the generation kind; with none to join the block keeps its own state. */
    protected BlockState resolveConnection(World4 world4, BlockPos2 pos, BlockState state, boolean notify) {
        return state;
    }

    /** The state turned by the rotation; a block whose state has no direction keeps it. */
    public BlockState transition(BlockState state, geometry.rotation.Rotation rotation) {
        return state;
    }

    /** The state mirrored by the alignment; a block whose state has no direction keeps it. */
    public BlockState dispatch(BlockState state, render.transform.Alignment alignment) {
        return state;
    }
}
