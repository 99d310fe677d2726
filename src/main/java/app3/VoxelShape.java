package app3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Axis;
import app5.CellGrid;
import it.unimi.dsi.fastutil.doubles.DoubleList;

public class VoxelShape {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public CellGrid voxels;
	public VoxelShape createCuboidResult;

	public VoxelShape() {
		this.arguments = new Object[0];
	}

	public VoxelShape(CellGrid cellGrid) {
		this.arguments = new Object[] {cellGrid};
	}

	public VoxelShape createCuboid(double value, double second, double third) {
		return this.createCuboidResult;
	}

	public DoubleList getCoords(Axis axis) {
		return null;
	}

	public void mergeInto(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
