package app6;

import java.util.HashMap;
import java.util.Map;

public class ArrayUtil {
	public static long rowStrideResult;
	public static double columnCountResult;
	public static double columnStrideResult;
	public static Object targetResult;
	public static final Map<Object, Integer> rowSizes = new HashMap<>();
	public static final Map<Object, Long> rowStrides = new HashMap<>();
	public static final Map<Object, Double> columnCounts = new HashMap<>();
	public static final Map<Object, Double> columnStrides = new HashMap<>();
	public static final Map<Object, Object> processors = new HashMap<>();
	public static double sizeResult;
	public static final Map<Object, Object> writers = new HashMap<>();
	public static int rowCountResult;
	public static final Map<Object, Object> splines = new HashMap<>();
	public static long channelCountResult;
	public static double frameCountResult;
	public static double channelStrideResult;
	public static Object segmentOfResult;
	public static final Map<Object, Long> lengths = new HashMap<>();
	public static final Map<Object, Double> columnsByKey = new HashMap<>();
	public static final Map<Object, Double> elementStrides = new HashMap<>();
	public static final Map<Object, Object> transforms = new HashMap<>();
	public static int getResult;
	public static Object wrapResult;

	public ArrayUtil() {
	}

	public static long rowStride(ArrayUtil arrayUtil) {
		return rowStrideResult;
	}

	public static double columnCount(ArrayUtil arrayUtil) {
		return columnCountResult;
	}

	public static double columnStride(ArrayUtil arrayUtil) {
		return columnStrideResult;
	}

	public static Object target(ArrayUtil arrayUtil) {
		return targetResult;
	}

	public static int getRowSize(ArrayUtil arrayUtil) {
		return rowSizes.getOrDefault(arrayUtil, 0);
	}

	public static long getRowStride(ArrayUtil arrayUtil) {
		return rowStrides.getOrDefault(arrayUtil, 0L);
	}

	public static double getColumnCount(ArrayUtil arrayUtil) {
		return columnCounts.getOrDefault(arrayUtil, 0.0);
	}

	public static double getColumnStride(ArrayUtil arrayUtil) {
		return columnStrides.getOrDefault(arrayUtil, 0.0);
	}

	public static Object getProcessor(ArrayUtil arrayUtil) {
		return processors.get(arrayUtil);
	}

	public static double size(ArrayUtil arrayUtil) {
		return sizeResult;
	}

	public static Object getWriter(ArrayUtil arrayUtil) {
		return writers.get(arrayUtil);
	}

	public static int rowCount(ArrayUtil arrayUtil) {
		return rowCountResult;
	}

	public static Object getSpline(ArrayUtil arrayUtil) {
		return splines.get(arrayUtil);
	}

	public static long channelCount(ArrayUtil arrayUtil) {
		return channelCountResult;
	}

	public static double frameCount(ArrayUtil arrayUtil) {
		return frameCountResult;
	}

	public static double channelStride(ArrayUtil arrayUtil) {
		return channelStrideResult;
	}

	public static Object segmentOf(ArrayUtil arrayUtil) {
		return segmentOfResult;
	}

	public static long getLength(ArrayUtil arrayUtil) {
		return lengths.getOrDefault(arrayUtil, 0L);
	}

	public static double getColumns(ArrayUtil arrayUtil) {
		return columnsByKey.getOrDefault(arrayUtil, 0.0);
	}

	public static double getElementStride(ArrayUtil arrayUtil) {
		return elementStrides.getOrDefault(arrayUtil, 0.0);
	}

	public static Object getTransform(ArrayUtil arrayUtil) {
		return transforms.get(arrayUtil);
	}

	public static int get(ArrayUtil arrayUtil) {
		return getResult;
	}

	public static Object wrap(ArrayUtil arrayUtil) {
		return wrapResult;
	}
}
