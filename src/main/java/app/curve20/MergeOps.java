package app.curve20;

import org.jtransforms.utils.CommonUtils;

import app.curve13.Buffer2;

/**
 * The block, leaf and tree kernels of a split-radix complex FFT over long-indexed buffers:
 * data holds interleaved re, im values and twiddles the table they are turned by.
 */
public class MergeOps {

	/** One middle radix-4 stage over n values of data from offset, with twiddles from start. */
	public static void mergeChunk(long n, Buffer2 data, long offset, Buffer2 twiddles, long start) {
		CommonUtils.cftmdl1(n, data.toLargeArray(), offset, twiddles.toLargeArray(), start);
	}

	/** Finishes the n values of data from offset; split picks the kind of stage, tableSize is the twiddle table's size. */
	public static void writeChunk(long n, long split, Buffer2 data, long offset, long tableSize, Buffer2 twiddles) {
		CommonUtils.cftleaf(n, split, data.toLargeArray(), offset, tableSize, twiddles.toLargeArray());
	}

	/**
	 * Runs the stages of the tree above the leaf ending at j (the k-th leaf) of data from offset,
	 * and gives the kind of stage that leaf is finished with.
	 */
	public static long chunkIndex(long n, long j, long k, Buffer2 data, long offset, long tableSize, Buffer2 twiddles) {
		return CommonUtils.cfttree(n, j, k, data.toLargeArray(), offset, tableSize, twiddles.toLargeArray());
	}
}
