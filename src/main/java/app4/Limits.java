package app4;

public class Limits {
	public Limits() {
	}

	/** The smallest power of two not below value: 50 gives 64, 64 stays 64. */
	public static int alignSize(int value) {
		int size = 1;
		while (size < value) {
			size <<= 1;
		}
		return size;
	}
}
