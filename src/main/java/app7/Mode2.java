package app7;

/**
 * A mode kept as one byte: its index is its position in this list.
 */
public enum Mode2 {
	PEACEFUL, HARD, OFF, FULL;

	public static Mode2 fromIndex(int value) {
		return values()[value];
	}

	public int toIndex() {
		return ordinal();
	}

	public int getId() {
		return this.toIndex();
	}
}
