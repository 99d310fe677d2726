package app.search4;

import app.cache.loader.Entity;
import app.cache.loader.Resolver;
import app.curve10.Mode2;
import app.curve10.SplineInterpolator;
import app.curve14.Paragraph;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app.properties.BlockProperties;
import app.search.TextStyle;
import app.search2.BlockReader;
import app.text.layout.Vector3;
import app2.Context;
import app3.VoxelShape;
import app.search.sorted.BlockState;

public class CropBlock extends app.animation.curve.Block {
	private BlockProperties blockProperties;
	private TextStyle textStyle;

	public CropBlock() {
	}

	public CropBlock(BlockProperties blockProperties) {
		this.blockProperties = blockProperties;
	}

	public CropBlock(TextStyle textStyle) {
		this.textStyle = textStyle;
	}

	public CropBlock(app.search.BlockProperties blockProperties) {
	}

	public VoxelShape getBounds(BlockState state, SegmentSolver world, Vector3 pos, Resolver options) { return null; }

	public ActionResult trace(BlockState state, Context context, Vector3 pos, Entity forge, BlockReader hand, Paragraph hit) { return null; }

	public void emit(BlockState state, Context world, Vector3 pos, Entity rand) {}

	public int getMaxAge() { return 0; }

	public boolean isBlocking(BlockState state, SegmentSolver world, Vector3 pos, Mode2 type) { return false; }

	public void moveAlong(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public int computeHeight(app.search.sorted.BlockState state, SegmentSolver manager, Vector3 vertex) { return 0; }

	public void drawPage(app4.Partition.RenderTask task, CurveFitter2 section) { SplineInterpolator.create(this, task); }

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void layoutLines(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}

	/** What the block does on landing after a fall onto the replaced state; a plain block does nothing. */
	public void drawLine(app2.Level4 level, Vector3 pos, BlockState state, BlockState replaced, app.curve15.Entity4 entity) {
	}

	/** The state the block is placed in through the navigator: its default state. */
	public BlockState resolveParent(app7.PathNavigator navigator) {
		return this.getDefaultState();
	}

	/** The state after a neighbour changed; a plain block keeps its state. */
	public BlockState layoutChild(BlockState state, app.curve18.Direction direction, BlockState neighbour, app5.Renderer renderer, Vector3 pos, Vector3 neighbourPos) {
		return state;
	}

	/** The colour of the dust the block gives off while it falls: the extent the state measures at pos. */
	public int measure(BlockState state, SegmentSolver solver, Vector3 pos) {
		return state.measureAt(solver, pos).extent;
	}
}
