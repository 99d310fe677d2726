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

public abstract class ConnectingBlock {
    /** Whether the block may not turn corners. */
    public final boolean cornersDisabled;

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
}
