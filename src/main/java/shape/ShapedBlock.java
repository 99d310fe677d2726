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
}
