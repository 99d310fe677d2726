package lib.runtime.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RoomGenerator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
