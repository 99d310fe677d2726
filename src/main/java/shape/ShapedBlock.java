package shape;

import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.render6.Context;
import app.text.layout.Vector3;
import bounds.Bounds2;
import app.search.sorted.BlockState;
import app3.VoxelShape;

public abstract class ShapedBlock {
    /** The properties the block was built with. */
    protected final search.BlockProperties properties;

    protected ShapedBlock(search.BlockProperties properties) {
        this.properties = properties;
    }

    public abstract VoxelShape resolveStyle(BlockState state, SegmentSolver solver, Vector3 pos, Context context);

    public abstract void drawOutline(RenderTask task, Bounds2 bounds);

    /** Whether the block is switched on, kept in its state. */
    public static final flags.BoolBlockProperty ENABLED = core.block.BlockProperties.ENABLED;

    /** The positions the host reports as blocked; the host's rule decides which, so callers fill this. */
    protected final java.util.Set<Vector3> blocked = new java.util.HashSet<>();

    /** Whether the block at the position is blocked. */
    protected boolean isBlocked(BlockState state, scene.server.ServerContext level, Vector3 pos) {
        return this.blocked.contains(pos);
    }

    /** Hands the block's change at the position to the host level; nothing is kept here. */
    protected void commit(BlockState state, context.Context level, Vector3 pos) {
    }

    /** Hands the block's change at the position to the host level; nothing is kept here. */
    protected void commit(BlockState state, app5.Renderer level, Vector3 pos) {
    }

    /** Called by the host when the block is placed; acts on the host only. */
    public void applyStep(BlockState state, context.Context level, Vector3 pos, BlockState oldState, boolean moved) {
    }

    /** Called by the host on a scheduled tick; acts on the host only. */
    public void tryAdvance(BlockState state, scene.server.ServerContext level, Vector3 pos, java.util.Random random) {
    }

    /** The state after a neighbour in the direction changed; the block keeps its state. */
    public BlockState resolveTarget(BlockState state, app.curve18.Direction direction, BlockState neighbour,
            app5.Renderer level, Vector3 pos, Vector3 neighbourPos) {
        return state;
    }

    /** Draws the block's outline with the fitter; a block without its own outline draws nothing. */
    public void drawOutline(RenderTask task, app.curve5.CurveFitter2 fitter) {
    }
}
