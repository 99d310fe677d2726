package lib.runtime.core.state;

/**
 * Modes compared with SplineInterpolator.smoothing in the walk of RoomGenerator.
 */
public enum Mode {
	NONE,
	LOWER
}
