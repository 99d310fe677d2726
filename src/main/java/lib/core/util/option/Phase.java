package lib.core.util.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SlotScreen.
 */
public enum Phase {
	NONE,
	SCAN
}
