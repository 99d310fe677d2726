package app.search5;

import app.animation.curve.Block;
import app.curve10.SplineInterpolator;
import app.curve11.Item2;
import app.curve15.RenderTask;
import app.curve21.Config;
import app.curve5.CurveFitter2;
import app.search3.PixelBoxBlock;
import app7.PathNavigator;
import java.util.Map;
import app.search.sorted.BlockState;

/** The item that places a block. */
public class IndexedItem extends Item2 {
    private Block baseBlock;
    private String defaultLabel;
    private PixelBoxBlock block;
    private Config config;

    public IndexedItem() {
    }

    public IndexedItem(Block block, Config config) {
        this.baseBlock = block;
        this.config = config;
    }

    public Block getBaseBlock() { return this.baseBlock; }

    /** Records that the block this item places is had through the given item. */
    public void registerItems(Map<Block, Item2> map, Item2 item2) { map.put(this.baseBlock, item2); }

    public String getDefaultLabel() { return this.defaultLabel; }

    public PixelBoxBlock getBlock() { return this.block; }

    public BlockState resolveState(PathNavigator context) { return null; }

    public void render(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public String getLabel() { return null; }

    public void fit(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
