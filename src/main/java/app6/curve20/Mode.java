package app6.curve20;

/**
 * Modes used by PageLoader2.
 */
public enum Mode {
	DEFAULT
}
