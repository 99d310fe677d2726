package base.blocks.common;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app2.World4;
import java.util.Random;
import app.search.sorted.BlockState;

/** Base of blocks made from a style; by default a block shows nothing between ticks. */
public abstract class BlockBase2 {
	public final app.search.TextStyle style;

	public BlockBase2(app.search.TextStyle style) {
		this.style = style;
	}

	public void animateTick(BlockState state, World4 world, Vector3 pos, Random random) {
	}

	public abstract void layoutItems(RenderTask task, CurveFitter2 fitter);
}
