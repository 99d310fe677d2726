package app5;

import app.curve7.BitVoxelGrid;
import curve15.path.Path;
import curve5.Bounds;
import render3.Axis;

/** A width x height x depth grid of cells, each filled or not; its cells are kept in a {@link BitVoxelGrid}. */
public class CellGrid {
	public int depth;
	public int height;
	public int width;
	private final BitVoxelGrid cells;

	public CellGrid(int width, int height, int depth) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.cells = new BitVoxelGrid(width, height, depth);
	}

	public boolean isOpen(int x, int y, int z) {
		return this.cells.isOpen(x, y, z);
	}

	/** Fills or clears the cell; with update, a filled cell also widens the ranges to take it in. */
	public void setCell(int x, int y, int z, boolean update, boolean filled) {
		this.cells.setCell(x, y, z, update, filled);
	}

	public int getMinIndex(Axis axis) {
		return this.cells.getMinIndex(app.render3.Axis.valueOf(axis.name()));
	}

	public int getMaxIndex(Axis axis) {
		return this.cells.getMaxIndex(app.render3.Axis.valueOf(axis.name()));
	}

	public void tracePath(Path path, Bounds bounds) {
	}
}
