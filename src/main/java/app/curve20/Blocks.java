package app.curve20;

import org.jtransforms.utils.CommonUtils;

/**
 * The block, leaf and tree kernels of a split-radix complex FFT over float arrays: data holds
 * interleaved re, im values and twiddles the table they are turned by.
 */
public class Blocks {

	/** One middle radix-4 stage (the second kind) over n values of data from offset, with twiddles from start. */
	public static void shiftBlock(int n, float[] data, int offset, float[] twiddles, int start) {
		CommonUtils.cftmdl2(n, data, offset, twiddles, start);
	}

	/** Finishes the n values of data from offset; split picks the kind of stage, tableSize is the twiddle table's size. */
	public static void mergeBlock(int n, int split, float[] data, int offset, int tableSize, float[] twiddles) {
		CommonUtils.cftleaf(n, split, data, offset, tableSize, twiddles);
	}

	/**
	 * Runs the stages of the tree above the leaf ending at j (the k-th leaf) of data from offset,
	 * and gives the kind of stage that leaf is finished with.
	 */
	public static int gather(int n, int j, int k, float[] data, int offset, int tableSize, float[] twiddles) {
		return CommonUtils.cfttree(n, j, k, data, offset, tableSize, twiddles);
	}
}
