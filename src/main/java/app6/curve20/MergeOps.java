package app6.curve20;

import app.curve7.Buffer;

public class MergeOps {
	public static long computeOffsetResult;

	public MergeOps() {
	}

	public static void runner(long value, Buffer buffer, long third, Buffer buffer3, long fifth) {
	}

	public static void merge(long value, long second, Buffer buffer, long fourth, long fifth, Buffer buffer5) {
	}

	public static long computeOffset(long value, long second, long third, Buffer buffer, long fifth, long sixth, Buffer buffer6) {
		return computeOffsetResult;
	}
}
