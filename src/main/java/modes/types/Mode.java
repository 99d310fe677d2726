package modes.types;

/**
 * Modes used by ResultResolver.
 */
public enum Mode {
	FIRST,
	SECOND,
	THIRD
}
