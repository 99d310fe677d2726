package app3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Axis;
import app5.CellGrid;
import it.unimi.dsi.fastutil.doubles.DoubleList;

public class VoxelShape extends shapes.VoxelShape {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public CellGrid voxels;
	/** The boxes the shape is made of, each {minX, minY, minZ, maxX, maxY, maxZ} in block units. */
	public final java.util.List<double[]> boxes = new java.util.ArrayList<>();
	public VoxelShape createCuboidResult;

	public VoxelShape() {
		this.arguments = new Object[0];
	}

	public VoxelShape(CellGrid cellGrid) {
		this.arguments = new Object[] {cellGrid};
	}

	/** A shape of one box, in block units. */
	public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.arguments = new Object[] {minX, minY, minZ, maxX, maxY, maxZ};
		this.boxes.add(new double[] {minX, minY, minZ, maxX, maxY, maxZ});
	}

	public boolean isEmpty() {
		return this.boxes.isEmpty();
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
