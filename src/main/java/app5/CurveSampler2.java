package app5;

/**
 * What one thread remembers of the cell it looked up last: the cell's coordinates and its table.
 */
public class CurveSampler2 {
	/** The cell's x; no cell has this value before the first lookup. */
	public int maxValue = Integer.MIN_VALUE;
	/** The cell's z; no cell has this value before the first lookup. */
	public int maxIndex = Integer.MIN_VALUE;
	public int[] indexBuffer;

	public CurveSampler2(int[] indexBuffer) {
		this.indexBuffer = indexBuffer;
	}
}
