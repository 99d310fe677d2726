package block;

import app.search.sorted.BlockState;
import app.curve5.CurveFitter2;
import geom.Direction2;
import app4.Partition.RenderTask;
import app.cache.loader.Resolver;
import app.search2.SplineProvider;
import app.text.layout.Vector3;
import app3.VoxelShape;

public abstract class BaseBlock2 {
    public abstract SplineProvider createBlockProperties();

    public abstract VoxelShape getBoundingBox(BlockState blockState, Direction2 direction2, Vector3 vector3, Resolver resolver);

    public abstract void updateState(RenderTask renderTask, CurveFitter2 curveFitter2);
}
