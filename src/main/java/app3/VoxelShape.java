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
		this.voxels = cellGrid;
	}

	/** A shape of one box, in block units. */
	public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.arguments = new Object[] {minX, minY, minZ, maxX, maxY, maxZ};
		this.boxes.add(new double[] {minX, minY, minZ, maxX, maxY, maxZ});
	}

	public boolean isEmpty() {
		return this.boxes.isEmpty();
	}

	/** Whether movement of the mode can pass through the shape at the position: only where it holds no boxes. */
	public boolean isPassable(app2.World4 level, app.curve15.layout.Vector3 pos, app.curve10.Mode2 mode) {
		return this.isEmpty();
	}

	/** The shape's boxes, one BoundingBox each. */
	public java.util.List<spline.BoundingBox> toList() {
		java.util.List<spline.BoundingBox> list = new java.util.ArrayList<>();
		for (double[] box : this.boxes) {
			list.add(new spline.BoundingBox(box[0], box[1], box[2], box[3], box[4], box[5]));
		}
		return list;
	}

	/** The smallest box holding all of the shape's boxes; an empty shape has none. */
	public math.BoundingBox getBounds() {
		if (this.boxes.isEmpty()) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		double[] first = this.boxes.get(0);
		double minX = first[0], minY = first[1], minZ = first[2], maxX = first[3], maxY = first[4], maxZ = first[5];
		for (double[] box : this.boxes) {
			minX = Math.min(minX, box[0]);
			minY = Math.min(minY, box[1]);
			minZ = Math.min(minZ, box[2]);
			maxX = Math.max(maxX, box[3]);
			maxY = Math.max(maxY, box[4]);
			maxZ = Math.max(maxZ, box[5]);
		}
		return new math.BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * The highest coordinate along the axis of the boxes that cover the point given by the two other
	 * coordinates (in the order the axis leaves them: Y leaves x and z); negative infinity when none does.
	 */
	public double clipOffset(Axis axis, double first, double second) {
		int a = axis == Axis.X ? 0 : axis == Axis.Y ? 1 : 2;
		int b = a == 0 ? 1 : 0;
		int c = a == 2 ? 1 : 2;
		double max = Double.NEGATIVE_INFINITY;
		for (double[] box : this.boxes) {
			if (first >= box[b] && first <= box[b + 3] && second >= box[c] && second <= box[c + 3]) {
				max = Math.max(max, box[a + 3]);
			}
		}
		return max;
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
