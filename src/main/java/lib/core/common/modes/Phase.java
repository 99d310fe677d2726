package lib.core.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ItemRouter and others.
 */
public enum Phase {
	WINDOWED,
	THRESHOLD,
	NONE,
	PARTIAL,
	FULL
}
