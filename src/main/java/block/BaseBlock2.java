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
    /** The growth stage of the block, from 0 to 7. */
    public static final app.cache.loader.KeyList AGE = new app.cache.loader.KeyList("age", 0, 7);

    /** The style the block was built with. */
    protected final app.search.TextStyle style;

    protected BaseBlock2(app.search.TextStyle style) {
        this.style = style;
    }

    /** The property whose value is the block's stage. */
    public app.cache.loader.KeyList getState() {
        return AGE;
    }

    public abstract SplineProvider createBlockProperties();

    public abstract VoxelShape getBoundingBox(BlockState blockState, Direction2 direction2, Vector3 vector3, Resolver resolver);

    public abstract void updateState(RenderTask renderTask, CurveFitter2 curveFitter2);
}
