package options;

/**
 * Modes used by ItemSorter.
 */
public enum Mode {
	NAME,
	DATE,
	OFFSET,
	ITEM,
	KEY
}
