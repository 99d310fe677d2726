package app6.curve20;

import org.jtransforms.utils.CommonUtils;

import app.curve7.Buffer;

/**
 * The block, leaf and tree kernels of a split-radix complex FFT over long-indexed double buffers:
 * data holds interleaved re, im values and twiddles the table they are turned by.
 */
public class MergeOps {

	public MergeOps() {
	}

	/** One middle radix-4 stage over n values of data from offset, with twiddles from start. */
	public static void runner(long n, Buffer data, long offset, Buffer twiddles, long start) {
		CommonUtils.cftmdl1(n, data.toLargeArray(), offset, twiddles.toLargeArray(), start);
	}

	/** Finishes the n values of data from offset; split picks the kind of stage, tableSize is the twiddle table's size. */
	public static void merge(long n, long split, Buffer data, long offset, long tableSize, Buffer twiddles) {
		CommonUtils.cftleaf(n, split, data.toLargeArray(), offset, tableSize, twiddles.toLargeArray());
	}

	/**
	 * Runs the stages of the tree above the leaf ending at j (the k-th leaf) of data from offset,
	 * and gives the kind of stage that leaf is finished with.
	 */
	public static long computeOffset(long n, long j, long k, Buffer data, long offset, long tableSize, Buffer twiddles) {
		return CommonUtils.cfttree(n, j, k, data.toLargeArray(), offset, tableSize, twiddles.toLargeArray());
	}
}
