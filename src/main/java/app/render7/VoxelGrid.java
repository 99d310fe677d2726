package app.render7;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * VoxelGrid: it represents a grid of byte values in 3D space with a movable origin.
 */
public class VoxelGrid {

	private int sizeX;
	private int sizeY;
	private int sizeZ;
	private int originX;
	private int originY;
	private int originZ;

	private byte[][][] data;
	private byte[] column;
	private int cursor;

	/**
	 * Constructs a new voxel grid. Initially it is set all ones.
	 */
	public VoxelGrid(int sizeX, int sizeY, int sizeZ) {
		this.sizeX = 18;
		this.sizeY = 128;
		this.sizeZ = 18;
		this.originX = 0;
		this.originY = 0;
		this.originZ = 0;

		this.data = null;
		this.column = null;
		this.cursor = 0;

		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;

		this.data = new byte[sizeX][sizeY][sizeZ];
		this.fill();
	}

	/**
	 * Fills the grid, re-sets its properties to all ones.
	 */
	public void fill() {
		for (int i = 0; i < this.sizeX; i++) {
			byte[][] arr_i = this.data[i];

			for (int j = 0; j < this.sizeY; j++) {
				byte[] arr_j = arr_i[j];

				for (int k = 0; k < this.sizeZ; k++) {
					// -1 as a byte has all eight bits set, which is what "all ones" means here.
					arr_j[k] = -1;
				}
			}
		}
	}

	/**
	 * Sets the grid origin in global coordinate space and clears the grid.
	 */
	public void setOrigin(int x, int y, int z) {
		this.originX = x;
		this.originY = y;
		this.originZ = z;

		this.fill();
	}

	/**
	 * Gets the value of a single tile and remembers it as the current tile for {@link #store(byte)}.
	 * Returns -1 if the coordinates lie outside the grid.
	 */
	public byte get(int x, int y, int z) {
		try {
			// Coordinates are global and are shifted by the origin. If any of them is out of range,
			// column is cleared below, so a later store writes nothing and its error is swallowed.
			this.column = this.data[x - this.originX][y - this.originY];
			this.cursor = z - this.originZ;
			return this.column[this.cursor];
		} catch (ArrayIndexOutOfBoundsException e) {
			this.column = null;
			e.printStackTrace();
		}

		// This is the same value fill writes, so an out-of-range read cannot be told apart from an
		// untouched tile.
		return -1;
	}

	/**
	 * Writes a value into the tile last read by {@link #get(int, int, int)}.
	 */
	public void store(byte color) {
		try {
			// This only works after a get call. Before any get, column is null and the resulting
			// exception is caught and printed.
			this.column[this.cursor] = color;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Walks the sample table in runs and hands each run to the interpolator.
	 */
	public void trace(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to create and walks nothing.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double next = 0.0D;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.scale * 0.001D;
				end = start;

				// extend the run while the following samples stay below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}

				value = first;
			} else {
				// The run is toIndex(scale) samples long. For example, start 0 with length 4 gives
				// end 3.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			// A run that would reach past the buffer limit is dropped, not emitted short.
			if (end >= count) {
				return;
			}

			// START keeps the run's own value, END takes the next one, anything else blends both
			if (SplineInterpolator.interpolation != Mode.START) {
				if (SplineInterpolator.interpolation != Mode.END) {
					value = 0.5D * (next + value);
				} else {
					value = next;
				}
			}

			boolean partial = SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[start] < first;

			if (SplineInterpolator.mode == Phase.NONE || partial) {
				SplineInterpolator.emit(task, value, start, end);
				start = end + 1;
			} else {
				SplineInterpolator.report(RenderTask.current(), value, 0.0D);
				start++;
			}

			// Tracing stops once every index up to count - 1 has been emitted.
			if (start > count - 1) {
				return;
			}
		}
	}
}
