package blocks.search5.fence;

import app.animation.curve.Block;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve21.Config;
import app.curve5.CurveFitter2;
import app7.PathNavigator;
import app.search.sorted.BlockState;

public class FenceBlockEntity {
    private Block block;
    private Config config;

    public FenceBlockEntity() {
    }

    public FenceBlockEntity(Block block, Config config) {
        this.block = block;
        this.config = config;
    }

    public boolean matchesFilter(PathNavigator navigator, BlockState blockState) { return false; }

    public void searchSorted(RenderTask task, CurveFitter2 curveFitter2) { SplineInterpolator.create(this, task); }
}
