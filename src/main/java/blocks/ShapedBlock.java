package blocks;

import properties.BlockProperties;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction2;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app3.VoxelShape;
import geometry.Bounds2;
import storage.cache.loader.Context27;

public class ShapedBlock {
	public BlockProperties blockProperties;

	public ShapedBlock() {
	}

	public ShapedBlock(BlockProperties blockProperties) {
		this.blockProperties = blockProperties;
	}

	public VoxelShape getBoundingBox(BlockState pState, Direction2 pDirection, Vector3 pPos, Context27 pContext) {
		return null;
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void handleEntityCollision(RenderTask task, Bounds2 bounds) {
		SplineInterpolator.create(this, task);
	}
}
