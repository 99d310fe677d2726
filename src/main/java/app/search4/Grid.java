package app.search4;

import app.curve7.Buffer;
import buffer.Sink4;
import buffers.DataBuffer;

public class Grid {
	private long cellSize;
	private double lengthOf;
	private long stride;
	private int rowStride;
	private int columnCount;
	private double cellStride;
	private int depth;
	private long columns;
	private int half;
	private long width;
	private int size;
	private long scale;
	private int height;
	private int length;
	private int sampleStride;
	private int rows;
	private int columnStride;

	public static long cellSize(Grid grid) { return grid.cellSize; }

	public static double lengthOf(Grid grid) { return grid.lengthOf; }

	public static long stride(Grid grid) { return grid.stride; }

	public static Grid bufferOf(Grid grid) { return grid; }

	public static int getRowStride(Grid grid) { return grid.rowStride; }

	public static int getColumnCount(Grid grid) { return grid.columnCount; }

	public static double getCellStride(Grid grid) { return grid.cellStride; }

	public static Grid getRow(Grid grid) { return grid; }

	public static int getDepth(Grid grid) { return grid.depth; }

	public static long getColumns(Grid grid) { return grid.columns; }

	public static int getHalf(Grid grid) { return grid.half; }

	public static Grid getWriter(Grid grid) { return grid; }

	public static int depth(Grid grid) { return grid.depth; }

	public static long width(Grid grid) { return grid.width; }

	public static Grid getSampler(Grid grid) { return grid; }

	public static int size(Grid grid) { return grid.size; }

	public static Grid target(Grid grid) { return grid; }

	public static int getWidth(Grid grid) { return (int) grid.width; }

	public static Grid getSmoother(Grid grid) { return grid; }

	public static long scale(Grid grid) { return grid.scale; }

	public static int height(Grid grid) { return grid.height; }

	public static Grid region(Grid grid) { return grid; }

	public static int length(Grid grid) { return grid.length; }

	public static int rowStride(Grid grid) { return grid.rowStride; }

	public static int sampleStride(Grid grid) { return grid.sampleStride; }

	public static Grid sampler(Grid grid) { return grid; }

	public static int getRows(Grid grid) { return grid.rows; }

	public static int getColumnStride(Grid grid) { return grid.columnStride; }

	public static Grid getBlock(Grid grid) { return grid; }

	public static long getStride(Grid grid) { return grid.stride; }

	public static Grid getRowCells(Grid grid) { return grid; }

	public void write(Buffer buffer, long value, boolean flag) {}

	public Object fill(double[] doubles, double value, boolean flag) { return null; }

	public void write(double[] doubles, int value, boolean flag) {}

	public void writeAt(double[] doubles, int value, boolean flag) {}

	public void interpolate(double[] doubles, boolean flag) {}

	public void copyTo(double[] doubles, boolean flag) {}

	public void apply(double[] doubles, boolean flag) {}

	public void fill(Sink4 sink4, boolean flag) {}

	public void fill(double[] doubles, boolean flag) {}

	public void copy(double[] doubles, boolean flag) {}

	public void fill(DataBuffer dataBuffer, boolean flag) {}
}
