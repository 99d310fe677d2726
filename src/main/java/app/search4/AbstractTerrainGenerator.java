package app.search4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.layout.AbstractNavigation;
import app.search.sorted.BlockState;
import app.search3.ModeScope.PathState;
import app.text.layout.Vector3;
import app3.VoxelShape;
import app5.Renderer;
import render.Highlighter;
import search.BlockProperties;

public class AbstractTerrainGenerator {
	private BlockProperties blockProperties;
	private Direction direction;
	private VoxelShape voxelShape;
	private boolean value;

	public AbstractTerrainGenerator() {
	}

	public AbstractTerrainGenerator(BlockProperties blockProperties, Direction direction, VoxelShape voxelShape, boolean value) {
		this.blockProperties = blockProperties;
		this.direction = direction;
		this.voxelShape = voxelShape;
		this.value = value;
	}

	public app.render2.Highlighter getSource() { return null; }

	public void search(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public BlockState wrapSpan(PathState state) { return null; }

	public boolean matchesFirst(SegmentSolver solver, Vector3 position, PathState state, AbstractNavigation navigation) { return false; }

	public boolean matchesSecond(Renderer renderer, Vector3 position, PathState state, BlockState blockState) { return false; }
}
