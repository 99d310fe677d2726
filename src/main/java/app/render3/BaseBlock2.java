package app.render3;

import app.cache.loader.Context27;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.Bounds2;
import app.search.BlockProperties;
import app.search.sorted.BlockState;
import app.search2.SplineProvider;
import app.text.layout.Vector3;
import app3.VoxelShape;

public abstract class BaseBlock2 {
    public Object LAYERS;

    public BaseBlock2() {
    }

    public BaseBlock2(BlockProperties blockProperties) {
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
