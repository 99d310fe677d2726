package attribute;

/**
 * Modes used by FenceBlock.
 */
public enum Mode {
	X,
	Z
}
