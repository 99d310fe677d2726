package app.render3;

import app.cache.loader.Context27;
import app.cache.loader.KeyList;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.Bounds2;
import app.search.BlockProperties;
import app.search.sorted.BlockState;
import app.search2.SplineProvider;
import app.text.layout.Vector3;
import app3.VoxelShape;

public abstract class BaseBlock2 extends app.content.animation.curve.Block {
    /** How many layers the block stands high, 0..7; the state's value indexes the block's shapes. */
    public static final KeyList LAYERS = new KeyList("layers", 0, 7);

    public BaseBlock2() {
    }

    public BaseBlock2(BlockProperties blockProperties) {
    }

    /** The property the block's state is read by: its layer count. */
    public KeyList getState() {
        return this.LAYERS;
    }

    /** Whether the block in the state stands at its highest layer count. */
    public boolean isFull(BlockState state) {
        Integer layers = state.getValue(this.getState());
        return layers != null && layers.intValue() >= java.util.Collections.max(this.getState().getValues()).intValue();
    }

    public SplineProvider createBlockProperties() {
        return null;
    }

    public VoxelShape getBoundingBox(BlockState state, SegmentSolver solver, Vector3 position, Context27 context) {
        return null;
    }

    public void updateState(RenderTask task, Bounds2 bounds) {
    }
}
