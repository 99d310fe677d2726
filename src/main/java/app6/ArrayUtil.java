package app6;

import app.curve7.Buffer;
import app.curve7.Sink4;

public class ArrayUtil {
	public int rowStride;
	public int columnCount;
	public int columnStride;
	public Target target;
	public int rowSize;
	public Processor processor;
	public int size;
	public Writer writer;
	public int rowCount;
	public Spline spline;
	public long channelCount;
	public int frameCount;
	public int channelStride;
	public SegmentOf segmentOf;
	public long length;
	public int columns;
	public int elementStride;
	public Transform transform;
	public int get;
	public Wrap wrap;

	public ArrayUtil() {
	}

	public static int rowStride(ArrayUtil arrayUtil) {
		return arrayUtil.rowStride;
	}

	public static int columnCount(ArrayUtil arrayUtil) {
		return arrayUtil.columnCount;
	}

	public static int columnStride(ArrayUtil arrayUtil) {
		return arrayUtil.columnStride;
	}

	public static Target target(ArrayUtil arrayUtil) {
		return arrayUtil.target;
	}

	public static int getRowSize(ArrayUtil arrayUtil) {
		return arrayUtil.rowSize;
	}

	public static int getRowStride(ArrayUtil arrayUtil) {
		return arrayUtil.rowStride;
	}

	public static int getColumnCount(ArrayUtil arrayUtil) {
		return arrayUtil.columnCount;
	}

	public static int getColumnStride(ArrayUtil arrayUtil) {
		return arrayUtil.columnStride;
	}

	public static Processor getProcessor(ArrayUtil arrayUtil) {
		return arrayUtil.processor;
	}

	public static int size(ArrayUtil arrayUtil) {
		return arrayUtil.size;
	}

	public static Writer getWriter(ArrayUtil arrayUtil) {
		return arrayUtil.writer;
	}

	public static int rowCount(ArrayUtil arrayUtil) {
		return arrayUtil.rowCount;
	}

	public static Spline getSpline(ArrayUtil arrayUtil) {
		return arrayUtil.spline;
	}

	public static long channelCount(ArrayUtil arrayUtil) {
		return arrayUtil.channelCount;
	}

	public static int frameCount(ArrayUtil arrayUtil) {
		return arrayUtil.frameCount;
	}

	public static int channelStride(ArrayUtil arrayUtil) {
		return arrayUtil.channelStride;
	}

	public static SegmentOf segmentOf(ArrayUtil arrayUtil) {
		return arrayUtil.segmentOf;
	}

	public static long getLength(ArrayUtil arrayUtil) {
		return arrayUtil.length;
	}

	public static int getColumns(ArrayUtil arrayUtil) {
		return arrayUtil.columns;
	}

	public static int getElementStride(ArrayUtil arrayUtil) {
		return arrayUtil.elementStride;
	}

	public static Transform getTransform(ArrayUtil arrayUtil) {
		return arrayUtil.transform;
	}

	public static int get(ArrayUtil arrayUtil) {
		return arrayUtil.get;
	}

	public static Wrap wrap(ArrayUtil arrayUtil) {
		return arrayUtil.wrap;
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Processor {
		Object process(double[] value, boolean second);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface SegmentOf {
		void fill(Sink4 value, boolean second);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Spline {
		void fill(double[] value, boolean second);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Target {
		void process(double[] value, int second, boolean third);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Transform {
		void apply(Buffer value, boolean second);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Wrap {
		void fill(double[] value, boolean second);
	}

	/** What ArrayUtil hands out for its callers to call on. */
	public interface Writer {
		void write(double[] value, boolean second);
	}
}
