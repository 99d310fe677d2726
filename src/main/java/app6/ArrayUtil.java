package app6;

public class ArrayUtil {
	public long rowStride;
	public double columnCount;
	public double columnStride;
	public Object target;
	public int rowSize;
	public Object processor;
	public double size;
	public Object writer;
	public int rowCount;
	public Object spline;
	public long channelCount;
	public double frameCount;
	public double channelStride;
	public Object segmentOf;
	public long length;
	public double columns;
	public double elementStride;
	public Object transform;
	public int get;
	public Object wrap;

	public ArrayUtil() {
	}

	public static long rowStride(ArrayUtil arrayUtil) {
		return arrayUtil.rowStride;
	}

	public static double columnCount(ArrayUtil arrayUtil) {
		return arrayUtil.columnCount;
	}

	public static double columnStride(ArrayUtil arrayUtil) {
		return arrayUtil.columnStride;
	}

	public static Object target(ArrayUtil arrayUtil) {
		return arrayUtil.target;
	}

	public static int getRowSize(ArrayUtil arrayUtil) {
		return arrayUtil.rowSize;
	}

	public static long getRowStride(ArrayUtil arrayUtil) {
		return arrayUtil.rowStride;
	}

	public static double getColumnCount(ArrayUtil arrayUtil) {
		return arrayUtil.columnCount;
	}

	public static double getColumnStride(ArrayUtil arrayUtil) {
		return arrayUtil.columnStride;
	}

	public static Object getProcessor(ArrayUtil arrayUtil) {
		return arrayUtil.processor;
	}

	public static double size(ArrayUtil arrayUtil) {
		return arrayUtil.size;
	}

	public static Object getWriter(ArrayUtil arrayUtil) {
		return arrayUtil.writer;
	}

	public static int rowCount(ArrayUtil arrayUtil) {
		return arrayUtil.rowCount;
	}

	public static Object getSpline(ArrayUtil arrayUtil) {
		return arrayUtil.spline;
	}

	public static long channelCount(ArrayUtil arrayUtil) {
		return arrayUtil.channelCount;
	}

	public static double frameCount(ArrayUtil arrayUtil) {
		return arrayUtil.frameCount;
	}

	public static double channelStride(ArrayUtil arrayUtil) {
		return arrayUtil.channelStride;
	}

	public static Object segmentOf(ArrayUtil arrayUtil) {
		return arrayUtil.segmentOf;
	}

	public static long getLength(ArrayUtil arrayUtil) {
		return arrayUtil.length;
	}

	public static double getColumns(ArrayUtil arrayUtil) {
		return arrayUtil.columns;
	}

	public static double getElementStride(ArrayUtil arrayUtil) {
		return arrayUtil.elementStride;
	}

	public static Object getTransform(ArrayUtil arrayUtil) {
		return arrayUtil.transform;
	}

	public static int get(ArrayUtil arrayUtil) {
		return arrayUtil.get;
	}

	public static Object wrap(ArrayUtil arrayUtil) {
		return arrayUtil.wrap;
	}
}
