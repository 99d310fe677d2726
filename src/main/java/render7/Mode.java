package render7;

/**
 * Modes used by PathNavigator.
 */
public enum Mode {
	DEFAULT
}
