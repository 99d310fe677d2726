package app5;

import curve15.path.Path;
import curve5.Bounds;
import render3.Axis;

public class CellGrid {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int depth;
	public int height;
	public int width;

	public CellGrid() {
		this.arguments = new Object[0];
	}

	public CellGrid(int value, int second, int third) {
		this.arguments = new Object[] {value, second, third};
	}

	public boolean isOpen(int x, int y, int z) {
		return false;
	}

	public void setCell(int x, int y, int z, boolean walled, boolean allGrid) {
	}

	public int getMinIndex(Axis axis) {
		return 0;
	}

	public int getMaxIndex(Axis axis) {
		return 0;
	}

	public void tracePath(Path path, Bounds bounds) {
	}
}
